/*
 * Binds course list entities into rows, with load-more support, showing the thumbnail, title,
 * description, buyer count and prices. Unlocked courses show one extra view and hide both prices.
 * Locked courses show the current price and, when one exists, a struck-through original price.
 * While a time limit applies, "限时免费" replaces the price.
 */
package com.talletra.goddess.ui.mine.course.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.course.CourseListItemEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class CourseListItemAdapter extends BaseQuickAdapter<CourseListItemEntity, BaseViewHolder> implements LoadMoreModule {

    public CourseListItemAdapter() {
        super(2131559325, null);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListItemEntity item) {
        GlideImageView icon = helper.getView(2131364375);
        icon.loadImage(StringUtil.getWholeUrl(item.getThumb()), 2131232845);

        helper.setText(2131364378, item.getTitle())
                .setText(2131364302, item.getDescription())
                .setText(2131364343, item.getPeople_for_pay() + "人已购买")
                .setGone(2131364344, !item.isUnlock_status())
                .setGone(2131364297, item.isUnlock_status())
                .setGone(2131364341, item.isUnlock_status() || TextUtils.isEmpty(item.getOr_price()))
                .setText(2131364297, "¥" + item.getNow_price())
                .setText(2131364341, "¥" + item.getOr_price());

        // Overrides the current-price text set above; isIs_time_limit is true in this branch, so
        // setVisible shows the view.
        if (item.isIs_time_limit() && !item.isUnlock_status()) {
            helper.setVisible(2131364297, item.isIs_time_limit())
                    .setText(2131364297, "限时免费");
        }

        TextView textView = helper.getView(2131364341);
        // Applied on every bind, since this view is recycled across rows.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
