/*
 * Shows a searchable list of archives beside a letter index and hands the archive the user picks
 * back to the host activity. Each edit in the search box sets `searchKeyword`, whose observer
 * calls `search`, and the resulting `searchResults` fill both adapters. `initData` starts with
 * `search(null)` to load the list before any typing. `archivesListAdapter` is only assigned in
 * `initViews`, so the results observer relies on that having run first.
 */
package com.talletra.goddess.kt.ui.home

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentPersonArchivesLayoutBinding
import com.talletra.goddess.kt.ui.adapter.ArchivesIndexAdapter
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import com.talletra.goddess.kt.ui.archives.ArchivesListViewModel
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.isClickIntervalPassed
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonArchivesFragment : BaseFragmentKt<FragmentPersonArchivesLayoutBinding>() {
    private val viewModel: ArchivesListViewModel by viewModel()
    private val indexAdapter: ArchivesIndexAdapter by lazy { ArchivesIndexAdapter() }
    private lateinit var archivesListAdapter: ArchivesListAdapter

    override fun startObserve() {
        viewModel.searchResults.observe(this) {
            if (it != null) {
                archivesListAdapter.setList(it)
            }
            // The index list is refreshed from `letterPositions` even when the results are null.
            indexAdapter.setList(viewModel.letterPositions)
        }
        viewModel.searchKeyword.observe(this) {
            viewModel.updateSearch(it)
        }
    }

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun initData() {
        viewModel.updateSearch(null)
    }

    override fun getLayoutId(): Int = R.layout.fragment_person_archives_layout

    override fun initViews() {
        // 输入框监听逻辑
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every keystroke sets the keyword, so the observer in `startObserve` reruns the
                // search each time.
                viewModel.searchKeyword.value = binding.searchInput.text.toString()
            }
        })
        // 清空输入框
        binding.topImage.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                // Clearing the text also fires `afterTextChanged`, so the keyword becomes empty
                // and the search runs again.
                binding.searchInput.setText(null)
            }
        }

        // 档案列表
        //initialize recyclerview
        binding.secondaryRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            archivesListAdapter = ArchivesListAdapter()
            adapter = archivesListAdapter
            archivesListAdapter.setOnItemChildClickListener { adapter, view, position ->
                onArchiveChildClick(this, adapter, view, position)
            }
        }

        // 索引列表
        val indexHeight = DisplayUtils.dp2px(19f)
        // Each index row is treated as 19dp tall, and `onLetterTouch` uses that height to turn a
        // touch into a letter.
        binding.primaryRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = indexAdapter
            // The listener returns false, so the RecyclerView still handles the touch itself.
            setOnTouchListener { _, event ->
                onLetterTouch(indexHeight, this, event)
            }
        }
    }

    private fun onArchiveChildClick(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        val item = archivesListAdapter.getItem(position)
        // Only the row (`layout_item`) acts, and other child clicks are ignored.
        if (view.id == R.id.layout_item) {
            // Only types of 2 or below can be chosen, and higher types show a toast instead.
            if (item.type <= 2) {
                val data = Intent()
                data.putExtra("archivesId", item.id)
                data.putExtra("astroName", item.name)
                data.putExtra("astroAvatar", item.avatar)
                // `astroSign` is text built from the saved base settings and the item's sun, moon
                // and asc values.
                data.putExtra(
                    "astroSign", AstroResourceUtils.buildSunMoonRisingText(
                        AstroResourceUtils.loadBaseSettingInfo(recyclerView.context),
                        item.sun,
                        item.moon,
                        item.asc
                    )
                )
                // The host gets the chosen archive as `RESULT_OK` extras and then closes, and
                // nothing happens if the fragment has no activity.
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            } else {
                ToastUtils.showShortSafe("不能选择档案类型为事件或卜卦的档案~")
            }
        }
    }


    private fun onLetterTouch(letterHeight: Int, view: View, event: MotionEvent): Boolean {
        // For example, if 19dp converts to 57px, a touch at y=120 gives 120/57 ≈ 2.1, which
        // truncates to index 2.
        val index = (event.y / letterHeight).toInt()
        // Touches below the last letter are dropped, while a y just above zero still truncates to
        // index 0.
        if (index in viewModel.letterPositions.indices) {
            val letterAndPositionEntity = viewModel.letterPositions[index]
            val position = letterAndPositionEntity.position
            val layoutManager = binding.secondaryRecyclerView.layoutManager as LinearLayoutManager
            // Header rows shift the adapter positions, so `headerLayoutCount` is added, and an
            // offset of 0 puts the row at the top.
            layoutManager.scrollToPositionWithOffset(
                position + archivesListAdapter.headerLayoutCount,
                0
            )
        }
        return false
    }
}
