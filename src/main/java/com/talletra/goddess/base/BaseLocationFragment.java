/*
 * Gives Fragments the same location setup as the Activity base. initViewsAndEvents sets timezone
 * from the device and starts an AMap client at once if permission is held. Otherwise, once
 * UserInstance reports an expired refusal, it asks through a non-cancellable dialog. Refusals
 * store the current time, which holds back the dialog again, and a grant starts the client. The
 * first successful fix replaces the Beijing default coordinates and stops the client, which
 * onDestroy later releases.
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
 * Description 需要定位权限的Fragment基类
 */
public abstract class BaseLocationFragment extends BaseFragment implements AMapLocationListener {
    /**
     * Stays null until permission is granted and getLocation runs.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * These defaults remain in place while permission is missing or before the first successful
     * fix.
     */
    protected double longitude = 116.40387397;//默认的北京经度
    protected double latitude = 39.91488908;//默认的北京纬度
    protected float timezone = 8.0f;//默认的时区

    @Override
    protected void initViewsAndEvents() {
        // Subclasses overriding this must call super to keep location setup.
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
        // The device's timezone offset is taken whether or not location permission exists.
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
        // The dialog is not cancellable, so only the refuse or authorize buttons close it.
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
                        // The permission request goes through the host Activity from
                        // getActivity().
                        PermissionUtils2.requestLocationPermission(getActivity(), new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                // A grant starts the client right away, in the same way as the
                                // branch where permission was already held.
                                getLocation(mContext);
                            }

                            @Override
                            public void onDenied(String permission) {
                                // A denial records the refusal time so the dialog stays hidden
                                // until UserInstance considers it expired, then shows the hint as
                                // a toast.
                                UserInstance.INSTANCE.setLocationRefuseTime(System.currentTimeMillis());
                                ToastUtils.showShort(getLocationPermissionHint());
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
    public void onDestroy() {
        if (null != mlocationClient) {
            // The client may already have stopped after a successful fix, so it is stopped only
            // while running; onDestroy still releases it.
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
            // Only error code 0 updates the coordinates.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                LogUtils.i("=======占卜====正在定位==");

                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                // Stopping after the first fix keeps later reads of latitude and longitude stable.
                mlocationClient.stopLocation();
            } else {
                String temp = "AmapError, location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                // On error the client keeps running at the 120000 ms interval and the previous
                // coordinates stay.
                LogUtils.e(temp);
            }
        }
    }

}
