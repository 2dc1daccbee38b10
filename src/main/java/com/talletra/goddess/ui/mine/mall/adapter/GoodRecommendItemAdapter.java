/*
 * Binds recommended goods into square tiles. Their size is worked out once from the screen width
 * in the constructor and applied to every row in convert.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class GoodRecommendItemAdapter extends BaseQuickAdapter<GoodRecommendEntity, BaseViewHolder> {

    private int spacing = DisplayUtils.dp2px(10);
    private int itemWidth, itemHeight;

    public GoodRecommendItemAdapter(Context context) {
        super(R.layout.item_good_recommend_item);
        // Leaves four 20dp gaps and splits the rest three ways. On a 1080px screen where 20dp is
        // 60px, (1080 - 240) / 3 gives 280px per tile, and integer division drops any remainder.
        itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(20) * 4) / 3;
        itemHeight = itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodRecommendEntity model) {
        GlideImageView imageView = holder.getView(R.id.iv_recommend);
        // The size is set again on every bind, so the image keeps the computed square whatever the
        // layout declares.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        imageView.setLayoutParams(layoutParams);

        imageView.loadImage(StringUtil.getWholeUrl(model.getImg()), R.drawable.default_img);
        holder.setText(R.id.tv_good_name, model.getTitle())
                .setText(R.id.tv_good_price, getContext().getString(R.string.yuan) + model.getPrice());
    }
}
