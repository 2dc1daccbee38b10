/*
 * Turns a press of the composite button into navigation. When the view model's archive check
 * passes, the code packs both archive ids into extras, along with a numeric type code taken from
 * the selected CompositeType, and opens NewCompositeDetailActivity. The class is itself a
 * no-argument function, so it can be handed to anything that expects a ()->Unit callback.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import java.io.Serializable

internal class CompositeButtonLayoutAction(private val model: NewCompositeAstroChoiceViewModel,
                                                    private val context: Context
):()->Unit{
    override fun invoke() {
        // When validateArchives returns false, nothing happens and this code shows no feedback.
        if (model.validateArchives()){
            val pairs = arrayOf<Pair<String, Any?>>(
                    "archivesId1" to model.firstArchiveId.value,
                    "archivesId2" to model.secondArchiveId.value,
                    "type" to when (model.compositeType) {
                CompositeType.PUBLIC -> 7
                CompositeType.LOVE -> 8
                CompositeType.MARRIAGE -> 9
                CompositeType.CAUSE -> 10
                CompositeType.FRIEND -> 11
            }
            )
            val intent = Intent(context, NewCompositeDetailActivity::class.java)
            val bundle = Bundle()
            // Copy each extra into the bundle according to its runtime type
            for (pair in pairs) {
                val first = pair.first
                // A null value matches no branch and is left out, so an unset archive id arrives
                // as a missing key, not a null extra.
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
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
