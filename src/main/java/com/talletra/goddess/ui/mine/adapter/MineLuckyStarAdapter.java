/*
 * Binds a paged list of lucky-star records whose status drives the whole row: the icon, the action
 * button, the tip colour and an expandable question-and-answer block. The next button and
 * swipe-delete are child-click targets for the host. The expand toggle is handled here by flipping
 * the item's own flag, so the expanded state survives rebinding.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineLuckyStarEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.DateTimeUtils;

public class MineLuckyStarAdapter extends BaseQuickAdapter<MineLuckyStarEntity, BaseViewHolder> implements LoadMoreModule {

    public MineLuckyStarAdapter() {
        super(R.layout.mine_lucky_star_item_layout, null);
        addChildClickViewIds(R.id.tv_next, R.id.tv_menu_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineLuckyStarEntity item) {
        GlideImageView imageView = holder.getView(R.id.iv_icon);
        // Status 4 shows the prize's planet icon; every other status looks up a drawable by name
        // from planet_num.
        if (item.getStatus() == 4) {
            imageView.setImageResource(AstroResourceUtils.getLuckyPlanetIconRes(item.getPrize()));
        } else {
            imageView.setImageResource(AstroResourceUtils.getDrawableResByName(getContext(), "lucky_star", String.valueOf(item.getPlanet_num())));
        }

        holder.setText(R.id.tv_lucky_time, DateTimeUtils.formatTimestamp(Long.parseLong(item.getCreate_time()), "yyyy.MM.dd HH:mm"))
              .setText(R.id.tv_tip, item.getTip());
        TextView tvNext = holder.getView(R.id.tv_next);
        TextView tvCheckMore = holder.getView(R.id.askAstro_tv_checkMore);
        View cl = holder.getView(R.id.cl_question);
        // Status 0 hides the button, the toggle and the question block, leaving only icon, time
        // and tip.
        if (item.getStatus() == 0) {
            tvCheckMore.setVisibility(View.GONE);       // 隐藏查看更多
            tvNext.setVisibility(View.GONE);
            cl.setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_tip, 0xFF333333);
        } else if (item.getStatus() == 4) {  // 已过期
            tvCheckMore.setVisibility(View.GONE);
            cl.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(getStatusText(item.getStatus()));
            tvNext.setTextColor(0xFF999999);
            tvNext.setBackgroundResource(R.drawable.btn_item_expired_lucky_start_bg);

            holder.setTextColor(R.id.tv_tip, 0xFF999999);
        } else if (item.getStatus() == 1) { // 待提问
            tvCheckMore.setVisibility(View.GONE);       // 隐藏查看更多
            cl.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(getStatusText(item.getStatus()));
            tvNext.setTextColor(0xFFF99CB7);
            tvNext.setBackgroundResource(R.drawable.btn_item_active_lucky_start_bg);

            holder.setTextColor(R.id.tv_tip, 0xFF333333);
        } else {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(getStatusText(item.getStatus()));
            tvNext.setTextColor(0xFFF99CB7);
            tvNext.setBackgroundResource(R.drawable.btn_item_active_lucky_start_bg);
            holder.setTextColor(R.id.tv_tip, 0xFF333333);
            holder.setText(R.id.tv_question, item.getQuestion());
            // Only status 3 with a non-empty answer text shows the answer; any other item hides it.
            if (item.getStatus() == 3 && !TextUtils.isEmpty(item.getAnswer())) {     // 已回复
                holder.setGone(R.id.tv_answer_title, false)
                      .setGone(R.id.askAstro_tv_answer, false)
                      .setText(R.id.askAstro_tv_answer, item.getAnswer());
            } else {    // 待回答
                holder.setGone(R.id.tv_answer_title, true)
                      .setGone(R.id.askAstro_tv_answer, true);
            }
            tvCheckMore.setVisibility(View.VISIBLE);
            // Applies the stored flag first, so a recycled row opens or closes to match this item
            // before any click.
            setExpandState(item.isExpand(), cl, tvCheckMore);
            // A new listener is set on each bind so it captures this item and these views;
            // toggling writes to the entity, then redraws.
            tvCheckMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setExpand(!item.isExpand());
                    setExpandState(item.isExpand(), cl, tvCheckMore);
                }
            });
        }
    }

    private void setExpandState(boolean expand, View cl, TextView tvCheckMore) {
        if (expand) {
            cl.setVisibility(View.VISIBLE);
            tvCheckMore.setText("收起");
        } else {
            cl.setVisibility(View.GONE);
            tvCheckMore.setText("查看");
        }
    }

    /**
     * Status 0 and unknown values give an empty string.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:     // 待提问
                return "待提问";
            case 2:     // 待回答
                return "待回答";
            case 3:     // 已回复
                return "已回复";
            case 4:     // 已过期
                return "已过期";
            case 5:     // 已兑换
                return "已兑换";
            default:
                return "";
        }
    }
}
