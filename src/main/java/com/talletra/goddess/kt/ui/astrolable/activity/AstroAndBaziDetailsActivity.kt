/*
 * Shows one profile's astrology and bazi readings as two tabbed fragments in a shared container,
 * with a header label that opens a profile picker and a share button. initView reads the profile
 * id and starting tab from the intent, then builds the tabs. switchFragment keeps currentFragment
 * as the single visible fragment and only hides the others, so each tab's state survives
 * switching. The picker returns through onActivityResult with request code 3011, which resets
 * archivesId and pushes the new id into whichever fragments are already added.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBaziDetailsXingzuoLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.fragment.BaZiDetailsFragment
import com.talletra.goddess.kt.ui.astrolable.fragment.XingzuoJieduFragment
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.BottomShareView
import com.gyf.immersionbar.ImmersionBar
import app.ui.isClickIntervalPassed
import app.ui.ViewVisibility
import org.koin.android.ext.android.get
import win.regin.base.BaseVmActivity

/**
 * 星座和八字详情页
 */
class AstroAndBaziDetailsActivity(private val layoutResId: Int = R.layout.activity_bazi_details_xingzuo_layout) :
    BaseVmActivity() {
    /**
     * Index of the visible tab: 0 is the astrology tab and 1 the bazi tab; it also picks what
     * onShareClick captures.
     */
    private var selectedTab = 0
    /**
     * Profile whose readings are shown; it is null only when the picker returns no id.
     */
    private var archivesId: String? = null

    /**
     * Created on the first share click and reused after that; outside code may read it but not
     * replace it.
     */
    var shareView: BottomShareView? = null
        private set
    private var currentFragment: Fragment? = null

    /**
     * Lazy, so the id given to newInstance is archivesId when this is first read, which happens in
     * initTabLayout after initView has set it.
     */
    private val xingzuoFragment by lazy {
        XingzuoJieduFragment().newInstance(archivesId)
    }
    private val baziFragment by lazy {
        BaZiDetailsFragment().newInstance(archivesId)
    }


    /**
     * Binds to the view with id root inside the inflated layout instead of inflating a new one.
     */
    private val binding: ActivityBaziDetailsXingzuoLayoutBinding by viewBinding(
        ActivityBaziDetailsXingzuoLayoutBinding::bind,
        R.id.root
    )


    override fun getLayoutId(): Int {
        return layoutResId
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falls back to the user's own profile when the intent carries no id, so archivesId is not
        // null at this point.
        archivesId = intent?.getStringExtra("archives_id") ?: UserInstance.mineArchivesId
        // The position extra is sent as a string and parsed here; when it is missing the first tab
        // is used.
        selectedTab = intent.getStringExtra("position")?.toInt() ?: 0
        setHeadVisibility(false)
        binding.apply {
            imageButton.setOnClickListener(BackClickListener(imageButton, 1000, this@AstroAndBaziDetailsActivity))
            if (savedInstanceState != null) {
                // Tab fragments restored by the fragment manager are removed so the tabs built
                // below are the only ones in the container.
                val restoredTransaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.fragments.filter { it.id == R.id.frameLayout }
                    .forEach { restoredTransaction.remove(it) }
                restoredTransaction.commit()
            }
            // Must run after archivesId and selectedTab are set, because it creates the fragments
            // and picks the first one to show.
            initTabLayout()
            //切换档案
            val textView = textView
            //获取右侧箭头图标
            val drawable: Drawable? = ContextCompat.getDrawable(
                textView.context,
                R.drawable.ic_mian_blue_down
            )
            if (drawable != null) {
                //图标宽高缩小为4/5
                val boundWidth = drawable.minimumWidth * 4 / 5
                // Integer math drops the remainder, so for example a 21 px minimum width gives
                // 21*4/5 = 16 px.
                val boundHeight = drawable.minimumHeight * 4 / 5
                drawable.setBounds(0, 0, boundWidth, boundHeight)
            }
            textView.compoundDrawablePadding = DisplayUtils.dp2px(6f)
            // setCompoundDrawables draws with the bounds set above; a null drawable leaves the
            // label with no arrow.
            textView.setCompoundDrawables(null, null, drawable, null)
            textView.setOnClickListener(ArchivesChoiceClickListener(textView, this@AstroAndBaziDetailsActivity))
            textView.text = getArchiveName()
            //分享
            titleView.setOnClickListener {
                onShareClick(it)
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    /**
     * Builds the two tab labels, shows the starting fragment and attaches the listener that keeps
     * the fragment and background colours in step with the tab.
     */
    private fun initTabLayout() {
        val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
        tabEntities.add(TabEntity("星座", "星座解读", 0, 0))
        UserInstance.isAndroidShowBazi()
        UserInstance.isAndroidShowBazi()
        tabEntities.add(
            //显示国学
            TabEntity("国学", "国学解读", 0, 0)
        )
        binding.tabLayout.setTabData(tabEntities)
        if (selectedTab == 0) {
            binding.tabLayout.currentTab = 1
        }
        // Index positions must match the tab order: 0 is astrology and 1 is bazi.
        val fragments =
            arrayListOf<Fragment>(
                xingzuoFragment,
                baziFragment,
            )
        //是否显示八字，不显示时隐藏tab只保留星座
        if (UserInstance.isAndroidShowBazi()) {
            // When bazi is enabled, selectedTab from the intent is used directly as an index into
            // the two-item list.
            switchFragment(fragments[selectedTab])
        } else {
            // With bazi turned off, only the astrology fragment is shown and the tab strip
            // container is hidden, whatever position was requested.
            switchFragment(fragments[0])
            ViewVisibility.hide(binding.linearLayout)
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The status bar is set to the same colour as the page background, white for tab 0
                // and light grey for tab 1.
                ImmersionBar.with(this@AstroAndBaziDetailsActivity).transparentStatusBar().fitsSystemWindows(true).statusBarDarkFont(true)
                    .statusBarColor(if (position == 0) "#FFFFFF" else "#F7F8FA").init()
                binding.constraintLayout.setBackgroundColor(Color.parseColor((if (position == 0) "#FFFFFF" else "#F7F8FA")))
                // selectedTab is updated after the switch so the share button follows the visible
                // tab.
                switchFragment(fragments[position])
                selectedTab = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Sets the tab strip's selection to the starting tab after the fragments and listener are
        // in place.
        binding.tabLayout.currentTab = selectedTab
    }

    /**
     * Opens the profile picker; the profile the user chooses comes back in onActivityResult.
     */
    class ArchivesChoiceClickListener(
        private val targetView: View,
        private val activity: AstroAndBaziDetailsActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (isClickIntervalPassed(targetView)) {
                //跳转到档案选择界面，结果在onActivityResult中处理
                val pair: Pair<String, Any> = "forward_address_name" to "星盘"
                // A single key/value pair goes through a type switch; its String value takes the
                // putString branch.
                val intent = Intent(activity, ArchivesChoiceAndPackageActivity::class.java)
                val bundle = Bundle()
                val key = pair.first
                when (val value = pair.second) {
                    is Int -> bundle.putInt(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Array<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArray(key, value as Array<String>)
                    is List<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArrayList(key, value as ArrayList<String>)
                    is Parcelable -> bundle.putParcelable(key, value)
                }
                intent.putExtras(bundle)
                // 3011 must match the request code that onActivityResult checks, or the chosen
                // profile is ignored.
                activity.startActivityForResult(intent, 3011)
            }
        }
    }

    /**
     * Finishes the activity and blocks further taps on the back icon for delayMillis, which is
     * 1000 ms in initView.
     */
    class BackClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: AstroAndBaziDetailsActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            //防止重复点击，延时后恢复可点击
            targetView.isClickable = false
            // The view is made unclickable before finish, so a second tap while the activity
            // closes does nothing.
            activity.finish()
            targetView.postDelayed(ReenableClickRunnable(targetView), delayMillis)
        }

        /**
         * Runs on the view's handler after the delay and makes the view clickable again.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Returns a fixed label for the user's own profile; for any other id it reads the stored name,
     * or an empty string when no record is found.
     */
    private fun getArchiveName(): String {
        return when (archivesId) {
            UserInstance.mineArchivesId -> {
                "自己"
            }
            else -> {
                // ArchivesListManager is taken from Koin on each call.
                val archivesInfo = get<ArchivesListManager>().getArchivesInfo(archivesId)
                archivesInfo?.name.orEmpty()
            }
        }
    }

    /**
     * The astrology tab captures its own content through its fragment; the other tab turns the
     * whole root layout into a bitmap for the share dialog.
     */
    private fun onShareClick(view: View) {
        if (shareView == null) {
            shareView = BottomShareView(this@AstroAndBaziDetailsActivity)
        }
        if (selectedTab == 0) {
            xingzuoFragment.startCapture()
        } else {
            shareView?.showDialog(
                ShareImageUtils.saveViewWithBottom(
                    this@AstroAndBaziDetailsActivity, binding.rootLayout
                ), null, "分享星图"
            )
        }
    }

    /**
     * Handles three cases: the target is already current (nothing happens), another fragment is
     * current (hide it, then add or show the target), or nothing is shown yet (add or show the
     * target).
     */
    private fun switchFragment(targetFragment: Fragment) {
        val beginTransaction =
            supportFragmentManager.beginTransaction()
        if (currentFragment != null && currentFragment != targetFragment) {
            // isAdded decides between add and show, so a fragment is added to frameLayout only
            // once and later only shown again.
            if (!targetFragment.isAdded) {
                //隐藏当前的fragment，add下一个到Activity中
                beginTransaction
                    .hide(currentFragment!!)
                    .add(R.id.frameLayout, targetFragment)
                    .commit()
            } else {
                beginTransaction.hide(currentFragment!!)
                    .show(targetFragment).commit()
            }
            // currentFragment is updated only when a transaction was committed, so it always names
            // the fragment that is visible.
            currentFragment = targetFragment
        } else if (currentFragment == null) {
            //直接add
            currentFragment = targetFragment
            if (!targetFragment.isAdded) {
                beginTransaction.add(R.id.frameLayout, targetFragment).commit()
            } else {
                beginTransaction.show(targetFragment).commit()
            }
        }
    }

    /**
     * 档案选择返回后，更新档案名称并刷新星座和国学页面
     * @param requestCode 请求码，3011为档案选择
     * @param resultCode 子Activity中setResult的resultCode
     * @param data 子Activity中setResult的intent，携带archives_id
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picker started with 3011 that carries data is handled;
        // a cancel leaves the current profile as it is.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 3011) {
            // A missing extra sets archivesId to null; the label then comes from the lookup branch
            // and neither fragment is refreshed.
            archivesId = data.getStringExtra("archives_id")
            binding.textView.text = getArchiveName()
            archivesId?.let {
                // Only fragments already added are refreshed; with bazi hidden, the bazi fragment
                // is never added and so skips its reload.
                if (xingzuoFragment.isAdded) {
                    // 刷新列表
                    xingzuoFragment.updateArchives(it)
                }
            }
            archivesId?.let {
                if (baziFragment.isAdded) {
                    // 刷新国学
                    baziFragment.reloadArchives(it)
                }
            }
        }
    }
}
