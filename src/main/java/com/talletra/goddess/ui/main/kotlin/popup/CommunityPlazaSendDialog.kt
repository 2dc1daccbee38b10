/*
 * Shows a bottom sheet for replying to a community post. It fills the header from dataItem's
 * avatar, nickname, description and title, shows a live character count, and sends the text
 * through the view model's addComment. The callback given to addComment calls onSuccess and then
 * closes the sheet, while the close button only dismisses it. Views are reached through a binding
 * that exists only after the popup has inflated its layout.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.databinding.LayoutCommunityPlazaSendDialogBinding
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.core.BottomPopupView

class CommunityPlazaSendDialog(
    val dataItem: CommunityPlazaEntity.DataItem,
    context: Context,
    val onSuccess:()->Unit
) : BottomPopupView(context) {

    /**
     * Created on first use, which is the first reply tap.
     */
    private val model by lazy { CommunityPlazaViewModel() }

    /**
     * Binds popupImplView, the view inflated from getImplLayoutId, so it must not be read before
     * onCreate.
     */
    private val binding by lazy { LayoutCommunityPlazaSendDialogBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_community_plaza_send_dialog
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            coverImage.loadCircleImage(dataItem.avatar?.toFullUrl(),R.drawable.empty_photo)
            subtitleText.text = dataItem.nickname
            confirmText.text = dataItem.user_des
            // Each button ignores further taps for one second after a click
            closeButton.setOnClickListener {
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
            cancelText.text = dataItem.title
            inputEditText.hint = dataItem.text_placeholder
            inputEditText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: 12 typed characters show "12/80", and a null Editable shows "0/80".
                    binding.titleText.text = "${s?.length ?: 0}/80"
                }
            })
            replyButton.setOnClickListener {
                it.isClickable = false
                // Sends the post id, the current input text and data_type, and the trailing lambda
                // runs onSuccess before dismiss.
                model.addComment(
                    dataItem.id,
                    inputEditText.text.toString(),
                    dataItem.data_type
                ){
                    onSuccess()
                    dismiss()
                }
                // The re-enable is posted as soon as the request is issued, not when its callback
                // runs.
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
        }
    }

}
