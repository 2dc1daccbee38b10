/*
 * Renders discount cards in two modes, chosen by the constructor. With a positive style the list
 * is a card wallet: style 2 labels the button for gifting, and style 3 greys the card out and
 * shows its status. With a selectedCid, style stays 0, left swipe is turned off, and the button
 * marks the chosen card. Every bind also shows or hides type-specific views by dtype, and rebuilds
 * the rule lines when the item is expanded. Button, body, more-content and swipe-delete views are
 * child-click targets for the host.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

import java.text.DecimalFormat;

public class MineDiscountCardItemAdapter extends BaseQuickAdapter<MineDiscountCardItemEntity, BaseViewHolder> implements LoadMoreModule {

    // 列表样式：2 为赠好友，3 为失效卡
    private int style;
    /**
     * Only set by the selection constructor; compared against each item's cid when style is 0.
     */
    private String selectedCid;
    /**
     * True for the style constructor; false when picking a card, so rows cannot be swiped open.
     */
    private boolean swipeable = true;

    public MineDiscountCardItemAdapter(int style) {
        super(R.layout.mine_diascount_card_item_layout, null);
        this.style = style;
        addChildClickViewIds(R.id.ly_item, R.id.btn_use, R.id.cl_more_content, R.id.tv_menu_delete);
    }

    /**
     * Leaves style at 0, which sends convert into the selection branch for the button.
     */
    public MineDiscountCardItemAdapter(String selectedCid) {
        super(R.layout.mine_diascount_card_item_layout, null);
        this.selectedCid = selectedCid;
        addChildClickViewIds(R.id.ly_item, R.id.btn_use, R.id.cl_more_content, R.id.tv_menu_delete);
        swipeable = false;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineDiscountCardItemEntity item) {
        // dtype decides which parts show: the unit container hides only for dtype 5, the unit text
        // shows only for dtypes 2 and 3, iv_discount_un only for 1, and iv_card_present only for
        // 5.
        holder.setVisible(R.id.rl_unit, item.getDtype() != 5)
              .setGone(R.id.tv_discount_unit, item.getDtype() != 2 && item.getDtype() != 3)
              .setText(R.id.tv_discount_number, formatDiscount(item.getDtype(), item.getDiscount()))
              .setGone(R.id.iv_discount_un, item.getDtype() != 1)
              .setGone(R.id.iv_card_present, item.getDtype() != 5)
              .setText(R.id.tv_card_name, item.getName())
              .setText(R.id.tv_rule_desc, item.getDesc())
              .setText(R.id.tv_end_time, item.getTime_des());

        EasySwipeMenuLayout swipeMenuLayout = holder.getView(R.id.ml_container);
        // Only ever turns left swipe off; a swipeable adapter leaves the layout's own setting
        // alone.
        if (!swipeable) {
            swipeMenuLayout.setCanLeftSwipe(false);
        }
        TextView tvBtnUse = holder.getView(R.id.btn_use);
        // In list mode, style 3 skips this, because its button is restyled further down.
        if (style > 0) {
            if (style != 3) {
                tvBtnUse.setText(getButtonText());
                tvBtnUse.setBackgroundResource(R.drawable.btn_item_card_bg);
            }
        } else {
            // Selection mode sets text, colour, background and compound drawables in both
            // branches, because recycled views keep the previous row's values.
            if (item.getCid().equals(selectedCid)) {
                tvBtnUse.setBackgroundResource(R.drawable.shape_btn_selected_discount_coupon);
                tvBtnUse.setText("已选择");
                tvBtnUse.setTextColor(0xFF75D7B6);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_selected);
                // setCompoundDrawables draws nothing for a drawable without bounds, so a 13dp
                // square is set first.
                drawable.setBounds(0, 0, DisplayUtils.dp2px(13.0F), DisplayUtils.dp2px(13.0F));
                tvBtnUse.setCompoundDrawablePadding(DisplayUtils.dp2px(4.0F));
                tvBtnUse.setCompoundDrawables(drawable, null, null, null);
            } else {
                tvBtnUse.setBackgroundResource(R.drawable.btn_item_card_bg);
                tvBtnUse.setTextColor(0xFFFFFFFF);
                tvBtnUse.setText("立即使用");
                tvBtnUse.setCompoundDrawables(null, null, null, null);
            }
        }

        LinearLayout linearLayout = holder.getView(R.id.ly_rules);
        // Rules show only when the item is expanded and has at least one rule; otherwise the
        // container is gone.
        if (item.isExpand() && item.getUse_rule() != null && item.getUse_rule().size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            // Clears rule lines left by the previous binding of this recycled view, so they are
            // not appended twice.
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViews();
            }
            for (String rule : item.getUse_rule()) {
                View layout = LayoutInflater.from(getContext()).inflate(R.layout.mine_diascount_card_item_rule_layout, null);
                TextView tvRule = layout.findViewById(R.id.tv_rule);
                // Invalid cards also grey each rule line and tint its marker view.
                if (style == 3) {
                    tvRule.setTextColor(0xFFE7E7E7);
                    View view = layout.findViewById(R.id.view);
                    view.setBackgroundTintList(ColorStateList.valueOf(0xFFDEDEDE));
                }
                tvRule.setText(rule);
                linearLayout.addView(layout);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // Runs last, so the invalid styling overrides colours and the button text set above; the
        // button shows the card's status instead of an action.
        if (style == 3) {
            holder.setImageResource(R.id.iv_card_present, R.drawable.bg_card_item_invalid)
                  .setTextColor(R.id.tv_discount_unit, 0xFFD2D2D2)
                  .setTextColor(R.id.tv_discount_number, 0xFFD2D2D2)
                  .setTextColor(R.id.iv_discount_un, 0xFFD2D2D2)
                  .setTextColor(R.id.tv_card_name, 0xFFD2D2D2)
                  .setTextColor(R.id.tv_rule_desc, 0xFFD2D2D2)
                  .setTextColor(R.id.tv_end_time, 0xFFE1E1E1)
                  .setTextColor(R.id.cl_more_content, 0xFFE7E7E7)
                  .setText(R.id.btn_use, getStatusText(item.getStatus()));
            holder.getView(R.id.btn_use).setBackgroundResource(R.drawable.btn_invalid_card_bg);
            ImageView ivArrow = holder.getView(R.id.iv_show_more);
            ivArrow.setImageTintList(ColorStateList.valueOf(0xFFE7E7E7));
        }
    }

    private String getButtonText() {
        return style == 2 ? "赠好友" : "立即使用";
    }

    /**
     * Status 1 to 4 map to their own labels; 0 and any other value fall to the default label.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1: // 已使用
                return "已使用";
            case 2: // 已赠送
                return "已赠送";
            case 3: // 已过期
                return "已过期";
            case 4: // 已锁定
                return "已锁定";
            default: // 已失效
                return "已失效";
        }
    }

    /**
     * dtype 4 always shows a fixed marker, and dtypes other than 1 and 4 return discount
     * unchanged. For dtype 1, discount must parse as a float and is multiplied by ten: "0.5" gives
     * 5.0, which equals its int, so the result is "5", while "0.85" gives about 8.5, which is not
     * whole, so it is formatted as "8.5".
     */
    private String formatDiscount(int dtype, String discount) {
        if (dtype == 4) {
            return "?";
        }
        if (dtype == 1) {
            float f = Float.parseFloat(discount) * 10;
            int i = (int) f;
            if (f == i) {
                return String.valueOf(i);
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return String.valueOf(decimalFormat.format(f));
        }
        return discount;
    }
}
