/*
 * Renders rectification records in a list that supports load-more. Each row shows the creation
 * time, title, two description lines, a status label and a right button whose text depends on
 * status. Status 1 hides the button and disables the order hint, while other values keep both
 * active. Taps on the button and the hint reach the adapter's child-click listener.
 */
package com.talletra.goddess.ui.mine.rectification.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.rectification.RectificationResultsEntity;
import com.talletra.goddess.model_bean.R;

public class RectificationResultsAdapter extends BaseQuickAdapter<RectificationResultsEntity, BaseViewHolder> implements LoadMoreModule {
    public RectificationResultsAdapter() {
        super(R.layout.item_rectification_result_list, null);
        // Registers these ids so that taps on them are reported through the adapter's child-click
        // callback rather than as item clicks.
        addChildClickViewIds(R.id.btn_right, R.id.tv_order_hint);
    }

    /**
     * 1 等待校正 2 校正完成 3 校正失败
     */
    private String getStatusText(int status) {
        // Any status other than 1, 2 or 3 returns null, which leaves the status label with null
        // text.
        if (status == 2) {
            return "校正完成";
        } else if (status == 3) {
            return "校正失败";
        } else if (status == 1) {
            return "等待校正";
        }
        return null;
    }

    /**
     * Status 1 and unknown values get null text; for 1 the button is hidden in convert anyway.
     */
    private String getButtonText(int status) {
        if (status == 2) {
            return "查看结果";
        } else if (status == 3) {
            return "重新校正";
        }
        return null;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates to the library's default implementation so that load-more support comes
        // through the LoadMoreModule interface.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RectificationResultsEntity item) {
        TextView tv_order_hint = helper.getView(R.id.tv_order_hint);
        // The enabled state is set on every bind because recycled holders keep the state from
        // their previous row.
        if (item.getStatus() == 1) {//不可点击
            tv_order_hint.setEnabled(false);
        } else {
            tv_order_hint.setEnabled(true);
        }
        helper.setText(R.id.create_time, item.getCreate_time())
                .setText(R.id.event_time, item.getTitle())
                .setText(R.id.tv_status, getStatusText(item.getStatus()))
                .setText(R.id.tv_grand_master, item.getDes1())
                .setText(R.id.tv_grand_mistress, item.getDes2())
                .setText(R.id.btn_right, getButtonText(item.getStatus()))
                .setGone(R.id.btn_right, item.getStatus() == 1);
    }
}
