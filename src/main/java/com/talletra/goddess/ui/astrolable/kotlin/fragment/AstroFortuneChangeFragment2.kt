/*
 * Shows one tab of fortune-change entries in a RecyclerView, built from the first date entry of an
 * AstroFortuneChangeEntity that comes either from the arguments bundle or from a later bindEntity
 * call. setAdapter chooses between the empty placeholder and the list, creates the adapter, and
 * scrolls to the entry whose time description marks the current time. A "surprise_click" event
 * carrying this fragment's tab index opens a surprise through the view model. While that loads, a
 * GIF is shown, and on success the item found by findPosition is written back into the adapter's
 * data.
 */
package com.talletra.goddess.ui.astrolable.kotlin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAstroFortuneChangeBinding
import com.talletra.goddess.ui.astrolable.kotlin.activity.AstroFortuneChangeHomeActivity
import com.talletra.goddess.ui.astrolable.kotlin.activity.Position
import com.talletra.goddess.ui.astrolable.kotlin.adapter.AstroFortuneChangeAdapter1
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneChangeEntity
import com.talletra.goddess.ui.astrolable.kotlin.entity.ContentPos
import com.talletra.goddess.ui.astrolable.kotlin.entity.Date
import com.talletra.goddess.ui.astrolable.kotlin.entity.List1
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.dpToPx
import com.talletra.goddess.util.loadGifOrImage
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmFragment
import win.regin.base.ext.vmObserver

class AstroFortuneChangeFragment2(private val layoutId11: Int = R.layout.fragment_astro_fortune_change) :
    BaseVmFragment() {

    /**
     * Bound to the view with id root, so it can only be used while the fragment's view exists.
     */
    private val binding: FragmentAstroFortuneChangeBinding by viewBinding(
        FragmentAstroFortuneChangeBinding::bind,
        R.id.root
    )
    /**
     * Created directly on first use, so each fragment instance holds its own view model.
     */
    private val viewModel by lazy {
        AstroFortuneViewModel()
    }

    private val _mActivity by lazy {
        activity as AstroFortuneChangeHomeActivity
    }
    /**
     * Used to filter surprise click events and passed to the adapter; it stays 0 when no argument
     * was set.
     */
    private var tabIndex: Int = 0

    /**
     * The event of the surprise most recently opened in this tab.
     */
    private var surprisePos: ContentPos? = null

    /**
     * Assigned only in setAdapter's non-empty branch, and findPosition and the success handler
     * read it, so the list must have been filled before a surprise event arrives.
     */
    private lateinit var astroFortuneChangeAdapter1: AstroFortuneChangeAdapter1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        LogUtil.warn("laile laile ")
        tabIndex = arguments?.getInt("tabIndex") ?: 0
        arguments?.getSerializable("astroFortune")?.let {
            it as AstroFortuneChangeEntity
            // Only the first date entry is displayed, so date_list must hold at least one element.
            setAdapter(it.type, it.date_list[0], it.server_time)
        }


    }

    override fun createObserver() {
        // Every tab receives each event, and only the fragment whose tabIndex equals pos.pos
        // reacts; the observer is bound to this fragment's lifecycle.
        MessageBus.get<ContentPos>("surprise_click").observe(this) { pos ->
            if (tabIndex == pos.pos) {
                surprisePos = pos
                viewModel.openSurprise(pos.id)
            }
        }
        viewModel.surpriseDetail.observe(this, vmObserver {

                    // While the surprise request is in progress, emptyImage plays the surprise GIF
                    // over the content.
                    onLoading {
                        binding.ivEmpty.apply {
                            show()
                            loadGifOrImage(
                                context = context,
                                isGif = true,
                                drawableRes = R.mipmap.surprise_get
                            )
                        }
                    }

                    onSuccess {
                        surprisePos?.let { sp -> findPosition(sp) }?.let { p ->
                            astroFortuneChangeAdapter1.data.apply {
                                this[p.index1] = it
                            }.let {
                                astroFortuneChangeAdapter1.setList(it)
                            }
                        }
                    }

                    onError {

                    }

                    // The GIF is hidden again when the request completes.
                    onComplete {
                        binding.ivEmpty.apply {
                            hide()

                        }
                    }

        })
    }

    /**
     * n is an adapter position and h an offset in dp that is converted to pixels; for example,
     * scrollToPosition(5, 10) places item 5 ten dp below the top.
     */
    fun scrollToPosition(n: Int, h: Int = 0) {
        (binding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            n,
            h.dpToPx()
        )
    }

    /**
     * The argument keys here must match the ones initView reads back.
     */
    fun newInstance(
        tabIndex: Int,
        astroFortuneChangeEntity: AstroFortuneChangeEntity?
    ): AstroFortuneChangeFragment2 {
        return AstroFortuneChangeFragment2().apply {
            arguments = Bundle().apply {
                putInt("tabIndex", tabIndex)
                putSerializable("astroFortune", astroFortuneChangeEntity)
            }
        }
    }

    /**
     * With a null or empty list, only the placeholder is shown and no adapter is created or
     * replaced.
     */
    fun setAdapter(lineType: Int, item: Date, serverTime: Long) {
        if (item.list.isNullOrEmpty()) {
            binding.emptyShowLayout.show()
            binding.rv.hide()
        } else {
            binding.emptyShowLayout.hide()
            binding.rv.show()
            astroFortuneChangeAdapter1 = AstroFortuneChangeAdapter1(lineType, serverTime, tabIndex)
            astroFortuneChangeAdapter1.apply {

                binding.rv.adapter = this

                // Only items of type 3 navigate, using the target and link of their list_item.
                setOnItemClickListener { baseQuickAdapter, view, i ->
                    val item: List1 = baseQuickAdapter.getItem(i) as List1
                    if (item.type == 3) {
                        RouteUtils.open(
                            binding.rv.context,
                            item.list_item.target,
                            item.list_item.link
                        )
                    }
                }

                binding.rv.layoutManager =
                    LinearLayoutManager(binding.rv.context)
                // Keeps up to 100 off-screen item views in the cache instead of rebinding them
                // when they scroll back.
                binding.rv.setItemViewCacheSize(100)
                setList(item.list)
                // scroll to the entry describing the current time
                item.list.forEachIndexed { index, list1 ->
                    list1.list_item.time_des?.let {
                        if (it.contains("当前时间")) {
                            scrollToPosition(index)
                            // This return leaves setAdapter entirely, so only the first matching
                            // entry is scrolled to.
                            return
                        }
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Each call builds a fresh adapter, replacing the previous one and its data.
     */
    fun bindEntity(it: AstroFortuneChangeEntity) {
        setAdapter(it.type, it.date_list[0], it.server_time)
    }

    override val layoutId: Int
        get() = layoutId11


    /**
     * Returns the row index and the content index of the first content whose data id equals the
     * event id, or null if none matches; for example, a match in row 2, content 1 gives
     * Position(2, 1).
     */
    private fun findPosition(contentPos: ContentPos): Position? {
        astroFortuneChangeAdapter1.data.forEachIndexed { index, item ->
            item.list_item.content?.forEachIndexed { index1, content ->
                if (content.data.id == contentPos.id) {
                    return Position(index, index1)
                }
            }
        }
        return null
    }


}
