/*
 * Binds the goods lines of an order detail into list rows: an image from the URL that
 * StringUtil.getWholeUrl builds from img, plus the title, the price prefixed with ￥ and the
 * quantity prefixed with x.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.GoodsDataEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class GoodOrderDetailGoodDataItemAdapter extends BaseQuickAdapter<GoodsDataEntity, BaseViewHolder> {
    public GoodOrderDetailGoodDataItemAdapter() {
        super(R.layout.item_order_detail_good_data_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsDataEntity model) {
        GlideImageView iv = holder.getView(R.id.iv_img);
        iv.loadImage(StringUtil.getWholeUrl(model.getImg()));

        // A price of 12.5 and a num of 2 show as ￥12.5 and x2. The values are joined as returned,
        // with no formatting.
        holder.setText(R.id.tv_title, model.getTitle())
                .setText(R.id.tv_price, "￥" + model.getPrice())
                .setText(R.id.tv_spec, model.getSpecification())
                .setText(R.id.tv_num, "x" + model.getNum());
    }
}
