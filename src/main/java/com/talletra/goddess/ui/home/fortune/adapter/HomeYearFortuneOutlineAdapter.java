/*
 * Binds year outline entries into rows, each showing its title above its text in an expandable
 * view.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.report.YearFortuneOutlineEntity;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.view.ExpandableBottomtTextView1;

public class HomeYearFortuneOutlineAdapter extends BaseQuickAdapter<YearFortuneOutlineEntity, BaseViewHolder> {


    public HomeYearFortuneOutlineAdapter() {
        super(R.layout.item_year_home_fortune_outline, null);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YearFortuneOutlineEntity item) {
        helper.setText(R.id.tv_outline_title, item.getTitle());

        ExpandableBottomtTextView1 summary = helper.getView(R.id.expand_tv_outline);
        // The text is passed as it is, without the trimming and line-break doubling the stage
        // adapters apply.
        summary.setExpand_content(item.getText());
    }
}
