/*
 * Shows a bottom sheet of actions for one saved address. The constructor builds and sizes the
 * sheet once. show() records the address, coordinates and favourite flag, then opens the sheet.
 * Each button dismisses the sheet before handing those recorded values to the
 * AddressDialogListener. show() must run before any button can fire, because the handlers read
 * what it stored.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.talletra.goddess.model_bean.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 收藏地址底部操作弹窗
 */

public class BottomCollectAddressDialog {

    private AddressDialogListener listener;
    private String address;
    private LatLng latLng;
    private boolean isFavorite;
    private BottomSheetDialog sheetDialog;
    private BottomSheetBehavior<View> behavior;
    private int peekHeight;

    @BindView(R.id.dialog_title)
    TextView dialog_title;

    public BottomCollectAddressDialog(Context context, AddressDialogListener listener) {

        this.listener = listener;
        sheetDialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.bottomsheetdialog_collect_address, null);
        ButterKnife.bind(this, view);
        sheetDialog.setContentView(view);
        // After setContentView the view sits inside the sheet container. That container, not the
        // view, carries the BottomSheetBehavior and the default background made transparent here.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        behavior = BottomSheetBehavior.from(parent);
        // Measuring with unspecified width and height gives the layout's natural height. It is
        // used as the peek height so the collapsed sheet shows the whole content.
        view.measure(0, 0);
        peekHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(peekHeight);
        //设置dialog的位置为顶部
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    public void show(String address, LatLng latLng, boolean isFavorite) {

        this.address = address;
        this.latLng = latLng;
        this.isFavorite = isFavorite;
        dialog_title.setText(address);
        // Peek height and collapsed state are set again on every show. This way a sheet dragged to
        // another state last time reopens at the measured height.
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetDialog.show();
    }

    @OnClick(R.id.cancle)
    public void onCancelClick(View view) {
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
    }

    @OnClick(R.id.name_setting)
    public void onNameSettingClick(View view) {

        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }

        if (listener != null) {
            listener.onNameConfirmed(address);
        }
    }

    @OnClick(R.id.share)
    public void onShareClick(View view) {

        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }

        if (listener != null) {
            listener.onShare(address, latLng, isFavorite);
        }
    }

    public interface AddressDialogListener {
        void onNameConfirmed(String name);

        void onShare(String address, LatLng latLng, boolean isFavorite);
    }
}
