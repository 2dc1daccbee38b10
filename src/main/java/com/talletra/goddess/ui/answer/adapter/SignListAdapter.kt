/*
 * Binds each SelfTest.AstroExplainSub into an item_sign_list row. It shows an optional icon and
 * image, loaded with Glide from URLs completed by StringUtil.getWholeUrl, plus an animated GIF,
 * the title, the description and a like tip whose color and button background follow is_zan.
 * Clicks on the delete, like and more views go to the adapter's child click listener and are not
 * handled here.
 */
package com.talletra.goddess.ui.answer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class SignListAdapter : BaseQuickAdapter<SelfTest.AstroExplainSub, BaseViewHolder>(R.layout.item_sign_list) {

    init {
        // Only views listed here get child click callbacks from the adapter.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_zan, R.id.tv_more, R.id.iv_zan)
    }
    override fun convert(holder: BaseViewHolder, item: SelfTest.AstroExplainSub) {
        val iv= holder.getView<ImageView>(R.id.iv_pic)
        // Visibility is set in both branches because rows are recycled, so a row that once had no
        // icon must be shown again.
        if(item.en_icon.isNullOrEmpty()){
            iv.visibility= View.GONE
        }else{
            iv.visibility= View.VISIBLE
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.en_icon)?:"")
                .into(iv)
        }
        val ivGif= holder.getView<GifImageView>(R.id.iv_gif)
        // Each bind builds a new GifDrawable from the bundled resource, so every row holds its own
        // instance.
        val gifFromResource = GifDrawable(context.resources, R.drawable.ic_gif)
        gifFromResource.setLoopCount(1000)
        ivGif.setImageDrawable(gifFromResource)

        val rimg= holder.getView<ImageView>(R.id.iv_zan)
        if(item.rimg.isNullOrEmpty()){
            rimg.visibility= View.GONE
        }else{
            rimg.visibility= View.VISIBLE
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.rimg)?:"")
                .into(rimg)
        }

        holder.getView<TextView>(R.id.tvTitle).text =item.title
        holder.getView<TextView>(R.id.tv_content).text =item.des
        val float=  holder.getView<TextView>(R.id.tv_zan)
        float.text=item.zan_tip
        // Only the exact string "1" counts as liked, and null or any other value gives gray. The
        // same test picks the background below.
        if("1"==item.is_zan){
            float.setTextColor(ContextCompat.getColor(float.context,R.color.gold))
        }else{
            float.setTextColor(ContextCompat.getColor(float.context,R.color.gray))
        }
        val iv_zan= holder.getView<ImageView>(R.id.iv_delete)
        if("1"==item.is_zan){
            iv_zan.background= ContextCompat.getDrawable(iv_zan.context,R.drawable.ic_dianzan_have_selected)
        }else{
            iv_zan.background= ContextCompat.getDrawable(iv_zan.context,R.drawable.ic_dianzan)
        }
    }
}
