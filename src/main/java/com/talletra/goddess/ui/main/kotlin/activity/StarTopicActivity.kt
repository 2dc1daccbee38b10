/*
 * Shows a paged list of topics in a pull-to-refresh list, with a state layout covering loading,
 * empty and failed results. initData asks the view model for the first page; startObserve then
 * replaces or appends adapter rows from pageData and switches views by the integer state code.
 * Scrolling to the end asks for the next page, while pull-to-refresh and the failure retry both go
 * back through initData. Tapping a row either routes through RouteUtils or opens the topic detail
 * screen, and logs an analytics event. The file-level helper starts activities with extras chosen
 * by each value's runtime type.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.track2
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.goddess.GoddessAreaEntity
import com.talletra.goddess.databinding.ActivityStarTopicLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity
import com.talletra.goddess.ui.main.kotlin.adapter.StarTopicAdapter
import com.talletra.goddess.ui.main.kotlin.vm.StarTopicViewModel
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.visible
import win.regin.audio.player.AudioPlayerManager

class StarTopicActivity : BaseActivityKt() {

    /**
     * Lazy, so the layout is inflated and set as content on the first access of binding; the
     * lifecycle owner lets data-bound views follow LiveData changes.
     */
    private val binding: ActivityStarTopicLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityStarTopicLayoutBinding>(
            this,
            R.layout.activity_star_topic_layout
        ).apply {
            lifecycleOwner = this@StarTopicActivity
        }
    }

    private val viewModel: StarTopicViewModel by viewModel()

    private val adapterLazy: StarTopicAdapter by lazy {
        StarTopicAdapter()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
        // Passes true for the first page. Load-more passes false instead, so the initial load,
        // pull-to-refresh and retry all restart from the first page.
        viewModel.getTopicMoreInfo(true)
    }

    override fun startObserve() {
        viewModel.apply {
            // The refresh spinner is cleared on every page. isFirstPage decides whether rows
            // replace the list, after a load or refresh, or are appended after a load-more.
            getPageData().observe(this@StarTopicActivity) {
                binding.swipeRefreshLayout.isRefreshing = false
                if (isFirstPage()) {
                    adapterLazy.setList(it.data)
                } else {
                    adapterLazy.addData(it.data)
                }
                // loadMoreComplete lets the adapter fire load-more again. loadMoreEnd stops
                // further requests once the view model reports no more pages.
                if (isHasMore()) {
                    adapterLazy.loadMoreModule.loadMoreComplete()
                } else {
                    adapterLazy.loadMoreModule.loadMoreEnd()
                }
            }
            state.observe(this@StarTopicActivity) {
                // State codes: 0 shows the list, 1 shows the loading view in place of the list, 2
                // shows the empty view and 3 shows the failure view. Codes 2 and 3 only stop the
                // spinner and do not hide the list container.
                when (it) {
                    0 -> {
                        binding.stateLayout.gone()
                        binding.stateLayout.hideLoading()
                        binding.swipeRefreshLayout.visible()
                    }
                    1 -> {
                        binding.stateLayout.visible()
                        binding.stateLayout.showLoading()
                        binding.swipeRefreshLayout.gone()
                    }
                    2 -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.stateLayout.visible()
                        binding.stateLayout.showResultEmptyData()
                    }
                    3 -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.stateLayout.visible()
                        // Retry reloads from the first page through initData. The shown message is
                        // the view model's errorMsg.
                        binding.stateLayout.showFailedData(
                            errorText = errorMsg,
                            showBtn = true,
                            btnText = "点击重试~"
                        ) { initData() }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.toolbar.apply {
            titleText.text = getString(R.string.text_topic_title)
            leftButton.setOnClickListener {
                finish()
            }

            rightIcon.visible()
            rightIcon.setImageResource(R.drawable.my_topic_search_icon)
            // Disable the button while handling a click and re-enable it after a delay
            rightIcon.setOnClickListener {
                rightIcon.isClickable = false
                // With teenager mode on, a toast is shown instead of the search screen. Either way
                // the click lock set above is released after 1000 ms.
                if (UserInstance.isOpenTeenager) {
                    ToastUtils.showShortSafe(R.string.teenager_mode_un_open)
                } else {
                    startActivityWithExtras<SearchInteractiveActivity>(
                        "forward_address_name" to "互动",
                        "jumpType" to 3
                    )
                }
                rightIcon.postDelayed({ rightIcon.isClickable = true }, 1000L)
            }
        }
        adapterLazy.apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.getTopicMoreInfo(false)
            }

            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as GoddessAreaEntity
                // Type 5 entries are routed by their target and link with an announcement event.
                // Every other type opens the detail screen by the entity id with a topic-detail
                // event.
                if (entity.type == 5) {
                    val bundle = Bundle()
                    bundle.putString("forward_address_name", "话题列表页")
                    RouteUtils.jumpToTarget(
                        this@StarTopicActivity,
                        entity.target,
                        entity.link,
                        bundle
                    )
                    track2("公告点击")
                } else {
                    startActivityWithExtras<GoddessTopicDetailActivity>(
                        "contentId" to entity.id,
                        "forward_address_name" to "话题列表页"
                    )
                    track2("话题详情")
                }
            }
        }

        binding.swipeRefreshLayout.apply {
            // Starts spinning before the first page arrives. It is stopped when pageData delivers
            // a page or when state reaches 2 or 3.
            isRefreshing = true
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    R.color.common_color_accent_1
                )
            )
            setOnRefreshListener {
                initData()
            }
        }

        binding.recyclerView.apply {
            adapter = adapterLazy
            layoutManager = LinearLayoutManager(context)
            // The transparent 28 dp divider only adds vertical spacing between rows.
            addItemDecoration(
                RecycleViewDivider.Builder(context).setHeight(DisplayUtils.dp2px(28f).toFloat())
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
        }
    }


    override fun onPause() {
        super.onPause()
        AudioPlayerManager.getInstance().pause()
    }

    override fun setProperties() {
        // properties is accessed with a safe call, so the flag is added only when the base class
        // has created the map. When present, it always gets is_first_time set to true.
        setEventName("TopicListView")
        super.setProperties()
        properties?.put("\$is_first_time", true)
    }

}

// Starts activity T as a new task, putting the given pairs into its extras by value type
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Activity> Context.startActivityWithExtras(vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    val bundle = Bundle()
    for (pair in pairs) {
        // Int, String and the other specific types are matched before Serializable, which they
        // also implement, so they keep their typed put calls. A List value is cast to
        // ArrayList<String>, so it must be an ArrayList. A value matching no branch, including
        // null, is left out of the bundle.
        when (pair.second) {
            is Int -> bundle.putInt(pair.first, pair.second as Int)
            is Float -> bundle.putFloat(pair.first, pair.second as Float)
            is Double -> bundle.putDouble(pair.first, pair.second as Double)
            is Long -> bundle.putLong(pair.first, pair.second as Long)
            is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
            is String -> bundle.putString(pair.first, pair.second as String)
            is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
            is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
            is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
            is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
        }
    }
    intent.putExtras(bundle)
    // Assigning flags replaces any earlier flags with FLAG_ACTIVITY_NEW_TASK for every launch made
    // through this helper.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}
