/*
 * Shows the user's archive packages in a pull-to-refresh list and routes taps on each row to a
 * detail screen, an edit screen or a delete confirmation. Loading starts in initData, and the view
 * model's packages LiveData, observed in createObserver, pushes each result into the adapter and
 * the empty-state views. Pull-to-refresh and a REFRESH_ARCHIVES_PACKAGE bus event both reload
 * through initData. The fragment registers on the event bus in initView and unregisters in
 * onDestroy, so those two calls must stay paired.
 */
package com.talletra.goddess.kt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.EventBusHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.databinding.FragmentCreateArchivesBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.adapter.PackageArchivesAdapter
import com.talletra.goddess.kt.ui.archives.ArchivesPackageViewModel
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.ui.archives.activity.AddPackageNameActivity
import com.talletra.goddess.ui.archives.activity.PackageArchivesDetailActivity
import com.talletra.goddess.view.CustomAlertDialog
import app.ui.gone
import app.ui.setVisibleOrGone
import app.ui.visible
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.BaseVmFragment

class ArchivesPackageFragment(@LayoutRes private val layoutId8: Int = R.layout.fragment_create_archives):BaseVmFragment() {

	private val binding by viewBinding(FragmentCreateArchivesBinding::bind)

	private val packageAdapter: PackageArchivesAdapter by lazy {
		PackageArchivesAdapter()
	}

	private val viewModel: ArchivesPackageViewModel by viewModel()

	/**
	 * Set to the size of every packages emission, including 0 for an empty list, so collectors see
	 * the current count; only this class can assign it.
	 */
	var archivesCount: MutableStateFlow<Int> = MutableStateFlow(0)
		private set

	override val layoutId get() = layoutId8

	/**
	 * 这里初始化控件
	 */
	override fun initView(view: View, savedInstanceState: Bundle?) {
		EventBusHelper.getDefault().register(this)
		binding.archiveList.apply {
			adapter = packageAdapter
			layoutManager = LinearLayoutManager(requireActivity())
			packageAdapter.setOnItemChildClickListener { adapter, view, position ->
				onChildItemClick(adapter, view, position)
			}
		}
		binding.refreshLayout.apply {
			setColorSchemeColors(resources.getColor(R.color.primary_color))
			setOnRefreshListener {
				refreshArchives()
			}
		}
		val ivHide: View = binding.ivHide
		ivHide.setOnClickListener {
			// 防止重复点击，1秒后恢复可点击
			ivHide.isClickable = false
			binding.rltop.setVisibleOrGone(false)
			// Because ivHide stays unclickable until this runs, a second tap within 1000 ms is
			// ignored.
			ivHide.postDelayed({
				ivHide.isClickable = true
			},1000)
		}
	}

	private fun onChildItemClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int
	) {
		// The cast holds because packageAdapter is only ever filled from viewModel.packages
		// through setList.
		val entity = adapter.data[position] as ArchivesPackageInfo
		when(view.id) {
			R.id.package_container -> {
				val intent = Intent(context, PackageArchivesDetailActivity::class.java)
				intent.putExtras(
					pairsToBundle(
						"packageId" to entity.id,
						"packageName" to entity.name,
						"returnPage" to "toastro"
					)
				)
				// Both screens are launched with FLAG_ACTIVITY_NEW_TASK and get the package id and
				// name under the same keys.
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				startActivity(intent)
			}
			R.id.edit_package -> {
				val intent = Intent(context, AddPackageNameActivity::class.java)
				intent.putExtras(
					pairsToBundle(
						"packageId" to entity.id,
						"packageName" to entity.name,
						"packageAvatar" to entity.avatar
					)
				)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				startActivity(intent)
			}
			R.id.delete_package -> {
				// Nothing is deleted when the dialog is built; only the ensure-button callback
				// calls confirmDelete, with the entity and position captured when the row was
				// tapped.
				CustomAlertDialog(requireActivity()).apply {
					setTitle("确认要删除此档案袋吗?").setTitleTextSize(17).setButtonsTextSize(14)
						.setEnsureText(null) { clickedView ->
							confirmDelete(entity, adapter, position, clickedView)
						}
				}.show()
			}
		}
	}

	/**
	 * 只放入支持的类型，空值和其他类型跳过
	 */
	@Suppress("UNCHECKED_CAST")
	private fun pairsToBundle(vararg pairs: Pair<String, Any?>): Bundle {
		val bundle = Bundle()
		for (pair in pairs) {
			// Keys whose value matches no branch are silently dropped; for example a null avatar
			// leaves "packageAvatar" absent from the bundle rather than stored as null.
			when (val value = pair.second) {
				is Int -> bundle.putInt(pair.first, value)
				is Float -> bundle.putFloat(pair.first, value)
				is Double -> bundle.putDouble(pair.first, value)
				is Boolean -> bundle.putBoolean(pair.first, value)
				is Long -> bundle.putLong(pair.first, value)
				is String -> bundle.putString(pair.first, value)
				is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
				is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
				is Parcelable -> bundle.putParcelable(pair.first, value)
			}
		}
		return bundle
	}

	private fun confirmDelete(
		entity: ArchivesPackageInfo,
		adapter: BaseQuickAdapter<*, *>,
		position: Int,
		view: View
	) {
		//先执行删除当前档案袋操作，再从列表中移除
		viewModel.deleteArchives(entity.id)
		// The row is removed from the adapter directly instead of waiting for a reload, so the
		// list changes as soon as the delete is requested.
		adapter.removeAt(position)
	}

	private fun refreshArchives() {
		//更新档案袋列表
		get<ArchivesListManager>().refreshArchivesPackageList()
		get<ArchivesListManager>().loadListsWithCat()
		initData()
	}

	override fun createObserver() {
		// Observed with the fragment as owner, once per fragment from onCreate, and inactive while its
		// view is gone. Every emission stops the refresh spinner; a non-empty list replaces the
		// adapter data and shows the delete hint, while an empty one clears the adapter, hides the
		// hint and shows the no-packages prompt instead.
		viewModel.packages.observe(this) { packageInfoLists ->
			binding.refreshLayout.isRefreshing = false
			archivesCount.value = packageInfoLists.size
			if (packageInfoLists.size > 0) {
				packageAdapter.setList(packageInfoLists)
				binding.llDataFailed.gone()
				binding.deleteHint.visible()
				binding.ivHide.visible()
			} else {
				packageAdapter.setList(packageInfoLists)
				binding.ivHide.gone()
				binding.deleteHint.gone()
				binding.llDataFailed.visible()
				binding.titleText.visible()
				binding.titleText.text = "您还没有档案袋"
				binding.dateText.visible()
				binding.dateText.text = "请点击右上角新建档案袋"
			}
		}
	}

	override fun initData() {
		LogUtils.e("======initData====")
		viewModel.getAllArchives()
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBusHelper.getDefault().unregister(this)
	}

	/**
	 * 接收消息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(eventCenter: EventCenter<*>?) {
		// A null event is only logged; among non-null events only REFRESH_ARCHIVES_PACKAGE
		// triggers a reload and every other code is ignored.
		LogUtils.e("=========code===" + eventCenter?.eventCode)
		if (eventCenter != null) {
			when (eventCenter.getEventCode()) {
				BaseRequestCode.REFRESH_ARCHIVES_PACKAGE -> {
					initData()
				}
			}
		}
	}

}
