/*
 * Lets the user ask a question of a master: pick one or two archive records, then pick a reward
 * amount. The chosen archive ids live in the host SendQuestionActivity's archivesList, where index
 * 0 is the first slot and index 1 is the second. The chosen price id is written to the activity's
 * gid. Archive choices come back through onActivityResult, keyed by request code 1000 or 3021, and
 * updateSelectedArchive shows each one in its slot. The price list arrives from the activity's
 * view model in createObserver, and the first price of type 1 becomes the default selection.
 */
package com.talletra.goddess.ui.answer.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAstroAqLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.activity.SendQuestionActivity
import com.talletra.goddess.ui.answer.adapter.RewardAmountAdapter
import com.talletra.goddess.ui.answer.bean.AstroPrice
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.LogUtil
import org.koin.android.ext.android.get
import win.regin.base.BaseVmFragment
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

/**
 * 向大师提问
 */
class AstroAQFragment(private val fragmentLayoutId: Int = R.layout.fragment_astro_aq_layout) :
    BaseVmFragment() {

    /**
     * Set by the option radio group to track whether the second archive slot is shown.
     */
    private var showSecondSlot = false

    /**
     * Binds the inflated layout through the view with id root, so the layout must contain that id.
     */
    private val binding by viewBinding(FragmentAstroAqLayoutBinding::bind, R.id.root)

    private val rewardAmountAdapter: RewardAmountAdapter by lazy { RewardAmountAdapter() }

    /**
     * Lazily casts the host activity; the fragment must be hosted by SendQuestionActivity,
     * otherwise the first access throws ClassCastException.
     */
    private val nowActivity:SendQuestionActivity by lazy { activity as SendQuestionActivity}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Switching to the single-slot option also drops the second archive id and restores that
        // slot's placeholder text, so archivesList never keeps a hidden second choice.
        binding.rgQuestion.setOnCheckedChangeListener { group, checkedId ->
            LogUtils.e("========setOnCheckedChangeListener===")
            when (checkedId) {
                R.id.rbQuestionFalse -> {
                    //两个选一个
                    showSecondSlot = true
                    binding.rlContent.visible()
                }

                R.id.rbQuestionTrue -> {
                    //一个选一个
                    showSecondSlot = false
                    binding.rlContent.gone()
                    //删除第二个选择的对象
                    LogUtils.e("=====nowActivity.archivesList===${nowActivity.archivesList}")
                    // Only removes when a second id exists; with one or zero entries, removeAt(1)
                    // would throw IndexOutOfBoundsException.
                    if(nowActivity.archivesList.size>1){
                        nowActivity.archivesList.removeAt(1)
                        binding.groupTwo.gone()
                        binding.tvPrice.visible()
                    }
                    LogUtils.e("=====nowActivity.archivesList===${nowActivity.archivesList}")
                }
            }
        }
        val firstSelectView: View = binding.rlTop
        firstSelectView.setOnClickListener {
            //防止重复点击，1秒后恢复可点击
            firstSelectView.isClickable = false
            // With no archive info on the user, the add-archive screen opens and nothing is
            // returned to this fragment. Otherwise the chooser opens with code 1000, which
            // onActivityResult maps to the first slot.
            if (UserInstance.archivesInfo == null) {
                //没有档案就新增档案
                val intent = Intent(context, AddArchivesActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that may not be an
                // activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                //选择档案
                startActivityForResult(
                    Intent(context, ArchivesChoiceAndPackageActivity::class.java),
                    1000
                )
            }
            firstSelectView.postDelayed({
                firstSelectView.isClickable = true
            }, 1000L)
        }
        val secondSelectView: View = binding.rlContent
        secondSelectView.setOnClickListener {
            //防止重复点击，1秒后恢复可点击
            secondSelectView.isClickable = false
            // Same flow as the first slot, but code 3021 routes the result to index 1 and the
            // second slot's views.
            if (UserInstance.archivesInfo == null) {
                //没有档案就新增档案
                val intent = Intent(context, AddArchivesActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                //选择档案
                startActivityForResult(
                    Intent(context, ArchivesChoiceAndPackageActivity::class.java),
                    3021
                )
            }
            secondSelectView.postDelayed({
                secondSelectView.isClickable = true
            }, 1000L)
        }
        // The reward list uses 10dp transparent dividers as spacing. Its layout manager refuses
        // vertical scrolling, so the list does not scroll by itself.
        binding.rlListReward.recyclerView.apply {
            adapter = rewardAmountAdapter
            addItemDecoration(
                RecycleViewDivider.Builder(requireContext())
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        rewardAmountAdapter.setOnItemClickListener { adapter, view, position ->
            val price = adapter.getItem(position) as AstroPrice
            // Prices of type 0 ignore taps, so neither the activity's gid nor the highlighted row
            // changes.
            if (price.type == 0) {
                //类型为0的价格不可选
                return@setOnItemClickListener
            }
            // A null gid leaves the activity's previous gid in place, but setSelectedGid still
            // receives the null.
            price.gid?.let {
                val nowActivity = activity as SendQuestionActivity
                nowActivity.gid = it
            }
            rewardAmountAdapter.setSelectedGid(price.gid)
        }
        // Checking a radio button here fires the group listener above before the archives are
        // drawn.
        if(nowActivity.archivesList.size==1){
            binding.rbQuestionFalse.isChecked = true
            updateSelectedArchive(nowActivity.archivesList[0],1000)
        }else if(nowActivity.archivesList.size ==2){
            binding.rbQuestionFalse.isChecked = true
            updateSelectedArchive(nowActivity.archivesList[0],1000)
            updateSelectedArchive(nowActivity.archivesList[1],3021)
        }
    }

    /**
     * Resolves the id through ArchivesListManager. A null id or an unknown archive leaves both
     * slots unchanged. Request code 1000 fills the first slot's views; any other code fills the
     * second slot's.
     */
    private fun updateSelectedArchive(archivesId: String?, requestCode: Int) {
        val archive = archivesId?.let {
            get<ArchivesListManager>().getArchivesInfo(it)
        }
        if (archive != null) {
            if (requestCode == 1000) {
                binding.groupOne.visible()
                binding.tvCutDown.gone()
                binding.ivConstellation.loadCircleImage(
                    StringUtil.getWholeUrl(archive.avatar),
                    R.drawable.joonpic
                )
                // Newlines are stripped so a multi-line name shows on one label line.
                binding.tvConstellationName.text = archive.name.replace("\n", "")
            } else {
                binding.groupTwo.visible()
                binding.tvPrice.gone()
                binding.ivPraisePerson.loadCircleImage(
                    StringUtil.getWholeUrl(archive.avatar),
                    R.drawable.joonpic
                )
                binding.tvConstellationInfo.text = archive.name.replace("\n", "")
            }
        }
    }

    /**
     * Observes the activity's shared requestInfoResult, so every fragment on that activity sees
     * the same price data.
     */
    override fun createObserver() {
        //获取价格列表
        val requestInfoResult = (activity as SendQuestionActivity).viewModel.requestInfo
        val vmResult = VmResult<GetRequestInfo>().apply {
            onSuccess = {
                LogUtils.e("=====it.price_list.astro_price===${it.price_list.astro_price.size}")
                rewardAmountAdapter.setList(it.price_list.astro_price)
                for (sprice in it.price_list.astro_price) {
                    if (sprice.type == 1) {
                        sprice.gid?.let {
                            val nowActivity = activity as SendQuestionActivity
                            nowActivity.gid = it
                        }
                        rewardAmountAdapter.setSelectedGid(sprice.gid)
                        break
                    }
                }
            }
        }
        // The observer is tied to this fragment's lifecycle. Success and Error both end with
        // onComplete, while Loading only calls onLoading.
        requestInfoResult.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> vmResult.onLoading()
                is VmState.Success<*> -> {
                    vmResult.onSuccess(state.data as GetRequestInfo)
                    vmResult.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:${state.error}")
                    vmResult.onError(state.error)
                    vmResult.onComplete()
                }
            }
        })
    }

    override fun initData() {

    }

    override val layoutId: Int
        get() = fragmentLayoutId

    /**
     * Only a RESULT_OK result with an intent carrying archives_id changes anything. Cancelled or
     * empty results leave the list and the views as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val archivesId = data.getStringExtra("archives_id")
            archivesId?.let {
                when (requestCode) {
                    // Code 1000 replaces index 0, or appends if the list is empty. Any other code
                    // replaces index 1 when it exists, or else appends.
                    1000 -> {
                        if (nowActivity.archivesList.size > 0) {
                            nowActivity.archivesList[0] = archivesId
                        } else {
                            nowActivity.archivesList.add(archivesId)
                        }
                    }
                    else -> {
                        if (nowActivity.archivesList.size > 1) {
                            nowActivity.archivesList[1] = archivesId
                        } else {
                            nowActivity.archivesList.add(archivesId)
                        }
                    }
                }
            }
            // Runs after the list update. A null archivesId reaches here but is ignored inside
            // updateSelectedArchive.
            updateSelectedArchive(archivesId, requestCode)
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, the adapter's selected gid is copied back to the
        // activity, so the activity's gid matches the highlighted price.
        if (!hidden) {
            nowActivity.gid = rewardAmountAdapter.getSelectedGid()
        }
    }
}
