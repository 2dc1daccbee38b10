/*
 * Shows a panel with a user's name, avatar and status, plus up to two action buttons and a
 * description line, all taken from a PopMsgRtc passed to setModel. setModel fills the user views
 * from user_info and then builds the buttons from btn_list. Clicks on both buttons go to a
 * BottomListener registered through setBottomListener. The first button also hands over the action
 * stored while rendering and then clears it. After a click, each button makes itself unclickable
 * and becomes clickable again one second later through a runnable posted on the view.
 */
package com.talletra.goddess.ui.live.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LiveFloorBottomRtcLayoutBinding
import com.talletra.goddess.ui.live.video.bean.PopMsgRtc
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import app.ui.gone
import app.ui.visible

class LiveRtcLayout : FrameLayout {
    /**
     * Every constructor fills this, so the null-safe calls elsewhere never find it null after
     * construction.
     */
    private var binding: LiveFloorBottomRtcLayoutBinding? = null

    private var bottomListener: BottomListener? = null

    // Action of the first button, handed to the listener on its next click
    private var pendingAction = 0

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Inflates the layout attached to this view and binds it. Both buttons get a 1000 ms click
     * lock, so at most one click per second is passed on.
     */
    private fun initViews() {
        binding = LiveFloorBottomRtcLayoutBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.live_floor_bottom_rtc_layout, this, true)
        )
            .apply {
                tvAction1.setOnClickListener(PrimaryClickListener(tvAction1, 1000, this@LiveRtcLayout))
                tvAction2.setOnClickListener(SecondaryClickListener(tvAction2, 1000, this@LiveRtcLayout))
            }
    }

    /**
     * After this, a first-button click reports 0 until renderButtons stores a new action.
     */
    fun resetAction() {
        pendingAction = 0
    }

    fun setBottomListener(mBottomListener: BottomListener) {
        bottomListener = mBottomListener
    }

    // Disables the view for the given interval after each click
    private class PrimaryClickListener(
        private val v: View,
        private val interval: Long,
        private val layout: LiveRtcLayout
    ) : OnClickListener {
        /**
         * Reads pendingAction before clearing it, so repeated clicks under the same model report
         * the action only once. For example, action 5 is passed on the first click and 0 on the
         * next. Touch clicks stay blocked until the posted runnable restores clickability.
         */
        override fun onClick(v: View) {
            this.v.isClickable = false
            layout.bottomListener?.onPrimaryClick(layout.pendingAction)
            layout.pendingAction = 0
            this.v.postDelayed(EnableClickableRunnable(this.v), interval)
        }

        private class EnableClickableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    // Disables the view for the given interval after each click
    private class SecondaryClickListener(
        private val v: View,
        private val interval: Long,
        private val layout: LiveRtcLayout
    ) : OnClickListener {
        /**
         * Passes no action and leaves pendingAction untouched, unlike the first button.
         */
        override fun onClick(v: View) {
            this.v.isClickable = false
            layout.bottomListener?.onSecondaryClick()
            this.v.postDelayed(EnableClickableRunnable(this.v), interval)
        }

        private class EnableClickableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }


    /**
     * Hides the description and both buttons first, so items from a previous model never linger. A
     * null list, or a list whose size is not 1 to 3, leaves everything hidden. Only the item at
     * index 0 can set pendingAction, and only when its type is 1.
     */
    private fun renderButtons(btn: PopMsgRtc) {
        binding?.tvDesc?.gone()
        binding?.tvAction1?.gone()
        binding?.tvAction2?.gone()
        val btn_list = btn.btn_list
        if (btn_list != null) {
            // With one item, type 1 makes it the first button, and any other type shows its title
            // as the description.
            if (btn_list.size == 1) {
                if (btn_list[0].type == 1) {
                    val action: Int = btn_list[0].action
                    pendingAction=action
                    binding?.tvAction1?.visible()
                    binding?.tvAction1?.text=btn_list[0].title
                }else{
                    setDesc(btn_list[0].title?:"")
                }
            }
            // With two items, the second is the second button when its type is 1, and otherwise
            // becomes the description.
            if (btn_list.size == 2) {
                if(btn_list[0].type == 1){
                    val action: Int = btn_list[0].action
                    pendingAction=action
                    binding?.tvAction1?.visible()
                    binding?.tvAction1?.text=btn_list[0].title
                }
                if(btn_list[1].type == 1){
                    binding?.tvAction2?.visible()
                    binding?.tvAction2?.text=btn_list[1].title
                }else{
                    setDesc(btn_list[1].title?:"")
                }
            }
            // With three items, the first two become buttons when their type is 1, and the third
            // shows as the description only when its type is 2.
            if (btn_list.size == 3) {
                if(btn_list[0].type == 1){
                    val action: Int = btn_list[0].action
                    pendingAction=action
                    binding?.tvAction1?.visible()
                    binding?.tvAction1?.text=btn_list[0].title
                }
                if(btn_list[1].type == 1){
                    binding?.tvAction2?.visible()
                    binding?.tvAction2?.text=btn_list[1].title
                }
                if(btn_list[2].type == 2){
                    setDesc(btn_list[2].title?:"")
                }
            }
        }
    }

    private fun setDesc(tip: String){
        binding?.tvDesc?.visible()
        binding?.tvDesc?.text=tip
    }

    /**
     * Removes line breaks from the name, so "A\nB" is shown as "AB". A failed avatar load shows a
     * fallback image instead.
     */
    private fun bindUser(it: WbsUserInfo) {
        binding?.tvName?.text =it.name?.replace("\n","")

        binding?.ivAvatar?.let { avatarView ->
            Glide.with(context)
                .load("https://oss.example/" + it.avatar)
                .error(2131689515)
                .transform(CircleCrop())
                .into(avatarView)
        }

        // Status 1 shows only the status icon. Status 2 also shows the network group with
        // des_network and a different icon. Any other status hides both.
        when(it.status){
            1->{
                binding?.groupNetwork?.gone()
                binding?.ivStatus?.visible()
                binding?.ivStatus?.setImageResource(2131232624)
            }
            2->{
                binding?.groupNetwork?.visible()
                binding?.ivStatus?.visible()
                binding?.tvNetwork?.text= it.des_network
                binding?.ivStatus?.setImageResource(2131232625)
            }
            else->{
                binding?.groupNetwork?.gone()
                binding?.ivStatus?.gone()
            }
        }
    }

    /**
     * A null model or a null user_info changes nothing, so the previous content stays on screen,
     * and buttons are rendered only together with the user.
     */
    fun setModel(rtcModel: PopMsgRtc?){
        rtcModel?.let {data->
            data.user_info?.let {
                bindUser(it)
                renderButtons(data)
            }
        }
    }

    /**
     * onPrimaryClick receives the first item's action, or 0 once that action has been consumed or
     * reset.
     */
    interface BottomListener {
        fun onSecondaryClick()
        fun onPrimaryClick(action: Int)
    }
}
