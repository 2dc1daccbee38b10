/*
 * Runs as the completion callback for a loaded composite detail and picks which result screen to
 * open. An entity whose synastry_type is 5 leads to NewCompositeDetailActivity, and any other
 * value leads to CompositeAstroResultActivity. In both branches the extras come from the history
 * item captured at construction. Only the loaded entity's type field is read.
 * CompositeHistoryItemAction builds this object and passes it to the view model's
 * loadCompositeDetail.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import java.io.Serializable

internal class CompositeHistoryDetailAction(private val context: Context,
                                   private val historyEntityItem: CompositeHistoryEntityItem
):(CompositeDetailEntity)->Unit{
    /**
     * The parameter is named it, so in this body it always means the loaded entity, not an
     * implicit lambda argument.
     */
    override fun invoke(it: CompositeDetailEntity) {
        // The entity's type chooses the screen, but the type extra comes from
        // historyEntityItem.synastry_type, and the two are never compared. An entity of type 5
        // takes this branch whatever value the item carries.
        if (it.synastry_type==5) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "compositeId" to historyEntityItem.id,
                "type" to historyEntityItem.synastry_type
            )
            val intent = Intent(context, NewCompositeDetailActivity::class.java)
            val bundle = Bundle()
            // Copy each extra into the bundle according to its runtime type
            for (pair in pairs) {
                val first = pair.first
                // Null values match no branch and are skipped, so a missing id shows up as an
                // absent key in the started activity.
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
            // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            // This branch uses the same keys as the one above, so both destination activities read
            // compositeId and type under the same names.
            val pairs = arrayOf<Pair<String, Any?>>(
                    "compositeId" to historyEntityItem.id,
                    "type" to historyEntityItem.synastry_type
            )
            val intent = Intent(context, CompositeAstroResultActivity::class.java)
            val bundle = Bundle()
            // Copy each extra into the bundle according to its runtime type
            for (pair in pairs) {
                val first = pair.first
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
            // putExtras copies the bundle's entries into the intent, so the bundle is not touched
            // after this point.
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

}
