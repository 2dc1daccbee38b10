/*
 * Shows the user's archive packages in a pull-to-refresh list and opens a package's detail screen,
 * passing on the selection options this fragment was given as arguments. initData asks the view
 * model to load the packages, and the observer set up in startObserve receives the result, stops
 * the refresh spinner and fills the adapter. A pull-to-refresh first has ArchivesListManager
 * refresh its data and then loads again. The fragment registers on EventBus in initViews and
 * unregisters in onDestroy, so a REFRESH_ARCHIVES_PACKAGE event can trigger a reload while it is
 * alive.
 */
package com.talletra.goddess.kt.ui.archives

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import eventbus.EventBusHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentArticleChildLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.adapter.PackageArchivesAdapter
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.ui.archives.activity.PackageArchivesDetailActivity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageChoiceFragment : BaseFragmentKt<FragmentArticleChildLayoutBinding>() {

    private val viewModel by viewModel<ArchivesPackageViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_article_child_layout
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun startObserve() {
        // Every load ends here, including pull-to-refresh, which is why the spinner is always
        // stopped first. On a null or empty result the adapter is cleared and the empty-state
        // title is shown; otherwise the title is hidden.
        viewModel.packages.observe(this) {
            binding.refreshLayout.isRefreshing = false
            if ((it?.size ?: 0) > 0) {
                packageAdapter.setList(it)
                binding.titleTextView.gone()
            } else {
                packageAdapter.setList(it)
                binding.titleTextView.apply {
                    visible()
                    text = "您暂时还没有档案袋哦"
                }
            }
        }
    }

    override fun initData() {
        LogUtils.e("======initData====")
        viewModel.getAllArchives()
    }

    /**
     * Built lazily, so the same instance is attached to the RecyclerView in initViews and then
     * filled by the observer.
     */
    private val packageAdapter: PackageArchivesAdapter by lazy {
        PackageArchivesAdapter(false)
    }

    override fun initViews() {
        EventBusHelper.getInstance().register(this)
        // The toolbar container stays visible while the toolbar inside it is hidden.
        binding.toolbarLayout.root.visible()
        binding.toolbarLayout.toolbar.gone()
        binding.recyclerView.apply {
            setPadding(0, 0, 0, 0)
            clipToPadding = false
            // Puts a white gap of dp_10 between items.
            addItemDecoration(DividerDecoration.Builder(context)
                .setHeight(R.dimen.dp_10).setColor(Color.WHITE).build())
            adapter = packageAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Only child-view clicks are handled, and only the row (package_container) starts the
        // detail screen.
        packageAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.refreshLayout.apply {
            setColorSchemeColors(resources.getColor(R.color.colorPressed))
            setOnRefreshListener {
                refreshArchives()
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is an ArchivesPackageInfo; any other item type would throw
        // ClassCastException here.
        val data = adapter.data[position] as ArchivesPackageInfo
        //跳转到档案袋详情
        when (view.id) {
            R.id.package_container -> {
                // When the fragment has no arguments, the three flags and choiceList are null,
                // match no branch of the type switch below, and so are left out of the bundle.
                // When arguments exist but a flag key is missing, getBoolean yields false, which
                // is passed on.
                val pairs = arrayOf("packageId" to data.id, "packageName" to data.name,
                    "returnPage" to "astrolable",
                    "isCheck" to arguments?.getBoolean("isMultiChoice"),
                    "isNotInSelect" to arguments?.getBoolean("isNotInSelect"),
                    "isBeldaZoSelect" to arguments?.getBoolean("isBeldaZoSelect"),
                    "choiceList" to arguments?.getStringArray("choiceList"))

                val intent = Intent(context, PackageArchivesDetailActivity::class.java)
                val bundle = Bundle()
                // Each value goes to the Bundle put method for its runtime type. Arrays are
                // treated as String arrays and lists as ArrayList<String>, and a value of any
                // other type is dropped.
                for (pair in pairs) {
                    val second = pair.second
                    when (second) {
                        is Int -> {
                            bundle.putInt(pair.first, second)
                        }
                        is Float -> {
                            bundle.putFloat(pair.first, second)
                        }
                        is Double -> {
                            bundle.putDouble(pair.first, second)
                        }
                        is Boolean -> {
                            bundle.putBoolean(pair.first, second)
                        }
                        is Long -> {
                            bundle.putLong(pair.first, second)
                        }
                        is String -> {
                            bundle.putString(pair.first, second)
                        }
                        is Array<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putStringArray(pair.first, second as Array<String>)
                        }
                        is List<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                        }
                        is Parcelable -> {
                            bundle.putParcelable(pair.first, second as Parcelable)
                        }
                    }
                }

                intent.putExtras(bundle)
                // FLAG_ACTIVITY_NEW_TASK starts the detail activity as a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    private fun refreshArchives() {
        // Both manager calls run before initData reloads through the view model, and the observer
        // then ends the refresh animation.
        get<ArchivesListManager>().refreshArchivesPackageList()
        get<ArchivesListManager>().loadListsWithCat()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so events keep arriving until the fragment is
        // destroyed.
        EventBusHelper.getInstance().unregister(this)
    }

    /**
     * Delivered on the main thread, so initData runs there. A null event or any other event code
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        LogUtils.e("=========code===" + eventCenter?.eventCode)
        when (eventCenter?.eventCode) {
            BaseRequestCode.REFRESH_ARCHIVES_PACKAGE -> initData()
        }
    }


}
