/*
 * Shows a list of hot ranking entries fetched through LiveVideoViewMode, and lets a check box
 * switch the same RecyclerView between that list and a rules list. A request is sent each time the
 * fragment becomes visible to the user and on retry. createObserver routes the LiveData states
 * into a VmResult, whose success handler stores the rankings and redraws the ranking view. Rules
 * arrive separately on the "list_rules" message bus channel and are kept in rules, which is read
 * only when the rules view is shown.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.ActivityBangBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.HotRankingBean
import com.talletra.goddess.ui.live.video.bean.ListRules
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoHotRankingAdapter
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoHotRankingRulesAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.base.ext.setBoldTypeface
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils

class LiveVideoHotRankingFragment : BaseVmFragment() {

	override val layoutId: Int = 2131558487

	private val binding by viewBinding(ActivityBangBinding::bind, com.kwad.sdk.R.id.root)


	/**
	 * Holds the last rules object received from the message bus; it stays null until one arrives,
	 * and a null message never clears it.
	 */
	private var rules: ListRules? = null
	private var titleView: TextView? = null
	/**
	 * These lazy holders create the view model and adapters on first access through the getters
	 * below.
	 */
	private val viewModeLazy = lazy { LiveVideoViewMode() }
	private val adapterLazy = lazy { LiveVideoHotRankingAdapter() }
	private val rulesAdapterLazy = lazy { LiveVideoHotRankingRulesAdapter() }
	private val adapter: LiveVideoHotRankingAdapter
		get() = adapterLazy.value
	private val rulesAdapter: LiveVideoHotRankingRulesAdapter
		get() = rulesAdapterLazy.value
	private val viewMode: LiveVideoViewMode
		get() = viewModeLazy.value

	/**
	 * Holds the latest successful ranking result, so the ranking list can be restored after
	 * leaving the rules view.
	 */
	private var hotRankings: List<HotRankingBean>? = null

	override fun initData() {
	}

	/**
	 * Swaps the adapter on the single RecyclerView; the header is set before titleView is written
	 * because createHeaderView is what assigns titleView.
	 */
	private fun updateRulesView(isRulesShow: Boolean) {
		if (isRulesShow) {
			binding.checkBox.text = getString(2131886826)
			binding.recyclerView.adapter = rulesAdapter
			rulesAdapter.setHeaderView(createHeaderView())
			binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(2131232198, 0, 0, 0)
			titleView?.text = rules?.title
			rulesAdapter.setList(rules?.rules)
		} else {
			binding.checkBox.text = getString(2131886469)
			binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
			// Removes the header that was added when the rules view was shown.
			rulesAdapter.removeAllHeaderView()
			binding.recyclerView.adapter = adapter
			adapter.setList(hotRankings)
		}
	}

	override fun onUserVisible() {
		super.onUserVisible()
		viewMode.hotDay(getLiveId(), getLiveRecordId())
	}

	override fun onRetry() {
		super.onRetry()
		viewMode.hotDay(getLiveId(), getLiveRecordId())
	}

	/**
	 * Inflates a header without attaching it to the list, hides one child view, and keeps the
	 * title view so updateRulesView can fill it.
	 */
	fun createHeaderView(): View {
		val view =
			layoutInflater.inflate(2131559000, binding.recyclerView, false)
		view.findViewById<View>(2131368590).visibility = View.GONE
		titleView = view.findViewById(R.id.tvTitle)
		titleView?.setTextSizePx(16f);
		titleView?.setBoldTypeface()
		return view
	}

	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		binding.checkBox.visibility = View.VISIBLE
		binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
		// Checked shows the rules and unchecked shows the rankings; each toggle also sends a
		// tracking event with the ids converted to Int.
		binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
			track2("LiveAwardRuleView",
					"hoster_name" to UserInstance.userSign,
					"live_id" to UserInfoUtils.getLiveId().toInt(),
					"live_record_id" to UserInfoUtils.getLiveRecordId().toInt())
			updateRulesView(isChecked)
		}
	}

	override fun createObserver() {
		val result = VmResult<List<HotRankingBean>>().apply {
			onAppLoading {
				showProgress(bgColor = 2131100215)
			}
			onAppSuccess {
				hideLoading()
				// After the first success, loading is turned off and the ranking view is redrawn
				// while the check box is unchecked.
				showLoading(false)
				hotRankings = it
				if (!binding.checkBox.isChecked) {
					updateRulesView(false)
				}
			}
			onAppError {
				showProgress(false, 2131100215)
			}
		}
		// Dispatch each request state to the matching callback of the result
		viewMode.hotRankingLiveData.observe(this, Observer<VmState<List<HotRankingBean>>> { state ->
			when (state) {
				is VmState.Loading -> result.onLoading()
				is VmState.Success -> {
					result.onSuccess(state.data)
					// onComplete follows both success and error, so completion handling runs once
					// per finished request.
					result.onComplete()
				}
				is VmState.Error -> {
					LogUtil.e("error:" + state.error)
					result.onError(state.error)
					result.onComplete()
				}
			}
		})
		// Rules can arrive at any time; they are only shown the next time the rules view is
		// selected.
		MessageBus.get("list_rules")
			.observe(this, Observer<ListRules> {
				if (it != null) {
					this.rules = it
				}
			})
	}


}
