/*
 * Shows a bottom-sheet dialog with two share buttons. The constructor builds and sizes the sheet
 * once. showShareDialog stores the share content and opens the sheet. Each click handler passes
 * that stored content to ShareManager with a channel number, records a ShareEvent and dismisses the
 * sheet. showShareDialog must run before a click can share anything, because the share fields
 * start as null.
 */
package com.talletra.goddess.ui.mine.composite.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.util.ShareManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Pair;

public class BottomWechatShareView {

	private Activity activity;
	private BottomSheetDialog dialog;
	private BottomSheetBehavior behavior;
	private int peekHeight;
	private String shareTitle;
	private String shareLink;
	private String shareImage;
	private ShareManager.ShareCallback callback;
	private String shareDesc;
	private String shareType;

	public BottomWechatShareView(Activity activity, ShareManager.ShareCallback callback) {
		this.activity = activity;
		this.callback = callback;
		dialog = new BottomSheetDialog(activity);
		View view = View.inflate(activity, R.layout.view_bottom_two_share, null);
		ButterKnife.bind(this, view);
		dialog.setContentView(view);
		// The parent of the content view is the container that BottomSheetBehavior controls. The
		// CoordinatorLayout.LayoutParams cast below depends on that.
		View parent = (View) view.getParent();
		behavior = BottomSheetBehavior.from(parent);
		// measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is the
		// content's natural height. That height becomes the peek height, so the collapsed sheet
		// shows the whole layout.
		view.measure(0, 0);
		peekHeight = view.getMeasuredHeight();
		behavior.setPeekHeight(peekHeight);
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		parent.setLayoutParams(params);
		parent.setBackgroundColor(Color.TRANSPARENT);
	}

	@OnClick(R.id.wechatView)
	public void onWechatClick(View view) {
		// Clicks that arrive when no sheet is visible are ignored, so nothing is shared or tracked
		// twice after dismissal.
		if (dialog != null && dialog.isShowing()) {
			// Channel argument 0 belongs to the wechatView button and 1 to circleView; the tracked
			// channel label follows the same split.
			ShareManager.shareWithCallback(activity, shareLink, shareDesc, shareTitle, shareImage, 0, callback, shareType);
			PageTrackerKt.track2("ShareEvent",
					new Pair<>("share_type", shareType),
					new Pair<>("share_channel", "微信"));
			dialog.dismiss();
		}
	}

	@OnClick(R.id.circleView)
	public void onWeiCircleClick(View view) {
		if (dialog != null && dialog.isShowing()) {
			ShareManager.shareWithCallback(activity, shareLink, shareDesc, shareTitle, shareImage, 1, callback, shareType);
			PageTrackerKt.track2("ShareEvent",
					new Pair<>("share_type", shareType),
					new Pair<>("share_channel", "朋友圈"));
			dialog.dismiss();
		}
	}

	public void showShareDialog(String shareTitle, String shareLink, String shareDesc, String shareImage, String shareType) {
		this.shareTitle = shareTitle;
		this.shareLink = shareLink;
		this.shareDesc = shareDesc;
		this.shareImage = shareImage;
		this.shareType = shareType;
		// The peek height is reapplied and the state is forced to collapsed on every show, so a
		// sheet left dragged or expanded reopens at the measured height.
		behavior.setPeekHeight(peekHeight);
		behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		dialog.show();
	}
}
