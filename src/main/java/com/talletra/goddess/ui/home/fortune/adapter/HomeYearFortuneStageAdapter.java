/*
 * Binds year fortune stage entries into rows of a timeline: an icon, title, status badge,
 * shortened period, star rating and optional expandable text. formatPeriod builds the period
 * string. A divider line is drawn under every row except the last.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.fortune.YearFortuneStageEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.view.ExpandableBottomtTextView1;

public class HomeYearFortuneStageAdapter extends BaseQuickAdapter<YearFortuneStageEntity, BaseViewHolder> {

    public HomeYearFortuneStageAdapter() {
        super(R.layout.item_year_home_fortune, null);
    }

    /**
     * Same mapping as statusLabel below: codes 1 and 3 get their own backgrounds, and every other
     * value gets the neutral one.
     */
    private int statusBackground(int status) {
        if (status == 1) return R.drawable.selector_month_home_jili;
        if (status == 3) return R.drawable.selector_month_home_jinggao;
        return R.drawable.selector_month_home_pingping;
    }

    private String statusLabel(int status) {
        if (status == 1) return "吉利";
        if (status == 3) return "警戒";
        return "平平";
    }

    // Drops the repeated leading part of the end date when both dates share it
    private String formatPeriod(String start, String end) {
        String[] parts = start.split("\\.");
        String[] endParts = end.split("\\.");

        // Dates are split on literal dots. 2024.03.01 and 2024.05.31 share 2024, giving
        // 2024.03.01-05.31, while 2024.12.01 and 2025.01.31 stay 2024.12.01-2025.01.31.
        if (parts.length > 0 && endParts.length > 0 && parts[0].equals(endParts[0])) {
            return start + "-" + end.replace(parts[0] + ".", "");
        }
        return start + "-" + end;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YearFortuneStageEntity item) {
        GlideImageView icon = helper.getView(R.id.imv_star);
        icon.loadImage(StringUtil.getWholeUrl(item.getIcon()), R.drawable.default_img);

        ExpandableBottomtTextView1 summary = helper.getView(R.id.expand_tv);

        if (TextUtils.isEmpty(item.getText())) {
            summary.setVisibility(View.GONE);
        } else {
            summary.setVisibility(View.VISIBLE);
            // The ends are trimmed and each line break is doubled to leave a blank line between
            // paragraphs. An empty text hides the view instead.
            summary.setExpand_content(item.getText().trim().replace("\n", "\n\n"));
        }


        // tv_today is gone for entries whose is_expired flag is false, and shown for the rest.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_status, statusLabel(item.getStatus()))
                .setText(R.id.tv_day_number, formatPeriod(item.getStart_time(), item.getEnd_time()))
                .setGone(R.id.tv_today, !item.isIs_expired())
                .setVisible(R.id.line, helper.getAdapterPosition() < getItemCount() - 1);
        TextView status = helper.getView(R.id.tv_status);
        status.setBackgroundResource(statusBackground(item.getStatus()));
        // The rating takes the entry's level directly.
        RatingBar ratingBar = helper.getView(R.id.rb_day_fortune_strength);
        ratingBar.setRating(item.getLevel());

    }
}
