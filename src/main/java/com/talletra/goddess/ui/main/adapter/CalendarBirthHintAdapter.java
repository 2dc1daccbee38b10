/*
 * Binds the home calendar's birthday hints: each row gets a circular avatar, the hint text and an
 * optional button whose taps go to the adapter's child-click listener.
 */
package com.talletra.goddess.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.home.AstroCalendarBirthEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

/**
 * 首页日历 日历中生日信息模块
 */
public class CalendarBirthHintAdapter extends BaseQuickAdapter<AstroCalendarBirthEntity, BaseViewHolder> {
    public CalendarBirthHintAdapter() {
        super(R.layout.item_calendar_birth_hint, null);
        // Registering ivClose lets the adapter's child-click listener receive taps on it together
        // with the row position.
        addChildClickViewIds(R.id.ivClose);
    }

    @Override
    protected void convert(BaseViewHolder holder, AstroCalendarBirthEntity bean) {
        ((GlideImageView)holder.getView(R.id.ivGoddess)).loadCircleImage(StringUtil.getWholeUrl(bean.getAvatar()), R.drawable.anchor_avatar_bg);
        // A null or empty btn_text hides the button, so a row only offers it when the data
        // supplies a label for it.
        holder.setText(R.id.tvHint, bean.getText())
                .setGone(R.id.ivClose, TextUtils.isEmpty(bean.getBtn_text()))
                .setText(R.id.ivClose, bean.getBtn_text());
    }
}
