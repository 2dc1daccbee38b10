/*
 * This screen lets the user choose an avatar frame, a dynamic tag and top badges, previews the
 * choices in the header, and saves them. Each onResume asks DressedModel for the dressing info,
 * and the observer in createObserver stores the result in dressedBean and calls updateUI. updateUI
 * draws the preview, records the saved frame and tag IDs, marks them def_selected, and posts the
 * lists to the pager pages over MessageBus. The public updateAdorn, updateTag and configBadge
 * refresh the preview and the submit button as choices change. Submit sends the flagged IDs to
 * saveDressedInfo, and a successful save refetches.
 */
package com.talletra.goddess.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityDressedBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity
import com.talletra.goddess.ui.live.video.ui.adapter.MyPagerAdapter
import com.talletra.goddess.ui.mine.bean.DressedBean
import com.talletra.goddess.ui.mine.fragment.BadgeTagFragment
import com.talletra.goddess.ui.mine.fragment.DynamicTagFragment
import com.talletra.goddess.ui.mine.fragment.PictureFrameFragment
import com.talletra.goddess.ui.mine.mode.DressedModel
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import com.flyco.tablayout.listener.OnTabSelectListener
import app.ui.gone
import app.ui.onClickable
import app.ui.onDisabled
import app.ui.setShapeBackground
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.styleTabs
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.DisplayUtils2

/**
 * 个性装饰
 */
class DressedActivity @JvmOverloads constructor(
    private val layoutId: Int = R.layout.activity_dressed
) : BaseVmActivity() {

    /**
     * Bound through the viewBinding delegate to the view whose ID is R.id.root in this activity's
     * layout.
     */
    private val binding: ActivityDressedBinding by viewBinding(ActivityDressedBinding::bind, R.id.root)

    private lateinit var pagerAdapter: MyPagerAdapter
    /**
     * Last successful fetch result. It is null until the first success, and until then submit,
     * updateAdorn, updateTag and enableButton find no lists to work on.
     */
    var dressedBean: DressedBean? = null
    /**
     * Set by updateUI to the saved frame. enableButton compares the current is_selected flags
     * against this value to tell whether anything changed.
     */
    var selectedAdornId = 0 // 选择的装饰框ID
    var selectedTagId = 0 // 选择的动态标签ID
    private var tabIndex = 0
    /**
     * The order must match the fragments added in initView, because the adapter pairs titles and
     * pages by index.
     */
    private val titles = arrayListOf("头像框", "动态标签", "徽章")
    private var fragments = arrayListOf<Fragment>()
    private val viewModel: DressedModel by lazy { DressedModel() }
    /**
     * Created once and kept, so submit and configBadge read the same instance that the pager
     * shows.
     */
    private val badgeFragment: BadgeTagFragment by lazy { BadgeTagFragment() }
    /**
     * Image URLs of the badges currently drawn in leftLayout. updateUI compares this list with
     * userinfo.badge so it can skip rebuilding the views.
     */
    private val topBadgeList = arrayListOf<String>()

    override fun getLayoutId(): Int = layoutId

    override fun initToolBar() {
        super.initToolBar()
        setHeadVisibility(View.VISIBLE)
        setTitle("个性装扮")
        setRightIcon(R.drawable.ic_lucky_star)
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The index arrives as a string extra. If the extra is absent, the first tab is used.
        tabIndex = intent?.getStringExtra("tab_index")?.toInt() ?: 0
        binding.viewpager.setCanSwipe(true)
        // Clearing first keeps a repeated initView from adding the three pages twice.
        fragments.clear()
        fragments.add(PictureFrameFragment())
        fragments.add(DynamicTagFragment())
        fragments.add(badgeFragment)

        pagerAdapter = MyPagerAdapter(fragments,titles,supportFragmentManager)
        // With three pages, a limit of 3 keeps every page attached instead of destroying it when
        // the user moves between tabs.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayout.styleTabs(tabIndex)
        binding.viewpager.currentItem = tabIndex
        // Tab taps and swipes (the page listener below) both restyle the tabs, so the styling
        // follows whichever of the two moved the pager.
        binding.tabLayout.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tabLayout.styleTabs(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageSelected(p0: Int) {
                binding.tabLayout.styleTabs(p0)
            }

        })
    }

    override fun onClickListener() {
        tvTbRightTitle?.let { view ->
            view.setOnClickListener {
                // Clicks are blocked for one second so a double tap cannot open two
                // LuckyStarActivity screens.
                view.isClickable = false
                startActivity(
                    IntentBuilder
                        .putExtras(
                            Intent(this, LuckyStarActivity::class.java),
                            "type" to "2"
                        )
                )
                view.postDelayed({
                    view.isClickable = true
                }, 1000)
            }
        }

        binding.nameText.run {
            setOnClickListener {
                it.isClickable = false
                // If several entries are flagged, the last one wins. If none is flagged, the ID
                // that updateUI recorded is sent unchanged.
                dressedBean?.adorn_list?.filter { it.is_selected == 1 }
                    ?.forEach {
                        selectedAdornId = it.id
                    }
                dressedBean?.tag_list?.filter { it.is_selected == 1 }
                    ?.forEach { selectedTagId = it.id }
                val topBadgeIdList = ArrayList<Int>()
                // Badge IDs are sent in the order that getSelectedBadges returns them.
                badgeFragment.selectedBadges.forEach {
                    topBadgeIdList.add(it.id)
                }
                viewModel.saveDdorns(selectedAdornId, selectedTagId, topBadgeIdList)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume means changes made in LuckyStarActivity show up when the user
        // returns.
        viewModel.getDressedInfo()
    }

    override fun createObserver() {
        // VmResult only holds callbacks. The observer below maps each VmState to the matching
        // action itself and runs completeAction after both success and error.
        val dressedResult = VmResult<DressedBean>()
        dressedResult.onSuccess {
            dressedBean = it
            updateUI(it)
        }
        dressedResult.onError {
            ToastUtils.showShort(it.errorMsg)
        }
        viewModel.dressedInfoResult.observe(this, Observer<VmState<DressedBean>> { state ->
            when (state) {
                is VmState.Loading -> dressedResult.onLoading.invoke()
                is VmState.Success -> {
                    dressedResult.onSuccess.invoke(state.data)
                    dressedResult.onComplete.invoke()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    dressedResult.onError.invoke(state.error)
                    dressedResult.onComplete.invoke()
                }
            }
        })
        val saveResult = VmResult<String>()
        saveResult.onSuccess {
            // The refetch runs updateUI again, which records the new saved IDs and disables
            // submit.
            viewModel.getDressedInfo()
            ToastUtils.showShort("保存成功！")
            // A null payload is posted on "refreshLuckyStar2"; only the event itself carries
            // meaning.
            MessageBus
                .with<Any?>("refreshLuckyStar2")
                .post(null)
        }
        saveResult.onError {
            ToastUtils.showShort(it.errorMsg)
        }
        viewModel.saveResult.observe(this, Observer<VmState<String>> { state ->
            when (state) {
                is VmState.Loading -> saveResult.onLoading.invoke()
                is VmState.Success -> {
                    saveResult.onSuccess.invoke(state.data)
                    saveResult.onComplete.invoke()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    saveResult.onError.invoke(state.error)
                    saveResult.onComplete.invoke()
                }
            }
        })
        MessageBus
            .with<Any?>("refreshDressed")
            .observe(this, {
                initData()
            })
    }

    private fun updateUI(bean: DressedBean) {
        //加载头像
        binding.userAvatar.imgHeaderUrl = StringUtil.getWholeUrl(bean.userinfo?.avatar).orEmpty()
        binding.userAvatar.avatarAndFrameSize = 64f
        binding.userAvatar.enableFrame = 0
        // Submit starts disabled on each load because the freshly fetched state equals what is
        // saved.
        binding.nameText.onDisabled()
        binding.nameText.setShapeBackground("#abedec", DisplayUtils2.dpToPx(25, this))
        binding.levelText.text = bean.userinfo?.nickname
        // The description is applied only when it is non-null, so a null leaves the previous text.
        bean.userinfo?.user_des?.also { binding.coinText.text = it }
        // A selected frame with an empty reality_img still sets selectedAdornId but draws no frame
        // image.
        bean.adorn_list?.filter { it.is_selected == 1 }?.forEach { adorn ->
            if (!adorn.reality_img.isNullOrEmpty()) {
                binding.userAvatar.frameAvatar = StringUtil.getWholeUrl(adorn.reality_img).orEmpty()
            }
            selectedAdornId = adorn.id
        }
        LogUtils.e("topBadgeImgList====${topBadgeList}")
        LogUtils.e("it.userinfo?.badg====${bean.userinfo?.badge}")
        // List equality compares the elements in order. For example, ["a","b"] against ["a","b"]
        // skips the rebuild, while a null badge list is never equal, so the views are cleared.
        if (topBadgeList != bean.userinfo?.badge) {
            binding.leftLayout.removeAllViews()
            bean.userinfo?.badge?.forEach {
                addBadgeView(it)
            }
        }
        // The list is seeded only while empty. After that, only configBadge replaces its contents.
        if (topBadgeList.isEmpty()){
            bean.userinfo?.badge?.also { topBadgeList.addAll(it) }
        }
        bean.tag_list?.forEach { tag ->
            if (tag.is_selected == 1) {
                selectedTagId = tag.id // 初始化 selectedTagId
            }
            // A tag with id 0 shows the user's text description. Any other selected tag shows its
            // image instead.
            if (tag.id == 0) {
                if (tag.is_selected == 1) {
                    binding.coinText.visible()
                    binding.avatarImage.gone()
                    binding.coinText.text = dressedBean?.userinfo?.user_des
                }
            } else {
                if (tag.is_selected == 1) {
                    binding.coinText.gone()
                    binding.avatarImage.visible()
                    if (tag.is_selected == 1) {
                        Glide.with(this).load(StringUtil.getWholeUrl(tag.reality_img).orEmpty())
                            .into(binding.avatarImage)
                    }
                }
            }
        }
        // def_selected marks the saved choice. It is set before the lists are posted below, so the
        // receivers get the flags.
        bean.adorn_list?.filter { it.id == selectedAdornId }?.forEach {
            it.def_selected = true
        }
        bean.tag_list?.filter { it.id == selectedTagId }?.forEach {
            it.def_selected = true
        }
        MessageBus
            .with<Any?>("initPicture")
            .post(bean.adorn_list)
        MessageBus
            .with<Any?>("initTag")
            .post(bean.tag_list)
        MessageBus
            .with<Any?>("initBadge")
            .post(bean.badge_list)
        MessageBus
            .with<Any?>("badgeMaxNum")
            .post(bean.badge_max_num)
    }

    /**
     * pos indexes adorn_list directly and must be in range. An entry with id 0 calls
     * setEnableFrame(4) instead of drawing a frame.
     */
    fun updateAdorn(pos: Int) {
        dressedBean?.adorn_list?.let {
            if (it[pos].id == 0) {
                binding.userAvatar.enableFrame = 4
            } else {
                binding.userAvatar.enableFrame = 0
                if (it[pos].is_selected == 1) {
                    binding.userAvatar.frameAvatar = StringUtil.getWholeUrl(it[pos].reality_img).orEmpty()
                }
            }
        }
        enableButton()
    }

    /**
     * pos indexes tag_list directly. Id 0 switches the preview back to the description text, and
     * other IDs show the tag image when the entry is flagged is_selected.
     */
    fun updateTag(pos: Int) {
        dressedBean?.tag_list?.let {
            if (it[pos].id == 0) {
                binding.coinText.visible()
                binding.avatarImage.gone()
                binding.coinText.text = dressedBean?.userinfo?.user_des
            } else {
                binding.coinText.gone()
                binding.avatarImage.visible()
                if (it[pos].is_selected == 1) {
                    Glide.with(this).load(StringUtil.getWholeUrl(it[pos].reality_img).orEmpty())
                        .into(binding.avatarImage)
                }
            }
        }
        enableButton()
    }

    /**
     * Submit is enabled only when an entry other than the saved one is flagged. Example: the saved
     * frame is 5 and frame 7 now has is_selected 1, so adornHasSelected is true and the button
     * turns clickable.
     */
    fun enableButton() {
        val adornHasSelected =
            dressedBean?.adorn_list?.any { it.id != selectedAdornId && it.is_selected == 1 }
                ?: false
        val tagHasSelected =
            dressedBean?.tag_list?.any { it.id != selectedTagId && it.is_selected == 1 } ?: false
        if (adornHasSelected || tagHasSelected) {
            binding.nameText.onClickable()
            binding.nameText.setShapeBackground("#00D8D3", DisplayUtils2.dpToPx(25, this))
        } else {
            binding.nameText.onDisabled()
            binding.nameText.setShapeBackground("#abedec", DisplayUtils2.dpToPx(25, this))
        }
    }

    //添加徽章UI
    private fun addBadgeView(imgUrl: String) {
        val view = ImageView(this)
        view.tag = imgUrl
        // The same 32dp value is used for both width and height of the badge icon.
        val margin = DisplayUtils2.dpToPx(32, this)
        val topIconParams = LinearLayout.LayoutParams(margin, margin)
        topIconParams.setMargins(DisplayUtils2.dpToPx(4, this), 0, 0, 0)
        Glide
            .with(this)
            .load(StringUtil.getWholeUrl(imgUrl).orEmpty())
            .into(view)
        view.layoutParams = topIconParams
        binding.leftLayout.addView(view)
    }

    //按所选徽章更新UI
    fun configBadge(isEnable: Boolean) {
        if (isEnable) {
            binding.nameText.onClickable()
            binding.nameText.setShapeBackground("#00D8D3", DisplayUtils2.dpToPx(25, this))
        } else {
            binding.nameText.onDisabled()
            binding.nameText.setShapeBackground("#abedec", DisplayUtils2.dpToPx(25, this))
        }
        binding.leftLayout.removeAllViews()
        topBadgeList.clear()
        // Selected badges with no reality_img are left out of both topBadgeList and the row.
        badgeFragment.selectedBadges.forEach { item ->
            item.reality_img?.also {
                topBadgeList.add(it)
                addBadgeView(it)
            }
        }
    }

    override fun setProperties() {
        eventName = "UserAdornView"
        // "个人中心" is a default referrer, used only when none is set. It is assigned before
        // super.setProperties so the default is in place when that runs.
        if (referName == null) {
            referName = "个人中心"
        }
        super.setProperties()
    }
}
