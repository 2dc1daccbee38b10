/*
 * Shows the scored relationship detail between the user's own archive and one other archive, with
 * score items, suggestions and an optional action button. initView reads the fragment arguments,
 * styles the category label from the comment value and wires navigation clicks. onResume asks
 * HomeTabThreeViewModel to load the detail, and createObserver fills both adapters and the text
 * views when relationDetail emits. vipLevel is written by the observer and read by the category
 * click. The headerText click passes "其他" in place of comment to the composite-choice screen.
 */
package com.talletra.goddess.kt.ui.archives

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentRelationDetailsLayoutBinding
import com.talletra.goddess.kt.ui.adapter.RelationDetailAdapter
import com.talletra.goddess.kt.ui.adapter.RelationSuggestAdapter
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.RelationBean
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.composite.activity.NewCompositeAstroChoiceActivity
import com.talletra.goddess.util.RouteUtils
import com.google.gson.Gson
import com.mivizo.project.mvvm.core.widget.dialog.newMessageDialog
import com.talletra.goddess.util.loadImageWithPlaceholder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.visibleOrGone
import app.ui.visible
import win.regin.base.BaseVmFragment
import win.regin.base.common.ClassTypeWrapper
import win.regin.base.common.IntentBuilder
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

/**
 * The layout id comes in through the constructor, defaulting to the relation-details layout, and
 * getLayoutId hands it back to BaseVmFragment.
 */
class RelationDetailFragment(@LayoutRes private val layoutId2 : Int = R.layout.fragment_relation_details_layout) : BaseVmFragment() {

    /**
     * The binding is built from the view whose id is R.id.root, so that id must exist in whichever
     * layout layoutId2 points to.
     */
    private val binding by viewBinding(FragmentRelationDetailsLayoutBinding::bind, R.id.root)

    private val homeViewModel: HomeTabThreeViewModel by viewModel()

    /**
     * Filled from the "rid" argument; it is sent to the view model and to every launched screen,
     * and it is compared against stored relation ids.
     */
    private var archivesId: String = ""
    /**
     * Selects the category styling in initView and is passed on as the "comment" extra; a headerText tap
     * passes "其他" in its place for that one launch only.
     */
    private var comment: String = ""
    private var name: String = ""
    private var avatar: String = ""
    /**
     * Stays 0 until the first response arrives, so a relationText tap before loading finishes always opens
     * the order screen.
     */
    private var vipLevel: Int = 0;

    /**
     * Both adapters are created lazily on first use and reused across every response.
     */
    private val detailAdapter: RelationDetailAdapter by lazy { RelationDetailAdapter() }
    private val suggestAdapter: RelationSuggestAdapter by lazy { RelationSuggestAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // A missing argument becomes the text "null", because toString on a null String? yields
        // "null" rather than an empty string.
        archivesId = arguments?.getString("rid").toString()
        comment = arguments?.getString("comment").toString()
        name = arguments?.getString("name").toString()
        avatar = arguments?.getString("avatar").toString()
        binding.relationText.text = name;

        // UserInfoUtils.isHg chooses which of two suffixes follows both tab labels, for example
        // "恋人关系" or "恋人合盘".
        val tag = if (UserInfoUtils.isHg()) "关系" else "合盘"

        binding.headerText.text = "大众$tag"
        // The three named categories get their own text, colours and left icon; "客户", "工作" and
        // "案例" share one style. Any other value, including "null", hides the relationText tab and its view
        // and only recolours the summary.
        when (comment) {
            "恋人" -> {
                binding.relationText.text = "恋人$tag"
                binding.relationText.setTextColor(Color.parseColor("#FF72A3"))
                binding.summaryText.setTextColor(Color.parseColor("#FF72A3"))
                binding.summaryText.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFEFF4"))
                binding.relationText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_love,
                    0,
                    0,
                    0
                )
            }

            "朋友" -> {
                binding.relationText.text = "朋友$tag"
                binding.relationText.setTextColor(Color.parseColor("#45E1AD"))
                binding.summaryText.setTextColor(Color.parseColor("#45E1AD"))
                binding.summaryText.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#EBFFF3"))
                binding.relationText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_frient,
                    0,
                    0,
                    0
                )
            }

            "客户", "工作", "案例" -> {
                binding.relationText.text = "事业$tag"
                binding.relationText.setTextColor(Color.parseColor("#A76EFF"))
                binding.summaryText.setTextColor(Color.parseColor("#A76EFF"))
                binding.summaryText.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F6F2FF"))
                binding.relationText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_work,
                    0,
                    0,
                    0
                )
            }

            else -> {
                binding.summaryText.setTextColor(Color.parseColor("#FFA973"))
                binding.dividerView.visibleOrGone(false)
                binding.relationText.visibleOrGone(false)
            }
        }

        // Each clickable view is disabled on tap and re-enabled 1000 ms later, so a quick double
        // tap cannot launch the same screen twice.
        binding.avatarImage.setOnClickListener {
            binding.avatarImage.isClickable = false
            activity?.let {
                it.startActivity(
                    IntentBuilder.putExtras(
                        Intent(it, AstroSingleActivity::class.java),
                        "archives_id" to UserInfoUtils.getMineArchivesId()
                    )
                )
            }
            binding.avatarImage.postDelayed({ binding.avatarImage.isClickable = true }, 1000)
        }

        binding.coverImage.setOnClickListener {
            binding.coverImage.isClickable = false
            activity?.let {
                it.startActivity(
                    IntentBuilder.putExtras(
                        Intent(it, AstroSingleActivity::class.java),
                        "archives_id" to archivesId
                    )
                )
            }
            binding.coverImage.postDelayed({ binding.coverImage.isClickable = true }, 1000)
        }

        // The name areas open AddArchivesActivity with an archive id, while the avatars open
        // AstroSingleActivity; layout 1 uses the user's own archive and layout 2 uses archivesId.
        binding.listLayout.setOnClickListener {
            binding.listLayout.isClickable = false
            activity?.let {
                it.startActivity(
                    IntentBuilder.putExtras(
                        Intent(it, AddArchivesActivity::class.java),
                        "archives_id" to UserInfoUtils.getMineArchivesId()
                    )
                )
            }
            binding.listLayout.postDelayed({ binding.listLayout.isClickable = true }, 1000)
        }

        binding.infoLayout.setOnClickListener {
            binding.infoLayout.isClickable = false
            activity?.let {
                it.startActivity(
                    IntentBuilder.putExtras(
                        Intent(it, AddArchivesActivity::class.java),
                        "archives_id" to archivesId
                    )
                )
            }
            binding.infoLayout.postDelayed({ binding.infoLayout.isClickable = true }, 1000)
        }

        binding.avatarImage.loadImageWithPlaceholder(
            StringUtil.getWholeUrl(UserInfoUtils.getAvatar()).orEmpty(),
            R.drawable.ic_default_head,
            R.drawable.ic_default_head
        )
        binding.coverImage.loadImageWithPlaceholder(StringUtil.getWholeUrl(avatar).orEmpty(), R.drawable.ic_default_head, R.drawable.ic_default_head)

        binding.headerText.setOnClickListener {
            binding.headerText.isClickable = false;
            // The public tab always opens the choice screen as the "其他" category, without checking
            // vipLevel.
            val savedComment = comment
            comment = "其他"
            openCompositeChoice()
            comment = savedComment
            binding.headerText.postDelayed({ binding.headerText.isClickable = true }, 1000)
        }

        binding.relationText.setOnClickListener {
            binding.relationText.isClickable = false;
            // A positive vip_level opens the composite choice. Any other value, such as 0, opens
            // MinePlaceOrderActivity with "g_type" set to 8.
            if (vipLevel > 0) {
                openCompositeChoice()
            } else {
                val currentActivity = requireActivity()
                currentActivity.startActivity(
                    IntentBuilder.putExtras(
                        Intent(currentActivity, MinePlaceOrderActivity::class.java),
                        "g_type" to 8
                    )
                )
            }
            binding.relationText.postDelayed({ binding.relationText.isClickable = true }, 1000)
        }

        binding.primaryList.layoutManager = LinearLayoutManager(context)
        binding.primaryList.adapter = detailAdapter
        // Suggestions scroll horizontally, while the score items in primaryList are stacked
        // vertically.
        binding.secondaryList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.secondaryList.adapter = suggestAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Each emission swaps the loading state for the data layout. Because onResume reloads,
        // this block runs again after every return to the screen.
        homeViewModel.relationDetail.observe(this) { resp ->
            binding.stateLayout.gone()
            binding.containerLayout.visible()

            //关系指数
            detailAdapter.setList(resp.score_data.list)
            //模糊类型
            detailAdapter.setDisplayMode(resp.is_unlock)
            // Cached here for the relationText click, which reads it later.
            vipLevel = resp.vip_level;

            // Shows the maximum after a slash next to the score, so score "86" with score_total
            // "100" reads as 86 /100.
            binding.emptyText.text = "/" + resp.score_data.score_total
            binding.statusText.text = resp.score_data.score
            binding.timeText.text = resp.score_data.score_suffix
            binding.summaryText.text = resp.score_data.tag_desc
            binding.detailText.text = resp.score_data.tip
            // The count is the size of suggest_data, so three suggestions show "（共3条）".
            binding.countText.text = "（共${resp.suggest_data.size}条）"

            // The VIP tag appears only when vip_level is 0 or below, the same case in which relationText
            // leads to the order screen.
            binding.badgeImage.visibleOrGone(resp.vip_level <= 0)
            suggestAdapter.setList(resp.suggest_data)
            suggestAdapter.setDisplayMode(resp.is_unlock)
            suggestAdapter.setImageHidden(resp.vip_level)

            // The button is hidden first on every response and shown again only when btn_data is
            // present. Its listener is replaced each time, so it always routes to the latest
            // target and link.
            binding.nameText.visibility = View.GONE
            val btnData = resp.btn_data
            if (btnData != null) {
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = btnData.name
                binding.nameText.setOnClickListener {
                    binding.nameText.isClickable = false;
                    RouteUtils.navigate(context, btnData.target, btnData.link)
                    binding.nameText.postDelayed({ binding.nameText.isClickable = true }, 1000)
                }
            }

            // The message dialog shows on every response whose toast_text is non-empty, so it can
            // appear again after each resume.
            if (!resp.toast_text.isNullOrEmpty()) {
                context?.let {
                    newMessageDialog(it, resp.toast_text, "知道了").show()
                }
            }

            // Store this relation in the locally saved list once and notify the archives page
            try {
                // Nothing is stored when the saved value is empty, so the first relation is only
                // recorded once some list has already been saved.
                val data = UserInfoUtils.getTodayValue()
                if (data.length > 0) {
                    val list: List<RelationBean>? =
                        Gson().fromJson(data, ClassTypeWrapper(RelationBean::class.java))
                    var sidebar: RelationBean? = null
                    if (list != null) {
                        for (item in list) {
                            // The match compares as strings. With stored rids 12 and 40, an
                            // archivesId of "40" is found and nothing is written, while "55" is
                            // not found and gets appended.
                            if (item.rid.toString() == archivesId) {
                                sidebar = item
                                break
                            }
                        }
                    }
                    if (null == sidebar) {
                        val newList = list?.toMutableList() ?: mutableListOf()
                        // archivesId must parse as an Int. Any exception here, or from the JSON
                        // parsing, is caught and ignored, leaving the saved list and the bus
                        // untouched.
                        newList.add(RelationBean(archivesId.toInt(), resp.recode_tip))
                        UserInfoUtils.setTodayValue(JsonUtils.toJson(newList))
                        // The bus message is posted only when a new entry was actually saved.
                        MessageBus.get("notifyRefreshSelfArchives").post("refreshSelfArchives")
                    }
                }
            } catch (e: Exception) {
            }


        }
    }

    /**
     * Runs before any data arrives and shows the loading state with the data layout hidden; the
     * observer reverses this when a response comes in.
     */
    override fun initData() {
        binding.stateLayout.showLoading(0, "加载中...")
        binding.stateLayout.visible()
        binding.containerLayout.gone()
    }

    override val layoutId: Int get() = layoutId2

    override fun onResume() {
        super.onResume()
        LogUtils.d("RelationDetailFragment ", "onResume")
        // Reloads on every resume, so changes made in the launched screens appear when the user
        // comes back.
        homeViewModel.getRelationDetail(archivesId)
    }

    /**
     * Passes both archivesId and the current comment; a headerText tap passes "其他" for its launch.
     */
    private fun openCompositeChoice() {
        val currentActivity = requireActivity()
        currentActivity.startActivity(
            IntentBuilder.putExtras(
                Intent(currentActivity, NewCompositeAstroChoiceActivity::class.java),
                "archives_id" to archivesId,
                "comment" to comment
            )
        )
    }


    /**
     * It is a member function, so it can only be called on an existing instance. It builds a
     * separate fragment whose arguments hold only "rid", which means comment, name and avatar read
     * as "null" in that fragment.
     */
    fun newInstance(
        archivesId: String?,
    ): RelationDetailFragment {
        val args = Bundle()
        args.putString("rid", archivesId)
        val fragment = RelationDetailFragment()
        fragment.arguments = args
        return fragment
    }
}
