/*
 * Bottom input popup for writing a reply. It shows hintText in the input field. When send is
 * tapped, ReplyClickListener passes the typed text to onSend and dismisses this popup.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.databinding.PopupInputkeyHeight30dpBinding
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import win.regin.base.popou.BaseBottomPopupView

class CommunityPlazaDetailSendReplyDialog(
    val mContext: Context,
    val replyId: String?,
    val hintText: String,
    val onSend: (String) -> Unit,

    ) : BaseBottomPopupView(mContext) {

    /**
     * Binds lazily to popupImplView. It is first touched in onCreate after super.onCreate, so the
     * layout from getImplLayoutId is already in place.
     */
    private val binding: PopupInputkeyHeight30dpBinding by lazy {
        PopupInputkeyHeight30dpBinding.bind(popupImplView)
    }
    private val model: MainConstellationFragmentViewModel by lazy {
        MainConstellationFragmentViewModel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputkey_height_30dp
    }


    override fun onCreate() {
        super.onCreate()

        with(binding) {
            keyInput.hint = hintText
            // The 1000ms delay keeps the send button unclickable for a second after a tap, which
            // stops one reply from being sent twice.
            confirmButton.setOnClickListener(
                ReplyClickListener(
                    confirmButton, 1000L, this@CommunityPlazaDetailSendReplyDialog, binding
                )
            )
        }
    }
}
