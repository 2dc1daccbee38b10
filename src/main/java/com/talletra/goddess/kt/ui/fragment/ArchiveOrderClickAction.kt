/*
 * Opens BuyOrderListActivity for one archive row and passes archivesId under the rid key. Before
 * launching, it records the row's position and ArchivesInfo on the fragment, where they stay after
 * this action ends.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.kt.ui.home.BuyOrderListActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo

class ArchiveOrderClickAction(private val fragment: ArchivesFragment, private val position: Int, private val archivesInfo: ArchivesInfo, private val archivesId: String ) : (View) -> Unit {

    override fun invoke(view: View) {
        // Both fields are set before the activity starts, so they already hold this row when the
        // result returns.
        fragment.selectedPosition = position
        fragment.selectedArchive = archivesInfo
        // The id comes from the archivesId argument, not from archivesInfo.
        val pairs = arrayOf<Pair<String, Any?>>("rid" to archivesId)
        val intent = Intent(fragment.context, BuyOrderListActivity::class.java)
        val bundle = Bundle()
        // Puts each extra with the Bundle method that fits its type
        for ((key, value) in pairs) {
                when (value) {
                        is Int -> bundle.putInt(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is String -> bundle.putString(key, value)
                        is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                        is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                        is Parcelable -> bundle.putParcelable(key, value)
                }
        }
        intent.putExtras(bundle)
        // It is started on the fragment, so the fragment's own onActivityResult receives request
        // code 1001.
        fragment.startActivityForResult(intent, 1001)
    }



    }
