/*
 * Binds year fortune stage entries as rows of a month list: an icon, title, status badge, start
 * and end dates, and two expandable texts. The displayMode given to the constructor picks one of
 * three layouts for the strength area. Mode 1 shows today's rating, a day-number caption and a bar
 * filled by elapsed days. Mode 2 shows a caption built from all_days, hides the rating and day
 * number, and empties the bar. Mode 3 shows the overall rating, an ended caption and a full bar.
 * Any other mode value leaves that area as the layout or a recycled view left it.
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
import com.talletra.goddess.ui.home.fortune.view.FortuneProgressBar;
import com.talletra.goddess.view.ExpandableBottomtTextView;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class HomeMonthFortuneAdapter extends BaseQuickAdapter<YearFortuneStageEntity, BaseViewHolder> {

    /**
     * Fixed at construction, it chooses the same strength-area branch in convert for every row.
     */
    private int displayMode;
    private DateTimeFormatter dateFormatter;

    public HomeMonthFortuneAdapter(int displayMode) {
        super(R.layout.item_month_home_fortune, null);
        this.displayMode = displayMode;

        // The zone is built from the device's raw offset, which excludes daylight saving time, so
        // dates format in standard time all year.
        int offset = TimeZone.getDefault().getRawOffset();
        dateFormatter = DateTimeFormat.forPattern("yyyy.MM.dd")
                .withZone(DateTimeZone.forOffsetMillis(offset));

    }

    /**
     * Maps the status code to a badge background: 1 and 3 get their own drawables, and any other
     * value, 0 or 2 included, gets the neutral one. statusLabel uses the same mapping, so badge
     * text and colour always agree.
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

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YearFortuneStageEntity item) {
        GlideImageView icon = helper.getView(R.id.imv_star);
        icon.loadImage(StringUtil.getWholeUrl(item.getIcon()), R.drawable.default_img);

        // tv_progress_name is hidden only on the last row of the list.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_status, statusLabel(item.getStatus()))
                .setText(R.id.tv_start_date, "Start " + item.getStart_time())
                .setText(R.id.tv_end_date, item.getEnd_time() + " End")
                .setGone(R.id.tv_progress_name, helper.getAdapterPosition() == getItemCount() - 1);
        TextView status = helper.getView(R.id.tv_status);
        status.setBackgroundResource(statusBackground(item.getStatus()));

        FortuneProgressBar progressBar = helper.getView(R.id.rb_fortune_strength);

        if (displayMode == 1) {
            helper
                    .setText(R.id.tv_strength_label, "今日强度：")
                    .setGone(R.id.rb_day_fortune_strength, false)
                    .setGone(R.id.tv_day_number, false)
                    .setText(R.id.tv_day_number, String.format(getContext().getString(R.string.tvDayNumber), item.getStart_days(), item.getEnd_days()));

            RatingBar ratingBar = helper.getView(R.id.rb_day_fortune_strength);
            ratingBar.setRating(item.getLevel());
            if (item.getAll_days() <= 0) {
                progressBar.setProgress(0);
            } else {
                // Elapsed days as a truncated percentage: start_days 3 of all_days 10 gives 0.3 *
                // 100 = 30. The float cast stops integer division from giving 0, and the all_days
                // check above avoids dividing by zero.
                progressBar.setProgress((int) (((float) item.getStart_days() / item.getAll_days()) * 100));
            }

        } else if (displayMode == 2) {
            // The caption takes all_days as its only format argument. The rating and day number
            // are hidden in this mode, and the bar is reset so a recycled row shows no progress.
            helper.setText(R.id.tv_strength_label, String.format(getContext().getString(R.string.month_useful), item.getAll_days()))
                    .setGone(R.id.rb_day_fortune_strength, true)
                    .setGone(R.id.tv_day_number, true);
            progressBar.setProgress(0);

        } else if (displayMode == 3) {
            helper.setText(R.id.tv_strength_label, "总体强度：")
                    .setGone(R.id.rb_day_fortune_strength, false)
                    .setGone(R.id.tv_day_number, false)
                    .setText(R.id.tv_day_number, "已结束");
            RatingBar ratingBar = helper.getView(R.id.rb_day_fortune_strength);
            ratingBar.setRating(item.getLevel());
            progressBar.setProgress(100);
        }
        ExpandableBottomtTextView summary = helper.getView(R.id.expand_tv);
        if (TextUtils.isEmpty(item.getText())) {
            summary.setVisibility(View.GONE);
        } else {
            summary.setVisibility(View.VISIBLE);
            // The ends are trimmed and each line break is doubled, which leaves a blank line
            // between paragraphs.
            summary.setExpand_content(item.getText().trim().replace("\n", "\n\n"));
        }
        ExpandableBottomtTextView suggest = helper.getView(R.id.expand_tv_suggest);

        // Like the summary above, the suggestion view is hidden entirely when its text is empty.
        if (TextUtils.isEmpty(item.getSuggestion_text())) {
            suggest.setVisibility(View.GONE);
        } else {
            suggest.setVisibility(View.VISIBLE);
            suggest.setExpand_content(item.getSuggestion_text().trim().replace("\n", "\n\n"));
        }
    }
}
