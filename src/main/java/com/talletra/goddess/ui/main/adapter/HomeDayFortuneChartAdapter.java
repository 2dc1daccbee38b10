/*
 * Binds one day-score column per item, showing a vertical progress bar tinted from the item's
 * colour string, filled to its score, with a percent label and a name. The adapter starts with no
 * data, which must be supplied through the BaseQuickAdapter API before any columns appear.
 */
package com.talletra.goddess.ui.main.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.HomeFortuneDayScoreEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;

public class HomeDayFortuneChartAdapter extends BaseQuickAdapter<HomeFortuneDayScoreEntity, BaseViewHolder> {

    public HomeDayFortuneChartAdapter() {
        super(R.layout.item_home_fortune_day_score, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFortuneDayScoreEntity item) {
        VerticalHorizontalLinearProgressBar pb = helper.getView(R.id.pb_fortune_char);
        // Forces every bar to 10 x 117 dp on each bind, replacing whatever layout params the item
        // layout declared.
        pb.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtils.dp2px(10), DisplayUtils.dp2px(117)));
        pb.setStartColor(StringUtils.getColor(item.getColor()));
        pb.setProgress(item.getScore());
        // The same score drives both the bar fill and the label. A score of 64 fills the bar to 64
        // and shows "64%".
        helper.setText(R.id.tv_fortune_score_num, item.getScore() + "%");
        helper.setText(R.id.tv_fortune_score_name, item.getName());
    }
}
