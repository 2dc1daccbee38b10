/*
 * Wraps an AlertDialog with a transparent window background around an inflated layout whose cancel
 * and ensure buttons are bound by ButterKnife. Either click closes the dialog if it is showing,
 * then forwards the click to an optional listener.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;

public class PlaceOrderAskUserUnlockDialog {

	private AlertDialog dialog;

	@BindView(R.id.btn_cancel)
	TextView btn_cancel;
	@BindView(2131362519)
	TextView btn_ensure;

	private View.OnClickListener cancelListener;
	private View.OnClickListener ensureListener;

	/**
	 * Binding happens before the dialog is created, so the button fields are set by the time
	 * construction returns.
	 */
	public PlaceOrderAskUserUnlockDialog(Context context) {
		View train = LayoutInflater.from(context).inflate(2131559217, null);
		ButterKnife.bind(this, train);
		dialog = new AlertDialog.Builder(context).setView(train).create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void show() {
		if (dialog != null && !dialog.isShowing()){
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	public void setEnsureListener(View.OnClickListener ensureListener) {
		this.ensureListener = ensureListener;
	}

	public boolean isShowing(){
		if (dialog != null){
			return dialog.isShowing();
		}else{
			return false;
		}
	}

	/**
	 * The dialog is dismissed before notifying, so a listener sees it already closed.
	 */
	@OnClick(2131362497)
	public void onCancelClick(View view) {
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		if (cancelListener != null) {
			cancelListener.onClick(view);
		}
	}

	@OnClick(2131362519)
	public void onEnsureClick(View view) {
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		if (ensureListener != null) {
			ensureListener.onClick(view);
		}
	}
}
