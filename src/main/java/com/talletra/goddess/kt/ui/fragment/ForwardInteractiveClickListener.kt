/*
 * Starts AddArchivesActivity with the forward_address_name string extra through the fragment's
 * activity, keeping the constructor's view unclickable meanwhile;
 * ForwardInteractiveClickableResetRunnable makes it clickable again after duration milliseconds.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity

class ForwardInteractiveClickListener(private val view: View, private val duration: Long, private val fragment: ArchivesFragment,) : View.OnClickListener {
        override fun onClick(v: View) {
                view.isClickable = false
                // A detached fragment has no activity, so no launch happens, yet the lockout still
                // ends.
                fragment.activity?.let {
                        val pairs = arrayOf<Pair<String, Any?>>("forward_address_name" to "\u4e92\u52a8")
                        val intent = Intent(it, AddArchivesActivity::class.java)
                        val bundle = Bundle()
                        // Puts each extra with the Bundle method that fits its type
                        for ((key, value) in pairs) {
                                // The String value takes the putString branch; null or a type not
                                // listed matches no branch and is left out of the bundle.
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
                        // Because it is started on the activity, the result comes back to the
                        // activity's onActivityResult with request code 110.
                        it.startActivityForResult(intent, 110)
                }
                // Posted whether or not an activity was found.
                view.postDelayed(ForwardInteractiveClickableResetRunnable(view), duration)
        }
}
