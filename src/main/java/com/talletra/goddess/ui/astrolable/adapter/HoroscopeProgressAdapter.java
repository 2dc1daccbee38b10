/*
 * Draws one vertical gradient bar per score entry, sized in dp, with the score shown as a
 * percentage and the entry's name beneath it.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.horoscope.HoroscopeWuxingScoreEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;

public class HoroscopeProgressAdapter extends BaseQuickAdapter<HoroscopeWuxingScoreEntity, BaseViewHolder> {
    private int barWidth;
    private int barHeight;

    public HoroscopeProgressAdapter(Context context) {
        super(R.layout.item_rv_astrolable_top_horoscope_progress, null);
        // Converted to pixels once at construction and reused for every bind. The context argument
        // is not used for this conversion.
        this.barWidth = DisplayUtils.dp2px(9.0F);
        this.barHeight = DisplayUtils.dp2px(77.0F);
    }

    @Override
    protected void convert(BaseViewHolder holder, HoroscopeWuxingScoreEntity item) {
        VerticalHorizontalLinearProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The fixed-size RelativeLayout parameters replace the XML ones on each bind, which
        // assumes the bar sits directly inside a RelativeLayout.
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(barWidth, barHeight));
        progressBar.setBgColor(0xfff4f4f4);
        progressBar.setGrdient(true);
        progressBar.setStartColor(item.getStartColor());
        progressBar.setEndColor(item.getEndColor());
        // The same score feeds both the bar's progress and the label, which appends "%" to it.
        progressBar.setProgress(item.getScore());
        holder.setText(R.id.tv_number, item.getScore() + "%").setText(R.id.tv_porgress_name, item.getName());
    }
}
