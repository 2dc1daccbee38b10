/*
 * Full-screen popup that shows a naming result and lets the user share or save an image of it.
 * `onCreate` parses the JSON `result` into `BaziName` and adds one inflated item per name to
 * `firstContentLayout`. It then shows the score and wires six buttons to listeners that each lock
 * their button for 1000 ms. Those listeners read `path`, which on first access captures
 * `secondContentLayout` as a bitmap and saves it to the share directory. Every later tap, on any
 * button, reuses that same file. `onDestroy` sets the ad-showable flag on `MyApp` back to true.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.BaziName
import com.talletra.goddess.databinding.LayoutBaziNameShareDialogBinding
import com.talletra.goddess.util.ShareImageUtils.captureView
import com.talletra.goddess.util.ShareImageUtils.saveBitmapToShareDir
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.visible

/**
 * 取名结果分享弹窗
 */
class BaziNameShareDialog(context: Context, val result: String) :
    FullScreenPopupView(context) {

    /**
     * Bound to the view with id root in layout_bazi_name_share_dialog; it is read only from
     * `onCreate` and `path`, after that layout has been inflated.
     */
    private val binding: LayoutBaziNameShareDialogBinding by viewBinding(
        LayoutBaziNameShareDialogBinding::bind,
        R.id.root
    )

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bazi_name_share_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // `result` must be JSON that maps onto `BaziName` with a `names` list and a `score`, since
        // both are read below without checks.
        val json = Gson().fromJson(result, BaziName::class.java)
        val binding: LayoutBaziNameShareDialogBinding = this.binding
        // One LayoutParams instance is shared by every name item, and each gets weight 1, so all
        // items carry equal weight in `firstContentLayout`; with three names each has a third of
        // the total weight.
        var layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        json.names.forEach { name ->
            val view: View = View.inflate(context, R.layout.item_bazi_name_text, null)
            view.findViewById<TextView>(R.id.tvPinyin).text = name.pinyin
            view.findViewById<TextView>(R.id.tvText).text = name.text
            layoutParams.weight = 1f
            view.layoutParams = layoutParams
            binding.firstContentLayout.addView(view)

        }
        // The score is shown as its plain `toString` value, with no formatting.
        binding.shareContentText.text=json.score.toString()
        val shareLayout = binding.shareLayout
        val shareWechat: View = shareLayout.shareWechat
        shareWechat.setOnClickListener(
            BaziNameWechatClickListener(
                shareWechat,
                1000,
                this
            )
        )
        val shareWeicircle: View = shareLayout.shareWeicircle
        shareWeicircle.setOnClickListener(
            BaziNameMomentsClickListener(
                shareWeicircle,
                1000,
                this
            )
        )
        val shareWeibo: View = shareLayout.shareWeibo
        shareWeibo.setOnClickListener(
            BaziNameWeiboClickListener(
                shareWeibo,
                1000,
                this
            )
        )
        val shareQq: View = shareLayout.shareQq
        shareQq.setOnClickListener(
            BaziNameQqClickListener(
                shareQq,
                1000,
                this
            )
        )
        val shareQqzone: View = shareLayout.shareQqzone
        shareQqzone.setOnClickListener(
            BaziNameQzoneClickListener(
                shareQqzone,
                1000,
                this
            )
        )
        // Only the local-save button is explicitly made visible here; the other five keep whatever
        // visibility the layout gives them.
        val shareLocal: TextView = shareLayout.shareLocal
        shareLocal.visible()
        shareLocal.setOnClickListener(
            BaziNameLocalClickListener(
                shareLocal,
                1000,
                this
            )
        )
    }


    // Snapshot of the share card, saved once on first use
    internal val path: String by lazy {
        // This runs on the first tap of any button rather than in `onCreate`, so the capture sees
        // the laid-out card; later changes to `secondContentLayout` never reach the saved file.
        val bitmap = captureView(binding.secondContentLayout)
        saveBitmapToShareDir(context, bitmap, "stellaapp")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the ad-showable flag on `MyApp` to true whenever the dialog is destroyed, whatever
        // its value was before.
        MyApp.adShowable = true
    }
}
