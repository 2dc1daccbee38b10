/*
 * Binds one forecast entry per row: a progress bar coloured from the entry's colour string and
 * filled from its score, plus the entry name and the raw score as grey text.
 */
package com.talletra.goddess.ui.main.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;
import com.talletra.goddess.model_bean.R;

public class MainPredictVisionAdapter extends BaseQuickAdapter<PredictReportForecastListEntity, BaseViewHolder> {
    public MainPredictVisionAdapter() {
        super(R.layout.item_main_predict_vision, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PredictReportForecastListEntity item) {
        VerticalHorizontalLinearProgressBar vb = helper.getView(R.id.item_main_predict_vision_vhlp);
        try {
            // If the colour string cannot be parsed, the bar falls back to opaque green and the
            // row still binds.
            vb.setStartColor(StringUtils.getColor(item.getGcolor()));
        } catch (Exception e) {
            vb.setStartColor(0xff00ff00);
            e.printStackTrace();
        }
        // Clamps the score to 0..500 and divides by 5 to reach 0..100: 620 gives 100, -30 gives 0,
        // and 350 gives 70. The progress label still shows the unclamped score.
        vb.setProgress(((item.getScore() > 500 ? 500 : item.getScore()) < 0 ? 0 : (item.getScore() > 500 ? 500 : item.getScore())) / 5);
        TextView textView = helper.getView(R.id.item_vision_tv);
        if (textView != null) {
            // Background and text size are reset on every bind, so a recycled row always gets the
            // same styling.
            textView.setBackground(null);
            textView.setTextSize(15);
        }
        helper.setText(R.id.item_vision_tv, item.getGname())
                .setText(R.id.item_progress_tv, item.getScore() + "")
                .setTextColor(R.id.item_progress_tv, 0xff999999)
        ;

    }
}
