/*
 * Shows the user's archive packages in a swipe-to-refresh list whose data comes from
 * ArchivesPackageViewModel's LiveData. initView builds the toolbar, list, item-button handlers and
 * refresh gesture, initData asks the view model to load, and startObserve feeds each result into
 * the adapter or shows an empty-state message. Other screens open through a small KClass extension
 * that packs extras into a Bundle. An EventBus subscription, registered in initView and removed in
 * onDestroy, reloads the list when a refresh event arrives.
 */
package com.talletra.goddess.kt.ui.archives

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.FragmentArticleChildLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.adapter.PackageArchivesAdapter
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.ui.archives.activity.AddPackageNameActivity
import com.talletra.goddess.ui.archives.activity.PackageArchivesDetailActivity
import com.talletra.goddess.view.CustomAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.visible
import java.io.Serializable
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 : 档案夹列表
 */
class ArchivesPackageActivity : BaseActivityKt() {

  /**
   * Lazy, so the first access calls setContentView and installs the layout; setting lifecycleOwner
   * lets LiveData bound in the layout follow this activity.
   */
  private val binding: FragmentArticleChildLayoutBinding by lazy {
    DataBindingUtil.setContentView<FragmentArticleChildLayoutBinding>(
      this,
      R.layout.fragment_article_child_layout
    ).apply {
      lifecycleOwner = this@ArchivesPackageActivity
    }
  }

  private val packageAdapter: PackageArchivesAdapter by lazy { PackageArchivesAdapter() }

  /**
   * Obtained through Koin's viewModel delegate and handed to the base class via getViewModel.
   */
  private val viewModel: ArchivesPackageViewModel by viewModel()

  override fun getViewModel(): BaseViewModel? {
    return viewModel
  }

  override fun startObserve() {
    // Every emission ends the refresh spinner; a null list counts as size 0, so null or empty
    // shows the empty message while three items go to setList and hide it.
    viewModel.packages.observe(this) { list ->
      binding.refreshLayout.isRefreshing = false
      if ((list?.size ?: 0) > 0) {
        packageAdapter.setList(list)
        binding.titleTextView.gone()
      } else {
        packageAdapter.setList(list)
        binding.titleTextView.apply {
          visible()
          text = "您暂时还没有档案袋哦"
        }
      }
    }
  }

  override fun initData() {
    LogUtils.e("======initData====")
    // Results arrive asynchronously through the getPackages observer, not as a return value.
    viewModel.getAllArchives()
  }

  override fun initView() {
    // Register
    EventBusHelper.getInstance().register(this)
    binding.apply {
      toolbarLayout.apply {
        root.visible()
        leftButton.setOnClickListener { onBackClick() }
        subtitleText.text = getString(R.string.string_wallet_archives)
        titleText.apply {
          visible()
          text = context.getString(R.string.string_add_package)
          setOnClickListener { onAddClick() }
        }
      }
      recyclerView.apply {
        setPadding(0, 0, 0, 0)
        clipToPadding = false
        addItemDecoration(
          DividerDecoration.Builder(this@ArchivesPackageActivity)
            .setHeight(R.dimen.divider_height_default)
            .setColor(Color.WHITE)
            .build()
        )
        adapter = packageAdapter
        layoutManager = LinearLayoutManager(this@ArchivesPackageActivity)
      }
      // Each row item is cast to ArchivesPackageInfo, and the clicked child view's id picks the
      // action.
      packageAdapter.setOnItemChildClickListener { adapter, view, position ->
        val entity = adapter.data[position] as ArchivesPackageInfo
        when (view.id) {
          R.id.packageOperaEdit -> {
            AddPackageNameActivity::class.start(
              "packageId" to entity.id,
              "packageName" to entity.name,
              "packageAvatar" to entity.avatar
            )
          }
          R.id.packageOperaDelete -> {
            CustomAlertDialog(this@ArchivesPackageActivity)
              .setTitle("确认要删除此档案袋吗?")
              .setTitleTextSize(17)
              .setButtonsTextSize(14)
              .setEnsureText(null, View.OnClickListener {
                // Runs only after the user confirms; the row is removed locally right away instead
                // of waiting for a reload.
                viewModel.deleteArchives(entity.id)
                adapter.removeAt(position)
              })
              .show()
          }
          R.id.root -> {
            PackageArchivesDetailActivity::class.start(
              "packageId" to entity.id,
              "packageName" to entity.name,
              "returnPage" to "toastro"
            )
          }
        }
      }

      refreshLayout.apply {
        setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        setOnRefreshListener { onRefresh() }
      }
    }
  }

  /**
   * Starts the given activity in a new task, passing the pairs as extras.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : Any> KClass<T>.start(vararg pairs: Pair<String, Any?>) {
    // The Intent targets the receiver's Java class, so any Activity KClass can be launched this
    // way.
    val intent = Intent(this@ArchivesPackageActivity, java)
    val bundle = Bundle()
    for (pair in pairs) {
      // Branch order matters: String, arrays and ArrayList are also Serializable, so they must be
      // matched first to get typed puts; a null value or an unmatched type falls through and is
      // left out of the Bundle.
      when (val value = pair.second) {
        is Int -> bundle.putInt(pair.first, value)
        is Float -> bundle.putFloat(pair.first, value)
        is Double -> bundle.putDouble(pair.first, value)
        is Long -> bundle.putLong(pair.first, value)
        is Boolean -> bundle.putBoolean(pair.first, value)
        is String -> bundle.putString(pair.first, value)
        is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
        is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
        is Serializable -> bundle.putSerializable(pair.first, value)
        is Parcelable -> bundle.putParcelable(pair.first, value)
      }
    }
    intent.putExtras(bundle)
    // Every screen opened here starts with FLAG_ACTIVITY_NEW_TASK, same as onAddClick.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
  }

  private fun onBackClick() {
    finish()
  }

  private fun onAddClick() {
    val intent = Intent(this, AddPackageNameActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBusHelper.getInstance().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(eventCenter: EventCenter<*>?) {
    LogUtils.e("=========code===" + eventCenter?.eventCode.toString())
    // A null event compares unequal, so only a non-null REFRESH_ARCHIVES_PACKAGE code triggers a
    // reload.
    if (eventCenter?.eventCode == BaseRequestCode.REFRESH_ARCHIVES_PACKAGE) {
      initData()
    }
  }

  private fun onRefresh() {
    // Asks the shared ArchivesListManager to refresh its package and category lists, then reloads
    // through the view model; the spinner stops when the observer next fires.
    get<ArchivesListManager>().refreshArchivesPackageList()
    get<ArchivesListManager>().loadListsWithCat()
    initData()
  }

}
