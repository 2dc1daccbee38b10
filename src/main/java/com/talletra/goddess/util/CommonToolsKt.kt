/*
 * Helpers shared across the app: small branches that pick a value or run a lambda from a flag read
 * at call time (the login check, the Hg flag, the channel name), date, dp and url conversions,
 * string trimming, Glide image loading, XPopup display and a login gate for fragments. The branch
 * helpers are inline, so their lambdas may return from the caller. The image helpers pass relative
 * paths through toFullUrl before Glide sees them. The popup helpers build a fresh XPopup.Builder
 * on every call, bind the receiver with asCustom and show it at once, so no setting carries over
 * between calls.
 */
@file:JvmName("CommonToolsKt")

package com.talletra.goddess.util

import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

import java.util.TimeZone

import com.lxj.xpopup.interfaces.XPopupCallback

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import win.regin.user.UserInfoUtils

/**
 * Reads UserInstance.isAndroidCheck() again on every call rather than caching it, so the result
 * follows the current state.
 */
inline fun chooseByLogin(isTrue:String,isFalse:String):String{
    return if (UserInstance.isAndroidCheck()){
        isTrue
    }else{
        isFalse
    }
}

/** The receiver while [UserInstance.isAndroidCheck] holds, else [isFalse]: `"概况".chooseByLogin("运势概况")`. */
@JvmName("chooseByLoginOf")
fun String.chooseByLogin(isFalse: String): String = chooseByLogin(this, isFalse)

/**
 * Runs exactly one of the two lambdas; being inline, a return inside either one leaves the calling
 * function.
 */
inline fun runByLogin(isTrue:()->Unit,isFalse:()->Unit){
    if (UserInstance.isAndroidCheck()){
        isTrue()
    }else{
        isFalse()
    }
}


/**
 * Uses the default zone's raw offset, which leaves out daylight saving, as a fixed zone; month is
 * taken as 1 to 12, as Joda DateTime expects.
 */
fun formatArchiveTime(archivesInfo: ArchivesInfo, pattern: String="yyyy.MM.dd HH:mm"): String {
    val timeZone = TimeZone.getDefault().rawOffset
    val time = DateTime(archivesInfo.year, archivesInfo.month, archivesInfo.day, archivesInfo.hour, archivesInfo.minute, DateTimeZone.forOffsetMillis(timeZone))
    return String.format(time.toString(pattern))
}


/**
 * dp 转px
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same conversion for Java callers; the result is truncated, not rounded: 10 dp at density 2.75 is
 * 27.5, which gives 27.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** The same dp to px conversion read as a property: 10.dp. */
val Int.dp: Int
    get() = dpToPx()
/**
 * 拼接后台地址
 */
fun String.toFullUrl(baseUrl: String = "https://oss.media.example/"): String {
    // An empty receiver gives an empty result; a full http or https url is kept; anything else is
    // joined to baseUrl with nothing added between, so "img/a.png" becomes baseUrl followed by
    // "img/a.png".
    val url = when {
        TextUtils.isEmpty(this) -> ""
        this.startsWith("http") || this.startsWith("https") -> this
        else -> "$baseUrl$this"
    }

    return url
}

/**
 * The first parameter runs when UserInfoUtils.isHg() is false and the second when it is true; both
 * default to doing nothing.
 */
inline fun runIfHg(falseFun:()->Unit={},isHgFun:()->Unit={}){
    if (UserInfoUtils.isHg()){
        isHgFun()
    }else{
        falseFun()
    }
}
/**
 * 华为
 */
inline fun runByHuawei(isHuawei:()->Unit,isNotHuawei:()->Unit){
    // Exact, case-sensitive comparison of the channel with "huawei".
    if (UserInstance.channel == "huawei") {
        isHuawei()
    }else{
        isNotHuawei()
    }
}

/**
 * A non-null url is first made absolute with toFullUrl; the error and placeholder pictures both
 * default to ic_error.
 */
fun ImageView.loadCircleImage(url: String?, @DrawableRes errorImage: Int = R.drawable.ic_error, @DrawableRes placeholderImage: Int = R.drawable.ic_error) {
    Glide.with(this).load(url?.toFullUrl()).error(errorImage).placeholder(placeholderImage).circleCrop().into(this)
}

/** Loads the url as it is, with no placeholder or error picture. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * The placeholder is only set when one is passed; in both branches the url goes through toFullUrl.
 */
fun ImageView.loadImageWithPlaceholder(url: String, @DrawableRes errorImage: Int? = null, @DrawableRes placeholderImage: Int? = null) {
    if (placeholderImage != null) {
        Glide.with(this)
            .load(url.toFullUrl())
            .error(errorImage)
            .placeholder(placeholderImage)
            .into(this)
    } else {
        Glide.with(this)
            .load(url.toFullUrl())
            .error(errorImage)
            .into(this)
    }
}

/**
 * 名称截取
 */
fun String.truncate(maxLength: Int = 5): String {
    // Keeps maxLength minus one characters and adds "...": "abcdefg" with the default 5 becomes
    // "abcd...". A string of exactly maxLength characters is returned whole.
    return if (this.length > maxLength) {
        "${this.substring(0, maxLength - 1)}..."
    } else {
        this
    }
}

/**
 * Removes only newline and space characters; tabs and carriage returns stay.
 */
fun String.stripWhitespace(): String {
    return this.replace("\n", "").replace(" ", "")
}


/**
 * 处理弹窗
 */
fun BasePopupView.showPopup(
    hasShadowBg: Boolean = true,
    autoOpenSoftInput: Boolean = false,
    moveUpToKeyboard: Boolean = true,
    maxWidth: Int = 0,
    isViewMode: Boolean = false,
    dismissOnTouchOutside: Boolean = true,
    dismissOnBackPressed: Boolean = true,
    animation: PopupAnimation = PopupAnimation.NoAnimation,
    navigationBarColor: Int = 0xFF010C0C.toInt(),
    isDestroyOnDismiss: Boolean = false,
    enableDrag: Boolean = true,
    callback: XPopupCallback? = null
) {
    // maxWidth 0 is passed through as is; navigationBarColor defaults to an opaque ARGB value.
    XPopup.Builder(context)
        .hasShadowBg(hasShadowBg) //是否有阴影背景
        .maxWidth(maxWidth) //设置最大宽度
        .autoOpenSoftInput(autoOpenSoftInput) //如果有编辑框，控制弹窗显示时自动弹出键盘
        .moveUpToKeyboard(moveUpToKeyboard) //是否移动到软键盘上面
        .isViewMode(isViewMode)
        .isDestroyOnDismiss(isDestroyOnDismiss) //关闭后是否销毁
        .enableDrag(enableDrag)
        .dismissOnTouchOutside(dismissOnTouchOutside) //点击外部是否可以销毁
        .dismissOnBackPressed(dismissOnBackPressed) //返回键是否关闭弹窗
        .navigationBarColor(navigationBarColor) //导航栏颜色
        .popupAnimation(animation) //弹窗显示和隐藏的动画
        .setPopupCallback(callback) //设置回调
        .asCustom(this) //设置View
        .show()
}

/**
 * 以默认配置显示弹窗：无动画，点击外部和返回键可关闭；onDismiss 在弹窗关闭后调用
 */
fun BasePopupView.showPopupDefault(
    hasShadowBg: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    isDestroyOnDismiss: Boolean = false,
    width: Int = 0,
    onDismiss: (() -> Unit)? = null
): BasePopupView = XPopup.Builder(context)
    .hasShadowBg(hasShadowBg)
    .dismissOnTouchOutside(dismissOnTouchOutside)
    .dismissOnBackPressed(true)
    .isDestroyOnDismiss(isDestroyOnDismiss)
    .maxWidth(width)
    .popupAnimation(PopupAnimation.NoAnimation)
    .setPopupCallback(object : SimpleCallback() {
        // The SimpleCallback is always set, so a null onDismiss simply does nothing when the popup
        // closes.
        override fun onDismiss(popupView: BasePopupView) {
            onDismiss?.invoke()
        }
    })
    .asCustom(this)
    .show()

/**
 * Java-callable form that shows the popup with every default of showPopupDefault and returns it.
 */
fun showPopupDefault(popup: BasePopupView): BasePopupView = popup.showPopupDefault()

/** Runs block for a signed-in user; a guest is sent to the login screen instead. */
fun Fragment.runWithLogin(block: () -> Unit) {
    // When the fragment has no context, a guest gets neither the block nor the login screen.
    if (UserInfoUtils.isLoggedIn()) block()
    else context?.let { startActivity(Intent(it, com.talletra.goddess.ui.login.activity.LoginActivity::class.java)) }
}
