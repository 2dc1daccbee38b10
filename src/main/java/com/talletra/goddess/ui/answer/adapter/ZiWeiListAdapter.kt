/*
 * Binds ZiWeiBeanItem entries into item_ziwei_list rows: an optional picture, the title, the
 * content and a like tip styled by is_zan. Glide loads the picture from a URL completed by
 * StringUtil.getWholeUrl. Taps on the delete, like and more views are passed to the adapter's
 * child click listener.
 */
package com.talletra.goddess.ui.answer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.ZiWeiBeanItem
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil

class ZiWeiListAdapter : BaseQuickAdapter<ZiWeiBeanItem, BaseViewHolder>(R.layout.item_ziwei_list) {

    init {
        // iv_zan is not in this list, so only these three views report child clicks.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_zan, R.id.tv_more)
    }
    override fun convert(holder: BaseViewHolder, item: ZiWeiBeanItem) {
        val iv= holder.getView<ImageView>(R.id.iv_pic)
        // A null or empty img hides the picture, and the VISIBLE branch restores it on recycled
        // rows.
        if(item.img.isNullOrEmpty()){
            iv.visibility= View.GONE
        }else{
            iv.visibility= View.VISIBLE
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.img)?:"")
                .into(iv)
        }

        holder.getView<TextView>(R.id.tvTitle).text =item.title
        holder.getView<TextView>(R.id.tv_content).text =item.content
        val float=  holder.getView<TextView>(R.id.tv_zan)
        float.text=item.zan_tip
        // Only "1" marks the item liked, giving gold text and the selected drawable on the
        // iv_delete view. Anything else, null included, gives gray and the plain drawable.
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
