/*
 * A bottom popup base that can lay a loading or failure panel over its content. showProgress
 * inflates custom_loading_popup once, caches its views in the fields, and routes the retry click
 * to onRetryListener. On the UI thread it then switches between the loading look and the error
 * look. dismissProgress only hides the panel, so later calls reuse it.
 */
package win.regin.base.popou

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.lxj.xpopup.core.BottomPopupView
import app.ui.gone
import app.ui.visible
import win.regin.base.R
import win.regin.utils.MmKvUtils

open class BaseBottomPopupView(mContext: Context) : BottomPopupView(mContext){
    private var viewLoading:View?=null
    private var loadingView:LinearLayout?=null
    private var loadingIcon:TextView?=null
    private var retry:TextView?=null
    private var root: ViewGroup?=null

    override fun getImplLayoutId(): Int {
        return R.layout.base_root
    }

    /**
     * Reads "live_url" from MmKvUtils and gives an empty string when nothing is stored; subclasses
     * may override it.
     */
    open val mLiveVideoUrl: String
        get() = MmKvUtils.decodeString("live_url") ?: ""

    /**
     * Runs when retry is tapped in the failure state; it does nothing unless a subclass overrides
     * it.
     */
    open fun onRetryListener(){

    }

    /**
     * Hides the panel without detaching it, so the next showProgress skips inflation.
     */
    fun dismissProgress(){
        viewLoading?.gone()
    }

    @SuppressLint("RestrictedApi")
    fun showProgress(isLoadingState:Boolean=true,@ColorRes bgColor:Int= R.color.white){
        // Only the first call inflates and attaches the panel; later calls just restyle the cached
        // views.
        if (viewLoading==null){
            val flags = ViewGroup.LayoutParams.MATCH_PARENT
            viewLoading=LayoutInflater.from(context).inflate(R.layout.custom_loading_popup,null)
            viewLoading?.layoutParams=ViewGroup.LayoutParams(flags, flags)
            loadingIcon=viewLoading?.findViewById(R.id.loadingIcon)
            retry=viewLoading?.findViewById(R.id.retry)
            loadingView=viewLoading?.findViewById(R.id.loading)
            retry?.setOnClickListener {
                onRetryListener()
            }
            root = popupContentView as? ViewGroup
            root?.addView(viewLoading)
        }
        (context as Activity).runOnUiThread {
            loadingView?.setBackgroundColor(resources.getColor(bgColor))
            loadingIcon?.setTextColor(Color.parseColor("#000000"))
            // Retry is visible only in the failure state, for example after showProgress(false).
            retry?.visibility = if (isLoadingState) View.GONE else View.VISIBLE
            if (isLoadingState){
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_live_loading, null)
                // setCompoundDrawables draws with the bounds as they are set, so they are sized
                // here to the drawable's minimum width and height.
                drawable?.setBounds(0, 0,
                    drawable.minimumWidth,
                    drawable.minimumHeight)
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text="努力加载中..."
            }else{
                val drawable = resources?.let { ResourcesCompat.getDrawable(it, R.drawable.icon_live_loading_error, null) }
                drawable?.setBounds(0, 0,
                    drawable.minimumWidth,
                    drawable.minimumHeight)
                loadingIcon?.setCompoundDrawables(null, drawable, null, null)
                loadingIcon?.text="加载失败"
            }
        }
        viewLoading?.visible()
    }
}
