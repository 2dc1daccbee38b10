/*
 * Full-screen share dialog that parses a JSON string into HowToPursuitItDialog and fills a card
 * with two people's avatars, names and text, plus a star section. All share targets use the same
 * image file. That path is computed lazily, the first time any handler reads it, by capturing
 * bottomLayout as a bitmap and saving it. The card must therefore be bound and laid out before a
 * share or save tap. When the dialog is destroyed, MyApp.adShowable is set back to true.
 */
package com.talletra.goddess.ui.mine.relation.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.HowToPursuitItDialog
import com.talletra.goddess.databinding.LayoutHowToPursuitShareDialogBinding
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.ShareManager
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.visible

class HowToPursuitShareDialog(context: Context, val json: String) : FullScreenPopupView(context) {

    private val binding: LayoutHowToPursuitShareDialogBinding by lazy {
        LayoutHowToPursuitShareDialogBinding.bind(popupImplView)
    }

    // Snapshot of the share card saved as an image file
    private val path by lazy {
        // Runs once, on the first share or save tap; later taps reuse the same file even if the
        // card has changed since.
        val view = ShareImageUtils.captureView(binding.bottomLayout)
        ShareImageUtils.saveBitmapToShareDir(context, view, "astro_share")
    }

    override fun getImplLayoutId(): Int = R.layout.layout_how_to_pursuit_share_dialog

    override fun onCreate() {
        super.onCreate()
        // Gson fills fields by name from json, and a malformed string throws here, before any view
        // is bound.
        val to =
            Gson().fromJson<HowToPursuitItDialog>(json, HowToPursuitItDialog::class.java)

        binding.apply {
            contentLayout.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Block repeated taps for one second
                        this@apply.isClickable = false
                        dismiss()
                        this@apply.postDelayed({
                            this@apply.isClickable = true
                        }, 1000)
                    }
                })
            }
            // The indices are fixed: recodes needs at least two entries. Entry 0 fills the first
            // avatar and headerTitle, and entry 1 fills the second avatar and headerSubtitle. A
            // null entry at either slot is skipped by the ?.let.
            to.recodes[0]?.let {
                firstImage.loadCircleImage(it.avatar, R.drawable.ic_male_avatar)
                headerTitle.text = it.name
                secondText.text = it.asc
            }
            to.recodes[1]?.let {
                secondImage.loadCircleImage(it.avatar, R.drawable.ic_male_avatar)
                headerSubtitle.text = it.name
                thirdText.text = it.asc
            }
            firstText.text = to.star_section.title
            ratingBar.rating = to.star_section.star
            footerText.text = to.star_section.tag_pre
            fourthLabel.text = to.star_section.tag
            thirdLabel.text = to.star_section.res
        }
        // Friend and Moments both call shareImageToWechat and differ only in the boolean flag,
        // false versus true.
        findViewById<View>(R.id.shareFriendLayout).setOnClickListener { onShareFriendClick(it) }
        findViewById<View>(R.id.shareMomentsLayout).setOnClickListener { onShareMomentsClick(it) }
        // onSaveClick hands the image to shareImageToWeibo; saving to the device goes through
        // layoutSaveLocal below.
        findViewById<View>(R.id.shareSaveLayout).setOnClickListener { onSaveClick(it) }

        // The QQ and QZone handlers cast context to Activity, as does the local save, so the
        // dialog must be created with an Activity context.
        findViewById<View>(R.id.shareQqLayout).setOnClickListener { onQqClick(it) }
        findViewById<View>(R.id.shareQzoneLayout).setOnClickListener { onQzoneClick(it) }

        // The view is forced visible here whatever its layout default is.
        findViewById<View>(R.id.layoutSaveLocal).apply {
            visible()
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@apply.isClickable = false
                    // The captured path is passed to ShareActions.saveImageWithPermission, and the
                    // view stays unclickable for one second to absorb repeated taps.
                    ShareActions.saveImageWithPermission(
                        this@HowToPursuitShareDialog.context as Activity, path,
                        "platform",
                        "", ""
                    )
                    this@apply.postDelayed({
                        this@apply.isClickable = true
                    }, 1000)

                }
            })
        }

    }

    private fun onShareFriendClick(view: View) {
        ShareManager.shareImageToWechat(context, path, false, null, null)
    }

    private fun onShareMomentsClick(view: View) {
        ShareManager.shareImageToWechat(context, path, true, null, null)
    }

    private fun onSaveClick(view: View) {
        ShareManager.shareImageToWeibo(context, path, null, null)

    }

    private fun onQqClick(view: View) {
        ShareManager.shareImageToQq(context as Activity, path, null, null)
    }

    private fun onQzoneClick(view: View) {
        ShareManager.shareToQZone(context as Activity, path, null, null)
    }

    /**
     * Teardown of the popup sets the shared MyApp.adShowable flag back to true.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyApp.adShowable = true
    }
}
