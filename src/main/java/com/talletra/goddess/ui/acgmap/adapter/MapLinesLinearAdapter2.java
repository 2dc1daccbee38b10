/*
 * Binds map lines into selectable rows of item_xqdx_line_linear2, where the item's check flag
 * marks the chosen line. A checked line gets a visible check icon and a blue bold title. Any other
 * line gets a hidden check icon and a gray regular title. The icon is loaded regardless of the
 * unlock or check state.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MapLinesLinearAdapter2 extends BaseQuickAdapter<MapLineInfoEntity, BaseViewHolder> {


    public MapLinesLinearAdapter2() {
        super(R.layout.item_xqdx_line_linear2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLineInfoEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_check = helper.getView(R.id.iv_check);
        TextView tv_title = helper.getView(R.id.tv_title);
        // Both branches set visibility, color and typeface, because a recycled row may still carry
        // the previous item's checked styling.
        if (item.isIs_check()) {
            iv_check.setVisibility(View.VISIBLE);
            // ContextCompat.getColor resolves the color resource against the adapter's context,
            // since setTextColor takes a color value, not a resource id.
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),R.color.color_0075FF));
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            iv_check.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),R.color.color_666666));
            tv_title.setTypeface(Typeface.DEFAULT);
        }

        iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_round_placegohlder);

        helper.setText(R.id.tv_title, item.getName());

    }


}
