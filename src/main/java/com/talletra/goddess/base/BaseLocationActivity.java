/*
 * Provides an Activity base that fills in latitude, longitude and timezone for subclasses,
 * starting from Beijing defaults and the device's timezone offset. initViewsAndEvents calls
 * initLocation. With location permission already held, it starts an AMap client at once. Without
 * it, it may show a permission dialog, and only if UserInstance reports the last refusal as
 * expired. A grant leads to getLocation. A refusal or denial records the current time so the
 * dialog is held back until it expires. The first fix with error code 0 overwrites the coordinates
 * and stops the client, and onDestroy releases it.
 */
package com.talletra.goddess.base;

import android.content.Context;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.anthonycr.grant.PermissionsResultAction;
import com.talletra.goddess.R;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.PermissionUtils2;
import com.talletra.goddess.view.AskUserChoiceDialog;

/**
 * Description 需要定位权限的Activity基类
 */
public abstract class BaseLocationActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Stays null until getLocation runs, which happens only after permission is granted; onDestroy
     * checks for null for this reason.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Subclasses read these fields, which keep the Beijing values whenever permission is missing
     * or no fix has arrived yet.
     */
    protected double longitude = 116.40387397;//默认的北京经度
    protected double latitude = 39.91488908;//默认的北京纬度
    protected float timezone = 8.0f;//默认的时区

    @Override
    protected void initViewsAndEvents() {
        // A subclass that overrides this must call super, or location setup never starts.
        initLocation();
    }

    /**
     * 用于定位失败，需要提示用授权的场景下设置提示文案
     */
    protected abstract String getLocationPermissionHint();

    /**
     * 初始化位置信息，比如经纬度、时区
     */
    protected void initLocation() {
        // Runs before the permission check, so timezone always comes from the device even when
        // coordinates stay at their defaults.
        timezone = AstroResourceUtils.getTimeZoneOffsetHours();
        if (PermissionUtils2.hasLocationPermission(mContext)) {
            getLocation(mContext);
        } else if (UserInstance.INSTANCE.isLocationRefusalExpired()) {
            applyLocationPermission();
        }
    }

    /**
     * 请求位置信息权限
     */
    private void applyLocationPermission() {
        // The dialog cannot be cancelled, so the user must press one of the two buttons.
        new AskUserChoiceDialog(mContext)
                .setCancelable(false)
                .setImage(R.mipmap.astro_denied_location_permission)
                .setQuestion(getLocationPermissionHint())
                .setCancelText("拒绝", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //记录拒绝定位的时间
                        UserInstance.INSTANCE.setLocationRefuseTime(System.currentTimeMillis());
                    }
                })
                .setEnsureText("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils2.requestLocationPermission(BaseLocationActivity.this, new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                // getLocation is called only after permission is confirmed, so a
                                // client is never created without it.
                                getLocation(mContext);
                            }

                            @Override
                            public void onDenied(String permission) {
                                // A denial in the system prompt records the refusal time just as
                                // the dialog's refuse button does, so both paths hold back the
                                // next dialog.
                                UserInstance.INSTANCE.setLocationRefuseTime(System.currentTimeMillis());
                                ToastUtils.showShortSafe(getLocationPermissionHint());
                            }
                        });
                    }
                }).show();
    }

    /**
     * 获取位置信息
     */
    private void getLocation(Context context) {
        //初始化client
        // The served AMap SDK's constructor declares Exception: a client that can't start leaves
        // the Beijing defaults in place.
        try {
            mlocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            LogUtils.e("AMapLocationClient: " + e.getMessage());
            return;
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2 * 60 * 1000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (null != mlocationClient) {
            // The client is stopped only if it is still running, since a fix with error code 0 may
            // already have stopped it; onDestroy is called in either case to release it.
            if (mlocationClient.isStarted()) {
                mlocationClient.stopLocation();
            }
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 is the only case treated as a fix; any other code leaves the
            // coordinates unchanged.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                LogUtils.i("=======正在定位==");

                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                // Stopping after the first good fix keeps the coordinates fixed for the rest of
                // the screen, while the client itself stays allocated until onDestroy.
                mlocationClient.stopLocation();
            } else {
                String temp = "AmapError, location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                // The client is not stopped on error, so it keeps running at the configured 120000
                // ms (2 × 60 × 1000) interval until a fix succeeds.
                LogUtils.e(temp);
            }
        }
    }
}
