/*
 * Acts on the option picked from the detail item's menu. When the data item's isself is 1, any
 * option opens a delete confirmation that calls deleteArticle. Otherwise option 0 opens the report
 * screen and any other option asks for confirmation before blacklisting through MindModel. Every
 * action reads the detail id, data item and data type from the activity's static accessors, and
 * nothing happens when the detail id is null.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog

class ReplyMenuHandler(
    private val activity: CommunityPlazaDetailsActivity
) : Function1<Int, Unit> {
    override fun invoke(option: Int) {
        // The !! throws if the activity has no data item yet, so this handler must run only after
        // the item is loaded.
        val entity = CommunityPlazaDetailsActivity.getDataItem(activity)!!
        if (entity.isself == 1) {
            newMessageChoiceDialog(
                activity,
                "删除后不可恢复，确定要删除吗",
                "取消",
                null,
                "确定",
                null,
                {
                    // run binds this to the non-null detail id, so confirming with a null id does
                    // nothing.
                    CommunityPlazaDetailsActivity.getDetailIdOf(activity)?.run {
                        CommunityPlazaDetailsActivity.getViewModelOf(activity)
                            .deleteArticle(this, CommunityPlazaDetailsActivity.getDataTypeOf(activity))
                    }
                }
            ).show()
        } else {
            // The option value only matters for items whose isself is not 1.
            if (option == 0) {
                CommunityPlazaDetailsActivity.getDetailIdOf(activity)?.run {
                    val dt = CommunityPlazaDetailsActivity.getDataItem(activity)!!.data_type
                    // Report type depends on the item's data type
                    CommunityPlazaDetailsActivity.showReportForId(
                        activity,
                        this,
                        when {
                            // data_type maps to report type as 2→5, 3→6, 4→8 and 5→9, and any
                            // other value gives 3; for example, data_type 4 reports with type 8.
                            dt == 2 -> {
                                5
                            }

                            dt == 3 -> {
                                6
                            }

                            dt == 4 -> {
                                8
                            }

                            dt == 5 -> {
                                9
                            }

                            else -> 3
                        }
                    )
                }
            } else {
                newMessageChoiceDialog(
                    activity,
                    "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                    "取消",
                    null,
                    "确定",
                    null,
                    {
                        // addToBlacklist takes the data type first and then the detail id bound by
                        // run.
                        CommunityPlazaDetailsActivity.getDetailIdOf(activity)?.run {
                            CommunityPlazaDetailsActivity.getMindModelOf(activity)
                                .addToBlacklist(CommunityPlazaDetailsActivity.getDataTypeOf(activity), this)
                        }
                    }
                ).show()
            }
        }
    }
}
