/*
 * Binds each report reason string to a row label. The row's checkbox is marked selected only when
 * the text equals selectedItem, so at most the matching rows appear chosen.
 */
package com.talletra.goddess.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

/**
 * @ClassName: ArticleCommentReportAdapter
 * @Description: 帖子评论举报
 */
public class ArticleCommentReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Reason currently chosen; while null no row matches, since convert calls
     * item.equals(selectedItem).
     */
    private String selectedItem;

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_label, item);
        holder.getView(R.id.cb_report).setSelected(item.equals(selectedItem));
    }

    protected ArticleCommentReportAdapter() {
        super(0);
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }
}
