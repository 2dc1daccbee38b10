/*
 * Overlay for a video area with three states: a loading spinner with text, a reload prompt, and a
 * finished prompt offering reload or next. Callers switch between states with showLoading,
 * setLoadFinished and resetState. Taps on the prompt texts reach the caller through an
 * OnLoadFinishListener.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.talletra.goddess.model_bean.R;

public class VideoTipsView extends RelativeLayout implements View.OnClickListener {
	@BindView(R.id.loading_layout)
	LinearLayout loading_layout;
	@BindView(R.id.loadingView)
	AVLoadingIndicatorView loadingView;
	@BindView(R.id.loading_text)
	TextView loading_text;//加载中

	@BindView(R.id.reload_layout)
	LinearLayout reload_layout;
	@BindView(R.id.text_reload)
	TextView text_reload;//重新加载
	@BindView(R.id.load_finish_layout)
	LinearLayout load_finish_layout;
	@BindView(R.id.reload_text)
	TextView reload_text;
	@BindView(R.id.next_text)
	TextView next_text;

	private OnLoadFinishListener listener;

	public VideoTipsView(Context context) {
		super(context);
		initView(context);
	}

	public VideoTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VideoTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(2131559698, this, true));
		// Must run after bind, which fills these fields. The three texts route to onClick here
		// rather than through the binder.
		text_reload.setOnClickListener(this);
		reload_text.setOnClickListener(this);
		next_text.setOnClickListener(this);
	}


	public void resetState() {
		hideLoadingLayout();
		hideResultLayouts();
	}


	public void hideResultLayouts() {
		if (reload_layout != null && reload_layout.getVisibility() == View.VISIBLE) {
			reload_layout.setVisibility(GONE);
		}
		if (load_finish_layout != null && load_finish_layout.getVisibility() == View.VISIBLE) {
			load_finish_layout.setVisibility(View.GONE);
		}
	}

	public void hideLoadingLayout() {
		if (loading_layout != null && loading_layout.getVisibility() == View.VISIBLE) {
			loading_layout.setVisibility(View.GONE);
		}
	}


	/**
	 * Always hides the loading state first and shows exactly one of the two prompts. Unlike the
	 * hide methods it has no null checks, so the fields must already be bound.
	 */
	public void setLoadFinished(boolean isLoadFinished) {
		hideLoadingLayout();
		if (isLoadFinished) {
			reload_layout.setVisibility(View.GONE);
			load_finish_layout.setVisibility(View.VISIBLE);
		} else {
			reload_layout.setVisibility(View.VISIBLE);
			load_finish_layout.setVisibility(View.GONE);
		}
	}


	public void showLoading(String tipsStr) {
		if (loading_layout != null) {
			// An empty or null tipsStr falls back to a built-in default label. The result layouts
			// are not hidden here, so callers hide them first with resetState or hideResultLayouts
			// when only the spinner should show.
			if (TextUtils.isEmpty(tipsStr)) {
				loading_text.setText("\u52a0\u8f7d\u4e2d...");
			} else {
				loading_text.setText(tipsStr);
			}
			loading_layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		// Both reload texts map to onReloadClick. With no listener set, taps are ignored.
		if (view.getId() == R.id.text_reload || view.getId() == R.id.reload_text) {
			if (listener != null) {
				listener.onReloadClick();
			}
		} else if (view.getId() == R.id.next_text) {
			if (listener != null) {
				listener.onNextClick();
			}
		}
	}

	/**
	 * Giving the two prompt layouts a click listener makes them clickable, so taps on their empty
	 * area are consumed instead of reaching the views beneath.
	 */
	@OnClick({R.id.load_finish_layout, R.id.reload_layout})
	public void onReload1Click(View view) {//拦截点击事件
	}

	/**
	 * Replaces any previous listener; passing null silences both callbacks.
	 */
	public void setOnLoadFinshClickListener(OnLoadFinishListener listener) {
		this.listener = listener;
	}

	public interface OnLoadFinishListener {
		void onNextClick();

		void onReloadClick();
	}
}
