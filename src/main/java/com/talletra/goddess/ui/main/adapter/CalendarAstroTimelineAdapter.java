/*
 * Shows one row of the home calendar's astrology timeline per entity, joining the entity's time
 * and astro text with two spaces into the single text view of the timeline row layout.
 */
package com.talletra.goddess.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.AstroCalendarTimelineEntity;

/**
 * 首页日历  星象时间轴
 */
public class CalendarAstroTimelineAdapter extends BaseQuickAdapter<AstroCalendarTimelineEntity, BaseViewHolder> {
    public CalendarAstroTimelineAdapter() {
        super(R.layout.item_calendar_timeline, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AstroCalendarTimelineEntity bean) {
        holder.setText(R.id.tvTimeline, bean.getTime() + "  " + bean.getAstro_text());
    }
}
