/*
 * Shows the user's gift bag as a three-column grid inside a live video screen, or a login prompt
 * when the user is not logged in. initView picks between these two layouts and wires the title,
 * which opens a records popup, and the grid's select and give actions. Bag data is requested from
 * the view model when the fragment becomes visible, on retry, and after user info loads, and
 * createObserver applies each response to the adapter and views. selectedId is kept across reloads
 * so the chosen gift stays checked. vmObserver turns each LiveData state into calls to the
 * handlers registered in a VmResult.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.bean.GiftListBean
import com.talletra.goddess.ui.live.video.popup.LiveVideoChangeRecordPopup
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoBagInfoAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.base.common.putExtras
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.MmKvUtils

class LiveVideoBagInfoFragment(
    override val layoutId: Int = R.layout.fragment_live_video
) : BaseVmFragment() {
    /**
     * Built on first access by calling the constructor directly, so this fragment instance owns
     * it.
     */
    private val mViewModel: LiveVideoViewMode by lazy { LiveVideoViewMode() }
    private val binding: FragmentLiveVideoBinding by viewBinding(FragmentLiveVideoBinding::bind, R.id.root)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = getString(R.string.recharge_records)
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(requireActivity(), R.drawable.bill_nav_right_arrow_icon),
            null
        )
        // Every tap builds and shows a new popup, which is destroyed again on dismiss.
        binding.titleText.setOnClickListener {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .asCustom(LiveVideoChangeRecordPopup(requireContext()))
                .show()
        }
        // Login is only checked here, so the grid and its listeners exist only if the user was
        // logged in when the view was created.
        if (isLogin()) {
            binding.titleText.visible()
            binding.groupOne.visible()
            binding.groupTwo.gone()
            adapter = LiveVideoBagInfoAdapter(requireActivity())
            binding.videoList.layoutManager = GridLayoutManager(activity, 3)
            binding.videoList.adapter = adapter
            // Checks only the tapped gift, compared by id, then redraws the whole list; the id is
            // stored so that a later reload checks the same gift again.
            adapter?.setOnItemClickListener { adapter, _, position ->
                val gift = adapter.data[position] as GiftListBean
                selectedGift = gift
                selectedId = gift.id
                this.adapter?.data?.also { data ->
                    (data as List<GiftListBean>).forEach {
                        it.isCheck = gift.id == it.id;
                    }
                }
                this.adapter?.notifyDataSetChanged()
            }
            // Only taps on the give button send a gift, using the current live ids and the gift's
            // id as a string.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                val gift = adapter.data[position] as GiftListBean
                if (view.id == R.id.tv_give_gift) {
                    mViewModel.sendGiftMode(
                        getLiveId(),
                        getLiveRecordId(),
                        gift.id.toString(),
                        "1",
                        "",
                        "2"
                    )
                }
            }


        } else {
            binding.titleText.gone()
            binding.groupOne.gone()
            binding.groupTwo.visible()
        }
    }
    private var adapter: LiveVideoBagInfoAdapter? = null
    private var selectedGift = GiftListBean()
    /**
     * Starts at 0, so after the first load no gift is checked unless an item has id 0.
     */
    private var selectedId = 0;
    /**
     * Each time this callback runs, the bag list is requested again.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        mViewModel.getBagInfo()
    }

    override fun onViewReady() {
        val tvLogin: View = binding.statusText
        // Debounced click: the button is clickable again after 1s
        tvLogin.setOnClickListener {
            // Cleared before the work so that taps during the next second do nothing.
            tvLogin.isClickable = false;
            val pairs = arrayOf<Pair<String, Any?>>(
                "isRoomLiveVideo" to true,
                "" to true,
                "liveId" to MmKvUtils.getString("live_id"),
                "live_record_id" to MmKvUtils.getString("live_record_id")
            )
            // Skipped when the fragment is not attached to an activity.
            activity?.let {
                it.startActivity(
                    Intent(it, LoginActivity::class.java).putExtras(*pairs)
                )
            }

            MessageBus.get("", String::class.java).post("4");
            // Restores the click 1000 ms later through the view's message queue.
            tvLogin.postDelayed({ tvLogin.isClickable = true }, 1000L)
        }
    }

    override fun onRetry() {
        super.onRetry()
        mViewModel.getBagInfo()
    }

    override fun createObserver() {
        // When the adapter is null because the user was logged out, the list update does nothing,
        // but the progress and loading calls still run.
        mViewModel.bagInfoLiveData.vmObserver(this) {
            onLoading {
                showProgress(bgColor = 2131100078)
            }
            onSuccess { it ->
                showLoading(false);
                hideLoading();
                // Restores the checked mark before showing the list; with selectedId 5, only the
                // item with id 5 is checked.
                it.bag_list?.forEach { bean -> bean.isCheck = bean.id == selectedId }
                adapter?.setList(it.bag_list)

                if (isLogin()) {
                    // Both branches show groupOne; countText is shown only when the list is null
                    // or empty.
                    if (it.bag_list != null && it.bag_list!!.size > 0) {
                        binding.countText.gone()
                        binding.groupOne.visible()
                    } else {
                        binding.groupOne.visible()
                        binding.countText.visible()
                    }
                }
            }
            onError {
                showProgress(false, 2131100078)
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show();
                // An error code of 403 also posts "4" on the bus, as the login tap does.
                if (it.errorCode == 403) {
                    MessageBus.get("", String::class.java).post("4");
                }
            }
        }

        // A successful user info load triggers a new bag request, and that response goes through
        // the observer above.
        mViewModel.wbsUserInfoLiveData.vmObserver(this) {
            onLoading {
            }
            onSuccess {
                hideLoading();
                mViewModel.getBagInfo()
            }
            onError {
                ToastUtils.showShort(it.errorMsg);
                if (it.errorCode == 403) {
                    MessageBus.get("", String::class.java).post("4");
                }
            }
        }

    }

    override fun initData() {
    }

    // Dispatches each state of the LiveData to the handlers registered on a VmResult
    private inline fun <T> LiveData<VmState<T>>.vmObserver(
        owner: LifecycleOwner,
        block: VmResult<T>.() -> Unit
    ) {
        // The block runs once at registration, so handlers are set before the first state arrives.
        val result = VmResult<T>()
        result.block()
        observe(owner, Observer { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    // The complete handler runs after success and after error, but not after
                    // loading.
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.log("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        })
    }
}
