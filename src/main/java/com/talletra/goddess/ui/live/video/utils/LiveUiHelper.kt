/*
 * Hides or shows the soft keyboard through the system InputMethodManager, and maps small integer
 * codes to fixed resource IDs, each through its own when-table. The object holds no state.
 * loadPositionBitmap chains onto getPositionNameRes to turn a position code straight into a
 * Bitmap.
 */
package com.talletra.goddess.ui.live.video.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 通用 UI 工具类
 * <p>
 * 键盘操作与资源映射。
 *
 */
object LiveUiHelper {

    // ===== 键盘操作 =====

    /**
     * 隐藏键盘
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden for the window that owns this view, so the view must be attached
        // for its window token to be non-null.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 隐藏 Activity 的键盘
     */
    @JvmStatic
    fun hideKeyboardForActivity(activity: Activity) {
        // peekDecorView returns null instead of creating the decor view, so calling this before
        // the content is set does nothing.
        val view = activity.window.peekDecorView()
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 弹出键盘
     */
    @JvmStatic
    fun showKeyboard(context: Context, edit: AppCompatEditText) {
        // Both focus flags are set before requestFocus, which fails on a non-focusable view.
        // showSoftInput only opens the keyboard for the view that holds focus.
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edit, 0)
    }

    // ===== 资源映射 =====

    /**
     * 根据位置代码获取图片资源
     *
     * @param position 位置代码（1-12）
     * @return 图片资源ID，其他值返回默认图片
     */
    fun getPositionNameRes(position: Int): Int {
        // Any code outside 1 to 12 gets the default ID, so the result is never 0; for example, 0
        // or 13 both return 2131689524.
        return when (position) {
            1 -> 2131689535
            2 -> 2131689534
            3 -> 2131689521
            4 -> 2131689523
            5 -> 2131689520
            6 -> 2131689532
            7 -> 2131689533
            8 -> 2131689531
            9 -> 2131689530
            10 -> 2131689522
            11 -> 2131689528
            12 -> 2131689529
            else -> 2131689524
        }
    }

    /**
     * 根据宫位代码获取图标资源
     *
     * @param house 宫位代码（1~12）
     * @return 图标资源ID，0表示无图标
     */
    fun getHouseIconRes(house: Int): Int {
        // Codes outside 1 to 12 return 0, which is not a valid resource ID, so callers must check
        // for it before loading.
        return when (house) {
            1 -> 2131231874
            2 -> 2131231878
            3 -> 2131231879
            4 -> 2131231880
            5 -> 2131231881
            6 -> 2131231882
            7 -> 2131231883
            8 -> 2131231884
            9 -> 2131231885
            10 -> 2131231875
            11 -> 2131231876
            12 -> 2131231877
            else -> 0
        }
    }

    /**
     * 根据代码（0~9、12、16）获取图标资源，0表示无图标
     */
    fun getZodiacIconRes(sign: Int): Int {
        // Only 0 to 9, 12 and 16 are accepted; for example, 11 returns 0 while 12 returns
        // 2131231892.
        return when (sign) {
            12 -> 2131231892
            16 -> 2131231893
            0 -> 2131231890
            1 -> 2131231891
            2 -> 2131231894
            3 -> 2131231895
            4 -> 2131231896
            5 -> 2131231897
            6 -> 2131231898
            7 -> 2131231899
            8 -> 2131231900
            9 -> 2131231901
            else -> 0
        }
    }

    /**
     * 根据代码（1~12）获取图标资源，0表示无图标
     */
    fun getSignImageRes(sign: Int): Int {
        // Returns 0 for 0, 13 or any negative code.
        return when (sign) {
            1 -> 2131231907
            2 -> 2131231911
            3 -> 2131231912
            4 -> 2131231913
            5 -> 2131231914
            6 -> 2131231915
            7 -> 2131231916
            8 -> 2131231917
            9 -> 2131231918
            10 -> 2131231908
            11 -> 2131231909
            12 -> 2131231910
            else -> 0
        }
    }

    /**
     * 加载位置对应图片的 Bitmap
     */
    fun Context.loadPositionBitmap(position: Int): Bitmap {
        // The cast throws unless the resource is a BitmapDrawable. Because this is an extension
        // declared inside the object, callers need the object in scope, for example
        // with(LiveUiHelper).
        val drawable = ContextCompat.getDrawable(this, getPositionNameRes(position))
            as BitmapDrawable
        return drawable.bitmap
    }
}
