/*
 * Binds one StageList item into an item_stage row for a BaseQuickAdapter list. convert first shows
 * or hides the status, icon, title, description and status-text views according to which item
 * strings are empty, then loads the icon with Glide, and then uses item.type to style the row.
 * Types 1 to 5 each pick a matching set of root, status and divider drawables plus a status text
 * color, while type 0 turns the row into a compact layout instead. The three texts are set last,
 * after styling.
 */
package com.talletra.goddess.ui.home.fortune.adapter

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.ui.dpToPx
import app.ui.gone
import app.ui.pxToDp
import app.ui.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.StageList
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil

class StageAdapter : BaseQuickAdapter<StageList, BaseViewHolder>(R.layout.item_stage) {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: StageList) {
        // Each view is hidden exactly when its string is empty, but the status block iv_status
        // follows the title rather than years_des, so a row with a title and no years_des keeps
        // iv_status and drops only tvStatus.
        holder.setGone(R.id.iv_status, item.title.isEmpty()).setGone(R.id.iv_icon, item.icon.isEmpty())
                .setGone(R.id.tvTitle, item.title.isEmpty()).setGone(R.id.tvDes, item.des.isEmpty())
                .setGone(R.id.tvStatus, item.years_des.isEmpty())
        val llRoot = holder.getView<LinearLayout>(com.kwad.sdk.R.id.root)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val ivStatus = holder.getView<LinearLayout>(R.id.iv_status)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvContent = holder.getView<TextView>(R.id.tvDes)
        val line = holder.getView<View>(R.id.line)
        // If getWholeUrl returns null, Glide is given an empty string rather than null.
        Glide.with(context)
                .load( StringUtil.getWholeUrl(item.icon) ?: "")
                .into(holder.getView<ImageView>(R.id.iv_icon))
        //标题
        holder.getView<TextView>(R.id.tvTitle)
                .textSize = if (item.type == 0) 12f else 16f
        // A recycled view may still carry a type 0 row's icon size, description margin and hidden
        // divider, so every row starts from the layout's own and type 0 changes them below.
        ivIcon.layoutParams = (ivIcon.layoutParams as LinearLayout.LayoutParams).apply {
            gravity = -1; width = LinearLayout.LayoutParams.WRAP_CONTENT; height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        tvContent.layoutParams = (tvContent.layoutParams as LinearLayout.LayoutParams).apply { topMargin = 0 }
        line.visible()
        // Types 1 to 5 differ only in the drawable set and the text color. Any type not listed
        // here leaves the backgrounds and colors as they already are on the view.
        when (item.type) {
            1 -> {
                llRoot.setBackgroundResource(R.drawable.shape_red)
                tvStatus.setBackgroundResource(R.drawable.shap_red_bg)
                tvStatus.setTextColor(Color.parseColor("#FF8686"))
                line.setBackgroundResource(R.drawable.line_red)
            }
            2 -> {
                llRoot.setBackgroundResource(R.drawable.shape_yellow)
                tvStatus.setBackgroundResource(R.drawable.shap_yellow_bg)
                tvStatus.setTextColor(Color.parseColor("#E5B94D"))
                line.setBackgroundResource(R.drawable.line_yellow)
            }
            3 -> {
                llRoot.setBackgroundResource(R.drawable.shape_blue)
                tvStatus.setBackgroundResource(R.drawable.shap_blue_bg)
                tvStatus.setTextColor(Color.parseColor("#3FA0F1"))
                line.setBackgroundResource(R.drawable.line_blue)
            }
            4 -> {
                llRoot.setBackgroundResource(R.drawable.shape_green)
                tvStatus.setBackgroundResource(R.drawable.shap_green_bg)
                tvStatus.setTextColor(Color.parseColor("#5ED355"))
                line.setBackgroundResource(R.drawable.line_green)
            }
            5 -> {
                llRoot.setBackgroundResource(R.drawable.shape_blue_green)
                tvStatus.setBackgroundResource(R.drawable.shap_blue_green_bg)
                tvStatus.setTextColor(Color.parseColor("#00D8D3"))
                line.setBackgroundResource(R.drawable.line_blue_green)
            }
           // Type 0 removes the root's side margins and the status block's top margin, and pins a
           // 14dp icon to the top. It also hides the status text and the divider, so the row
           // renders as a compact entry.
           0 -> {
               val marginLayoutParams = llRoot.layoutParams as LinearLayout.LayoutParams
               marginLayoutParams.marginStart = 0
               marginLayoutParams.marginEnd = 0
               llRoot.layoutParams = marginLayoutParams
               val marginLayoutParams1 = ivStatus.layoutParams as LinearLayout.LayoutParams
               marginLayoutParams1.topMargin = 0
               ivStatus.layoutParams = marginLayoutParams1

               val llpIcon = ivIcon.layoutParams as LinearLayout.LayoutParams
               llpIcon.gravity = Gravity.TOP
               llpIcon.width = dpToPx(14)
               llpIcon.height = dpToPx(14)
               ivIcon.layoutParams = llpIcon

               val llpContent = tvContent.layoutParams as LinearLayout.LayoutParams
               llpContent.topMargin = dpToPx(8)
               tvContent.layoutParams = llpContent

               // This hides tvStatus even when years_des is non-empty, overriding the setGone call
               // at the top of convert.
               tvStatus.gone()
               line.gone()
           }
        }
        holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDes, item.des)
                .setText(R.id.tvStatus, item.years_des)
    }

}
