/*
 * The chart colour styles of the style popups (ChangeStylePopupWindow, AstroStylePopup): seven
 * swatches, astro_theme_color1 to 7, four to a row. Style numbers start at 1, positions at 0; the
 * selected style's swatch is marked.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

import java.util.Arrays;

public class AstroThemeAdpter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedStyle = 1;

    public AstroThemeAdpter() {
        super(R.layout.layout_astro_theme_color_view, Arrays.asList(1, 2, 3, 4, 5, 6, 7));
    }

    public void setSelectedStyle(int styleIndex) {
        selectedStyle = styleIndex;
        notifyDataSetChanged();
    }

    public int getSelectedStyle() {
        return selectedStyle;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer style) {
        holder.setImageResource(R.id.astro_theme_color, R.drawable.astro_theme_color1 + (style - 1));
        holder.getView(R.id.astro_theme_color).setSelected(style == selectedStyle);
    }
}
