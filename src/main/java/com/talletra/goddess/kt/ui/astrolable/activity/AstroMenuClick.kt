/*
 * Shows the chart page's overflow menu as an AstroMenuPopup anchored on the tapped view. The popup
 * gets two inline handlers that start AddArchivesActivity for a result: adding uses request code
 * 3012 and editing uses 3013. Transit, report and share handlers come from the activity. Each tap
 * builds a new popup and stores it in activity.astroCallback, replacing the previous reference. A
 * file-private putTypedValue writes optional extras by their runtime type.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.astrolable.view.AstroMenuPopup
import com.talletra.goddess.kt.ui.astrolable.view.AstroMenuType

/**
 * 星盘菜单点击监听器，处理菜单显示和操作
 *
 */
class AstroMenuClick(
    private val clickView: View,
    private val activity: AstroSingleActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickView.isClickIntervalPassed()) {

            // This call is null-safe, so if AstroTypeClick never created the picker, nothing is
            // collapsed.
            activity.pageCallback?.collapseIfExpanded()

            // The pos argument is read from currentTabIndex when the popup is built, so the
            // popup gets the tab that was active at tap time.
            val popupCallback = AstroMenuPopup(
                context = activity,
                // 根据页面类型选择合适的菜单类型
                astroMenuType = if (activity.isCompositePage) AstroMenuType.COMPOSITE else AstroMenuType.ASTROLABLE,
                add = {
                    // 添加新档案
                    activity.trackPage("添加档案页")
                    val intent = Intent(activity, AddArchivesActivity::class.java)
                        .apply {
                            putExtras(
                                bundleOf().apply {
                                    putString("forward_address_name", "星盘")
                                    // The add request carries only the forward-address name and
                                    // need_callback, with no archives_id.
                                    putBoolean("need_callback", true)
                                }
                            )
                        }
                    // 启动档案设置并等待结果
                    activity.startActivityForResult(intent, 3012)
                },
                edit = {
                    // 编辑档案
                    activity.trackPage("编辑档案页")
                    val archiveInfo = activity.viewModel.firstArchives
                    val intent = Intent(activity, AddArchivesActivity::class.java)
                        .apply {
                            putExtras(
                                bundleOf().apply {
                                    putString("forward_address_name", "星盘")
                                    // The id comes from activity.archivesId, not from archiveInfo,
                                    // and is skipped when null.
                                    putTypedValue("archives_id", activity.archivesId)
                                    putBoolean("need_callback", true)
                                    // If archiveInfo or its avatar is null, avatarUrl is left out
                                    // of the bundle rather than stored as null.
                                    putTypedValue("avatarUrl", archiveInfo?.avatar)
                                }
                            )
                        }
                    // 启动档案设置并等待结果
                    activity.startActivityForResult(intent, 3013)
                },
                exchange = AstroSingleArchivesChoiceAction(activity),
                share = AstroSingleShareAction(activity),
                invite = AstroSingleWechatQqAction(activity),
                pos = activity.currentTabIndex
            )
            // Keeping the popup on the activity means the newest popup replaces any earlier one
            // held there before it is shown.
            activity.astroCallback = popupCallback
            activity.astroCallback?.showAtAnchor(v)
        }
    }
}

/**
 * 按值的类型写入Bundle，null和不支持的类型不写入
 */
@Suppress("UNCHECKED_CAST")
private fun Bundle.putTypedValue(key: String, value: Any?) {
    // The first matching type wins, and null or unmatched values write nothing.
    when (value) {
        is Int -> putInt(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Array<*> -> putStringArray(key, value as Array<String>)
        is List<*> -> putStringArrayList(key, value as ArrayList<String>)
        is Parcelable -> putParcelable(key, value)
    }
}
