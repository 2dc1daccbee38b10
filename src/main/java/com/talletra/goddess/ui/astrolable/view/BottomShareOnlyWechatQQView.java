/*
 * Shows a bottom sheet dialog with QQ and WeChat share buttons. The constructor inflates and binds
 * the layout, sets the peek height to the layout's natural height, and anchors the sheet container
 * to the top center with a transparent background. show stores the text to share, and each button
 * passes that text to InviteShare and then closes the dialog.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.util.InviteShare;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomShareOnlyWechatQQView {
    private BottomSheetDialog dialog;
    private BottomSheetBehavior behavior;
    private Activity activity;
    private int peekHeight;
    private String shareContent;

    public BottomShareOnlyWechatQQView(Activity activity) {
        this.activity = activity;

        dialog = new BottomSheetDialog(activity);
        View view = View.inflate(activity, R.layout.popup_layout_share_onlychat_qq, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // The parent is the sheet container that BottomSheetDialog wraps the view in, so it exists
        // only after setContentView.
        View parent = (View) view.getParent();

        behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the height is the layout's
        // natural height; a layout that is 400 px tall gets a 400 px peek.
        view.measure(0, 0);
        peekHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(peekHeight);
        // 获取布局
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // Gravity changes on the container's CoordinatorLayout params take effect only after the
        // params are set back on the view.
        params.gravity = Gravity.TOP | Gravity.CENTER;
        parent.setLayoutParams(params);
        // A transparent container lets the inflated layout's own background and shape show.
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    public void show(String shareContent) {
        // Restoring the peek height and the collapsed state on every show undoes any drag the user
        // made last time.
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        dialog.show();
        // Stored after dialog.show; the button handlers read the value from the most recent show
        // call.
        this.shareContent = shareContent;
    }

    @OnClick(R.id.inviteshare_qq)
    public void onQQClick(View view) {
        // Passes null if a button is tapped before show has ever run.
        InviteShare.shareInviteQq(activity, shareContent);
        dialog.dismiss();
    }

    @OnClick(R.id.inviteshare_wechat)
    public void onWechatClick(View view) {
        InviteShare.shareInviteWechat(activity, shareContent);
        dialog.dismiss();
    }

}
