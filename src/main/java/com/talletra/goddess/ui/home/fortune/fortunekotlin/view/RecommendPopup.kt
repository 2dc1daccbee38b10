/*
 * Centred popup that loads the entity's image through Glide. Tapping the image dismisses the popup
 * and routes to the entity's target and link, while the close button only dismisses it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.RecommendEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.RouteUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 推荐弹窗
 */
@StabilityInferred(parameters = 0)
class RecommendPopup(
    val entity: RecommendEntity,
    mContext: Context
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_recomment_popup
    }

    /**
     * The image and the close button are looked up in the layout named by getImplLayoutId. The
     * image URL first passes through StringUtil.getWholeUrl.
     */
    override fun onCreate() {
        //图片
        val imageView = findViewById<ImageView>(R.id.image_view)!!
        imageView.setOnClickListener { view: View ->
            onLinkClicked(
                view
            )
        }
        Glide.with(context).load(StringUtil.getWholeUrl(entity.img)).into(imageView)
        //关闭按钮
        val closeBtn = findViewById<ImageView>(R.id.btn_close)!!
        closeBtn.setOnClickListener { view: View ->
            onCloseClicked(
                view
            )
        }
    }

    private fun onLinkClicked(view: View) {
        // Dismissal comes before navigation, so the popup is already closing when the route opens.
        dismiss()
        RouteUtils.navigate(
            context,
            entity!!.target,
            entity!!.link
        )
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
