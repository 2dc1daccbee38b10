/*
 * Shows a bottom sheet with "pick photo", "take photo" and cancel buttons, and forwards each
 * choice to a listener. The constructor builds the sheet, measures its content and sets that
 * height as the peek height, so the collapsed sheet shows all of it. show reapplies the peek
 * height and the collapsed state each time. Every way of closing the sheet, including a button
 * choice, ends in the listener's onDismiss.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 添加相片中选择
 */

public class BottomPhotoDialog {

    /**
     * Bound only so the binding can fill them; the clicks themselves are routed to the handler
     * methods below.
     */
    @BindView(2131362712)
    Button choice_photo;
    @BindView(2131367420)
    Button take_photo;
    private BottomPhotoListener listener;
    private int peekHeight;
    private BottomSheetBehavior<View> behavior;
    private BottomSheetDialog dialog;

    public BottomPhotoDialog(Context context, BottomPhotoListener listener) {
        this.listener = listener;
        dialog = new BottomSheetDialog(context);
        View contentView = View.inflate(context, 2131559664, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // getParent is read after setContentView, because only then does the content sit inside
        // the sheet's container. BottomSheetBehavior.from needs that container's CoordinatorLayout
        // params.
        View parentView = (View) contentView.getParent();
        parentView.setBackgroundColor(Color.TRANSPARENT);
        behavior = BottomSheetBehavior.from(parentView);
        // With no size limit, the measured height is the content's natural height. For example, a
        // layout whose buttons stack to 480 px gives a peek height of 480 px.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);     // wrap_content
        peekHeight = contentView.getMeasuredHeight();                                  // WRAP_CONTENT的高度
        behavior.setPeekHeight(peekHeight);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
        // This replaces the container's gravity with top and centered horizontally.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parentView.setLayoutParams(layoutParams);

        // This fires for every dismissal: cancel, either choice, back or an outside touch. A
        // choice therefore reaches the listener first and onDismiss afterwards.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void show() {
        // A sheet dragged or expanded during an earlier showing would otherwise reopen in that
        // state, not at the content height.
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        dialog.show();
    }

    @OnClick(2131362497)
    public void onCancelClick(View view) {
        // Cancel only closes the sheet; the listener then hears nothing but onDismiss.
        dialog.dismiss();
    }

    /**
     * 从相册选取照片
     */
    @OnClick(2131362712)
    public void onChoicePhotoClick(View view) {
        // The listener is called before dismiss, so onPickPhoto always comes before onDismiss.
        if (listener != null) {
            listener.onPickPhoto();
        }
        dialog.dismiss();
    }

    /**
     * 拍照
     */
    @OnClick(2131367420)
    public void onTakePhotoClick(View view) {
        if (listener != null) {
            listener.onTakePhoto();
        }
        dialog.dismiss();
    }

    /**
     * The owner receives one of the two choice callbacks, or none on cancel, followed by
     * onDismiss.
     */
    public interface BottomPhotoListener {
        void onPickPhoto();

        void onTakePhoto();

        void onDismiss();
    }


}
