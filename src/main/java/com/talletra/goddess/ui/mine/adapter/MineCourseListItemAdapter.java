/*
 * Binds a paged list of the user's courses. Each row loads a cover image and shows the title,
 * description and a progress text.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.course.MineCourseListItemEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MineCourseListItemAdapter extends BaseQuickAdapter<MineCourseListItemEntity, BaseViewHolder> implements LoadMoreModule {

    public MineCourseListItemAdapter() {
        super(R.layout.mine_course_list_item_layout, null);
    }
    @Override
    protected void convert(BaseViewHolder holder, MineCourseListItemEntity item) {
        GlideImageView imageView = holder.getView(R.id.iv_cover);
        // The thumb path is made into a full URL by getWholeUrl before loading, with
        // placeholder_course as the placeholder.
        imageView.loadImage(StringUtil.getWholeUrl(item.getThumb()), R.drawable.placeholder_course);
        holder.setText(R.id.tv_course_title, item.getTitle())
                .setText(R.id.tv_subtitle, item.getDescription())
                .setText(R.id.tv_progress, "已观看"+item.getProgress())
              ;

    }
}
