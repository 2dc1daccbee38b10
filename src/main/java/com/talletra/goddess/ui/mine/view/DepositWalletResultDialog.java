/*
 * Shows a non-cancelable recharge result dialog that closes itself. showResult picks the success
 * or failure image and text, shows the dialog at 95% of the screen width and starts a one-second
 * RxJava timer. When the timer fires, the listener is told only on success and the dialog is
 * dismissed.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;
import com.talletra.goddess.model_bean.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DepositWalletResultDialog {
	
	private AlertDialog dialog;
	private	boolean resultSuccess;
	
	@BindView(R.id.pay_result_image)
	ImageView pay_result_image;
	
	@BindView(R.id.pay_success_text)
	TextView pay_success_text;
	
	@BindView(R.id.pay_success_hint)
	TextView pay_success_hint;
	
	private ResultDismissListener listener;
	
	public DepositWalletResultDialog(Context context,ResultDismissListener listener) {
		
		this.listener = listener;
		
		View dialogview = View.inflate(context, R.layout.deposit_wallet_layout_recharge_status, null);
		//绑定
		ButterKnife.bind(this, dialogview);
		// setCancelable(false) stops back presses and outside taps from closing the dialog,
		// leaving the timer as the only way it is dismissed.
		dialog = new AlertDialog.Builder(context).setView(dialogview)
				.setCancelable(false)
				.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	public void showResult(boolean success){
		
		this.resultSuccess = success;
		
		// A call while the dialog is showing is ignored entirely, so the first result and its
		// timer stand.
		if(dialog != null && !dialog.isShowing()){
			
			if(success){
				
				pay_result_image.setImageResource(R.drawable.wallet_icon_charge_sucess);
				pay_success_text.setText("充值成功");
				pay_success_hint.setText("Recharge success");
			}else{
				
				pay_result_image.setImageResource(R.drawable.wallet_icon_charge_failed);
				pay_success_text.setText("充值失败");
				pay_success_hint.setText("Failure of recharge");
			}
			
			dialog.show();
			
			android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  
			if (params != null) {  
	            //设置宽占屏幕的百分之95  
	            params.width = (int)(dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);  
	            params.gravity = Gravity.CENTER;
	        }  
	        dialog.getWindow().setAttributes(params);
			
	        	//读秒消失
				Observable.timer(1, TimeUnit.SECONDS).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Consumer<Long>(){

					@Override
					public void accept(Long p0) throws Exception {
						
						// The timer's value is unused; accept only checks the captured success
						// flag. A failure therefore closes without notifying the listener.
						if(listener != null && success){
							
							listener.onAutoDismiss();
						}
						// The showing check skips dismissing a dialog that is already gone.
						if(dialog != null && dialog.isShowing()){
			
							dialog.dismiss();
						}
					}
				});
		}
	}
	
	public static interface ResultDismissListener{
		
		void onAutoDismiss();
	}
}
