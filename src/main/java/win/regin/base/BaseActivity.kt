/*
 * Base screen that places every subclass layout inside a shared frame holding a toolbar, title
 * views and a background container. onCreate fixes the order: window setup and theme before
 * super.onCreate, then the frame, the subclass layout from getLayoutId, the immersion bar, the
 * header and toolbar, and the initView and onClickListener hooks. It also offers two loading
 * indicators, an XPopup popup and a reusable Dialog with a retry state. Font scale is forced to
 * 1.0 through getResources.
 */
package win.regin.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.visible
import com.mivizo.project.mvvm.core.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.lang.ref.WeakReference
import win.regin.base.popou.ShowProgressDialog

abstract class BaseActivity : AppCompatActivity() {
    protected var appBackground: LinearLayout? = null
    private var loadingDialog: BasePopupView? = null
    private var mDialog: Dialog? = null
    private var loadingIcon: TextView? = null
    protected var retry: TextView? = null
    var tvToolbarTitle: TextView? = null
    protected lateinit var mToolBar: Toolbar
    protected var tvTbRightTitle: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Phones are locked to portrait, while tablets, as judged by DeviceUtils.isTablet,
        // keep the default orientation.
        if (!DeviceUtils.isTablet(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The window feature and the theme hook run before super.onCreate and setContentView,
        // because window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_layout)
        // Stores this activity in the shared companion reference; each newly created activity
        // overwrites the previous one.
        context = WeakReference(this)
        ActivityStack.getInstance().push(this)
        // Inflating with a parent attaches the subclass layout inside viewContent. The toolbar and
        // title views looked up afterwards therefore come from the shared frame.
        LayoutInflater.from(this).inflate(
            getLayoutId(),
            findViewById<View>(R.id.viewContent) as ViewGroup
        )
        // initToolBar must run after initHeaderView, because it uses mToolBar, a lateinit that
        // initHeaderView assigns.
        initImmersionBar()
        initHeaderView()
        initToolBar()
        initView(savedInstanceState)
        onClickListener()
    }

    /**
     * Each call builds fresh resources from the current configuration and overrides the font
     * scale, so text sizes ignore the system font-size setting.
     */
    override fun getResources(): Resources? {
        val resources =
            createConfigurationContext(super.getResources().configuration).resources
        resources.configuration.fontScale = 1.0f
        // With fontScale 1.0, scaledDensity equals density. For example, at density 3.0 a size of
        // 14sp renders as 42px.
        resources.displayMetrics.scaledDensity =
            resources.displayMetrics.density * resources.configuration.fontScale
        return resources
    }

    private fun initHeaderView() {
        mToolBar = findViewById(R.id.toolbar)
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle)
        tvTbRightTitle = findViewById(R.id.tvRightTitle)
        appBackground = findViewById(R.id.appBackground)
        // The toolbar becomes the support action bar with its built-in title hidden.
        // tvToolbarTitle shows the title instead, and the navigation button finishes the activity.
        setSupportActionBar(mToolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
        }
        mToolBar.setNavigationOnClickListener { finish() }
    }

    protected open fun initToolBar() {
        mToolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.icon_back_black)
    }

    protected open fun initImmersionBar() {
        // The chained ImmersionBar calls set up the status bar for this activity, and subclasses
        // may override them.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    protected open fun setTheme() {}
    protected open fun initView(savedInstanceState: Bundle?) {}
    protected open fun onClickListener() {}

    fun setRightTitle(title: String? = "") {
        tvTbRightTitle?.visible()
        tvTbRightTitle?.text = title
    }

    fun setTitle(title: String? = "") {
        tvToolbarTitle?.text = title
    }

    /**
     * location picks the side of the right title for the icon: 0 left, 1 top, 2 right, 3 bottom.
     * Any other value, null included, only makes the view visible.
     */
    fun setRightIcon(icon: Int, location: Int? = 0) {
        tvTbRightTitle?.visible()
        when (location) {
            0 -> tvTbRightTitle?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            1 -> tvTbRightTitle?.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            2 -> tvTbRightTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            3 -> tvTbRightTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, icon)
        }
    }

    open fun setHeadVisibility(visibility: Int) {
        mToolBar.visibility = visibility
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    fun showLoadingProgress() {
        // Returns early while a popup is showing, so repeated calls don't stack popups; a
        // dismissed popup is replaced by a new one.
        if (loadingDialog != null && loadingDialog!!.isShow) {
            return
        }
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .popupAnimation(
                PopupAnimation.NoAnimation
            )
            .hasShadowBg(false)
            .asCustom(
                ShowProgressDialog(this)
            )
            .show()
    }

    open fun onRetryListener() {}
    /**
     * The Dialog is built once and reused. Each call rebinds its views and switches between the
     * loading and failed states.
     */
    fun showProgress(isLoadingState: Boolean = true) {
        if (mDialog == null) {
            mDialog = Dialog(this)
            mDialog?.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)
            mDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            mDialog?.setContentView(R.layout.custom_loading_popup)
            mDialog?.setCanceledOnTouchOutside(false)
        }
        if (mDialog != null) {
            loadingIcon = mDialog!!.findViewById(R.id.loadingIcon)
            retry = mDialog!!.findViewById(R.id.retry)
            // The retry button calls onRetryListener for subclasses to override, and it is visible
            // only when isLoadingState is false.
            retry?.setOnClickListener {
                onRetryListener()
            }
            retry?.visibility = if (!isLoadingState) View.VISIBLE else View.GONE
            if (isLoadingState) {
                // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws with the bounds as given.
                val drawable =
                    resources?.let { ResourcesCompat.getDrawable(it, R.drawable.icon_live_loading, null) }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text = "努力加载中..."
            } else {
                val drawable =
                    resources?.let { ResourcesCompat.getDrawable(it, R.drawable.icon_live_loading_error, null) }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text = "加载失败"
            }
        }
        mDialog?.show()
    }

    fun dismissLoadingProgress() {
        // Does nothing if showLoadingProgress was never called.
        loadingDialog?.smartDismiss()
    }

    fun dismissProgress() {
        mDialog?.dismiss()
    }

    fun enableRight(isEnable: Boolean) {
        tvTbRightTitle?.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    fun setAppBackgroundColor(color: Int) {
        appBackground?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().remove(this)
    }

    /**
     * Boolean overload: true shows the toolbar, and false hides it with GONE so it takes no layout
     * space.
     */
    open fun setHeadVisibility(isShow: Boolean) {
        mToolBar!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        /** The activity that hosts the fragment whose view was created last (set by BaseFragment). */
        var topActivityWeakRef: WeakReference<Activity>? = null

        /**
         * Holds the most recently created activity, or whatever setContext stores, weakly; get()
         * may return null once it is collected.
         */
        private var context: WeakReference<Context>? = null
        fun setContext(context: WeakReference<Context>?) {
            BaseActivity.context = context
        }

        fun getContext(): WeakReference<Context>? {
            return context
        }
    }
}
