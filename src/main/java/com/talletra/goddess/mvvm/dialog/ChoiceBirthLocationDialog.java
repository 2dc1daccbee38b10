/*
 * Shows a dialog for picking a place, either from a three-level province, city and county wheel
 * loaded from a JSON asset or by typing latitude and longitude in degrees and minutes. show()
 * parses the location tree on the io scheduler, then on the ui scheduler builds the view once
 * through initView() and displays it. The isRightShow flag is shared by the mode toggle, ensure,
 * cancel and pre-fill code, and it decides whether the wheel or the typed coordinates become the
 * BirthLocationParams handed to OnLocationResultListener. Both setSelectedLocation overloads only
 * take effect after initView has created the wheel and the binding.
 */
package com.talletra.goddess.mvvm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the two hemisphere labels and completion callbacks from the two minute fields.
 */
public class ChoiceBirthLocationDialog implements View.OnClickListener, CustomEditText.OnImputCompleteListener {
    private Context mContext;
    private LayoutChoiceLocationView1Binding mViewDataBinding;
    /**
     * isRightShow is true while the coordinate panel is the active mode; isBirthLocation holds the
     * last value given to show() and is passed back to the listener unchanged.
     */
    private boolean isRightShow, isBirthLocation;
    private OnLocationResultListener listener;
    /**
     * locationList is the parsed tree, and the three name lists below mirror it by index, so names
     * at [i], [i][j] and [i][j][k] belong to
     * locationList.get(i).getChildren().get(j).getChildren().get(k).
     */
    private List<BaseLocationResponse> locationList;
    private WheelOptions<String> wheelOptions;
    private List<String> provinceList;
    private List<List<String>> cityList;
    private List<List<List<String>>> countyList;
    /**
     * Reused across confirmations in coordinate mode, where getLongLat edits it in place, but
     * replaced by a new object on every wheel-mode confirmation.
     */
    private BirthLocationParams entity;
    private ChoiceBaseInfoTimeDialogView birthLocationDialog;

    public ChoiceBirthLocationDialog(Context context) {
        mContext = context;
    }

    /**
     * 清除焦点
     */
    private void clearFocuse() {
        mViewDataBinding.thirdEditText.clearFocus();
        mViewDataBinding.fourthEditText.clearFocus();
        mViewDataBinding.firstEditText.clearFocus();
        mViewDataBinding.secondEditText.clearFocus();
        // Making the container focusable in touch mode gives focus a place to go other than the
        // four edit texts just cleared.
        mViewDataBinding.firstContainer.setFocusable(true);
        mViewDataBinding.firstContainer.setFocusableInTouchMode(true);
        mViewDataBinding.firstContainer.requestLayout();
    }

    private CustomEditText.OnEditChangeListener editHintListener = new CustomEditText.OnEditChangeListener() {
        @Override
        public void onEditChangeHint(int value) {
            // The value is the limit that was broken: 180 means longitude degrees, 90 latitude
            // degrees, and anything else (getLongLat passes 60) means minutes.
            if (value == 180) {
                ToastUtils.showShort("请输入正确的经度度数（经度范围在0~180）");
            } else if (value == 90) {
                ToastUtils.showShort("请输入正确的纬度度数（纬度范围在0~90）");
            } else {
                ToastUtils.showShort("请输入正确的分数值（分值范围在0~60）");
            }
        }
    };

    /**
     * Drops the last character, the unit sign added by the field or by setSelectedLocation, and
     * parses the rest; "116°" gives 116, a lone "°" or empty text gives 0, and a remainder that is
     * not an integer gives Integer.MAX_VALUE, so the range checks reject it.
     */
    private int getLngLatValue(EditText view) {
        int value = 0;
        if (view.getText() != null) {
            String lng = view.getText().toString();
            if (!TextUtils.isEmpty(lng)) {
                lng = lng.substring(0, lng.length() - 1);
                if (!TextUtils.isEmpty(lng)) {
                    try {
                        value = Integer.parseInt(lng);
                    } catch (NumberFormatException e) {
                        value = Integer.MAX_VALUE;
                    }
                } else {
                    value = 0;
                }
            } else {
                value = 0;
            }
        }
        return value;
    }

    /**
     * Parses the asset only on the first call, and show() runs it on the io scheduler; every later
     * call reuses the lists already built.
     */
    private synchronized void getLocationList() {
        if (locationList == null) {
            String locationJson = AssetUtils.readAssetText(mContext, "XZNSLocationDataInfo.json");
            locationList = JsonUtils.parseJsonToList(locationJson, BaseLocationResponse.class);
            provinceList = new ArrayList<>();
            cityList = new ArrayList<>();
            countyList = new ArrayList<>();
            // Each province adds one entry to all three lists at the same position, which keeps
            // the index mapping that the ensure handler and setSelectedLocation rely on.
            for (BaseLocationResponse lRsp : locationList) {
                provinceList.add(lRsp.getText());
                List<String> cList = new ArrayList<>();
                List<List<String>> coList = new ArrayList<>();
                for (BaseLocationResponse cRsp : lRsp.getChildren()) {
                    cList.add(cRsp.getText());
                    List<String> cotList = new ArrayList<>();
                    for (BaseLocationResponse coRsp : cRsp.getChildren()) {
                        cotList.add(coRsp.getText());
                    }
                    coList.add(cotList);
                }
                cityList.add(cList);
                countyList.add(coList);
            }
        }
    }

    /**
     * Returns 0 when the four fields are in range, otherwise the limit of the first broken value.
     */
    private int getLongLatInvalidLimit() {
        int longmin = getLngLatValue(mViewDataBinding.fourthEditText);
        int longdeg = getLngLatValue(mViewDataBinding.thirdEditText);
        int latmin = getLngLatValue(mViewDataBinding.secondEditText);
        int latdeg = getLngLatValue(mViewDataBinding.firstEditText);
        if (longmin > 60 || latmin > 60) {
            return 60;
        }
        if (longdeg > 180 || (longdeg == 180 && longmin > 0)) {
            return 180;
        }
        if (latdeg > 90 || (latdeg == 90 && latmin > 0)) {
            return 90;
        }
        return 0;
    }

    /**
     * Copies the labels and the four fields into entity. An out-of-range value shows a hint and is
     * not stored, so entity keeps its earlier value for that field, and the method still goes on
     * to the next field.
     */
    private void getLongLat() {
        if (entity == null) {
            entity = new BirthLocationParams();
        }
        //经度
        String Ew = mViewDataBinding.secondLabel.getText().toString().trim();
        // Any label text other than "E" is treated as west and stored as -1.
        if ("E".equals(Ew)) {
            //东经
            entity.setEw(1);
        } else {
            //西经
            entity.setEw(-1);
        }
        //经度度分
        int longmin = getLngLatValue(mViewDataBinding.fourthEditText);
        // Minutes are read before degrees because the degree check needs them: 180° is accepted
        // only with 0′, so 180° 30′ is rejected with the 180 hint.
        if (longmin > 60) {
            if (editHintListener != null) {
                editHintListener.onEditChangeHint(60);
            }
        } else {
            entity.setLong_min(longmin);
        }
        int longdeg = getLngLatValue(mViewDataBinding.thirdEditText);
        if (longdeg > 180 || (longdeg == 180 && longmin > 0)) {
            //角度最大值只能为180
            if (editHintListener != null) {
                editHintListener.onEditChangeHint(180);
            }
        } else {
            entity.setLong_deg(longdeg);
        }
        //纬度
        String Ns = mViewDataBinding.firstLabel.getText().toString().trim();
        if ("N".equals(Ns)) {
            //北纬
            entity.setNs(1);
        } else {
            //南纬
            entity.setNs(-1);
        }
        //纬度分数
        int latmin = getLngLatValue(mViewDataBinding.secondEditText);
        if (latmin > 60) {
            if (editHintListener != null) {
                editHintListener.onEditChangeHint(60);
            }
        } else {
            entity.setLat_min(latmin);
        }
        //纬度度数
        int latdeg = getLngLatValue(mViewDataBinding.firstEditText);
        // Example: 90° with 0′ is stored, while 90° with 15′ or 91° with any minutes shows the 90
        // hint and keeps the previous lat_deg.
        if (latdeg > 90 || (latdeg == 90 && latmin > 0)) {
            //角度最大值只能为90
            if (editHintListener != null) {
                editHintListener.onEditChangeHint(90);
            }
        } else {
            entity.setLat_deg(latdeg);
        }
        // Entering 0° 0′ for both axes also lands here, so the result becomes 116° E, 39° N rather
        // than zero.
        if (entity.getLong_deg() == 0 && entity.getLong_min() == 0 && entity.getLat_deg() == 0 && entity.getLat_min() == 0) {
            //经度默认值东经116°，纬度默认值北纬39°
            entity.setLong_deg(116);
            entity.setLat_deg(39);
        }
        //清除国家省市
        entity.setBirth_country(null);
        entity.setBirth_province(null);
        entity.setBirth_city(null);
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // show() calls this only after getLocationList has filled the lists that are passed to
        // setItems below.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_choice_location_view1, null, false);
        // Each field gets its unit sign and upper limit; the sign is the trailing character that
        // getLngLatValue strips.
        mViewDataBinding.thirdEditText.setUnit("°", 180);
        mViewDataBinding.fourthEditText.setUnit("′", 60);
        mViewDataBinding.firstEditText.setUnit("°", 90);
        mViewDataBinding.secondEditText.setUnit("′", 60);
        mViewDataBinding.thirdEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.fourthEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.firstEditText.setEditChangeListener(editHintListener);
        mViewDataBinding.secondEditText.setEditChangeListener(editHintListener);
        //第二行切换
        mViewDataBinding.secondLabel.setOnClickListener(this);
        //第一行切换
        mViewDataBinding.firstLabel.setOnClickListener(this);
        //输入完整监听
        mViewDataBinding.fourthEditText.setOnImputCompleteListener(this);
        mViewDataBinding.secondEditText.setOnImputCompleteListener(this);
        //省市县选择器
        wheelOptions = new WheelOptions<>(mViewDataBinding.firstContainer, true);
        // 不循环显示
        wheelOptions.setCyclic(false);
        wheelOptions.setItems(provinceList, cityList, countyList);
        //出生和现居地点选择器
        birthLocationDialog = new ChoiceBaseInfoTimeDialogView(mContext, new ChoiceBaseInfoTimeDialogView.ChoiceListener() {
            @Override
            public void onLunarClick(boolean isLunar) {
            }

            @Override
            public void onChoiceChange(boolean isRight) {
                isRightShow = isRight;
                if (isRightShow) {
                    birthLocationDialog.setChoiceTitle("经纬度", true);
                    mViewDataBinding.scrollView.smoothScrollTo(0, mViewDataBinding.secondContainer.getTop());
                } else {
                    birthLocationDialog.setChoiceTitle("经纬度", false);
                    mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                }
            }
        }, false);
        // -1 is MATCH_PARENT width, and the height is fixed at 160dp, so only one panel is visible
        // at a time.
        birthLocationDialog.setContentView(mViewDataBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(160)));
        birthLocationDialog.setTitle("出生地点");
        birthLocationDialog.setChoiceTitle("经纬度", false);
        //确认按钮
        birthLocationDialog.setChoiceEnsureListener(new ChoiceBaseInfoTimeDialogView.EnsureListener() {
            @Override
            public void onEnsureClick() {
                LogUtils.i("======选择的地点是:" + wheelOptions.getCurrentIndices()[0] + wheelOptions.getCurrentIndices()[1] + wheelOptions.getCurrentIndices()[2]);
                //对文本框内的数据进行适配
                if (isRightShow) {
                    // Only the degree fields are required; empty minute fields parse as 0.
                    if (mViewDataBinding.thirdEditText.getText() == null || TextUtils.isEmpty(mViewDataBinding.thirdEditText.getText().toString()) || mViewDataBinding.firstEditText.getText() == null || TextUtils.isEmpty(mViewDataBinding.firstEditText.getText().toString())) {
                        ToastUtils.showShort("您还没有填写经纬度~");
                        return;
                    }
                    int invalidLimit = getLongLatInvalidLimit();
                    if (invalidLimit != 0) {
                        editHintListener.onEditChangeHint(invalidLimit);
                        return;
                    }
                    getLongLat();
                } else {
                    // The same three wheel indices select both the names and the county node whose
                    // coordinates and time zone fill the new entity.
                    int provinceIndex = wheelOptions.getCurrentIndices()[0];
                    int cityIndex = wheelOptions.getCurrentIndices()[1];
                    int countyIndex = wheelOptions.getCurrentIndices()[2];
                    BaseLocationResponse countyEntity = locationList.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(countyIndex);
                    entity = new BirthLocationParams(provinceList.get(provinceIndex), cityList.get(provinceIndex).get(cityIndex), countyList.get(provinceIndex).get(cityIndex).get(countyIndex), countyEntity.getEw(), countyEntity.getLong_deg(), countyEntity.getLong_min(), countyEntity.getNs(), countyEntity.getLat_deg(), countyEntity.getLat_min(), countyEntity.getTimezone());
                }
                // isRightShow is reported as isLngLat, so the listener can tell a typed coordinate
                // from a wheel choice.
                if (listener != null) {
                    listener.onEnsureResult(isBirthLocation, isRightShow, entity);
                }
                birthLocationDialog.dismiss();
            }
        });
        birthLocationDialog.setChoiceCancelListener(new ChoiceBaseInfoTimeDialogView.CancelListener() {
            @Override
            public void onCancelClick() {
                // Cancel resets to wheel mode only if coordinate mode was active; entity is not
                // touched.
                if (isRightShow) {
                    birthLocationDialog.setChoiceTitle("经纬度", false);
                    mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                    isRightShow = false;
                }
                birthLocationDialog.dismiss();
            }
        });
    }


    /**
     * View点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_label:
                // Each tap flips the label; any text other than "E" becomes "E".
                if ("E".equals(mViewDataBinding.secondLabel.getText().toString())) {
                    //东经换成西经
                    mViewDataBinding.secondLabel.setText("W");
                } else {
                    mViewDataBinding.secondLabel.setText("E");
                }
                break;
            case R.id.first_label:
                if ("N".equals(mViewDataBinding.firstLabel.getText().toString())) {
                    //北纬换成南纬
                    mViewDataBinding.firstLabel.setText("S");
                } else {
                    //南纬换成北纬
                    mViewDataBinding.firstLabel.setText("N");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onImputComplete() {
        // Both degree fields are updated no matter which minute field finished, each with its own
        // paired minute value.
        mViewDataBinding.thirdEditText.setOtherValue(getLngLatValue(mViewDataBinding.fourthEditText));
        mViewDataBinding.firstEditText.setOtherValue(getLngLatValue(mViewDataBinding.secondEditText));
    }

    public interface OnLocationResultListener {
        void onEnsureResult(boolean isBirthLocation, boolean isLngLat, BirthLocationParams result);
    }

    public void setLocationResultListener(OnLocationResultListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until initView has created the wheel. The wheel path is taken when all three
     * names are present or either sign is 0; otherwise, with names missing and both signs set, it
     * switches to coordinate mode.
     */
    public void setSelectedLocation(String country, String province, String city, int longElapSign, int latElapSign) {
        if (wheelOptions == null) {
            return;
        }
        if ((!TextUtils.isEmpty(country) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) || longElapSign == 0 || latElapSign == 0) {
            if (countyList != null && countyList.size() > 0) {
                for (int i = 0; i < provinceList.size(); i++) {
                    // Country is matched against the province list, province against the city list
                    // and city against the county list, so the names move down one level.
                    if (!TextUtils.isEmpty(country) && country.equals(provinceList.get(i))) {
                        for (int j = 0; j < cityList.get(i).size(); j++) {
                            if (!TextUtils.isEmpty(province) && province.equals(cityList.get(i).get(j))) {
                                for (int k = 0; k < countyList.get(i).get(j).size(); k++) {
                                    if (!TextUtils.isEmpty(city) && city.equals(countyList.get(i).get(j).get(k))) {
                                        wheelOptions.setSelectedIndices(i, j, k);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // With no full match the wheel falls back to indices 0, 0, 4; the same happens
                // when the names are empty and a sign is 0.
                wheelOptions.setSelectedIndices(0, 0, 4);
            }
        } else {
            //只有经纬度时切换到经纬度输入
            wheelOptions.setSelectedIndices(0, 0, 4);
            isRightShow = true;
            birthLocationDialog.setChoiceTitle("经纬度", true);
            // Posting delays the scroll until after layout, so secondContainer.getTop() has a
            // measured value.
            mViewDataBinding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    mViewDataBinding.scrollView.smoothScrollTo(0, mViewDataBinding.secondContainer.getTop());
                }
            });
        }
    }

    /**
     * doOnNext is passed as the onComplete action, so it runs after the view is shown and not when
     * an error occurs; the subscription is not kept.
     */
    public void show(boolean isBirthLocation, Action doOnNext) {
        this.isBirthLocation = isBirthLocation;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                getLocationList();
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The view is built once, on the first show; later shows reuse it, including any
                // text already typed.
                if (birthLocationDialog == null) {
                    initView();
                }
                // Birth mode keeps the previous isRightShow, while current-residence mode always
                // forces the wheel and scrolls back to the top.
                if (isBirthLocation) {
                    birthLocationDialog.setTitle("出生地点");
                    birthLocationDialog.setChoiceTitle(true, "经纬度", isRightShow);
                } else {
                    birthLocationDialog.setTitle("现居地");
                    birthLocationDialog.setChoiceTitle(false, "经纬度", false);
                    isRightShow = false;
                    mViewDataBinding.scrollView.smoothScrollTo(0, 0);
                }
                clearFocuse();
                birthLocationDialog.show();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.i(throwable.getMessage());
            }
        }, doOnNext);
    }

    /**
     * Runs the name-based overload first and then fills each axis whose sign is non-zero. The unit
     * sign is appended so getLngLatValue can strip it again; a sign other than 1 or -1 leaves the
     * label as it is but still writes the numbers.
     */
    public void setSelectedLocation(BirthLocationParams entity) {
        if (entity != null) {
            setSelectedLocation(entity.getBirth_country(), entity.getBirth_province(), entity.getBirth_city(), entity.getEw(), entity.getNs());
            //东经西经
            if (entity.getEw() != 0 && mViewDataBinding != null) {
                if (entity.getEw() == 1) {
                    mViewDataBinding.secondLabel.setText("E");
                } else if (entity.getEw() == -1) {
                    mViewDataBinding.secondLabel.setText("W");
                }
                //还需要设置经纬度之前的值
                mViewDataBinding.thirdEditText.setText(entity.getLong_deg() + "°");
                mViewDataBinding.fourthEditText.setText(entity.getLong_min() + "′");
            }
            //北纬南纬
            if (entity.getNs() != 0 && mViewDataBinding != null) {
                if (entity.getNs() == 1) {
                    mViewDataBinding.firstLabel.setText("N");
                } else if (entity.getNs() == -1) {
                    mViewDataBinding.firstLabel.setText("S");
                }
                mViewDataBinding.firstEditText.setText(entity.getLat_deg() + "°");
                mViewDataBinding.secondEditText.setText(entity.getLat_min() + "′");
            }
        }
    }
}
