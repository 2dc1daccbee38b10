/*
 * Shows a full-width centered lottery popup whose body is chosen once in onCreate from modeType: a
 * list of running lotteries with a countdown, a won-gift view, a losing view, or the list of lucky
 * users. Each body is inflated fresh and added to contentLayout, and the three non-list modes also
 * show a button that swaps the body for the lucky-users view. Prize and item clicks all go through
 * navigateTo, which picks an action from the link text. Only list mode creates the adapter, whose
 * countdown is cancelled on every dismiss and whose expiry closes the popup.
 */
package com.talletra.goddess.ui.live.video.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutLotteryBinding
import com.talletra.goddess.ui.live.video.bean.LotteryList
import com.talletra.goddess.ui.live.video.bean.PopAwardEnd
import com.talletra.goddess.ui.live.video.bean.PopAwardStart
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoLotteryModeAdapter
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.util.RouteUtils
import com.lxj.xpopup.core.CenterPopupView
import eventbus.MessageBus
import java.net.URLDecoder
import win.regin.utils.DisplayUtils2
import win.regin.utils.MmKvUtils

/**
 * popAwardStart feeds only the lottery list, popAwardEnd feeds the gift and lucky-users views, and
 * mLotteryTime is used only to build the adapter in mode.
 */
class LiveVideoLotteryPopup constructor(val mContext: Context,
                                        var modeType: LotteryMode? = LotteryMode.mode,
                                        private var popAwardStart: PopAwardStart? = null,
                                        private var popAwardEnd: PopAwardEnd? = null,
                                        private var mLotteryTime: Int = 0) : CenterPopupView(mContext) {

    /**
     * The constructor argument is not kept as a property, so onCreate switches on the constant
     * itself.
     */
    enum class LotteryMode(type: Int) {
        mode(0), winner(1), losing(2), list(3);
    }

    private val binding: LayoutLotteryBinding by viewBinding(LayoutLotteryBinding::bind, R.id.root)

    /**
     * Stays null outside mode, which is why every use goes through a safe call.
     */
    private var adapter: LiveVideoLotteryModeAdapter? = null

    private fun closePopup() {
        dismiss()
    }

    private fun createLuckyUsersView(): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottery_list, null, false)
        val rewardTextView = view.findViewById<TextView>(R.id.titleReward)
        val usersNameTextView = view.findViewById<TextView>(R.id.usersName)
        val checkDetailsTextView = view.findViewById<TextView>(R.id.checkDetails)
        rewardTextView.text = "幸运用户："
        // Set to true when any award user's uen equals the "uen" value stored in MmKvUtils; with
        // no award users it stays false.
        var isCurrentUserWinner = false
        popAwardEnd?.let {
            it.award_users?.forEach {users->
                if (users.uen == MmKvUtils.decodeStringOrEmpty("uen")){
                    isCurrentUserWinner = true
                }
            }
        }

        // Only a winner can open the prize link
        checkDetailsTextView.setOnClickListener {
            // Clicks are disabled for 1000 ms so repeated taps trigger at most one navigation.
            checkDetailsTextView.isClickable = false
            if (isCurrentUserWinner) {
                navigateTo(popAwardEnd?.target, popAwardEnd?.link)
            }
            checkDetailsTextView.postDelayed({
                checkDetailsTextView.isClickable = true
            }, 1000)
        }

        // Builds the label in one colour followed by the award name in another, with an empty name
        // when absent, and writes it to checkDetailsTextView, replacing any text there.
        SpanTextBuilder.create("")
                .setText("奖品：")
                .setForegroundColor(ContextCompat.getColor(context, R.color.BLACK_204))
                .setText(popAwardEnd?.award_name ?: "")
                .setForegroundColor(ContextCompat.getColor(context, R.color.BLUE_E5))
                .applyTo(checkDetailsTextView)

        val awardEnd = popAwardEnd
        if (awardEnd !=null && !awardEnd.award_users.isNullOrEmpty()) {
            val builder = StringBuilder("")
            popAwardEnd?.award_users?.forEach {
                // Each user adds its nickname, a comma and the view's current text; with users A
                // and B and empty text this gives "A,B,".
                builder.append(it.nickname).append(",").append(usersNameTextView.text)
            }
            val name = builder.toString().replace("\n", "")
            // Drops the last character, so "A,B," becomes "A,B".
            usersNameTextView.text = name.take(name.length - 1)
        } else {
            // Reached when popAwardEnd is null or has no award users.
            usersNameTextView.text = "很遗憾没有用户参与抽奖"
        }

        return view
    }

    private fun createLosingView(): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottery_losing, null, false)
        return view
    }

    private fun createListView(): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottery_mode, null, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_live_video_lottery_mode)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Passes popAwardStart's list, which may be null.
        adapter?.setList(popAwardStart?.list)
        // A tap acts on the item's des_info link and then closes the popup.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LotteryList
            navigateTo(item.des_info?.target, item.des_info?.link)
            closePopup()
        }
        // The adapter reports a Boolean, and only true closes the popup.
        adapter?.leftTimeListener = { leftTime ->
            if (leftTime) {
                closePopup()
            }
        }
        return view
    }

    private fun navigateTo(target: String?, link: String?) {
        // The first matching substring decides the action, and a null link or one matching none of
        // them does nothing.
        when {
            link != null && link.contains("live_comment") -> {
                // The extracted text is URL-decoded as UTF-8 before being posted.
                val comment: String = extractParam(link, "text=")
                MessageBus.get("11").post(URLDecoder.decode(comment,"UTF-8"))
            }
            link != null && link.contains("live_gift_position") -> {
                // For "...id=07&x" the value "07" becomes 7, which is posted as an Int; a
                // non-numeric value throws NumberFormatException.
                val id: String = extractParam(link, "id=").toInt().toString()
                MessageBus.get("12").post(id.toInt())
            }
            link != null && link.contains("discount_coupon_center") -> {
                RouteUtils.jumpTo(context,target,link)
            }
        }

    }

    // Value of the parameter starting at flag, up to the next '&' after it or the end of the link
    private fun extractParam(link: String, flag: String): String {

        // For "a?text=hi&b=1" with flag "text=" the substring is "text=hi", giving "hi". The flag
        // must be present, or substring throws.
        val start = link.indexOf(flag)
        val end = link.indexOf("&", start).let { if (it < 0) link.length else it }
        return link.substring(start,
                end).replace(flag, "")
    }


    private fun createGiftView(): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottery_top, null, false)
        val rewardTextView = view.findViewById<TextView>(R.id.titleReward)
        val giftNameTextView = view.findViewById<TextView>(R.id.checkDetails)
        giftNameTextView.setOnClickListener {
            giftNameTextView.isClickable = false
            navigateTo(popAwardEnd?.target, popAwardEnd?.link)
            giftNameTextView.postDelayed({
                giftNameTextView.isClickable = true
            }, 1000)
        }
        // Shows the award name, or nothing when it is null.
        popAwardEnd?.let { giftNameTextView.text = it.award_name ?: "" }
        return view
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after every dismiss, whatever the trigger, so the countdown never outlives the
        // popup.
        adapter?.cancelCountDown()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_lottery
    }

    /**
     * Uses the full screen width.
     */
    override fun getPopupWidth(): Int = DisplayUtils2.getScreenWidth(mContext)

    override fun onCreate() {
        super.onCreate()
        val tvClose = binding.firstText
        tvClose.setOnClickListener {
            tvClose.isClickable = false
            // Cancels the countdown before dismiss, which cancels it again.
            adapter?.cancelCountDown()
            closePopup()
            tvClose.postDelayed({
                tvClose.isClickable = true
            }, 1000)
        }
        val tvLosingLookList = binding.secondText
        tvLosingLookList.setOnClickListener {
            tvLosingLookList.isClickable = false
            // Hides the button, clears the current body and replaces it with the lucky-users view.
            binding.secondText.visibility = View.GONE
            binding.contentLayout.removeAllViews()
            binding.titleText.text = "幸运用户"
            binding.contentLayout.addView(createLuckyUsersView())
            tvLosingLookList.postDelayed({
                tvLosingLookList.isClickable = true
            }, 1000)
        }
        // Hidden by default, and only the winner, losing and list modes show it.
        binding.secondText.visibility = View.GONE
        when (modeType) {
            LotteryMode.mode -> {
                // The adapter must exist before createListView, which attaches it to the
                // RecyclerView.
                adapter = LiveVideoLotteryModeAdapter(mLotteryTime)
                binding.titleText.text = popAwardStart?.title
                binding.contentLayout.addView(createListView())
            }
            LotteryMode.winner -> {
                binding.secondText.visibility = View.VISIBLE
                binding.titleText.text = "好礼降临"
                binding.contentLayout.addView(createGiftView())
            }
            LotteryMode.losing -> {
                binding.secondText.visibility = View.VISIBLE
                binding.titleText.text = "很遗憾"
                binding.contentLayout.addView(createLosingView())
            }

            LotteryMode.list -> {
                binding.secondText.visibility = View.VISIBLE
                binding.titleText.text = "幸运用户"
                binding.contentLayout.addView(createLuckyUsersView())
            }

            // A null modeType leaves the title and body empty.
            null -> {}
        }
    }


}
