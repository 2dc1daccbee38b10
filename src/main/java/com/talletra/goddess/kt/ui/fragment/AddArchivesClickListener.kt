/*
 * Opens AddArchivesActivity from the fragment's activity with one string extra under
 * forward_address_name, after making the constructor's view unclickable;
 * AddArchivesClickableResetRunnable restores its clickability after duration milliseconds.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils

class AddArchivesClickListener(private val view: View, private val duration: Long, private val fragment: ArchivesFragment,) : View.OnClickListener {
        override fun onClick(v: View) {
                view.isClickable = false
                // Writes a debug log entry on every tap, before the activity check.
                LogUtils.d("dataFailed2", "dataFailed2 setRepeatListener")
                // Without an attached activity nothing is launched, but the reset below is still
                // posted.
                fragment.activity?.let {
                        val pairs = arrayOf<Pair<String, Any?>>("forward_address_name" to "\u4e92\u52a8")
                        val intent = Intent(it, AddArchivesActivity::class.java)
                        val bundle = Bundle()
                        // Puts each extra with the Bundle method that fits its type
                        for ((key, value) in pairs) {
                                // The pair's value is a String, so it goes through putString; a
                                // null value or a type not listed matches no branch and is not
                                // added.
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
                        // The request is started on the activity, so the activity's
                        // onActivityResult, not the fragment's, receives request code 110.
                        it.startActivityForResult(intent, 110)
                }
                view.postDelayed(AddArchivesClickableResetRunnable(view), duration)
        }
}
