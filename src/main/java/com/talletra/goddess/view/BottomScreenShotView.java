/*
 * Shows a bottom sheet for a screenshot with a single share action. showDialog remembers the
 * screenshot path and creates a new BottomShareView. Tapping share closes this sheet, saves a
 * watermarked copy through ShareImageUtils and opens the share sheet with that copy.
 */
package com.talletra.goddess.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.util.ShareImageUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomScreenShotView {

    private Activity activity;
    private BottomSheetBehavior behavior;
    private int height;
    private BottomSheetDialog shotDialog;
    private String shotPath;
    private BottomShareView shareView;


    public BottomScreenShotView(Activity activity) {
        this.activity = activity;

        shotDialog = new BottomSheetDialog(activity);
        View view = View.inflate(activity, 2131558751, null);
        ButterKnife.bind(this, view);
        shotDialog.setContentView(view);

        View parent = (View) view.getParent();
        // Behavior of the sheet's container. Its peek height is set to the content's natural
        // height, measured with unspecified specs, so the collapsed sheet shows all of the
        // content.
        behavior = BottomSheetBehavior.from(parent);

        view.measure(0, 0);
        height = view.getMeasuredHeight();
        behavior.setPeekHeight(height);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    public boolean isShowing() {
        return shotDialog.isShowing();
    }

    @OnClick(R.id.btn_share)
    public void onShareClick(View view) {
        shotDialog.dismiss();
        if (shareView != null) {
            String savePath = ShareImageUtils.saveFileWithWatermark(activity, shotPath);
            // The share sheet opens only when saving returned a non-empty path; otherwise the tap
            // just closes this sheet.
            if (!TextUtils.isEmpty(savePath)) {
                shareView.showDialog(savePath);
            }
        }
    }

    public void showDialog(String path) {
        shotPath = path;
        // A new share view is created on every show, so no share sheet is reused from one
        // screenshot to the next.
        shareView = new BottomShareView(activity);
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        shotDialog.show();
    }

}
