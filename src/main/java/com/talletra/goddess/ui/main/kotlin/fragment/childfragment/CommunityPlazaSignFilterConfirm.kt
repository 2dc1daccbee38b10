/*
 * Applies a sign and relation filter choice. It stores the chosen lists on the fragment and turns
 * each into a comma-joined id string. It then reloads page 1 with the stored sort, clears the
 * filter options' check marks and logs the chosen names. signId and relationId must be set before
 * the load, because the load reads them back from the fragment.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.home.Sign
import com.talletra.goddess.track2
import win.regin.user.UserInfoUtils

internal class CommunityPlazaSignFilterConfirm(
    private val fragment: CommunityPlazaFragment,
) : Function2<java.util.ArrayList<Sign>, java.util.ArrayList<Sign>, Unit> {
    override fun invoke(
        signsList: java.util.ArrayList<Sign>,
        relationIdsList: java.util.ArrayList<Sign>,
    ) {
        fragment.signList = signsList
        fragment.relationList = relationIdsList

        val singIds = StringBuffer()
        val relationIds = StringBuffer()

        signsList.forEach { item ->
            singIds.append(item.id.toString())
            singIds.append(",")
        }

        // This drops the trailing comma left by the loop, so ids 3 and 7 give "3,7". An empty list
        // gives an empty string, and the guard skips deleteCharAt on it.
        if (singIds.isNotEmpty()) {
            singIds.deleteCharAt(singIds.length - 1)
        }
        fragment.signId = singIds.toString()
        relationIdsList.forEach { item ->
            relationIds.append(item.id.toString())
            relationIds.append(",")
        }
        if (relationIds.isNotEmpty()) {
            relationIds.deleteCharAt(relationIds.length - 1)
        }
        fragment.relationId = relationIds.toString()

        // Turns on the refresh indicator before the reload request is made.
        fragment.binding.refreshLayout.isRefreshing = true
        fragment.page = 1
        fragment.mainViewModel.loadSquareCommunityIndex(
            fragment.type,
            fragment.signId,
            fragment.relationId,
            fragment.page,
            UserInfoUtils.getCommunitySort(),
        )

        // 选项状态复原
        fragment.filterAdapter.data.forEach { it ->
            it.isCheck = false
        }
        // The whole list is refreshed because every option's check flag may have changed.
        fragment.filterAdapter.notifyDataSetChanged()
        fragment.updateFilterView()

        // The tracking event gets names, not ids. Items with a null name are skipped, so these
        // lists can hold fewer entries than the id strings.
        val signs = arrayListOf<String>()
        signsList.forEach { item ->
            item.name?.let {
                signs.add(it)
            }
        }

        val relations = arrayListOf<String>()
        relationIdsList.forEach { item ->
            item.name?.let {
                relations.add(it)
            }
        }

        track2(
            "SignDiscussFilter",
            "sign_text_list" to signs,
            "relation_text_list" to relations,
        )
    }
}
