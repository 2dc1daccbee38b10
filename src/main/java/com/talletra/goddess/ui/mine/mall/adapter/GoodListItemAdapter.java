/*
 * Binds recommended-goods entities into a list that can load more pages. Each row uses either the
 * VIP price or the normal price, and the price label is moved to match. convert first works out
 * isVip, then uses it for both the layout rules and the label texts.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class GoodListItemAdapter extends BaseQuickAdapter<GoodRecommendEntity, BaseViewHolder> implements LoadMoreModule {

    public GoodListItemAdapter() {
        super(R.layout.item_good_list_item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           GoodRecommendEntity model) {
        GlideImageView imageView = holder.getView(R.id.iv_img);
        imageView.loadCornerImage(StringUtil.getWholeUrl(model.getImg()), R.drawable.default_img, DisplayUtils.dp2px(5));

        boolean isVip = false;
        // isVip becomes true only when vip_price parses to a number above zero. "0" leaves it
        // false, and so does an unparsable value such as "abc", through the caught exception.
        if (!TextUtils.isEmpty(model.getVip_price())) {
            try {
                isVip = Float.parseFloat(model.getVip_price()) > 0;
                LogUtils.e("=====商品列表item=====" + holder.getAdapterPosition() + ", price = " + Float.parseFloat(model.getVip_price()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.e("=====商品列表item=====" + holder.getAdapterPosition() + ", isVip = " + isVip);

        //控制价格布局
        TextView price = holder.getView(R.id.tv_price);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) price.getLayoutParams();
        // The VIP badge shows only when vip_desc is non-empty and isVip holds. The price then sits
        // after the badge; otherwise it aligns with the name's left edge.
        if (!(TextUtils.isEmpty(model.getVip_desc()) || !isVip)) {
            holder.setGone(R.id.iv_vip, false);
            // The opposite rule is removed first because holders are reused, and a row bound
            // earlier in the other state would keep both rules.
            layoutParams.removeRule(RelativeLayout.ALIGN_LEFT);
            layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_vip);
        } else {
            holder.setGone(R.id.iv_vip, true);
            layoutParams.removeRule(RelativeLayout.END_OF);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.tv_name);
        }
        price.setLayoutParams(layoutParams);

        // A VIP row shows vip_price here and the normal price in tv_buy_it. Other rows show only
        // the normal price, with tv_buy_it gone.
        holder.setText(R.id.tv_price, getContext().getString(R.string.yuan) + (isVip ? model.getVip_price() : model.getPrice()))
                .setText(R.id.tv_name, model.getTitle())
                .setText(R.id.tv_des, model.getVip_desc())
                .setGone(R.id.tv_buy_it, !isVip)
                .setText(R.id.tv_buy_it, getContext().getString(R.string.yuan) + model.getPrice());
    }
}
