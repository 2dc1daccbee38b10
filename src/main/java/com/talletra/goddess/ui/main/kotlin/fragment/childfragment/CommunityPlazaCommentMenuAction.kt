/*
 * Handles a choice from a post's menu. On the user's own post (isself == 1), every choice opens a
 * confirm dialog wired to CommunityPlazaDeleteConfirm. On other posts, item 0 opens the report
 * dialog and any other index opens a block confirmation wired to CommunityPlazaBlockConfirm.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog

internal class CommunityPlazaCommentMenuAction(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
) : Function1<Int, Unit> {
    override fun invoke(nowClickItem: Int) {
        // The clicked index is not checked here, so on the user's own post every index leads to
        // the delete confirmation.
        if (commentData.isself == 1) {
            fragment.requireActivity().newMessageChoiceDialog(
                "删除后不可恢复，确定要删除吗",
                "取消",
                null,
                "确定",
                null,
                CommunityPlazaDeleteConfirm(fragment, position, commentData),
            ).show()
            return
        }
        if (nowClickItem == 0) {
            // The report dialog is not opened for a post without an id.
            val id = commentData.id ?: return
            fragment.showReportDialog(id, commentData.data_type)
        } else {
            fragment.requireActivity().newMessageChoiceDialog(
                "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                "取消",
                null,
                "确定",
                null,
                CommunityPlazaBlockConfirm(commentData, fragment),
            ).show()
        }
    }
}
