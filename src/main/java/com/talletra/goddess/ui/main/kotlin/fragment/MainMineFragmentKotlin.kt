/*
 * Shows the signed-in user's profile header and the list of account entries, and routes each entry
 * tap to its destination page. initViews registers for EventBus events, draws the logged-out
 * header when needed and wires pull-to-refresh to initData, which asks the view model for the
 * profile. The observer in startObserve stores each delivered profile in mineInfoEntity, stops the
 * spinner, fills the header and shows or hides entries by the profile's switches. Most taps pass
 * the same login, phone binding and teen mode checks before opening a page. Payment, login and
 * logout events either reload the profile or reset the header.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import eventbus.EventBusHelper
import eventbus.MessageBus
import app.ui.gone
import app.ui.goneAll
import app.ui.visible
import app.ui.visibleAll
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.beans.mine.MineInfoEntity
import com.talletra.goddess.databinding.FragmentMineLayoutNewBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity
import com.talletra.goddess.mvvm.mine.activity.PersonalInfoActivity
import com.talletra.goddess.ui.consult.activity.MineGiftPackActivity
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarRecordActivity
import com.talletra.goddess.ui.main.kotlin.vm.MainMineFragmentViewModel
import com.talletra.goddess.ui.mine.activity.MineCollectActivity
import com.talletra.goddess.ui.mine.activity.MineDiscountCardCenterActivity
import com.talletra.goddess.ui.mine.activity.MineOrderActivity
import com.talletra.goddess.ui.mine.activity.MineSettingActivity
import com.talletra.goddess.ui.mine.activity.NewDailyFortuneDiaryHistoryActivity
import com.talletra.goddess.ui.mine.activity.ShippingAddressListActivity
import com.talletra.goddess.ui.mine.activity.MessageCenterActivity
import com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.StatusBarUtils
import win.regin.utils.MmKvUtils

/**
 * 个人中心页面
 */
class MainMineFragmentKotlin : BaseFragmentKt<FragmentMineLayoutNewBinding>(){

    /**
     * Holds the last profile delivered by viewModel.mineInfo and is assigned only in the observer
     * in startObserve. Until the first load completes it is uninitialized, so settingLogInState
     * and onVipClick test ::mineInfoEntity.isInitialized before reading it.
     */
    private lateinit var mineInfoEntity: MineInfoEntity

    /**
     * Resolved lazily through Koin's viewModel() delegate; getCurrentViewModel returns this same
     * instance, so the base fragment works with the one that loads the profile.
     */
    private val viewModel: MainMineFragmentViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_layout_new
    }

    override fun initViews() {
        // Paired with unregister in onDestroyView, so onEventMainThread receives events only while
        // the view exists, and each view creation registers exactly once.
        EventBusHelper.getInstance().register(this)
        
        // 设置未登录状态的UI
        if (UserInstance.isLoggedOut) {
            // Only the logged-out case is drawn up front; the logged-in header waits for a profile
            // to arrive through the observer in startObserve.
            settingLogOutState()
        }
        
        // 设置下拉刷新
        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.color_FFACB2)
            )
            // A pull gesture reruns initData: when logged in it keeps the spinner on and reloads,
            // and when logged out it just stops the spinner.
            setOnRefreshListener {
                initData()
            }
        }
        // The frame flag starts at 0 here and is set to 4 only by settingLogOutState; the size 70f
        // matches the value settingLogInState passes to AvatarLabelHelper.setAvatar.
        binding.avatarView.enableFrame = 0
        binding.avatarView.avatarAndFrameSize = 70f

        // Must run after binding is available; it offsets the profile card below the status bar
        // and attaches every entry row to its click handler.
        initViews2()
    }

    /**
     * 获取星盘配置
     */
    private fun getAstroBaseInfo2(): AstroBaseSettingInfoEntity {
        // Reads the chart configuration anew on each call; it is reached only when sun, moon and
        // ascendant are all present.
        return AstroResourceUtils.loadBaseSettingInfo(context)
    }
    
    override fun initData() {
        // 如果已登录，才加载用户信息
        if (!UserInstance.isLoggedOut) {
            // The spinner is turned on before the request and turned off by the mineInfo observer
            // once a profile is delivered.
            binding.refreshLayout.isRefreshing = true
            viewModel.getMineInfo()
        } else {
            // Logged out: no request is made, so the spinner that a pull gesture started is
            // cleared here.
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    override fun startObserve() {
        // Each delivered profile replaces mineInfoEntity before the UI is redrawn; the assignment
        // must come first because settingLogInState and updateEntryVisibility both read the field.
        viewModel.mineInfo.observe(this) { entity ->
            mineInfoEntity = entity
            binding.refreshLayout.isRefreshing = false
            settingLogInState()
            // updateEntryVisibility reads mineInfoEntity without an initialization check, so it
            // may be called only after the assignment above.
            updateEntryVisibility()
        }

        // When the lambda below runs for the "update_gender" key, the profile is reloaded only
        // while logged in, so the sex icon follows the new value.
        MessageBus.get("update_gender").observe(this, Observer<String> {
            if (!UserInstance.isLoggedOut) {
                viewModel.getMineInfo()
            }
        })
    }

    /**
     * Unlike initData, this leaves the refresh spinner untouched and, when logged out, redraws the
     * logged-out header instead of only stopping the spinner; it is the path taken by the login
     * and VIP payment events.
     */
    private fun loadMineData() {
        if (!UserInstance.isLoggedOut) {
            viewModel.getMineInfo()
        } else {
            // 未登录状态时只显示默认UI，不调用接口
            settingLogOutState()
        }
    }

    private fun initViews2() {
        val binding2 = binding
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        // The cast assumes profileCard sits inside a RelativeLayout. The top margin is the status
        // bar height plus the result of DisplayUtils.dp2px(30f); for example, a status bar of 72
        // and a dp2px result of 90 give 162.
        val layoutParams = binding2.profileCard.layoutParams as RelativeLayout.LayoutParams
        LogUtils.e("getStatusBarHeight:$statusBarHeight")
        layoutParams.topMargin = statusBarHeight + DisplayUtils.dp2px(30f)
        // Assigning layoutParams back is what makes the view pick up the new margin; editing the
        // object alone does not request a new layout.
        binding2.profileCard.layoutParams = layoutParams

        // Each row is mapped to its handler here, and the handler alone decides the destination,
        // so this table is the place to check which row opens which page.
        binding2.tarotLayout.setOnClickListener { onPersonalInfoClick(it) }
        binding2.headerLayout.setOnClickListener { onVipClick(it) }
        binding2.followLayout.setOnClickListener { onOrderClick(it) }
        binding2.inviteLayout.setOnClickListener { onMessageClick(it) }
        binding2.reportLayout.setOnClickListener { onCollectClick(it) }
        binding2.noticeLayout.setOnClickListener { onWalletClick(it) }
        binding2.fortuneLayout.setOnClickListener { onGiftPackClick(it) }
        binding2.rechargeLayout.setOnClickListener { onDiscountCardClick(it) }
        binding2.vipLayout.setOnClickListener { onLuckyStarClick(it) }
        binding2.feedbackLayout.setOnClickListener { onCourseClick(it) }
        binding2.likeLayout.setOnClickListener { onContributeListClick(it) }
        binding2.aboutLayout.setOnClickListener { onDiaryClick(it) }
        binding2.orderLayout.setOnClickListener { onAddressClick(it) }
        binding2.couponLayout.setOnClickListener { onFeedbackClick(it) }
        // onSettingClick is the only handler with no login, phone or teen mode check.
        binding2.fansLayout.setOnClickListener { onSettingClick(it) }
        // Whether this row is visible depends on is_live_admin in updateEntryVisibility; it is
        // hidden in the logged-out state.
        binding2.coinLayout.setOnClickListener { onLiveAdminClick(it) }
    }

    /**
     * 更新用户信息显示
     */
    @SuppressLint("SetTextI18n")
    private fun settingLogInState() {
        val binding2 = binding
        // The placeholder nickname and grey archive text are written before the initialization
        // check, so with no profile loaded yet the header shows these defaults and the method
        // stops there.
        binding2.cityText.text = "小准准"
        binding2.signatureText.setTextColor(ContextCompat.getColor(binding2.signatureText.context,R.color.color_999999))
        binding2.signatureText.text = "未获取档案信息"
        if (!::mineInfoEntity.isInitialized) return
        val entity = mineInfoEntity
        // 通知其他页面刷新头像
        MessageBus.get("refreshAvatar").post(entity.avatar)
        // A null avatar is stored as an empty string, so the value under the "avatar" key is never
        // null.
        MmKvUtils.put("avatar", entity.avatar ?: "")
        // 加载头像
        AvatarLabelHelper.setAvatar(binding2.avatarView, entity.avatar, 70f, entity.avatar_adorn)
        // 徽章
        AvatarLabelHelper.setBadgeLabels(binding2.labelList, entity.badge ?: ArrayList())
        // 加载昵称
        binding2.cityText.text = entity.name
        // 性别图标显示
        binding2.iconDecor.visibility = if (entity.sex == 0) View.GONE else View.VISIBLE
        // sex 0 hides the icon, 1 shows ic_male, and any other non-zero value shows ic_female; for
        // example, 2 gives ic_female.
        binding2.iconDecor.setImageResource(if (entity.sex == 1) R.drawable.ic_male else R.drawable.ic_female)

        val sun = entity.sun
        val moon = entity.moon
        val asc = entity.asc
        // All three placements must be non-empty. If any one is null or empty the text reads
        // "暂无档案信息" and the chart configuration is not loaded at all.
        if (sun.isNullOrEmpty() || moon.isNullOrEmpty() || asc.isNullOrEmpty()) {
            binding2.signatureText.text = "暂无档案信息"
        } else {
            val sunStr =
                AstroResourceUtils.buildSunMoonRisingTextWithSeparator(getAstroBaseInfo2(),sun, moon, asc, " ")
            // A null or empty result from the text builder falls back to "星盘配置未知".
            binding2.signatureText.text = if (sunStr.isNullOrEmpty()) "星盘配置未知" else sunStr
        }
        // 显示ID，点击复制
        val uen = entity.uen
        // When uen is null or empty this block neither hides the ID row nor clears its text, so
        // whatever was shown before stays; only settingLogOutState hides the row.
        if (!uen.isNullOrEmpty()) {
            val personIdOuterView = binding2.infoContainer
            personIdOuterView.visible()
            personIdOuterView.setOnClickListener {
                // The copied value is read back from ageText at click time with the "ID:" prefix
                // removed. With uen " 12345 " the label becomes "ID:12345" and "12345" is copied.
                ClipboardUtils.copy(
                    binding2.ageText.text.toString().replace("ID:", ""), personIdOuterView.context
                )
                ToastUtils.showShort("已复制")
            }
            binding2.ageText.text = "ID:" + uen.trim()
        }
        // 根据VIP状态调整显示
        when (entity.vip_status) {
            // Status 1 hides the VIP badge, level, expiry and cap and shows the hint with
            // open_vip42, the same text the logged-out state uses.
            1 -> {
                goneAll(binding2.iconGender, binding2.likeCountText, binding2.followCountText, binding2.iconGift)
                binding2.fansCountText.text = getText(R.string.open_vip42)
                binding2.fansCountText.visible()
            }
            // Status 2 fills level and expiry only when vip is non-null; vip_level 3 renders
            // "LV3会员". The VIP badge and cap are shown together with level and expiry.
            2 -> {
                entity.vip?.let { vip ->
                    visibleAll(binding2.iconGender, binding2.likeCountText, binding2.followCountText, binding2.iconGift)
                    binding2.fansCountText.gone()
                    binding2.likeCountText.text = "LV${vip.vip_level}会员"
                    binding2.followCountText.text = "会员有效期：${vip.vip_expire_date}"
                }
            }
            // Status 3 hides the VIP details and shows status_prohibited in the hint. Any value
            // other than 1, 2 or 3 changes none of the VIP views, so the previous state stays.
            3 -> {
                binding2.iconGender.gone()
                goneAll(binding2.likeCountText, binding2.followCountText, binding2.iconGift)
                binding2.fansCountText.visible()
                binding2.fansCountText.text = binding2.fansCountText.context.getString(R.string.status_prohibited)
            }
        }
        // 未读消息提示
        binding2.iconLevel.visibility =
            if (entity.msg_count > 0) View.VISIBLE else View.GONE
        // The astrologer mark follows isIs_astr on every load, so a profile that drops the flag
        // hides it again.
        if (entity.isIs_astr) {
            binding2.iconStar.visible()
        } else {
            binding2.iconStar.gone()
        }
    }
    
    /**
     * 显示未登录状态的UI
     */
    private fun settingLogOutState() {
        // Resets every user-specific view so nothing from the previous account stays visible. The
        // ID text in ageText is not cleared; only its row is hidden.
        binding.let { binding2 ->
            // 设置默认昵称
            binding2.cityText.text = "点击登录"
            // 设置默认头像
            binding2.avatarView.civAvatar?.setImageResource(R.drawable.ic_avatar_default)
            // 设置默认占星数据
            binding2.signatureText.setTextColor(ContextCompat.getColor(binding2.signatureText.context,R.color.color_333333))
            binding2.signatureText.text = "登录更精彩"
            // The flag is 4 here, whereas initViews sets it to 0 for the logged-in layout.
            binding2.avatarView.enableFrame = 4
            // 清除所有徽章
            binding2.labelList.clearLabels()
            // 隐藏用户相关信息
            goneAll(
                binding2.iconGift,
                binding2.iconDecor,
                binding2.iconGender,
                binding2.infoContainer,
                binding2.likeCountText,
                binding2.followCountText,
                binding2.iconStar
            )
            binding2.fansCountText.visible()
            binding2.fansCountText.text = getText(R.string.open_vip42)
            // These are the optional rows that updateEntryVisibility would otherwise show from the
            // profile switches.
            binding2.feedbackLayout.gone()
            binding2.likeLayout.gone()
            binding2.divider.gone()
            binding2.coinLayout.gone()
            binding2.iconLevel.gone()
            binding2.couponLayout.gone()
        }
    }
    
    /**
     * 更新列表项可见性，根据设置开关
     */
    private fun updateEntryVisibility() {
        // Each switch is compared with exactly 1, so 0 or any other value hides the entry.
        // is_live_admin drives both the row and its TopLine view, so they always appear together.
        binding.feedbackLayout.visibility =
            if (mineInfoEntity.my_course_switch == 1) View.VISIBLE else View.GONE
        binding.divider.visibility =
            if (mineInfoEntity.is_live_admin == 1) View.VISIBLE else View.GONE
        binding.coinLayout.visibility =
            if (mineInfoEntity.is_live_admin == 1) View.VISIBLE else View.GONE
        binding.likeLayout.visibility =
            if (mineInfoEntity.contribute_list_switch == 1) View.VISIBLE else View.GONE
        binding.couponLayout.visibility = if (mineInfoEntity.show_feedback == 1) View.VISIBLE else View.GONE
    }

    /**
     * 点击处理方法
     */
    private fun onCollectClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            // Every gated handler checks in the same order: when logged out it calls
            // navigateToLogin with a label naming the entry and stops; then an unbound phone opens
            // PersonalBindPhoneActivity; then teen mode shows a toast; only after all three is the
            // destination opened.
            navigateToLogin("我的-我的收藏")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 检查手机绑定状态
            if (!UserInstance.isBindPhone()) {
                val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
                bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(bindPhoneIntent)
            } else {
                // 跳转到收藏页面
                val collectIntent = Intent(context, MineCollectActivity::class.java)
                // Each destination started with an explicit Intent receives forward_address_name
                // "我的"; onMessageClick is the only handler that sends "个人中心".
                collectIntent.putExtras(bundleOf("forward_address_name" to "我的"))
                collectIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(collectIntent)
            }
        }
    }

    private fun onWalletClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            // The label passed to navigateToLogin is "我的-" plus the entry name, here the wallet.
            navigateToLogin("我的-我的钱包")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到钱包页面
            val walletIntent = Intent(context, MineWalletActivity::class.java)
            walletIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            walletIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Every Intent in these handlers carries FLAG_ACTIVITY_NEW_TASK before startActivity.
            startActivity(walletIntent)
        }
    }

    private fun onGiftPackClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            // Same gating order as the other handlers; only the label and the destination Activity
            // differ.
            navigateToLogin("我的-咨询礼包")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到咨询礼包页面
            val giftIntent = Intent(context, MineGiftPackActivity::class.java)
            giftIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            giftIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(giftIntent)
        }
    }

    private fun onDiscountCardClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-卡券中心")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到卡券中心页面
            val cardIntent = Intent(context, MineDiscountCardCenterActivity::class.java)
            cardIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            cardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(cardIntent)
        }
    }

    private fun onLuckyStarClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            // Teen mode is checked only after login and phone binding pass, so a logged-out user
            // in teen mode sees the login path, not the toast.
            navigateToLogin("我的-幸运星")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到幸运星记录页面
            val luckyStarIntent = Intent(context, LuckyStarRecordActivity::class.java)
            luckyStarIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            luckyStarIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(luckyStarIntent)
        }
    }

    private fun onCourseClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-我的课程")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // Course, contribution list, feedback and live admin pages open through
            // RouteUtils.openPage with a "local" target and a query string instead of an Intent;
            // every path carries need_auth=2 and no forward_address_name extra.
            RouteUtils.openPage(context, "local", "my_course?need_auth=2")
        }
    }

    private fun onContributeListClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-我的课程")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // The query passes dalsaria_not_show_nav=1 and dalsaria_nav_text_color=1 along with
            // need_auth=2, exactly as written.
            RouteUtils.openPage(context, "local", "contribute_list?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&need_auth=2")
        }
    }

    private fun onDiaryClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-我的日记")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到每日运势日记历史页面
            val diaryIntent = Intent(context, NewDailyFortuneDiaryHistoryActivity::class.java)
            diaryIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            diaryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(diaryIntent)
        }
    }

    private fun onAddressClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-地址管理")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到地址管理页面
            val addressIntent = Intent(context, ShippingAddressListActivity::class.java)
            addressIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            addressIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(addressIntent)
        }
    }

    private fun onFeedbackClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-问题反馈")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // This page can be reached only when show_feedback is 1, because updateEntryVisibility
            // hides the row otherwise.
            RouteUtils.openPage(context, "local", "feedback?need_auth=2")
        }
    }

    private fun onSettingClick(v: View) {
        // Opens without checking login, phone binding or teen mode, so settings are reachable from
        // the logged-out state.
        val intent = Intent(context, MineSettingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun onLiveAdminClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-主播管理员")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到主播管理员页面
            RouteUtils.openPage(context, "local", "liver_page?page=my_liver_list&need_auth=2")
        }
    }

    private fun onPersonalInfoClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-个人中心")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到个人信息页面
            val personalInfoIntent = Intent(context, PersonalInfoActivity::class.java)
            personalInfoIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            personalInfoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(personalInfoIntent)
        }
    }

    /**
     * Unlike the other handlers, this one has no login step.
     */
    private fun onVipClick(v: View) {
        //需绑定手机
        if (!UserInstance.isBindPhone() && !UserInstance.isLoggedOut) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else if (UserInstance.isOpenTeenager) {
            ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
        } else {
            // 根据VIP状态决定跳转页面
            if (::mineInfoEntity.isInitialized && mineInfoEntity.vip_status == 2) {
                val bundle = Bundle()
                bundle.putString("forward_address_name", "我的")
                RouteUtils.openPageWithBundle(context, "local", "vip_center?from=1", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("forward_address_name", "我的")
                RouteUtils.openPageWithBundle(context, "local", "vip_center?from=2", bundle)
            }
        }
    }

    private fun onOrderClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-我的订单")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            // 跳转到订单页面
            val orderIntent = Intent(context, MineOrderActivity::class.java)
            orderIntent.putExtras(bundleOf("forward_address_name" to "我的"))
            orderIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(orderIntent)
        }
    }

    private fun onMessageClick(v: View) {
        // 检查登录状态
        if (UserInstance.isLoggedOut) {
            navigateToLogin("我的-我的消息")
            return
        }
        // 检查是否已绑定手机
        if (!UserInstance.isBindPhone()) {
            val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
            bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(bindPhoneIntent)
        } else {
            // 检查是否开启了青少年模式
            if (UserInstance.isOpenTeenager) {
                ToastUtils.showShortSafe(R.string.youth_mode_not_support_function)
                return
            }
            if (!UserInstance.isBindPhone()) {
                val bindPhoneIntent = Intent(context, PersonalBindPhoneActivity::class.java)
                bindPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(bindPhoneIntent)
            } else {
                val messageIntent = Intent(context, MessageCenterActivity::class.java)
                // The message center is the only destination that receives "个人中心" instead of "我的".
                messageIntent.putExtras(bundleOf("forward_address_name" to "个人中心"))
                messageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(messageIntent)
            }
        }
    }
    
    override fun onDestroyView() {
        // super.onDestroyView runs first, and unregistering afterwards matches the register call
        // in initViews, so the next initViews can register again.
        super.onDestroyView()
        EventBusHelper.getInstance().unregister(this)
    }
    
    /**
     * Delivered on the main thread, so the branches below can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        // A null event is ignored.
        if (eventCenter == null) return
        when {
            // VIP payment success and post-login refresh both reload through loadMineData; the
            // isAdded check skips the reload while the fragment is not attached.
            eventCenter.eventCode == BaseRequestCode.PERSON_VIP_PAY_SUCCESS_EVENTCODE || eventCenter.eventCode == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA -> {
                if (isAdded) {
                    loadMineData()
                }
            }
            // Logout resets the header at once without any request and does not touch the refresh
            // spinner.
            eventCenter.eventCode == BaseRequestCode.LOGOUT_UPDATE_UI -> {
                // 登出时更新UI
                settingLogOutState()
            }
        }
    }

}
