/*
 * Gives fragments a fixed startup sequence and a loading/error overlay that is built on first use.
 * onCreateView inflates layoutId. onViewCreated then finds the view with id root and runs
 * initView, onClickListener, the visibility dispatch, initData and onViewReady, in that order. showLoading(true)
 * must be called before showProgress, which inflates the overlay when none is attached, attaches it to root and
 * switches it between a loading state and a retry state. Visibility callbacks come from
 * setUserVisibleHint and are held back until a view exists.
 */
package win.regin.base

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.ui.gone
import app.ui.setVisibleOrGone
import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment() {

    /**
     * 当前Fragment渲染的视图View
     */
    private var mContextView: View? = null

    /**
     * Container the loading overlay is added to. It is set in onViewCreated from the view with id
     * root, so if the layout has no such view it stays null and the overlay is never attached.
     */
    private var root: ViewGroup? = null

    private var loading: View? = null

    /**
     * Gate for showProgress. It is false by default, so the overlay appears only after
     * showLoading(true).
     */
    private var showLoading = false
    /**
     * True between onCreateView and onDestroyView; visibility hints that arrive outside that
     * window are ignored.
     */
    private var isViewCreated = false
    /**
     * Records that onUserVisible has fired, so onUserInvisible is sent only after a visible phase.
     */
    private var currentVisibleState = false

    @LayoutRes
    protected open val layoutId: Int = R.layout.base_root
    abstract fun initData()

    protected open fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化界面传递参数
    }

    protected open fun onViewReady() {

    }

    protected open fun onClickListener() {}

    fun showLoading(showLoading: Boolean) {
        this.showLoading = showLoading
    }

    /**
     * Hides the overlay without detaching it, so the next showProgress reuses the same views.
     */
    fun hideLoading() {
        this.loading?.gone()
    }

    private var loadingLayout: LinearLayout? = null
    private var retryView: TextView? = null
    private var loadingIcon: TextView? = null

    fun showProgress(
        isLoadingState: Boolean = true,
        @ColorRes bgColor: Int = R.color.transparent
    ) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requireActivity().runOnUiThread { showProgress(isLoadingState, bgColor) }
            return
        }
        // When loading is switched off, an overlay that was already built is detached from root
        // and nothing is shown.
        if (showLoading.not()) {
            loading?.let {
                root?.removeView(it)
                loading = null
            }
            return
        }
        // The overlay is built when none is attached; later calls only restyle the existing views.
        if (loading == null) {
            loading = LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_loading_popup, null)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            loading?.layoutParams = layoutParams

            loadingIcon = loading?.findViewById(R.id.loadingIcon)
            retryView = loading?.findViewById(R.id.retry)
            loadingLayout = loading?.findViewById(R.id.loading)

            retryView?.setOnClickListener {
                onRetry()
            }
            // The overlay is attached to root only here, when it is created, so root must already
            // be set, which means this must run after onViewCreated.
            root?.addView(loading)
        }
        // Styling goes through runOnUiThread, so a caller on a background thread still updates the
        // views on the main thread. A call from a background thread is reposted to the main thread
        // at the top, so the inflation, view lookups and addView above run there too.
        requireActivity().runOnUiThread {
            loadingLayout?.setBackgroundColor(resources.getColor(bgColor))
            loadingIcon?.setTextColor(Color.parseColor("#9FA1AA"))
            // isLoadingState true shows the loading icon and text and hides retry. False swaps in
            // the error icon and text and shows retry, whose click calls onRetry.
            retryView?.visibility = if (isLoadingState) View.GONE else View.VISIBLE
            if (isLoadingState) {
                val drawable =
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_live_loading, null)
                // Compound drawables need explicit bounds; the icon's minimum size is used.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text = "努力加载中..."
            } else {
                val drawable =
                    resources?.let {
                        ResourcesCompat.getDrawable(
                            it,
                            R.drawable.icon_live_loading_error,
                            null
                        )
                    }
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text = "加载失败"
            }
        }
        loading?.setVisibleOrGone(true)
    }

    open fun onRetry() {}

    open fun onUserVisible() {}
    protected open fun onUserInvisible() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before inflation, so any hint dispatched from onViewCreated onward is delivered.
        isViewCreated = true
        mContextView = inflater.inflate(layoutId, container, false)
        return mContextView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a hint arriving while the view is gone is dropped and a new view starts
        // from invisible.
        isViewCreated = false
        currentVisibleState = false
        // The old view's root and overlay are dropped, so showProgress attaches a new overlay to
        // the root found in the next onViewCreated.
        root = null
        loading = null
        loadingLayout = null
        retryView = null
        loadingIcon = null
        mContextView = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mContextView == null) {
            return
        }
        // Each view creation records the host activity in BaseActivity.topActivityWeakRef; the
        // weak reference does not keep the activity from being collected.
        BaseActivity.topActivityWeakRef = WeakReference(requireActivity())
        root = view.findViewById(R.id.root)
        // Order matters: initView runs with root already found, then the current hint is replayed,
        // then initData and onViewReady run.
        initView(view, savedInstanceState)
        onClickListener()
        dispatchUserVisibleHint()
        initData()
        onViewReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This may arrive before the view exists; dispatchUserVisibleHint drops it then, and
        // onViewCreated replays it.
        dispatchUserVisibleHint()
    }

    private fun dispatchUserVisibleHint() {
        if (!isViewCreated) return
        if (userVisibleHint) {
            onUserVisible()
            currentVisibleState = true
        } else {
            if (currentVisibleState) {
                onUserInvisible()
            }
        }
    }

}
