/*
 * Opens the archive editor for one fixed ArchivesInfo when the bound view is tapped, first
 * recording a page-track event. It then starts AddArchivesActivity for a result under request code
 * 3013, passing a forward-address name, the archive id and need_callback set to true. The
 * file-private putTypedValue helper writes the id with whichever Bundle type matches its runtime
 * type.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo

/**
 * 档案编辑点击监听器，处理编辑档案信息请求
 *
 */
class EditArchivesClick(
    private val clickView: View,
    private val activity: AstroSingleActivity,
    private val info: ArchivesInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The check runs on clickView, captured at construction, not on the v passed in; when it
        // fails, nothing is tracked or started.
        if (clickView.isClickIntervalPassed()) {
            activity.trackPage("编辑档案页")
            val intent = Intent(activity, AddArchivesActivity::class.java)
                .apply {
                    putExtras(
                        bundleOf().apply {
                            putString("forward_address_name", "星盘")
                            // An Int id is stored with putInt and a String id with putString, and
                            // a null id leaves archives_id out of the bundle entirely.
                            putTypedValue("archives_id", info.id)
                            putBoolean("need_callback", true)
                        }
                    )
                }
            // 启动档案设置并等待结果
            activity.startActivityForResult(intent, 3013)
        }
    }
}

/**
 * 按值的类型写入Bundle，null和不支持的类型不写入
 */
@Suppress("UNCHECKED_CAST")
private fun Bundle.putTypedValue(key: String, value: Any?) {
    // The first matching branch wins, and any other type, such as Long, falls through and writes
    // nothing.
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
