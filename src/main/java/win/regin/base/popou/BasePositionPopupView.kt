/*
 * A position popup base with the same loading and failure overlay as BaseBottomPopupView,
 * differing in its grey icon text and its lack of mLiveVideoUrl. The first showProgress inflates
 * custom_loading_popup, keeps its views in the fields, and wires the retry click. Each call then
 * styles the panel on the UI thread for loading or failure and makes it visible. dismissProgress
 * only hides it.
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
import com.lxj.xpopup.core.PositionPopupView
import app.ui.gone
import app.ui.visible
import win.regin.base.R

open class BasePositionPopupView(mContext: Context) : PositionPopupView(mContext){
    private var loadingRoot:View?=null
    private var loadingBar:LinearLayout?=null
    private var loadingIcon:TextView?=null
    private var retryButton:TextView?=null
    private var container: ViewGroup?=null


    override fun getImplLayoutId(): Int {
        return R.layout.base_root
    }

    /**
     * Hook for the retry tap; the default body is empty.
     */
    open fun onRetryListener(){

    }

    /**
     * Leaves loadingRoot attached and cached, so showing it again needs no new inflation.
     */
    fun dismissProgress(){
        loadingRoot?.gone()
    }

    @SuppressLint("RestrictedApi")
    fun showProgress(isLoadingState:Boolean=true,@ColorRes bgColor:Int= R.color.white){
        // A null loadingRoot marks the first call; every later call goes straight to restyling.
        if (loadingRoot==null){
            val flags = ViewGroup.LayoutParams.MATCH_PARENT
            loadingRoot=LayoutInflater.from(context).inflate(R.layout.custom_loading_popup,null)
            loadingRoot?.layoutParams=ViewGroup.LayoutParams(flags, flags)
            loadingIcon=loadingRoot?.findViewById(R.id.loadingIcon)
            retryButton=loadingRoot?.findViewById(R.id.retry)
            loadingBar=loadingRoot?.findViewById(R.id.loading)

            retryButton?.setOnClickListener {
                onRetryListener()
            }
            container = popupContentView as? ViewGroup
            container?.addView(loadingRoot)
        }
        (context as Activity).runOnUiThread {
            loadingBar?.setBackgroundColor(resources.getColor(bgColor))
            loadingIcon?.setTextColor(Color.parseColor("#9FA1AA"))
            // showProgress(false) reveals retryButton and the error icon, while true hides retry
            // and shows the loading icon.
            retryButton?.visibility = if (isLoadingState) View.GONE else View.VISIBLE
            if (isLoadingState){
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_live_loading, null)
                // The bounds must be set because setCompoundDrawables does not size the drawable
                // itself.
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
        loadingRoot?.visible()
    }
}
