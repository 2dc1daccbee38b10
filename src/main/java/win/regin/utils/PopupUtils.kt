/*
 * Shows XPopup dialogs. The first is a list popup built from a string array, whose item callback
 * forwards the chosen position and text to clickListener. The second is an image viewer opened on
 * data at position, which receives 4 dp converted to pixels with dpToPx, a fixed dark color and an
 * error drawable. Its source-view callback goes through setSourceView.
 */
package win.regin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.talletra.goddess.libbase.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import win.regin.base.common.R

@SuppressLint("StaticFieldLeak")
object PopupUtils {

    fun showListPopup(
        context: Context, view: View, arrayList: Array<String>,
        clickListener: (position: Int, value: String) -> Unit
    ) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isCenterHorizontal(false)
            .atView(view)
            .asAttachList(arrayList,
                null,
                { position: Int, value: String ->
                    clickListener.invoke(position, value)
                },
                0,
                0)
            .show()
    }

    fun showImageViewer(
        context: Context, view: ImageView,position:Int,
        data: ArrayList<Any>
    ) {
        LogUtils.e("=============点击图片：$position")
        XPopup.Builder(context)
            .asImageViewer(
                view,
                position,
                data,
                false,
                true,
                -1,
                -1,
                4.dpToPx(context),
                false,
                Color.rgb(32, 36, 46),
                { popupView, position -> setSourceView(view, popupView, position) },
                SmartGlideImageLoader(R.drawable.icon_square_error),
                null
            )
            .show()
    }

    /**
     * Always passes the ImageView that opened the viewer, whatever position the popup reports.
     */
    private fun setSourceView(
        view: ImageView,
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        popupView.updateSrcView(view)
    }

}
