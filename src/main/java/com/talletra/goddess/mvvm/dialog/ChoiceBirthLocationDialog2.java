/*
 * Shows a dialog for picking a location, either from a place wheel built from the city2.json asset
 * or by typing latitude and longitude in degrees and minutes with N/S and E/W toggles. show parses
 * and flattens the asset off the UI thread once, then builds the view and dialog on first display
 * and reuses them afterwards. The ensure callback reports the wheel selection together with
 * isRightShow, which records whether the latitude/longitude pane was the visible one.
 * setSelectedLocation has an effect only after a first show has built the view, since it needs
 * wheelOptions and the binding.
 */
package com.talletra.goddess.mvvm.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.BaseLocationResponse;
import com.talletra.goddess.databinding.LayoutChoiceLocationView1Binding;
import com.talletra.goddess.libbase.network.schedulers.SchedulerProvider;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;
import com.talletra.goddess.mvvm.view.CustomEditText;
import com.talletra.goddess.ui.archives.view.ChoiceBaseInfoTimeDialogView;
import com.talletra.goddess.ui.archives.view.WheelOptions;
import com.talletra.goddess.util.AssetUtils;
import com.talletra.goddess.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBirthLocationDialog2 implements View.OnClickListener, CustomEditText.OnImputCompleteListener {

    private Context mContext;
    private LayoutChoiceLocationView1Binding mViewDataBinding;
    /**
     * Flag given to show and handed back unchanged in onEnsureResult.
     */
    private boolean isBirthLocation;
    private ChoiceBaseInfoTimeDialogView birthLocationDialog;
    /**
     * True while the latitude/longitude pane is scrolled into view. show and cancel reset it to
     * false; the choice toggle and setSelectedLocation set it.
     */
    private boolean isRightShow;
    private OnLocationResultListener listener;
    /**
     * Parsed asset tree. The lists below are built from it in getLocationList and are
     * index-aligned with it, so provinceList.get(i) is the text of locationList.get(i), and
     * cityList.get(i) holds its children's texts.
     */
    private List<BaseLocationResponse> locationList;
    private List<String> provinceList;
    private List<List<String>> cityList;
    private List<List<List<String>>> countyList;
    private WheelOptions<String> wheelOptions;

    public ChoiceBirthLocationDialog2(Context context) {
        this.mContext = context;
    }

    /**
     * Receives the maxValue that was given to setUnit on the rejecting field, so 180 and 90 pick
     * the degree messages and 60 falls through to the minutes message.
     */
    private CustomEditText.OnEditChangeListener editHintListener = new CustomEditText.OnEditChangeListener() {
        @Override
        public void onEditChangeHint(int maxValue) {
            if (maxValue == 180) {
                ToastUtils.showShort("请输入正确的经度度数（经度范围在0~180）");
            } else if (maxValue == 90) {
                ToastUtils.showShort("请输入正确的纬度度数（纬度范围在0~90）");
            } else {
                ToastUtils.showShort("请输入正确的分数值（分值范围在0~60）");
            }
        }
    };

    @SuppressLint("CheckResult")
    public void show(boolean isBirthLocation, Action action) {
        this.isBirthLocation = isBirthLocation;
        // Parsing runs on the io scheduler, and the dialog is built and shown on the ui scheduler
        // after the emission. action is the onComplete callback, so it runs after the dialog
        // shows; on error only the message is logged and action does not run.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    getLocationList();
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    // The view and dialog are built once and reused; later calls only reset the
                    // title, pane and focus.
                    if (birthLocationDialog == null) {
                        initView();
                    }
                    birthLocationDialog.setTitle("选择城市");
                    birthLocationDialog.setChoiceTitle(false, "", false);
                    // Every show opens on the wheel pane at scroll position 0, whichever pane was
                    // left showing.
                    isRightShow = false;
                    mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                    clearFocuse();
                    birthLocationDialog.show();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                }, action);
    }

    /**
     * Drops focus from all four coordinate fields and makes the wheel container focusable, so
     * focus does not stay inside a field when the dialog reopens.
     */
    private void clearFocuse() {
        mViewDataBinding.thirdEditText.clearFocus();
        mViewDataBinding.fourthEditText.clearFocus();
        mViewDataBinding.firstEditText.clearFocus();
        mViewDataBinding.secondEditText.clearFocus();
        mViewDataBinding.firstContainer.setFocusable(true);
        mViewDataBinding.firstContainer.setFocusableInTouchMode(true);
        mViewDataBinding.firstContainer.requestLayout();
    }

    private synchronized void getLocationList() {
        // Parses only on the first call; later shows reuse the cached lists.
        if (locationList == null) {
            String jsonStr = AssetUtils.readAssetText(mContext, "city2.json");
            locationList = JsonUtils.parseJsonToList(jsonStr, BaseLocationResponse.class);
            provinceList = new ArrayList<>();
            cityList = new ArrayList<>();
            countyList = new ArrayList<>();
            for (BaseLocationResponse item : locationList) {
                List<String> cityItems = new ArrayList<>();
                provinceList.add(item.getText());
                for (BaseLocationResponse cityItem : item.getChildren()) {
                    cityItems.add(cityItem.getText());
                }
                cityList.add(cityItems);
            }
        }
    }


    public void initView() {
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_choice_location_view1, null, false);
        // Units and limits: third/fourth are longitude degrees (0-180) and minutes (0-60),
        // first/second are latitude degrees (0-90) and minutes (0-60). These limits also pick the
        // toast text in editHintListener.
        mViewDataBinding.thirdEditText.setUnit("°", 180);
        mViewDataBinding.fourthEditText.setUnit("′", 60);
        mViewDataBinding.firstEditText.setUnit("°", 90);
        mViewDataBinding.secondEditText.setUnit("′", 60);
        mViewDataBinding.thirdEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.fourthEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.firstEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.secondEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.secondLabel.setOnClickListener(this::onClick);
        mViewDataBinding.firstLabel.setOnClickListener(this::onClick);
        mViewDataBinding.fourthEditText.setOnImputCompleteListener(this);
        mViewDataBinding.secondEditText.setOnImputCompleteListener(this);

        // Needs getLocationList to have run first, because the wheel takes provinceList and
        // cityList as its items here.
        wheelOptions = new WheelOptions<>(mViewDataBinding.firstContainer, true);
        wheelOptions.setCyclic(false);
        wheelOptions.setItems(provinceList, cityList, countyList);
        wheelOptions.setDividerColor(Color.parseColor("#F1F2F5"));

        // Switching panes scrolls the shared scrollView: to secondContainer's top for
        // latitude/longitude, back to 0 for the wheel.
        birthLocationDialog = new ChoiceBaseInfoTimeDialogView(mContext, new ChoiceBaseInfoTimeDialogView.ChoiceListener() {
            @Override
            public void onChoiceChange(boolean rightShow) {
                isRightShow = rightShow;
                if (isRightShow) {
                    birthLocationDialog.setChoiceTitle("经纬度", true);
                    mViewDataBinding.scrollView.smoothScrollTo(0, mViewDataBinding.secondContainer.getTop());
                } else {
                    birthLocationDialog.setChoiceTitle("经纬度", false);
                    mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                }
            }

            @Override
            public void onLunarClick(boolean lunarDate) {

            }
        }, false);
        // The content height is fixed at 160dp, and the scroll position decides which pane shows
        // inside it.
        birthLocationDialog.setContentView(mViewDataBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(160f)));
        birthLocationDialog.setTitle("出生地点");
        birthLocationDialog.setChoiceTitle("经纬度", false);


        //选择完毕
        birthLocationDialog.setChoiceEnsureListener(() -> {
            LogUtils.i("======选择的地点是:" + wheelOptions.getCurrentIndices()[0] +
                    wheelOptions.getCurrentIndices()[1] + wheelOptions.getCurrentIndices()[2]);
            // Only the first two wheel indices are read. country is the top-level text, province
            // is the chosen child's text, and region is that child's value. Example: indices
            // [2,5,x] give locationList[2].text, then its child[5].text and child[5].value.
            String country = locationList.get(wheelOptions.getCurrentIndices()[0]).getText();
            String province = locationList.get(wheelOptions.getCurrentIndices()[0]).getChildren().get(wheelOptions.getCurrentIndices()[1]).getText();
            String region = locationList.get(wheelOptions.getCurrentIndices()[0]).getChildren().get(wheelOptions.getCurrentIndices()[1]).getValue();

            if (listener != null) {
                listener.onEnsureResult(isBirthLocation, isRightShow, country, province, region);
            }
            birthLocationDialog.dismiss();
        });
        //取消
        birthLocationDialog.setChoiceCancelListener(() -> {
            // Resetting the pane here leaves the dialog on the wheel for the next open.
            if (isRightShow) {
                birthLocationDialog.setChoiceTitle("经纬度", false);
                mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                isRightShow = false;
            }
            birthLocationDialog.dismiss();
        });
    }

    @Override
    public void onImputComplete() {

    }

    @Override
    public void onClick(View v) {
        // Each label toggles between two letters; any text other than E (or N) becomes E (or N).
        if (v.getId() == R.id.second_label) {   //东西经
            if ("E".equals(mViewDataBinding.secondLabel.getText().toString())) {
                mViewDataBinding.secondLabel.setText("W");
            } else {
                mViewDataBinding.secondLabel.setText("E");
            }
        } else if (v.getId() == R.id.first_label) {  //南北纬
            if ("N".equals(mViewDataBinding.firstLabel.getText().toString())) {
                mViewDataBinding.firstLabel.setText("S");
            } else {
                mViewDataBinding.firstLabel.setText("N");
            }
        }
    }

    public void setLocationResultListener(OnLocationResultListener listener) {
        this.listener = listener;
    }


    /**
     * Passes ew and ns as the overload's last two arguments, so a nonzero pair means coordinates
     * were saved. Labels and fields are filled only once the binding exists. ew/ns of 1 and -1
     * choose E/W and N/S; other nonzero values keep the current label but still fill degrees and
     * minutes. Example: empty birth_country with ew=1 and ns=-1 switches to the coordinate pane
     * and shows E and S.
     */
    public void setSelectedLocation(BirthLocationParams params) {
        if (params != null) {
            setSelectedLocation(params.getBirth_country(), params.getBirth_province(), params.getBirth_city(), params.getEw(), params.getNs());
            if (params.getEw() != 0 && mViewDataBinding != null) {
                if (params.getEw() == 1) {
                    mViewDataBinding.secondLabel.setText("E");
                } else if (params.getEw() == -1) {
                    mViewDataBinding.secondLabel.setText("W");
                }
                mViewDataBinding.thirdEditText.setText(params.getLong_deg() + "°");
                mViewDataBinding.fourthEditText.setText(params.getLong_min() + "′");
            }
            if (params.getNs() != 0 && mViewDataBinding != null) {
                if (params.getNs() == 1) {
                    mViewDataBinding.firstLabel.setText("N");
                } else if (params.getNs() == -1) {
                    mViewDataBinding.firstLabel.setText("S");
                }
                mViewDataBinding.firstEditText.setText(params.getLat_deg() + "°");
                mViewDataBinding.secondEditText.setText(params.getLat_min() + "′");
            }
        }
    }

    public void setSelectedLocation(String country, String province, String region, int longdeg, int latdeg) {
        if (wheelOptions != null) {
            // Coordinate mode applies only when some name is empty and both direction values are
            // nonzero; otherwise the names are looked up in the wheel.
            if ((TextUtils.isEmpty(country) || TextUtils.isEmpty(province) || TextUtils.isEmpty(region)) && longdeg != 0 && latdeg != 0) {
                //经纬度不为空
                wheelOptions.setSelectedIndices(0, 0, 4);
                isRightShow = true;
                birthLocationDialog.setChoiceTitle("经纬度", true);
                // Posted so the scroll runs after pending layout, when secondContainer's top has
                // been measured.
                mViewDataBinding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.scrollView.smoothScrollTo(0, mViewDataBinding.secondContainer.getTop());
                    }
                });
                return;
            }
            // Matches the names level by level against the lists, and the first full match selects
            // (i, j, k). If no match is found, the wheel falls back to the default indices. When
            // countyList has no entries, neither happens and the wheel keeps its position.
            if (countyList != null && countyList.size() > 0) {
                for (int i = 0; i < provinceList.size(); i++) {
                    if (!TextUtils.isEmpty(country) && country.equals(provinceList.get(i))) {
                        for (int j = 0; j < cityList.get(i).size(); j++) {
                            if (!TextUtils.isEmpty(province) && province.equals(cityList.get(i).get(j))) {
                                for (int k = 0; k < countyList.get(i).get(j).size(); k++) {
                                    if (!TextUtils.isEmpty(region) && region.equals(countyList.get(i).get(j).get(k))) {
                                        wheelOptions.setSelectedIndices(i, j, k);
                                        //找到了
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                //没找到，使用默认位置
                wheelOptions.setSelectedIndices(0, 0, 4);
            }
        }
    }

    /**
     * Receives the result on ensure; isRightShow tells whether the coordinate pane was showing.
     */
    public interface OnLocationResultListener {
        void onEnsureResult(boolean isBirthLocation, boolean isRightShow, String country, String province, String region);
    }
}
