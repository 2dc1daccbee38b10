/*
 * Opens the archive picker in multi-choice mode, filled with the activity's current archive list.
 * It starts the picker for a result under request code 3011, so the activity's result handling
 * must check for that same code.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

/**
 * 切换档案：打开档案多选页面（ArchivesChoiceAndPackageActivity），结果以请求码 3011 返回。
 */
internal class AstroSingleArchivesChoiceAction(private val activity: AstroSingleActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.trackPage("切换档案页")
        val bundle = Bundle()
        bundle.putBoolean("isMultiChoice", true)
        bundle.putBoolean("typePerson", false)

        bundle.putStringArray(
            "choiceList",
            activity.archivesList.toTypedArray()
        )
        bundle.putString("forward_address_name", "星盘")
        val intent = Intent(activity, ArchivesChoiceAndPackageActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivityForResult(
            intent,
            3011
        )
    }
}
