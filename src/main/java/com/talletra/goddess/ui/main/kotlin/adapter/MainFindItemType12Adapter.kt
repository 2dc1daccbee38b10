/*
 * Binds MainFindIconItem entries in one of two looks, chosen by the type passed at construction and fixed for
 * the adapter's life. Type 1 shows only a large image loaded from the icon path. Any other value
 * shows the child row with a small icon and the name. Clicks on the content view are reported
 * through the adapter's child click listener.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.gone
import app.ui.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.MainFindIconItem
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil

class MainFindItemType12Adapter(val type: Int) : BaseQuickAdapter<MainFindIconItem, BaseViewHolder>(R.layout.item_main_find_type12) {
    override fun convert(helper: BaseViewHolder, item: MainFindIconItem) {
        val children: LinearLayout = helper.getView<View>(R.id.children) as LinearLayout
        val image: GlideImageView = helper.getView<View>(R.id.image) as GlideImageView
        val content: LinearLayout = helper.getView<View>(R.id.content) as LinearLayout
        if (type == 1) {
            gone(children)
            visible(image)
            image.loadImage(StringUtil.getWholeUrl(item.icon))
            // Only in the type 1 look is the content view resized to wrap its contents.
            content.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            visible(children)
            gone(image)
            helper.getView<GlideImageView>(R.id.ivIcon).loadImage(StringUtil.getWholeUrl(item.icon))
            helper.setText(R.id.name, item.name)
        }
    }

    init {
        addChildClickViewIds(R.id.content)
    }
}
