/*
 * Binds forecast entries into rows with a score bar. The bar's start color comes from gcolor, its
 * progress from the clamped score, and the title and raw score go into text views.
 */
package com.talletra.goddess.ui.mine.natal.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;

public class PredictReportsVisionAdaper extends BaseQuickAdapter<PredictReportForecastListEntity, BaseViewHolder> {

    public PredictReportsVisionAdaper() {
        super(R.layout.item_predict_report_vision, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PredictReportForecastListEntity info) {

        VerticalHorizontalLinearProgressBar progress = holder.getView(R.id.progress);
        try {

            // If getColor throws on this gcolor, the row falls back to green instead of breaking
            // the bind.
            progress.setStartColor(StringUtils.getColor(info.getGcolor()));
        } catch (Exception e) {
            progress.setStartColor(Color.GREEN);
            e.printStackTrace();
        }
        // The score is clamped to 0..500 and divided by 5 to give progress 0..100. For example,
        // 620 gives 100, 237 gives 47 and -3 gives 0, while the text still shows the unclamped
        // score.
        int score = info.getScore() > 500 ? 500 : info.getScore();
        score = score < 0 ? 0 : score;
        progress.setProgress(score / 5);
        holder.setText(R.id.tv_title, info.getGname())
                .setText(R.id.tv_explain, info.getScore() + "");

    }


}
