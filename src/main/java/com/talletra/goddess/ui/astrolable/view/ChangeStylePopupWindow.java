/*
 * Shows a popup where the user sets how the chart is drawn: label font (Chinese text or icons), a
 * numbered style picked from a four-column grid, classic or professional type, and an optional
 * extent switch. State lives in four fields. restoreState copies the caller's values in and
 * repaints the selections without notifying anyone. Each click updates one field and its view
 * selection, then sends the full font/style/type triple to StyleChangeListener. The extent switch
 * reports separately, and on dismissal the final settings are sent once as a tracking event.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.ui.astrolable.adapter.AstroThemeAdpter;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * 切换星盘样式
 */
public class ChangeStylePopupWindow implements OnItemClickListener, CustomTextSwitchButton.OnCheckedChangeListener {

    private BasePopupWindow popupWindow;
    private AstroThemeAdpter themeAdapter;
    private int offsetY;
    private int offsetX;
    private StyleChangeListener listener;

    private boolean styleIcon = false;
    /**
     * One-based style number: the adapter's zero-based position p is stored as p + 1, and
     * onDismiss reads styleNames[styleIndex - 1], so the value must stay within 1..7.
     */
    private int styleIndex = 1;
    private boolean classicType = true;
    /**
     * Mirrors the extent switch, so onCheckedChanged can tell a real toggle from a repeat of the
     * current value.
     */
    private boolean extentShown = false;

    @BindView(R2.id.style_ch)
    TextView style_ch;
    @BindView(R2.id.style_icon)
    TextView style_icon;
    @BindView(R2.id.style_astro_recyclerview)
    RecyclerView style_astro_recyclerview;
    @BindView(R2.id.type_classic)
    TextView type_classic;
    @BindView(R2.id.type_major)
    TextView type_major;
    @BindView(R2.id.extent_show_layout)
    RelativeLayout extent_show_layout;
    @BindView(R2.id.extent_show_switch)
    CustomTextSwitchButton extent_show_switch;

    public ChangeStylePopupWindow(Context context, StyleChangeListener listener) {
        this.listener = listener;
        popupWindow = new BasePopupWindow(context);
        // With Gravity.BOTTOM, offsetY lifts the popup 160dp above the bottom edge and offsetX
        // shifts it 15dp in the negative x direction.
        offsetY = DisplayUtils.dp2px(160.0F);
        offsetX = DisplayUtils.dp2px(-15.0F);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bazi_popup_window_change_style_layout, null);
        // Binding must come before any use of the annotated fields below; until it runs they are
        // null.
        ButterKnife.bind(this, contentView);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(DisplayUtils.dp2px(240.0F));
        // Four columns with vertical scrolling disabled, so the style grid stays fixed inside the
        // popup.
        style_astro_recyclerview.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        themeAdapter = new AstroThemeAdpter();
        themeAdapter.setOnItemClickListener(this);
        style_astro_recyclerview.setAdapter(themeAdapter);
        extent_show_switch.setCheckedChangeListener(this);

        // Reports the settings once per close rather than on every click, using whatever the
        // clicks or restoreState last left in the fields.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String chartFont = isStyleIcon() ? "图标" : "中文";
                String[] styleNames = {"风格一", "风格二", "风格三", "风格四", "风格五", "风格六", "风格七"};
                // Example: styleIndex 3 selects styleNames[2], the third name.
                String styleName = styleNames[getStyleIndex() - 1];
                String chartType = isClassicType() ? "经典" : "专业";
                PageTrackerKt.track2(
                        "AstroChartStyle",
                        new Pair<>("chart_font", chartFont),
                        new Pair<>("chart_style", styleName),
                        new Pair<>("chart_type", chartType)
                );
            }
        });
    }

    private int getStyleIndex() {
        return styleIndex;
    }

    private boolean isStyleIcon() {
        return styleIcon;
    }

    private boolean isClassicType() {
        return classicType;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onStyleChanged(styleIcon, styleIndex, classicType);
        }
    }

    /**
     * Repaints every control from the fields without calling the listener, so restoring state
     * never echoes back as a change.
     */
    private void refreshViews() {
        if (styleIcon) {
            style_ch.setSelected(false);
            style_icon.setSelected(true);
        } else {
            style_ch.setSelected(true);
            style_icon.setSelected(false);
        }
        themeAdapter.setSelectedStyle(styleIndex);
        if (classicType) {
            type_classic.setSelected(true);
            type_major.setSelected(false);
        } else {
            type_classic.setSelected(false);
            type_major.setSelected(true);
        }
        // If the switch reports this through onCheckedChanged, the value already equals
        // extentShown and the guard there suppresses the callback.
        extent_show_switch.setChecked(extentShown);
    }

    /**
     * Call before showAt so the popup opens with the caller's settings; otherwise it shows the
     * defaults: Chinese labels, style 1, classic type and extent hidden.
     */
    public void restoreState(boolean styleIcon, int styleIndex, boolean classicType, boolean extentShown) {
        this.styleIcon = styleIcon;
        this.styleIndex = styleIndex;
        this.classicType = classicType;
        this.extentShown = extentShown;
        refreshViews();
    }

    /**
     * GONE rather than INVISIBLE, so the extent row takes no space when showExtent is false. None
     * of the click handlers closes the popup, so it stays open while the user changes several
     * settings.
     */
    public void showAt(View anchor, boolean showExtent) {
        if (showExtent) {
            extent_show_layout.setVisibility(View.VISIBLE);
        } else {
            extent_show_layout.setVisibility(View.GONE);
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, offsetX, offsetY);
    }


    /**
     * Each of the four click handlers flips one pair of mutually exclusive selections, updates the
     * matching field and sends the whole current triple to the listener.
     */
    @OnClick(R2.id.style_ch)
    public void onStyleChClick(View v) {
        style_ch.setSelected(true);
        style_icon.setSelected(false);

        styleIcon = false;
        notifyChanged();
    }

    @OnClick(R2.id.style_icon)
    public void onStyleIconClick(View v) {
        style_ch.setSelected(false);
        style_icon.setSelected(true);

        styleIcon = true;
        notifyChanged();
    }

    @OnClick(R2.id.type_classic)
    public void onTypeClassicClick(View v) {
        type_major.setSelected(false);
        type_classic.setSelected(true);
        classicType = true;
        notifyChanged();
    }

    @OnClick(R2.id.type_major)
    public void onTypeMajorClick(View v) {
        type_major.setSelected(true);
        type_classic.setSelected(false);
        classicType = false;
        notifyChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter positions start at 0, so tapping the first cell gives style 1.
        styleIndex = position + 1;
        themeAdapter.setSelectedStyle(styleIndex);
        notifyChanged();

        Map<String, String> maps = new HashMap<>();
        maps.put("style", String.valueOf(styleIndex));
    }


    @Override
    public void onCheckedChanged(CustomTextSwitchButton btn, boolean isChecked) {
        // XOR is true only when the new state differs from the stored one. With false stored,
        // isChecked true fires onExtentShowChanged(true); a repeated true does nothing.
        if (extentShown ^ isChecked) {
            extentShown = isChecked;
            if (listener != null) {
                listener.onExtentShowChanged(isChecked);
            }
        }
    }

    /**
     * Both methods fire only on user changes, never from restoreState.
     */
    public interface StyleChangeListener {
        void onExtentShowChanged(boolean show);

        void onStyleChanged(boolean styleIcon, int styleIndex, boolean classicType);
    }
}
