/*
 * Drives a search screen where edits to the text in e switch between a history and recommendation
 * state and a results state. The results state has four tabs, each backed by its own
 * SearchResultsFragment. A search goes through performSearch, which stores the keyword in history
 * and selects the tab at selectPos; the tab listener then hands the keyword to that tab's fragment
 * and shows it through switchFragment. currentFragment records which results fragment is visible,
 * and hideCurrentFragment resets it whenever the text is cleared or focused. Recommendation and
 * history data arrive as LiveData observed in initListener.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivitySearchInteractiveLayoutBinding
import com.talletra.goddess.libbase.utils.KeyboardUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.main.SearchHistoryInfo
import com.talletra.goddess.track2
import com.talletra.goddess.ui.main.kotlin.fragment.SearchResultsFragment
import com.talletra.goddess.ui.main.kotlin.vm.SearchInteractiveViewModel
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.visible

class SearchInteractiveActivity : BaseActivityKt() {

    /**
     * Index of the tab, and of resultsFragments, that the next search selects; it is set from
     * jumpType, from the "type" extra, or from the last tab picked.
     */
    private var selectPos = 0
    /**
     * True only when the current search came from a history label; every performSearch call resets
     * it, and it is reported with each tab's tracking event.
     */
    private var isHistory = false

    //当前显示的fragment变量，用于记录
    private var currentFragment: Fragment? = null

    /**
     * Inflates the layout as the content view on first access, so the first use of binding is what
     * sets the screen's content; the lifecycle owner lets LiveData expressions in the layout
     * follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySearchInteractiveLayoutBinding>(
            this,
            R.layout.activity_search_interactive_layout
        ).apply {
            lifecycleOwner = this@SearchInteractiveActivity
        }
    }
    private val searchViewModel by viewModel<SearchInteractiveViewModel>()

    /**
     * Inflated with no parent on first access; the two RecyclerViews below are looked up inside
     * this view, not through binding.
     */
    private val searchArchivesView: View by lazy {
        layoutInflater.inflate(R.layout.layout_search_archives, null)
    }

    private val resultsShowRecyclerView: RecyclerView by lazy {
        searchArchivesView.findViewById(R.id.resultsShowRecyclerView)
    }

    private val resultsVideoShowRecyclerView: RecyclerView by lazy {
        searchArchivesView.findViewById(R.id.resultsVideoShowRecyclerView)
    }

    private var isSearchIdle = true

    //搜索结果fragment列表
    private val resultsFragments = ArrayList<SearchResultsFragment>()

    private var jumpType: Int = -1 //从其他页面跳转过来，默认类型

    private var isInitialState = true

    override fun initListener() {
        // Each non-null emission inflates one label per recommend_search item into f and shows c;
        // a null emission hides c.
        searchViewModel.recommendSearchData.observe(this) {
            if (it != null) {
                binding.c.visible()
                it.recommend_search.forEach { item ->
                    val textView =
                        LayoutInflater.from(this).inflate(R.layout.item_search_recommend, binding.f, false) as TextView
                    textView.text = item.content
                    textView.setOnClickListener {
                      // For links containing "search?", this screen is finished before the route
                      // starts, so it is not left beneath the new page.
                      if (item.link.contains("search?")) {
                        finish()
                      }
                      val bundle = Bundle()
                      // The referring name, when present, is passed to the target under
                      // "forward_address_name".
                      if(referName!= null) {
                        bundle.putString("forward_address_name",referName)
                      }
                      RouteUtils.navigate(this, item.target, item.link, bundle)
                        track2(
                            key = "AdviceSearchClick",
                            "search_keywrod" to item.content,
                            "forword_target" to item.target,
                            "forword_link" to item.link,
                        )
                    }
                    binding.f.addView(textView)
                }
            } else {
                binding.c.gone()
            }
        }
        //历史搜索数据回调
        searchViewModel.historyInfoData.observe(this) {
            showSearchHistory(it)
        }
    }
    override fun getViewModel(): BaseViewModel = searchViewModel

    override fun initData() {

        searchViewModel.getRecommendSearch()

    }

    override fun initView() {

        val searchContent = intent?.getStringExtra("content")

        // The "type" extra arrives as a String and is parsed to an Int; it is used only together
        // with "content" for the external search below.
        val selectPosInt = intent.getStringExtra("type")?.toInt()

        jumpType = intent.getIntExtra("jumpType",-1)

        with(binding) {

            initEditSearch()
            // With no text, n closes the screen; with text, it runs the search on that text.
            n.setOnClickListener {
                if (e.length() == 0) {
                    finish()
                } else {
                    performSearch(e.text.toString())
                }
            }
            // Clearing returns to the idle state: the text is emptied, a and n are shown, d and q
            // are hidden, and the visible results fragment is hidden.
            j.setOnClickListener {
                e.setText(null)
                a.visible()
                n.visible()
                d.gone()
                hideCurrentFragment()
                q.gone()
            }
            searchViewModel.loadingAllHistoryInfo()

            i.setOnClickListener {
                // Deletion runs only from the dialog's confirm callback, which also hides b at
                // once instead of waiting for the history LiveData.
                val dialog = newMessageChoiceDialog(this@SearchInteractiveActivity,
                    "确定删除全部历史记录？",
                    "取消",
                    null,
                    "确定",
                    null,
                    onClickPositive = {
                        searchViewModel.deleteAllHistoryInfo()
                        b.gone()
                    })
                dialog.show()
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the search.
            e.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(e.text.toString())
                }
                return@setOnEditorActionListener false
            }
            //     初始化tab
            val array = arrayOf(
                resources.getString(R.string.all),
                resources.getString(R.string.video),
                resources.getString(R.string.author),
                resources.getString(R.string.worker)
            )
            // Tab i and fragment i are created together with "type" set to i, so a tab's position
            // indexes its fragment in resultsFragments. TabLayout selects the first tab added, so
            // tab 0 starts out selected.
            for (i in 0..3) {
                val fragment = SearchResultsFragment()
                val bundle = Bundle()
                bundle.putInt("type", i)
                fragment.arguments = bundle
                resultsFragments.add(fragment)
                m.addTab(
                    m.newTab()
                        .setText(array[i])
                )
            }
            // 处理默认tab选择
            if (jumpType > -1) {
                // Maps the caller's jumpType to a tab index: 3 selects tab 1, 2 selects tab 2, and
                // 0 or 1 select tab 3; any other value keeps selectPos. The select runs before the
                // listener is attached, so it starts no search.
                selectPos = when(jumpType) {
                    0 -> 3
                    1 -> 3
                    2 -> 2
                    3 -> 1
                    else -> selectPos
                }
                binding.m.getTabAt(selectPos)?.select()
            }
            //Tab切换
            m.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // performSearch selects the tab at selectPos, and when that tab is already
                // selected TabLayout reports a reselection instead of a selection. Without this
                // handler, searching again on the current tab would load nothing. It runs the same
                // steps as onTabSelected.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    LogUtils.e("======onTabReselected====")
                    tab?.let {
                        val tabPosition = it.position
                        selectPos = tabPosition
                        val key = e.text.toString()
                        if (key.isNotEmpty()) {
                            resultsFragments[tabPosition].setSearchString(key)
                            switchFragment(resultsFragments[selectPos])

                            track2(
                                key = "SearchOperation",
                                "search_keyword" to key,
                                "search_type" to array[selectPos],
                                "is_history" to isHistory
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Stores the tab as selectPos. If there is text, it passes the text to that tab's
                // fragment, shows the fragment and tracks the search with the tab title. With
                // empty text, only selectPos changes.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    LogUtils.e("======onTabSelected====")
                    tab?.let {
                        val tabPosition = it.position
                        selectPos = tabPosition
                        val key = e.text.toString()
                        if (key.isNotEmpty()) {
                            resultsFragments[tabPosition].setSearchString(key)
                            switchFragment(resultsFragments[selectPos])

                            track2(
                                key = "SearchOperation",
                                "search_keyword" to key,
                                "search_type" to array[selectPos],
                                "is_history" to isHistory
                            )
                        }
                    }
                }
            })

            // Vertical list with a divider whose height comes from dim_1.
            resultsShowRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen.dim_1)
                        .setColor(0)
                        .build()
                )
            }
            // Two-column grid with the same divider as the list above.
            resultsVideoShowRecyclerView.run {
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen.dim_1)
                        .setColor(0)
                        .build()
                )
            }
            //外部搜索
            if (searchContent != null && selectPosInt != null) {
                e.setText(searchContent)
                selectPos = selectPosInt
                performSearch(searchContent)
            }
        }
    }

    override fun setProperties() {
        setEventName("SearchView")
        super.setProperties()
        val properties = getProperties()
        // The "\$" escape keeps Kotlin from reading a string template, so the key is literally
        // "$is_first_time"; the put is skipped when getProperties returns null.
        properties?.put("\$is_first_time", true)
    }

    /**
     * Saves the keyword to history and switches to the results state by selecting tab selectPos;
     * the tab listener does the actual loading. A null isHistory counts as false. A null or empty
     * keyword only shows a toast.
     */
    private fun performSearch(keyword: String?,isHistory: Boolean? = false) {
        this.isHistory = isHistory ?: false
        if (!keyword.isNullOrEmpty()) {
            LogUtils.e("=========addSearchHistory")
            //搜索的时候多插入历史记录
            searchViewModel.insertHistoryInfo(keyword)
            with(binding) {
                d.visible()
                LogUtils.e("=====selectPos:${selectPos}")
                LogUtils.e("=====jumpType:${jumpType}")
                // Selecting here, not calling switchFragment directly, routes every search through
                // the tab listener, which also records the tracking event.
                m.getTabAt(selectPos)?.select()
                q.gone()
                n.gone()
                // Clearing focus fires the focus listener, which hides the soft keyboard.
                e.clearFocus()
                a.gone()
            }
        } else {
            ToastUtils.showShortSafe("搜索内容不能为空")
        }
    }

    //隐藏当前显示的fragment

    private fun hideCurrentFragment() {
        // Setting currentFragment to null sends the next switchFragment into its null branch,
        // which shows the target again even if it is the fragment just hidden.
        currentFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
            currentFragment = null
        }
    }

    private fun initEditSearch() {
        with(binding) {
            e.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // On every edit, j and q appear only with text, n reads search or cancel, and a
                // shows only when the text is empty. History is reloaded each time. The click
                // handler on q is replaced per edit and reads s, the live Editable, so it searches
                // the current text. Emptying the text also hides d and the results fragment.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        j.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        n.text = getString(if (it.isNotEmpty()) R.string.search else R.string.cancel)
                        a.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
                        q.run {
                            if (it.isNotEmpty()) {
                                text = "搜索$it"
                                visible()
                                setOnClickListener {
                                    performSearch(s.toString())
                                }
                            } else {
                                gone()
                            }
                        }
                        searchViewModel.loadingAllHistoryInfo()
                        if (s.isEmpty()) {
                            d.gone()
                            hideCurrentFragment()
                        }
                    }
                }
            })
            // Gaining focus returns to the history state and hides results. Losing focus, for
            // example through the clearFocus call in performSearch, hides the keyboard.
            e.setOnFocusChangeListener { v, hasFocus ->
                LogUtils.e("获取焦点了吗${hasFocus}")
                if (hasFocus) {
                    //  显示历史记录
                    searchViewModel.loadingAllHistoryInfo()
                    d.gone()
                    hideCurrentFragment()
                    a.visible()
                    n.visible()
                    isSearchIdle = false
                } else {
                    KeyboardUtils.hideInputSoftkeyboard(e, this@SearchInteractiveActivity)
                }
            }
        }
    }

    /**
     * Rebuilds g from scratch on each emission. It walks from the last element down, so [a, b, c]
     * shows labels c, b, a. A tap copies the label into e and searches with isHistory true. A null
     * or empty list hides b.
     */
    private fun showSearchHistory(historyList: List<SearchHistoryInfo>?) {
        if (!historyList.isNullOrEmpty()) {
            binding.b.visible()
            if (binding.g.childCount > 0) {
                // 移除之前的标签，避免重复添加
                binding.g.removeAllViews()
            }
            for (i in historyList.size - 1 downTo 0) {
                val label =
                    LayoutInflater.from(this).inflate(R.layout.item_search_history, binding.f, false) as TextView
                label.text = historyList[i].searchText
                label.setOnClickListener {
                    binding.e.setText(label.text)
                    performSearch(label.text.toString(), true)
                }
                binding.g.addView(label)
            }
        } else {
            binding.b.gone()
        }
    }

    //fragment切换代码
    private fun switchFragment(targetFragment: Fragment) {
        LogUtils.e("======switchFragment=====")
        LogUtils.e("======currentFragment=====$currentFragment")
        // Handles three cases. A different current fragment is hidden and the target is added or
        // shown. With no current fragment, the target is added or shown. When the target is
        // already current, nothing is done and the transaction is never committed.
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null && currentFragment != targetFragment) {
            // 当前fragment不为空且不是目标fragment，则隐藏当前fragment，添加并显示目标fragment
            if (!targetFragment.isAdded) {
                transaction.hide(currentFragment!!)
                    .add(R.id.results_fragment_container, targetFragment)
                    .commit()
            } else {
                transaction.hide(currentFragment!!).show(targetFragment).commit()
            }
            currentFragment = targetFragment
        } else if (currentFragment == null) {
            // 当前fragment为空，则直接添加并显示目标fragment
            currentFragment = targetFragment
            if (!targetFragment.isAdded) {
                transaction.add(R.id.results_fragment_container, targetFragment)
                    .commit()
            } else {
                transaction.show(targetFragment).commit()
            }
        }
        // 当前fragment为目标fragment，则不做任何操作。
    }
}
