/*
 * Binds each message row: its icon, title, a date formatted as "yyyy.MM.dd HH:mm", an unread tag,
 * the content text and a complaint button whose look depends on complain_status. Three pieces of
 * shared state change how every row is drawn: editMode, selectedIds and hideRead. Each one has a
 * setter that stores the new value and then calls notifyDataSetChanged, so all visible rows are
 * bound again through convert. Taps on tv_report reach the host's child-click listener, not its
 * item-click listener, because the constructor registers that view.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MessageItemEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.List;

public class MineMessageItemAdapter extends BaseQuickAdapter<MessageItemEntity, BaseViewHolder> implements
        LoadMoreModule {

    private Context context;
    private boolean editMode; // 是否处于编辑模式
    /**
     * setSelectedIds stores the caller's list itself and makes no copy. If the caller changes that
     * list later, the change only appears once rows are bound again.
     */
    private List<String> selectedIds; // 已选中的ID列表
    private boolean hideRead; // 是否隐藏已读标签
    public MineMessageItemAdapter(Context context) {
        super(R.layout.mine_item_message_detail);
        this.context = context;
        // Registering tv_report as a child-click view sends taps on it to OnItemChildClickListener
        // rather than treating them as a tap on the whole row.
        addChildClickViewIds(R.id.tv_report);
    }

    /**
     * 设置带高亮的文本
     * @param textView 要设置的TextView
     * @param fullText 完整文本
     * @param highlightText 要高亮显示的文本（[REPLACE]标记将被替换为此文本）
     */
    private void setTextWithHighlight(TextView textView, String fullText, String highlightText) {
        // A null or empty text, or one without the marker, is shown unchanged. In that case
        // highlightText is ignored.
        if (TextUtils.isEmpty(fullText) || !fullText.contains("[REPLACE]")) {
            textView.setText(fullText);
            return;
        }

        // 找到[REPLACE]标记的位置
        int startIndex = fullText.indexOf("[REPLACE]");
        // 替换[REPLACE]标记为实际文本
        String replacedText = fullText.replace("[REPLACE]", highlightText);
        
        // 创建SpannableString并设置样式
        SpannableString spannableString = new SpannableString(replacedText);
        // The span covers exactly the inserted text and colours it opaque 0xFF333333. It is
        // exclusive at both ends, so text typed next to it would not inherit the colour.
        spannableString.setSpan(new ForegroundColorSpan(0xFF333333), startIndex,
                startIndex + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 设置到TextView
        textView.setText(spannableString);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the library's default LoadMoreModule implementation. That is what lets the
        // adapter's load-more module be created for paging.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row must be bound again, because the visibility of each row's select indicator
        // depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, MessageItemEntity item) {
        GlideImageView imgIcon = vh.getView(R.id.img_msg_icon);
        imgIcon.loadImage(StringUtil.getWholeUrl(item.getIcon_url()), R.drawable.icon_default_order);
        
        // 处理多选按钮显示和状态
        ImageView ivSelect = vh.getView(R.id.iv_select);
        // Both the visibility and the selected state are set explicitly on every bind because view
        // holders are reused. A null selectedIds counts as nothing selected.
        if (editMode) {
            ivSelect.setVisibility(View.VISIBLE);
            // 检查是否已选中
            if (selectedIds != null && selectedIds.contains(item.getId())) {
                ivSelect.setSelected(true);
            } else {
                ivSelect.setSelected(false);
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        
        TextView tvTitle = vh.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        
        TextView tvDate = vh.getView(R.id.tv_date);
        tvDate.setText(DateTimeUtils.formatTimestamp(item.getCreate_time(), "yyyy.MM.dd HH:mm"));
        
        // 根据hideRead状态控制已读标签的显示
        vh.setGone(R.id.tv_read, hideRead || item.getIs_read() == 1);

        TextView tvContent = vh.getView(R.id.tv_content);
        if (tvContent != null) {
            // 如果没有替换内容或者替换内容为空，则直接显示原内容
            if (TextUtils.isEmpty(item.getReplace_text())) {
                tvContent.setText(item.getContent());
            } else {
                setTextWithHighlight(tvContent, item.getContent(), item.getReplace_text());
            }
        }
        // 1:有按钮，2:按钮灰色，0:没有按钮
        TextView tvReport = vh.getView(R.id.tv_report);
        if (tvReport != null) {
            // Status 1 shows an enabled blue "内容申诉" with a trailing icon_more drawable. Status 2
            // shows a disabled grey "已申诉" and clears the drawable, so a reused row that had the
            // arrow loses it.
            if (item.getComplain_status() == 0) {
                tvReport.setVisibility(View.GONE);
            } else if (1 == item.getComplain_status()) {
                tvReport.setText("内容申诉");
                tvReport.setTextColor(0xFF116EFF);
                tvReport.setEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_more);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvReport.setVisibility(View.VISIBLE);
            } else if (2 == item.getComplain_status()) {
                tvReport.setText("已申诉");
                tvReport.setTextColor(0xFF999999);
                tvReport.setEnabled(false);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvReport.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * 设置已选中的消息ID列表
     */
    public void setSelectedIds(List<String> selectedIds) {
        // The whole list is bound again so that each row's selected state reflects the new list.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }
    
    /**
     * 设置是否隐藏已读标签
     */
    public void setHideRead(boolean hideRead) {
        // Rebinding every row applies the new visibility rule for the read tag.
        this.hideRead = hideRead;
        notifyDataSetChanged();
    }
}
