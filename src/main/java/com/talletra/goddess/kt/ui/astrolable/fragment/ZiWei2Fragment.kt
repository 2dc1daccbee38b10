/*
 * Shows the Zi Wei reading for one archive: a two-column grid of summary cards, a vertical list of
 * detailed entries, a profile header and an optional row of action buttons. The archive id comes
 * from the fragment arguments or the current user, and initData loads it through ZiWeiViewModel.
 * createObserver turns each VmState the model emits into adapter lists and buttons. Two
 * MessageBus channels can switch the archive later through update, which reloads the data and
 * redraws the header. Tapping a summary card scrolls the outer scroll view to the list entry with
 * the same title_id.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.ZiWeiBean
import com.talletra.goddess.beans.archives.ZiWeiBeanItem
import com.talletra.goddess.databinding.FragmentZiweiDetailsLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.astrolable.view.AstroViewSharePopup
import com.talletra.goddess.kt.ui.astrolable.view.PayOrderDialog
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.adapter.ZiWeiInfoAdapter
import com.talletra.goddess.ui.answer.adapter.ZiWeiListAdapter
import com.talletra.goddess.ui.main.kotlin.vm.ZiWeiViewModel
import com.talletra.goddess.ui.mine.rectification.activity.StartRectificationActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.GridSpacingItemDecoration
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.dpToPx
import com.talletra.goddess.util.runIfHg
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmFragment
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2 as DisplayUtils

/**
 * The layout id is a constructor default, so newInstance builds the fragment with no arguments and
 * sets only its Bundle.
 */
class ZiWei2Fragment(override val layoutId: Int = R.layout.fragment_ziwei_details_layout) : BaseVmFragment() {

    /**
     * The binding is bound to the view with id root inside the inflated layout, so it is usable
     * only while that view exists.
     */
    private val binding: FragmentZiweiDetailsLayoutBinding by viewBinding(FragmentZiweiDetailsLayoutBinding::bind, R.id.root)
    private val infoAdapter: ZiWeiInfoAdapter by lazy {
        ZiWeiInfoAdapter()
    }
    private val listAdapter: ZiWeiListAdapter by lazy {
        ZiWeiListAdapter()
    }
    /**
     * Built lazily on first use and shared by initData, update, the like handler and
     * createObserver, so all of them load and observe the same ziWeiData.
     */
    val model: ZiWeiViewModel by lazy {
        ZiWeiViewModel()
    }
    private var archivesId: String? = null


    /**
     * Touch guards and click routes are set up here once per view, and the id is resolved before
     * initData needs it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The id is resolved only while still null, so an id already set by update is kept when
        // the view is rebuilt.
        if (archivesId == null) {
            archivesId = arguments?.getString("archivesId") ?: "0"
            // A missing argument becomes "0", and "0" falls back to the current user's archive id,
            // which may itself be null, leaving nothing to load.
            if (archivesId == "0") {
                archivesId = UserInfoUtils.getArchivesIdOrNull()
            }
        }
        LogUtils.e("initView:  archivesId:$archivesId")

        // each click disables the view for a second to block repeated taps
        val tvLook = binding.time
        tvLook.setOnClickListener {
            tvLook.isClickable = false
            activity?.let {
                it.startActivity(
                    Intent(it, AstroSingleActivity::class.java)
                        .fillIntentArguments("archives_id" to archivesId, "index" to 2)
                )
            }
            tvLook.postDelayed({ tvLook.isClickable = true }, 1000)
        }
        val tvUserSubContent = binding.birthTime
        tvUserSubContent.setOnClickListener {
            tvUserSubContent.isClickable = false
            // The launch is handed to runIfHg, so whether it starts depends on that helper, while
            // the one-second re-enable below runs either way.
            runIfHg({

                activity?.let {
                    it.startActivity(
                        Intent(it, StartRectificationActivity::class.java)
                            .fillIntentArguments("forward_address_name" to "测自我")
                    )
                }
            })
            tvUserSubContent.postDelayed({ tvUserSubContent.isClickable = true }, 1000)
        }

        val tvUserName = binding.userName
        tvUserName.setOnClickListener {
            tvUserName.isClickable = false
            activity?.let {
                it.startActivity(
                    Intent(it, ArchivesChoiceAndPackageActivity::class.java)
                        .fillIntentArguments("forward_address_name" to "我的星座")
                )
            }
            tvUserName.postDelayed({ tvUserName.isClickable = true }, 1000)
        }

        binding.scrollViewRightRecyclerView.also {
            // Two columns to match the GridLayoutManager below, with 11dp converted to pixels for
            // the current screen.
            it.addItemDecoration(GridSpacingItemDecoration(2, DisplayUtils.dpToPx(11, requireActivity()), false))

            it.layoutManager = GridLayoutManager(requireActivity(), 2)
            it.adapter = infoAdapter
        }
        binding.scrollViewLeftRecyclerView.also {

            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = listAdapter
        }
        // Matches on title_id, not position, because the summary grid and the detail list are
        // separate lists, and indexOfFirst returns -1 when no entry matches, which skips the
        // scroll.
        infoAdapter.setOnItemClickListener { adapter, view, position ->
            val listAdapter = listAdapter

            if (listAdapter != null) {
                val data = infoAdapter.getItem(position)
                val index = listAdapter.data.indexOfFirst {
                    it.title_id == data.title_id
                }
                if (index >= 0) {
                    scrollToItem(index)
                }

            }

        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ZiWeiBeanItem
            when (view.id) {
                R.id.tv_zan, R.id.iv_delete -> {
                    // The flag is flipped and redrawn before the request, so the view changes at
                    // once; e.g. "0" becomes "1" and the call then sends "2", while "1" becomes
                    // "0" and sends "1".
                    data.is_zan = if (data.is_zan == "1") "0" else "1"
                    adapter.notifyItemChanged(position)
                    model.praiseZiWei(data.title_id, if (data.is_zan == "1") "2" else "1")
                }

                R.id.tv_more -> {

                    // The share sheet slides up from the bottom and gets the entry's title,
                    // content and image.
                    XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(
                            AstroViewSharePopup(
                                requireActivity(),
                                data.title,
                                data.content,
                                null,
                                data.img,
                                false,
                                true,
                                true
                            )
                        )
                        .show()
                }
            }

        }


        if (UserInfoUtils.isHg()) {
            // INVISIBLE rather than gone, so the view still takes up its space in the layout.
            binding.time.visibility = View.INVISIBLE
        }



    }

    fun newInstance(archivesId: String?): ZiWei2Fragment {
        val args = Bundle()
        args.putString("archivesId", archivesId)
        val fragment = ZiWei2Fragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Reloads the model and records the new id first, then fills the header from the stored
     * archive, and changes nothing in the header if the manager returns null.
     */
    private fun update(it: String) {
        //全量更新
        model.loadZiWeiData(it)
        archivesId = it
        KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).getArchivesInfo(it)?.also {
            if (TextUtils.isEmpty(it.avatar)) {
                // With no avatar URL, the sign icon is picked from the integer before the first
                // "-" in sun; e.g. "7-..." gives 7.
                binding.avatar.civAvatar?.setImageResource(AstroResourceUtils.getSignIconDarkRes((it.sun.split("-")[0].toInt())))
            } else {
                binding.avatar.let { avatar ->
                    avatar.imgHeaderUrl = StringUtil.getWholeUrl(it.avatar) ?: ""
                    avatar.enableFrame = 4
                }
            }
            // A self archive shows a fixed label instead of its stored name.
            binding.userName.text = if (it.isself == 1) {
                "自己"
            } else {
                it.name
            }
            // Only a self archive, outside isHg, gets the calibration prompt; all others show
            // their birth data.
            if (it.isself == 1 && !UserInfoUtils.isHg()) {


                binding.birthTime.text = chooseByLogin("出生时间不准？快去校准生时 >", "出生时间不准？快去校准生辰 >")
                binding.birthTime.setTextColorRes(R.color.ysf_block_text_red)
            } else {
                // Uses the device's raw offset, which leaves out daylight saving, so the time
                // fields appear as stored.
                val dateTime2 = DateTime(it.year, it.month, it.day, it.hour, it.minute, DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset))


                // Gives e.g. "1990.05.01 08:30" followed by province, a space and city, with a
                // missing province or city replaced by an empty string.
                binding.birthTime.text = String.format(
                    dateTime2.toString("yyyy.MM.dd HH:mm") + (it.birth_province ?: "") + " " + (it.birth_city ?: "")
                )
                binding.birthTime.setTextColorRes(R.color.ysf_bg_red2)
                binding.birthTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

    }

    override fun createObserver() {
        // Both channels carry an archive id string and lead to the same full reload.
        MessageBus.get("5001").observe(this, Observer<String> {
            update(it)
        })
        MessageBus.get("5002").observe(this, Observer<String> {
            update(it)
        })
        val ziWeiData = model.ziWeiData
        val result = VmResult<ZiWeiBean>()
        result.onSuccess = { data ->
            infoAdapter.setList(data.summarize)
            listAdapter.setList(data.list)
            if (binding.leftScrollContent.childCount > 0) {
                binding.leftScrollContent.removeAllViews()
            }
            if (!UserInfoUtils.isHg() && data.btn_list != null && data.btn_list.isNotEmpty()) {
                // The first layout's contents are replaced by an empty LinearLayout with an 80dp
                // bottom margin.
                binding.content.removeAllViews()
                binding.content.addView(LinearLayout(requireActivity()).also { it ->
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
                        it.setMargins(0, 0, 0, DisplayUtils.dpToPx(80, requireActivity()))
                    }
                })

                binding.leftScrollContent.visible()
                // One button gets a different background from two or more.
                binding.leftScrollContent.setBackgroundResource(
                    if (data.btn_list.size == 1) R.drawable.shape_round_15_d5e0e9_alpha_30 else R.drawable.shape_round_ccffffff_15
                )
                data.btn_list.forEach { btnInfo ->
                    val layout = LayoutInflater.from(this.context).inflate(R.layout.item_alevel_bottom_view, null).apply {
                        // Width wraps and weight is 1, so the buttons share the row equally.
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).also {
                            it.gravity = Gravity.CENTER_VERTICAL
                        }
                        setOnClickListener {
                            isClickable = false
                            // A button with alert_info opens a 295dp-wide PayOrderDialog carrying
                            // the target and link; otherwise it routes straight to them.
                            if (btnInfo.alert_info != null) {
                                this@ZiWei2Fragment.context?.run {
                                    PayOrderDialog(this, btnInfo.alert_info, btnInfo.target, btnInfo.link)
                                        .showPopup(maxWidth = dpToPx(295))
                                }
                            } else {
                                RouteUtils.route(this@ZiWei2Fragment.context, btnInfo.target, btnInfo.link)
                            }
                            // Re-enabled after a second, matching the guard on the header views.
                            postDelayed({ isClickable = true }, 1000)
                        }

                        findViewById<GlideImageView>(R.id.img).loadImage(btnInfo.icon.toFullUrl())
                        findViewById<TextView>(R.id.tv).text = btnInfo.name
                    }
                    binding.leftScrollContent.visible()
                    binding.leftScrollContent.addView(layout)
                }
            } else {
                binding.leftScrollContent.gone()
            }
            result.onComplete = {}
            result.onComplete = {}
            result.onError = {}
        }
        // dispatch each view-model state to the matching result callback
        ziWeiData.observe(this) { state ->
            when (state) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    // The success callback always runs before the completion callback.
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        }

    }


    /**
     * One reused buffer; getLocationOnScreen writes x to index 0 and y to index 1 on each scroll.
     */
    val screenLocation = IntArray(2)
    /**
     * The lookup runs 200ms later on the scroll view's queue, and it works only if the target row
     * has a bound view holder at that moment; otherwise nothing scrolls.
     */
    private fun scrollToItem(position: Int) {
        try {
            binding.scrollView.postDelayed(Runnable {
                val viewHolder =
                    binding.scrollViewLeftRecyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder != null && viewHolder.itemView != null) {
                    LogUtils.d("scroll viewHolder.itemView.top", viewHolder.itemView.top)
                    viewHolder.itemView.getLocationOnScreen(screenLocation)
                    val top = binding.scrollView.scrollY

                    // Distance of the row below a 160dp line from the top of the screen; e.g. a
                    // row at y=900px with 160dp=480px gives d=420, so the view scrolls 420px past
                    // its current scrollY, and a row at or above that line is left alone.
                    val d = screenLocation[1] - DisplayUtils.dpToPx(160, requireActivity())
                    LogUtils.d("scroll rlocation[1]", screenLocation[1])
                    LogUtils.d("scroll rlocation[1] d ", d)
                    if (d > 0) {
                        binding.scrollView.smoothScrollTo(0, d + binding.scrollView.scrollY)
                    }
                }
            }, 200)
        } catch (e: java.lang.Exception) {
            LogUtils.e("scroll error !!!")
        }
    }

    /**
     * Loads only when initView resolved an id; a null id shows no data until an update arrives
     * from the bus.
     */
    override fun initData() {
        archivesId?.also {
            model.loadZiWeiData(it)
        }
    }
}
