/*
 * Handles a tap on a composite history entry. Entries whose synastry_type is already one of the
 * codes 7 to 11 open NewCompositeDetailActivity at once, with the entry's id and type. Every other
 * type first asks the activity's view model to load the detail. CompositeHistoryDetailAction then
 * chooses the screen once that entity arrives.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import java.io.Serializable

internal class CompositeHistoryItemAction(private val historyEntityItem: CompositeHistoryEntityItem,
                                          private val context: Context,
                                          private val activity: NewCompositeAstroChoiceActivity
):()->Unit {

    override fun invoke() {
        when(historyEntityItem.synastry_type){
            // The codes 7 to 11 match those CompositeButtonLayoutAction derives from
            // CompositeType, so these entries skip the detail load. For example, an entry of type
            // 8 opens directly.
            7,8,9,10,11 ->{
                val pairs = arrayOf<Pair<String, Any?>>(
                        "compositeId" to historyEntityItem.id,
                        "type" to historyEntityItem.synastry_type
                )
                val intent = Intent(context, NewCompositeDetailActivity::class.java)
                val bundle = Bundle()
                // Copy each extra into the bundle according to its runtime type
                for (pair in pairs) {
                    val first = pair.first
                    // A null id matches no branch and is left out of the bundle.
                    when (val second = pair.second) {
                        is Int -> bundle.putInt(first, second)
                        is Float -> bundle.putFloat(first, second)
                        is Double -> bundle.putDouble(first, second)
                        is Long -> bundle.putLong(first, second)
                        is Boolean -> bundle.putBoolean(first, second)
                        is String -> bundle.putString(first, second)
                        is Array<*> -> bundle.putStringArray(first, second as Array<String>)
                        is List<*> -> bundle.putStringArrayList(first, second as ArrayList<String>)
                        is Serializable -> bundle.putSerializable(first, second)
                        is Parcelable -> bundle.putParcelable(first, second)
                    }
                }
                intent.putExtras(bundle)
                // FLAG_ACTIVITY_NEW_TASK lets the launch work even when context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            else->{
                // For other types, the loaded entity's synastry_type decides the destination, not
                // this item's. The context and item are passed on so the callback can build its
                // own intent.
                activity.viewModel.getCompositeDetail(historyEntityItem.id,historyEntityItem.synastry_type,
                        CompositeHistoryDetailAction(context,historyEntityItem))
            }

        }
    }

}
