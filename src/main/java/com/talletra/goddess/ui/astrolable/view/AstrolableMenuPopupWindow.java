/*
 * Builds a popup menu that is placed near the top of the screen and shifted right from the
 * horizontal center. The constructor chooses the visible items: composite charts show exchange in
 * place of edit, and premium mode shows share and picks the tracking handle. Each item tap calls
 * the optional listener, records a track2 event with the handle and an option label, and then
 * dismisses the popup.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.listener.OnMenuClickListener;

import kotlin.Pair;

public class AstrolableMenuPopupWindow {

    @BindView(R.id.astrolable_menu_edit)
    TextView astrolable_menu_edit;
    @BindView(R.id.astrolable_menu_exchange)
    TextView astrolable_menu_exchange;
    @BindView(R.id.astrolable_menu_share)
    TextView astrolable_menu_share;

    private BasePopupWindow popupWindow;
    private OnMenuClickListener menuListener;
    private int yOffset;
    private int xOffset;
    /**
     * Event name sent with every item tap, chosen once by isPremium in the constructor.
     */
    private String shareHandle;

    public AstrolableMenuPopupWindow(Context context, boolean isComposite, boolean isPremium, OnMenuClickListener listener) {
        menuListener = listener;
        popupWindow = new BasePopupWindow(context);
        yOffset = DisplayUtils.dp2px(55.0F);
        // Half the screen width minus 105 dp. For example, a 1080 px screen at density 3 gives 540
        // - 315 = 225 px.
        xOffset = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(105.0F);
        // Inflated without a parent, so the root's XML layout width is not applied; the width is
        // set explicitly below.
        View root = LayoutInflater.from(context).inflate(R.layout.popup_layout_astrolable_menu, null);
        ButterKnife.bind(this, root);
        popupWindow.setContentView(root);
        popupWindow.setWidth(DisplayUtils.dp2px(150.0F));
        // Edit and exchange are never visible together; isComposite picks exactly one of them.
        if (isComposite) {
            astrolable_menu_edit.setVisibility(View.GONE);
            astrolable_menu_exchange.setVisibility(View.VISIBLE);
        } else {
            astrolable_menu_edit.setVisibility(View.VISIBLE);
            astrolable_menu_exchange.setVisibility(View.GONE);
        }
        // Add and invite stay visible in every mode; only share depends on isPremium.
        if (isPremium) {
            shareHandle = "AstroChartHandle";
            astrolable_menu_share.setVisibility(View.VISIBLE);
        } else {
            shareHandle = "HoroscopeHandle";
            astrolable_menu_share.setVisibility(View.GONE);
        }
    }

    public void show(View parentView) {
        // With Gravity.TOP the offsets are measured from the top edge, and x shifts the popup
        // right from the horizontal center.
        popupWindow.showAtLocation(parentView, Gravity.TOP, xOffset, yOffset);
    }

    @OnClick(R.id.astrolable_menu_addch)
    public void onAddChClick(View view) {
        // A null listener only skips the callback; tracking and dismiss still run. The same order
        // applies to every item below.
        if (menuListener != null) {
            menuListener.onAddClick();
        }
        // The second element of the pair is the option label recorded for this item.
        PageTrackerKt.track2(shareHandle, new Pair<>("option_name", "添加档案"));
        popupWindow.dismiss();
    }

    @OnClick(R.id.astrolable_menu_edit)
    public void onEditClick(View view) {
        if (menuListener != null) {
            menuListener.onEditClick();
        }
        PageTrackerKt.track2(shareHandle, new Pair<>("option_name", "编辑档案"));
        popupWindow.dismiss();
    }

    @OnClick(R.id.astrolable_menu_exchange)
    public void onExchangeClick(View view) {
        if (menuListener != null) {
            menuListener.onExchangeClick();
        }
        PageTrackerKt.track2(shareHandle, new Pair<>("option_name", "切换档案"));
        popupWindow.dismiss();
    }

    @OnClick(R.id.astrolable_menu_invite)
    public void onInviteClick(View view) {
        if (menuListener != null) {
            menuListener.onInviteClick();
        }
        PageTrackerKt.track2(shareHandle, new Pair<>("option_name", "邀请好友"));
        popupWindow.dismiss();
    }

    @OnClick(R.id.astrolable_menu_share)
    public void onShareClick(View view) {
        if (menuListener != null) {
            menuListener.onShareClick();
        }
        PageTrackerKt.track2(shareHandle, new Pair<>("option_name", "分享星图"));
        popupWindow.dismiss();
    }

}
