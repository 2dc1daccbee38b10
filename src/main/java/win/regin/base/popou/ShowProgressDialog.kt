/*
 * A centred progress dialog that starts its avLoading indicator when created and hides it on
 * dismiss.
 */
package win.regin.base.popou

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wang.avi.AVLoadingIndicatorView
import win.regin.base.R

class ShowProgressDialog(context: Context) : CenterPopupView(context) {
    /**
     * The lookup is lazy, so it runs after the popup layout is inflated rather than during
     * construction.
     */
    private val loading by lazy{findViewById<AVLoadingIndicatorView>(R.id.avLoading)}

    override fun dismiss() {
        super.dismiss()
        loading?.hide()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_show_progress_dialog
    }

    override fun onCreate() {
        super.onCreate()
        loading?.show()
    }
}
