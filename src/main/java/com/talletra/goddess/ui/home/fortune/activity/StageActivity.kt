/*
 * Shows one "life stage" screen for an archive, year and order, all read from the launching
 * intent. initData asks FortuneModule for the stage data and sets up the list and click handlers.
 * The observer set up in createObserver fills the header texts, the optional unlock banner and the
 * list when stageLiveData succeeds. The click handlers read the last loaded stageEntity. An
 * app-bar listener swaps the title, back icon and status-bar text colour as the header collapses
 * or expands.
 */
package com.talletra.goddess.ui.home.fortune.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.beans.StageEntity
import com.talletra.goddess.databinding.ActivityStageBinding
import com.talletra.goddess.libbase.utils.statusbar.StatusBarTextColorUtils
import com.talletra.goddess.listener.AppBarStateChangeListener
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.ui.home.fortune.adapter.StageAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.FortuneModule
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.ui.ViewVisibility
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.vmObserver

/**
 * 人生阶段
 */
class StageActivity(private val layoutId: Int = R.layout.activity_stage) :
    BaseVmActivity() {
    override fun getLayoutId() = layoutId

    /**
     * Binds the view tree under the view with id root in the layout given by layoutId.
     */
    private val binding by viewBinding(ActivityStageBinding::bind, R.id.root)

    /**
     * Each getter reads the intent again on every access, and turns a missing extra into an empty
     * string rather than null.
     */
    private val archiveId: String
        get() = intent.getStringExtra("archive_id")?:""

    private val orderId: String
        get() = intent.getStringExtra("order_id")?:""

    private val year: String
        get() = intent.getStringExtra("year")?:""

    private var fortuneModule = FortuneModule()

    /**
     * Holds the default StageEntity until the first successful load, so clicks before then see its
     * default fields.
     */
    private var stageEntity = StageEntity()
    private val stageAdapter = StageAdapter()

    override fun createObserver() {
        // Only the success branch changes the screen; completion and error leave the current
        // content as it is.
        fortuneModule.getStageLiveData().vmObserver(this) {
            onSuccess {
                stageEntity = it
                binding.labelFive.text = stageEntity.title
                binding.labelFour.text = stageEntity.des
                // The banner shows only when recode_is_change is exactly 1, and only then are its
                // title and description set. A null unlock_recode_info compares as null, not 1, so
                // the banner is hidden.
                binding.contentLayout.visibility =
                    if (stageEntity.unlock_recode_info?.recode_is_change == 1) {
                        binding.labelThree.text = stageEntity.unlock_recode_info?.change_title
                        binding.labelTwo.text = stageEntity.unlock_recode_info?.change_desc
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Replaces the whole adapter list with the new entries rather than appending to
                // it.
                stageAdapter.setList(it.list)
            }
            onComplete { }
            onError { }
        }
    }

    override fun initData() {
        setHeadVisibility(View.GONE)
        // The request is sent before the list is set up, but its result reaches the screen only
        // through the observer on stageLiveData.
        fortuneModule.getStage(archiveId, year, orderId)
        binding.apply {
            listView.layoutManager = LinearLayoutManager(this@StageActivity)
            listView.adapter = stageAdapter
            // Keeps up to 50 off-screen item views before they are recycled.
            listView.setItemViewCacheSize(50)
            // Each button is disabled for 1000 ms after a click to ignore repeated taps
            backButton.setOnClickListener {
                backButton.isClickable = false
                finish()
                backButton.postDelayed({ backButton.isClickable = true }, 1000L)
            }
            avatarImage.setOnClickListener {
                avatarImage.isClickable = false
                // Closing the banner only hides it on this screen. A later successful load can
                // show it again if recode_is_change is still 1.
                ViewVisibility.hide(contentLayout)
                avatarImage.postDelayed({ avatarImage.isClickable = true }, 1000L)
            }
            labelOne.setOnClickListener {
                labelOne.isClickable = false
                // Passes the target and link of the loaded unlock info, which are both null if no
                // unlock info has been loaded.
                RouteUtils.openTarget(this@StageActivity,stageEntity.unlock_recode_info?.target,stageEntity.unlock_recode_info?.link)
                labelOne.postDelayed({ labelOne.isClickable = true }, 1000L)
            }
            titleText.setOnClickListener {
                titleText.isClickable = false
                startActivity(
                    IntentBuilder.putExtras(
                        Intent(
                            this@StageActivity,
                            ArchivesNewDetailsActivity::class.java
                        ),
                        "infoList" to stageEntity.unlock_recode_info?.info?.firstOrNull()
                    )
                )
                titleText.postDelayed({ titleText.isClickable = true }, 1000L)
            }
            // Each state change fully resets the subtitle, its colour, the back icon and the
            // status-bar mode, so the header never keeps a mix of both looks.
            appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: State
                ) {
                    when (state) {
                        // When expanded, the subtitle is cleared and the header uses white text
                        // and a white back icon over the header image.
                        State.EXPANDED -> {//展开状态
                            binding.subtitleText.text = ""
                            binding.subtitleText.setTextColor(ContextCompat.getColor(this@StageActivity, R.color.white))
                            backButton.setImageResource(R.drawable.icon_white_back)
                            StatusBarTextColorUtils.StatusBarWhiteLightMode(this@StageActivity)
                        }

                        State.COLLAPSED -> {//折叠状态
                            binding.subtitleText.text = "人生阶段"
                            binding.subtitleText.setTextColor(ContextCompat.getColor(this@StageActivity, R.color.black))
                            backButton.setImageResource(R.drawable.icon_back_black)
                            StatusBarTextColorUtils.StatusBarLightMode(this@StageActivity)
                        }

                        else -> {
                            binding.subtitleText.text = "人生阶段"
                            binding.subtitleText.setTextColor(ContextCompat.getColor(this@StageActivity, R.color.black))
                            backButton.setImageResource(R.drawable.icon_back_black)
                            StatusBarTextColorUtils.StatusBarLightMode(this@StageActivity)
                        }
                    }
                }
            })
        }
    }

    override fun initImmersionBar() {
       ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.toolbar).init()
    }
}
