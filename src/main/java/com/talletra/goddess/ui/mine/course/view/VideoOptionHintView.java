/*
 * Floating overlay that shows gesture feedback over a video: a text banner, a seek hint with a
 * direction icon and "current / total" time, and a bar shared by brightness and volume. Callers
 * store a volume with setCurrentVolume and a brightness with setCurrentBrightness, then call the
 * show methods with a drag offset, and clamp turns that offset into a bar value within [0, max].
 * Show calls made with isSendHide queue a delayed message to HintHandler, which calls hideHints
 * two seconds later. hideHints also drops pending messages, so a manual hide and a timed hide do
 * not stack.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import win.regin.utils.TimeFormatter;

public class VideoOptionHintView extends RelativeLayout {
	@BindView(2131363899)
	TextView hint_exchange_text;

	@BindView(2131363902)
	LinearLayout hint_speed_layout;//快进、快退提示
	@BindView(2131364100)
	ImageView icon_hint_speed_image;//快进、快退图标
	@BindView(2131364099)
	TextView icon_hint_current_position;//快进、快退时间

	@BindView(2131363906)
	LinearLayout hint_volume_layout;//亮度、音量提示
	@BindView(2131364101)
	ImageView icon_hint_volume_image;//亮度、音量图标
	@BindView(2131363907)
	ProgressBar hint_volume_progressbar;//亮度、音量进度条

	/**
	 * Created in every constructor before inflation. The no-argument Handler constructor ties it
	 * to the looper of the constructing thread, so the view must be built on a looper thread.
	 */
	private HintHandler handler;
	private int brightness;
	/**
	 * Stored exactly as given. showVolumeDelta multiplies it by 100 and so treats it as a
	 * fraction.
	 */
	private float volume;


	public VideoOptionHintView(Context context) {
		super(context);
		handler = new HintHandler(this);
		initView(context);
	}

	public VideoOptionHintView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new HintHandler(this);
		initView(context);
	}

	public VideoOptionHintView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		handler = new HintHandler(this);
		initView(context);
	}

	private void initView(Context context) {
		// attachToRoot is true, so the inflated children become children of this view.
		// ButterKnife.bind then fills the annotated fields through
		// VideoOptionHintView_ViewBinding, and every other method relies on those fields.
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(2131559702, this, true));
	}


	/**
	 * 返回 percent - older，限制在 [0, max] 之间
	 */
	public float clamp(float percent, float older, final float max) {
		// Example: percent 80 and older 30 give 50. Percent 20 and older 30 give -10, which is
		// raised to 0. Percent 150, older 10 and max 100 give 140, which is cut to 100.
		float result = percent - older;
		if (result > max)
			result = max;
		else if (result < 0)
			result = 0;
		return result;
	}


	/**
	 * 取消提示
	 */
	public void hideHints() {
		if (handler != null) {
			// Removes every pending auto-hide message, because each show call with isSendHide
			// queues a new one without clearing the older ones.
			handler.removeMessages(0);
		}
		if (hint_exchange_text != null && hint_exchange_text.getVisibility() == View.VISIBLE) {
			hint_exchange_text.setVisibility(GONE);
		}
		if (hint_speed_layout != null && hint_speed_layout.getVisibility() == View.VISIBLE) {
			hint_speed_layout.setVisibility(GONE);
		}
		if (hint_volume_layout != null && hint_volume_layout.getVisibility() == View.VISIBLE) {
			hint_volume_layout.setVisibility(GONE);
		}
	}

	/**
	 * 显示亮度提示
	 */
	public int showBrightnessHint(int deltaY) {
		hint_volume_progressbar.setMax(255);
		if (hint_volume_layout != null) {
			icon_hint_volume_image.setImageResource(2131232826);
			// Scales the stored brightness (10 to 100) to the 255 maximum set above, subtracts the
			// drag offset and clamps; for example, brightness 80 and deltaY 50 give 204 - 50 = 154.
			float deltaV = clamp(brightness * 2.55f, deltaY, 255);
			int max = (int) deltaV;
			hint_volume_progressbar.setProgress(max);
			hint_volume_layout.setVisibility(View.VISIBLE);
			return max;
		}
		return brightness;
	}


	public void showExchangeText(SpannableString string, boolean isSendHide) {
		if (hint_exchange_text != null) {
			hint_exchange_text.setText(string);
			hint_exchange_text.setVisibility(View.VISIBLE);
			if (isSendHide) {
				if (handler != null) {
					// what 0 is the only message HintHandler acts on. After 2000 ms it hides all
					// three hints, not just this banner.
					handler.sendEmptyMessageDelayed(0, 2000);
				}
			}
		}
	}


	/**
	 * 显示播放进度 or 左右滑动对应的文字提示
	 */
	public void showSpeedHint(boolean isFastForward, int currentDuration, int totalDuration, boolean isSendHide) {
		if (hint_speed_layout != null) {
			if (isFastForward) {
				icon_hint_speed_image.setImageResource(2131232842);
			} else {
				icon_hint_speed_image.setImageResource(2131232841);
			}
			String text = TimeFormatter.formatTime(currentDuration) + " / " + TimeFormatter.formatTime(totalDuration);
			icon_hint_current_position.setText(text);
			hint_speed_layout.setVisibility(View.VISIBLE);

			if (isSendHide) {
				if (handler != null) {
					handler.sendEmptyMessageDelayed(0, 2000);
				}
			}
		}
	}


	/**
	 * 音量提示
	 */
	public void showVolumeHint(float currentVolumePercent) {
		// With the maximum at 100, the argument is read as a whole percentage truncated to int, so
		// 47.8 shows as 47. The brightness hint resets this shared bar's maximum to 255.
		hint_volume_progressbar.setMax(100);
		if (hint_volume_layout != null) {
			hint_volume_layout.setVisibility(View.VISIBLE);
			hint_volume_progressbar.setProgress((int) currentVolumePercent);
			icon_hint_volume_image.setImageResource(2131232846);
		}
	}


	/**
	 * 显示音量增减
	 */
	public float showVolumeDelta(float deltaY) {
		// Volume 0.6 and deltaY 20 give 60 - 20 = 40, which is shown and returned. Visibility and
		// the bar maximum are left unchanged, so an earlier showVolumeHint must set both.
		float delta = clamp(volume * 100, deltaY, 100);
		hint_volume_progressbar.setProgress((int) delta);
		return delta;
	}

	/**
	 * 获取系统当前亮度
	 */
	public void setCurrentBrightness() {
		if (getContext() instanceof Activity) {
			Window window = ((Activity) getContext()).getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			// Reads the window's own brightness override. Values below 0.1, including the negative
			// no-override value, become 0.1, so brightness ends in [10, 100].
			float percent = lp.screenBrightness;
			if (percent > 1.0f) {
				percent = 1.0f;
			} else if (percent < 0.1f) {
				percent = 0.1f;
			}
			brightness = (int) (percent * 100);
		}
	}


	/**
	 * 设置当前音量
	 */
	public void setCurrentVolume(float currentVolume) {
		this.volume = currentVolume;
	}

	private static class HintHandler extends Handler {
		private WeakReference<VideoOptionHintView> view;

		public HintHandler(VideoOptionHintView view) {
			super();
			this.view = new WeakReference<>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			VideoOptionHintView v = view.get();
			if (v != null) {
				v.hideHints();
			}
			super.handleMessage(msg);
		}
	}
}
