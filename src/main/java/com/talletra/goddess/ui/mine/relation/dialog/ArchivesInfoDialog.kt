/*
 * Centered XPopup dialog that lists archive records. The subtitle prefixes the given name, and
 * each RecodeInfo becomes an inflated title/content row appended to contentLayout in list order.
 * The binding attaches lazily to popupImplView, which the popup inflates from getImplLayoutId, so
 * it is first read in onCreate. The button closes the dialog.
 */
package com.talletra.goddess.ui.mine.relation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.RecodeInfo
import com.talletra.goddess.databinding.DialogArchivrsInfoLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

class ArchivesInfoDialog(val name: String, val recodes: List<RecodeInfo>, context: Context) :
    CenterPopupView(context) {

    /**
     * The type is nullable because DataBindingUtil.bind returns a nullable binding; when it is
     * null, onCreate fills nothing.
     */
    private val binding: DialogArchivrsInfoLayoutBinding? by lazy {
        DataBindingUtil.bind<DialogArchivrsInfoLayoutBinding>(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_archivrs_info_layout

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            modificationDateView.text = "${name}档案信息"
            // Any views already in contentLayout are removed, so only the rows built from recodes
            // remain.
            if (contentLayout2.childCount > 0) {
                contentLayout2.removeAllViews()
            }
            for (info in recodes) {
                // Inflating with a null parent drops the item root's layout params, so
                // contentLayout applies its own defaults.
                val item = LayoutInflater.from(context).inflate(R.layout.archives_info_item, null)
                item.findViewById<TextView>(R.id.title).text = info.title
                item.findViewById<TextView>(R.id.content).text = info.value

                contentLayout2.addView(item)
            }

            contentLayout.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Block repeated taps for one second
                        this@apply.isClickable = false
                        dismiss()
                        // The re-enable is posted on the button itself and runs 1000 ms later.
                        this@apply.postDelayed({
                            this@apply.isClickable = true
                        }, 1000)
                    }
                })
            }
        }
    }
}
