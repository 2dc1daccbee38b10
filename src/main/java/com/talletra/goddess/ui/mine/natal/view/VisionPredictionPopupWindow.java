/*
 * Shows a centred popup for one forecast entry, with two images, some text, a cancel button and an
 * action button whose label depends on the entry's status. showPopup stores the entry's gid,
 * gname, target and link, fills the views and shows the window. The action button later hands
 * those stored values to the VisionClickListener given to the constructor. lockState records which
 * status branch was taken and decides how a click is handled. The fields are overwritten on each
 * showPopup, so a click always reports the entry shown most recently.
 */
package com.talletra.goddess.ui.mine.natal.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R2;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.ThrottleUtils;

/**
 * 预测选择PopupWindow
 */
public class VisionPredictionPopupWindow {

    private VisionClickListener clickListener;
    private BasePopupWindow popupWindow;

    @BindView(R2.id.img_vision_dialog_title)
    GlideImageView img_vision_dialog_title;

    @BindView(R2.id.img_vision_dialog_illustration)
    GlideImageView img_vision_dialog_illustration;

    @BindView(R2.id.vision_dialog_text)
    TextView vision_dialog_text;

    @BindView(R2.id.vision_dialog_lock_btn)
    TextView vision_dialog_lock_btn;

    /**
     * Holds -1 until showPopup sets it. It stays unchanged if the views were not bound when
     * showPopup ran.
     */
    private int lockState = -1;//0：解锁当前报告  1：等待预测中...  2：查看当前报告  3：敬请期待

    private String gid;
    private String gname;
    private String link;
    private String target;

    public interface VisionClickListener {
        void onVisionClick(String gid, String gname, String target, String link);
    }

    public VisionPredictionPopupWindow(Context context, VisionClickListener visionClickListener) {
        popupWindow = new BasePopupWindow(context);
        View popup_view = LayoutInflater.from(context).inflate(2131559707, null);
        ButterKnife.bind(this, popup_view);
        // The width is fixed at 295 dp, converted to pixels.
        popupWindow.setWidth(DisplayUtils.dp2px(295));
        popupWindow.setShowWindowAlpha(0.5f);
        popupWindow.setContentView(popup_view);
        this.clickListener = visionClickListener;
    }

    public void dismissPopup() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return (null != popupWindow && popupWindow.isShowing());
    }


    public void showPopup(View anchor, PredictReportForecastListEntity predictReportForecastListEntity) {

        gid = predictReportForecastListEntity.getGid();
        gname = predictReportForecastListEntity.getGname();

        target = predictReportForecastListEntity.getTarget();
        link = predictReportForecastListEntity.getLink();

        // Views are filled only when binding has set them. The stored ids are updated either way,
        // so a click can report a new entry while the popup shows old labels.
        if (null != img_vision_dialog_title) {
            img_vision_dialog_title.loadImage(StringUtil.getWholeUrl(predictReportForecastListEntity.getAlert_bg_img1()));
            img_vision_dialog_illustration.loadImage(StringUtil.getWholeUrl(predictReportForecastListEntity.getAlert_bg_img2()));
            vision_dialog_text.setText(predictReportForecastListEntity.getText());
            // Status 3, 2 and 1 each get their own label and state. Any other value, including 0
            // or an unknown number, falls to state 0.
            if (3 == predictReportForecastListEntity.getStatus()) {
                lockState = 3;
                vision_dialog_lock_btn.setText("敬请期待");
            } else if (2 == predictReportForecastListEntity.getStatus()) {
                lockState = 2;
                vision_dialog_lock_btn.setText("查看当前报告");
            } else if (1 == predictReportForecastListEntity.getStatus()) {
                lockState = 1;
                vision_dialog_lock_btn.setText("等待预测中...");
            } else {
                lockState = 0;
                vision_dialog_lock_btn.setText("解锁当前报告");
            }
        }

        if (null != popupWindow) {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    @OnClick(R2.id.btn_cancel)
    public void onCancelClick(View view) {
        // Unlike dismissPopup, this has no null check. popupWindow is assigned in the constructor
        // and never cleared in this class.
        popupWindow.dismiss();
    }

    @OnClick(R2.id.vision_dialog_lock_btn)
    public void onDialogLockBtnClick(View view) {
        // When ThrottleUtils.isCalledWithinInterval(500) returns true, the click does nothing at
        // all. This check is on top of the binding's own debouncing.
        if (!ThrottleUtils.isCalledWithinInterval(500)) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // State 3 closes the popup and shows a toast without calling the listener. States 0 to
            // 2 all forward the same stored values, so the listener cannot tell them apart from
            // the arguments.
            if (3 == lockState) {
                ToastUtils.showShort("即将上线，敬请期待");
                return;
            }
            if (null != clickListener) {
                clickListener.onVisionClick(gid, gname, target, link);
            }
        }
    }
}
