/*
 * Binds MainFindDescItem entries to a name, a description and an icon loaded from the full URL built from the
 * icon path.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import cn.admobiletop.adsuyi.adapter.baidu.R as BaiduR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.MainFindDescItem
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil

class MainFindItemType4Adapter : BaseQuickAdapter<MainFindDescItem, BaseViewHolder>(R.layout.item_main_find_type4) {
    override fun convert(helper: BaseViewHolder, item: MainFindDescItem) {
        // The description and icon ids come from library R classes rather than this app's R.
        helper.setText(R.id.tvName, item.name).setText(BaiduR.id.desc, item.desc)
        helper.getView<GlideImageView>(butterknife.R.id.icon).loadImage(StringUtil.getWholeUrl(item.icon))
    }
}
