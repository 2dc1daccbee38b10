/*
 * Shows picked images from their URI strings, each with a delete icon. Taps on the image or the
 * icon reach the child click listener.
 */
package com.talletra.goddess.ui.answer.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import win.regin.view.widget.CircleImageView

class SelectImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_select_img_item) {
    init {
        addChildClickViewIds(R.id.img, R.id.ivDel)
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty string hides the delete icon.
        holder.getView<ImageView>(R.id.ivDel).visibility = if (item.isEmpty()) View.GONE else View.VISIBLE
        val img = holder.getView<CircleImageView>(R.id.img)
        img.setImageURI(Uri.parse(item))
    }

    override fun getDefItemCount(): Int {
        // Caps the bound rows at three; entries beyond that stay in data but are never shown.
        return if (data.size <= 3) data.size else 3
    }
}
