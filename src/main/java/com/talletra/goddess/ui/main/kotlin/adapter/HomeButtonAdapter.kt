/*
 * Binds home shortcut buttons: each row loads its icon through the shared Coil image loader, shows
 * the name, and decides whether to show a small corner badge. For tip_icon_type 3, 4 or 5, the
 * badge shows only when the timestamp stored in MmKv under the button's name is at least 24 hours
 * old; other types always show it. The badge image is loaded only when tip_icon is non-null.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.widget.ImageView

import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.beans.home.HomeButtonEntity
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil

import app.ui.gone
import app.ui.visible

import win.regin.utils.MmKvUtils

class HomeButtonAdapter : BaseQuickAdapter<HomeButtonEntity, BaseViewHolder>(R.layout.item_home_buttons) {
    override fun convert(holder: BaseViewHolder, item: HomeButtonEntity) {
        val image = holder.getView<ImageView>(R.id.img)
        val income = StringUtil.getWholeUrl(item.icon)

        // 使用Coil加载网络图片
        context.getImageLoader()
            .enqueue(ImageRequest.Builder(image.context).data(income).target(image).build())

        holder.setText(R.id.tv, item.name)


        //角标类型3、4、5按本地保存的时间戳判断，距今不少于24小时与其他类型处理相同


        val ivSmall = holder.getView<ImageView>(R.id.ivSmall)

        if (item.tip_icon_type == 3 || item.tip_icon_type == 4 || item.tip_icon_type == 5) {
            // A missing key reads as 0, so a button with no saved timestamp shows its badge. The
            // key is the display name, so buttons that share a name also share one timestamp.
            val lastTime = MmKvUtils.getLong(item.name, 0L) //如果不存在就是0
            val curTime = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. A timestamp saved 23 hours ago hides the badge,
            // while one saved 25 hours ago shows it.
            if (curTime - lastTime >= 24 * 60 * 60 * 1000) {
                ivSmall.visible()
            }else{
                ivSmall.gone()
            }
        } else {
            ivSmall.visible()
        }

        item.tip_icon?.run {
            val smallIcon = StringUtil.getWholeUrl(item.tip_icon)
            context.getImageLoader()
                .enqueue(ImageRequest.Builder(ivSmall.context).data(smallIcon).target(ivSmall).build())
        } ?: ivSmall.setImageDrawable(null)

    }


}
