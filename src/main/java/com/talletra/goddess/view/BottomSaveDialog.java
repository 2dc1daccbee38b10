/*
 * Wraps a bottom sheet that offers save and cancel for one image at a time. The sheet is built
 * once in the constructor. showDialog records the image URL and opens the sheet, and the save
 * button passes that URL to the listener after dismissing.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSaveDialog {
    /**
     * Set by ButterKnife.bind in the constructor, which also wires up the click methods below.
     */
    @BindView(R.id.menu_save)
    Button menu_save;

    private Context context;
    private BottomSheetDialog dialog;
    private BottomSheetBehavior<View> behavior;
    private int height;
    private OnSaveClickListener listener;
    private String imageUrl;

    public BottomSaveDialog(Context context, OnSaveClickListener listener) {
        this.context = context;
        this.listener = listener;

        dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, 2131559712, null);

        ButterKnife.bind(this, view);

        dialog.setContentView(view);
        View parent = (View) view.getParent();
        // The sheet's container is made transparent, so only the inflated layout's own background
        // shows.
        parent.setBackgroundColor(Color.TRANSPARENT);
        behavior = BottomSheetBehavior.from(parent);

        // 获取view大小，需要先测量
        view.measure(0, 0);
        // Measuring with unspecified specs gives the content's natural height. Using it as the
        // peek height makes the collapsed sheet show all of the content.
        height = view.getMeasuredHeight();
        // 测量完后给他设置peek值
        behavior.setPeekHeight(height);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    @OnClick(R.id.menu_cancel)
    public void onCancelClick(View view) {
        dialog.dismiss();
    }

    @OnClick(R.id.menu_save)
    public void onSaveClick(View view) {
        dialog.dismiss();
        // With no listener, the click only dismisses the sheet.
        if (listener != null) {
            listener.onSaveClick(imageUrl);
        }
    }

    public void showDialog(String imageUrl) {
        this.imageUrl = imageUrl;
        // Peek height and state are reset on every show, so a sheet that was dragged or expanded
        // earlier opens at the same size.
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        dialog.show();
    }

    public interface OnSaveClickListener {
        void onSaveClick(String imageUrl);
    }
}
