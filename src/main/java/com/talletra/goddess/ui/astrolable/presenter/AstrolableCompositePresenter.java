/*
 * Presents astrology charts on an AstroSettingView, either from a remote API or by calculating
 * them on the device. Each request method checks useLocalCalculation. When it is false, the method
 * enqueues an AstrolabeApi call and hands the response or the failure message straight to the
 * view. When it is true, calculateChart does the work: it loads birth records by id from
 * ArchivesListManager and parses an optional date. It then reads chart options from
 * AstroSettingsStore and a stored preference, and calls one of two native methods that return
 * JSON. That JSON is parsed into BaseInfoAstroResponse objects and shown on the same view. The
 * view is the only shared state, and every result, from either path, reaches the user through it.
 */
package com.talletra.goddess.ui.astrolable.presenter;

import android.content.Context;

import com.talletra.goddess.R;
import app.api.AstrolabeApi;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroCompareResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.ClipboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.JsonUtils;

import app.network.ApiService;
import app.network.ApiCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import astro.contract.AstroSettingPresenter;
import astro.contract.AstroSettingView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import astro.AstroSettingsStore;

public class AstrolableCompositePresenter implements AstroSettingPresenter {

    /**
     * Set once in the constructor; network callbacks and the local calculation report every result
     * and error only through this reference.
     */
    private AstroSettingView view;
    private AstrolabeApi apiService;
    /**
     * Fixed at construction. uploadAstroSetting, queryAstroSetting and selectAstroItem never read
     * it and always use the network.
     */
    private boolean useLocalCalculation;

    /**
     * Links the view back to this presenter before the API object is created, so the view holds
     * its presenter from the start; a null view throws NullPointerException here.
     */
    public AstrolableCompositePresenter(AstroSettingView view, boolean useLocalCalculation) {
        this.view = view;
        this.view.setPresenter(this);
        apiService = ApiService.getInstance().create(AstrolabeApi.class);
        this.useLocalCalculation = useLocalCalculation;
    }

    /**
     * Empty, so no call to start is needed before the load methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadAstroData(String id1, String chart, int tid) {
        // The local path treats id1 as the only record: no second id, no date and a zero timezone,
        // so calculateChart fills only the first set of birth fields.
        if (useLocalCalculation) {
            calculateChart(chart, id1, null, null, 0, tid);
        } else {
            // Both outcomes go straight to the view: a response is shown as one chart, a failure
            // message as a toast.
            apiService.getAstrolabeOfId(id1, chart, tid)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void saveBirthInfo(final String chart, String id1, String id2, int typeId) {
        // Locally this and the next three compare methods make the same calculateChart call, with
        // id1 and id2 as the two records; only the remote endpoint and how its reply is shown
        // differ.
        if (useLocalCalculation) {
            calculateChart(chart, id1, id2, null, 0, typeId);
        } else {
            apiService.getAstrolabeCompare(chart, id1, id2, typeId)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void updateBirthInfo(final String chart, String id1, String id2, int typeId) {
        if (useLocalCalculation) {
            calculateChart(chart, id1, id2, null, 0, typeId);
        } else {
            apiService.getAstrolabeCompareSingle(chart, id1, id2, typeId)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void confirmBirthInfo(final String chart, String id1, String id2, int typeId) {
        // The remote reply fills both the chart list and the button list, while the local branch
        // only ever calls showBaseInfo or showBaseInfoList, so no buttons are shown in local mode.
        if (useLocalCalculation) {
            calculateChart(chart, id1, id2, null, 0, typeId);
        } else {
            apiService.getAstrolabeCompareInfo(chart, id1, id2, typeId)
                    .enqueue(new ApiCallback<BaseInfoAstroCompareResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroCompareResponse baseInfoAstroCompareResponse) {
                            view.showBaseInfoList(baseInfoAstroCompareResponse.getAstro_list());
                            view.showButtonList(baseInfoAstroCompareResponse.getBtn_list());
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void submitBirthInfo(final String chart, String id1, String id2, int typeId) {
        if (useLocalCalculation) {
            calculateChart(chart, id1, id2, null, 0, typeId);
        } else {
            apiService.getAstrolabeCompareOnSingle(chart, id1, id2, typeId)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void updateAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        // In local mode t is used as the first record id and id as the second, while date and
        // timezone fill the third set of time fields in calculateChart.
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            // The remote reply is a list and is shown with showBaseInfoList, not showBaseInfo.
            apiService.listAstrolabeCompare(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                        @Override
                        public void onResponse(List<BaseInfoAstroResponse> baseInfoAstroList) {
                            view.showBaseInfoList(baseInfoAstroList);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void submitAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            apiService.listAstrolabeCompareOnDate(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                        @Override
                        public void onResponse(List<BaseInfoAstroResponse> baseInfoAstroList) {
                            view.showBaseInfoList(baseInfoAstroList);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void uploadAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        // Always remote, whatever useLocalCalculation holds.
        apiService.getAstrolabeCompareWithDate(chart, t, id, date, timezone, tid)
                .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                    @Override
                    public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                        view.showBaseInfo(baseInfoAstroResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.showToast4(msg);
                    }
                });
    }

    @Override
    public void saveAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            apiService.getAstrolabeCompareByDatetime(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void resetAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            apiService.getAstrolabeCompareAtDate(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void queryAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        // Always remote, like uploadAstroSetting, even when local calculation is on.
        apiService.getAstrolabeCompareOnDate(chart, t, id, date, timezone, tid)
                .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                    @Override
                    public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                        view.showBaseInfo(baseInfoAstroResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.showToast4(msg);
                    }
                });
    }

    @Override
    public void checkAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            apiService.getAstrolabeCompareForDate(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void applyAstroSetting(String chart, String t, String id, String date, float timezone, int tid) {
        if (useLocalCalculation) {
            calculateChart(chart, t, id, date, timezone, tid);
        } else {
            apiService.getAstrolabeCompareAtTime(chart, t, id, date, timezone, tid)
                    .enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                        @Override
                        public void onResponse(BaseInfoAstroResponse baseInfoAstroResponse) {
                            view.showBaseInfo(baseInfoAstroResponse);
                        }

                        @Override
                        public void onFailed(String msg) {
                            view.showToast4(msg);
                        }
                    });
        }
    }

    @Override
    public void selectAstroItem(String id, int tid) {
        // Unlike the other requests, failures go to showErrorMessage instead of showToast4, and
        // the setting data is passed to the view unchanged.
        apiService.getAstroSettingNew(id, tid)
                .enqueue(new ApiCallback<AstroDataNewSettingResponse>() {
                    @Override
                    public void onResponse(AstroDataNewSettingResponse astroDataNewSettingResponse) {
                        view.showSettingData(astroDataNewSettingResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.showErrorMessage(msg);
                    }
                });
    }

    /**
     * Package-level accessor that returns the view held by a given presenter.
     */
    static AstroSettingView getViewOf(AstrolableCompositePresenter presenter) {
        return presenter.view;
    }

    static {
        // Loads the native Astro library when the class is first initialized; if the library
        // cannot be loaded, the class fails with UnsatisfiedLinkError and no presenter can be
        // created.
        System.loadLibrary("Astro");
    }

    /**
     * Implemented in the native Astro library. calculateChart calls it only for type 2: the first
     * record's location and time go in the first set, zero coordinates and the parsed date in the
     * second set, and it returns a JSON string.
     */
    public native String getAstroJsonData(double lat1, double lng1, double lat2, double lng2,
                                           int year1, int month1, int day1, int hour1, int minute1,
                                           int year2, int month2, int day2, int hour2, int minute2,
                                           double tz1, double tz2, int tid, String thumbUrl, int thumbIndex,
                                           int[] planetVisibility, double[] planetAllowedness,
                                           int[] phaseAngles, double[] phaseAllowedness,
                                           int[] arabicPoints, int boundRulerId,
                                           int decanateRulerId, int profectionId, int firdariaId,
                                           int locationUseId, int chartType, String path);

    /**
     * The native counterpart used for every type except 2. It takes two locations and three time
     * sets, with -1 in any field the caller could not fill, and returns a JSON string.
     */
    public native String getAstroSynastryJsonData(double lat1, double lng1, int year1, int month1,
                                                   int day1, int hour1, int minute1, double tz1, double lat2, double lng2,
                                                   int year2, int month2, int day2, int hour2, int minute2, double tz2,
                                                   int year3, int month3, int day3, int hour3, int minute3, double tz3,
                                                   int chartType, int tid, String thumbUrl, int thumbIndex, int[] planetVisibility,
                                                   double[] planetAllowedness, int[] phaseAngles, double[] phaseAllowedness,
                                                   int[] arabicPoints, int boundRulerId, int decanateRulerId, int profectionId,
                                                   String path);

    // 使用本地星历库计算星盘数据
    private void calculateChart(String chart, String id1, String id2, String date, float timezone, int tid) {
        // The three ephemeris asset files are copied on every calculation, before the context
        // check, so they are handled even when the method then returns early.
        AstroSettingsStore.copyAssetFile("seas_18.se1");
        AstroSettingsStore.copyAssetFile("semo_18.se1");
        AstroSettingsStore.copyAssetFile("sepl_18.se1");

        // Without the application context there is no files directory and no resources, so the
        // calculation ends silently and the view gets nothing.
        Context context = UserInstance.applicationContext;
        if (context == null) return;
        String path = context.getFilesDir().getAbsolutePath() + "/ephe/";
        // Any chart name missing from the switch keeps -1 and falls into the else branch below, so
        // it goes to getAstroSynastryJsonData.
        int type = -1;
        switch (chart) {
            case "natal":
                type = 2;
                break;
            case "marks":
                type = 24;
                break;
            case "synastry":
                type = 15;
                break;
            case "synastry_progressions":
                type = 17;
                break;
            case "synastry_thirdprogressed":
                type = 16;
                break;
            case "composite":
                type = 18;
                break;
            case "composite_progressions":
                type = 20;
                break;
            case "composite_thirdprogressed":
                type = 19;
                break;
            case "davison":
                type = 21;
                break;
            case "davison_progressions":
                type = 23;
                break;
            case "davison_thirdprogressed":
                type = 22;
                break;
        }
        // -1 marks every field not filled below. tz3 takes the caller's timezone even when no date
        // is given.
        double lat1 = -1, lng1 = -1, tz1 = -1, lat2 = -1, lng2 = -1, tz2 = -1, tz3 = timezone;
        int year1 = -1, month1 = -1, day1 = -1, hour1 = -1, minute1 = -1;
        int year2 = -1, month2 = -1, day2 = -1, hour2 = -1, minute2 = -1;
        int year3 = -1, month3 = -1, day3 = -1, hour3 = -1, minute3 = -1;
        if (id1 != null) {
            // A null id or an id with no stored record leaves that whole set at -1, with no error
            // shown.
            ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
            ArchivesInfo item = archivesListManager.getArchivesInfo(id1);
            if (item!=null) {
                year1 = item.getYear();
                month1 = item.getMonth();
                day1 = item.getDay();
                hour1 = item.getHour();
                minute1 = item.getMinute();
                tz1 = item.getTimezone();
                if (1 != type) {
                    // The coordinate is degrees plus minutes over 60, multiplied by the getNs or
                    // getEw factor: 31 degrees 30 minutes with a factor of -1 gives -31.5.
                    lat1 = (item.getLat_deg() + item.getLat_min() / 60.0) * item.getNs();
                    lng1 = (item.getLong_deg() + item.getLong_min() / 60.0) * item.getEw();
                }
            }
        }
        if (id2 != null) {
            ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
            ArchivesInfo item = archivesListManager.getArchivesInfo(id2);
            if (item!=null) {
                year2 = item.getYear();
                month2 = item.getMonth();
                day2 = item.getDay();
                hour2 = item.getHour();
                minute2 = item.getMinute();
                tz2 = item.getTimezone();
                if (1 != type) {
                    lat2 = (item.getLat_deg() + item.getLat_min() / 60.0) * item.getNs();
                    lng2 = (item.getLong_deg() + item.getLong_min() / 60.0) * item.getEw();
                }
            }
        }
        if (date != null) {
            // The date must match yyyy-MM-dd HH:mm. A string that fails to parse leaves d null,
            // and the method returns with no view update and only a printed stack trace.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d = null;
            try {
                d = df.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d == null) return;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            year3 = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so the parsed March value 2 is sent as 3.
            month3 = calendar.get(Calendar.MONTH) + 1;
            day3 = calendar.get(Calendar.DAY_OF_MONTH);
            hour3 = calendar.get(Calendar.HOUR_OF_DAY);
            minute3 = calendar.get(Calendar.MINUTE);
        }
        // i is the position of the stored astro_setting_Type value, or of the default when none is
        // stored, in the resource array. The native tid is i + 1, so the first entry gives 1 and a
        // value absent from the array gives 0.
        String[] chartType = context.getResources().getStringArray(R.array.arrays_astro_type);
        int i = Arrays.asList(chartType).indexOf(PreferenceUtils.getStringValue(context, "astro_setting_Type", "现代"));
        String content = "";
        // Only type 2, reached from "natal", uses the single-chart call, and only when id1 is set;
        // with a null id1, content stays empty and the parse steps below handle it.
        if (2 == type) {
            if (id1 != null) {
                content = getAstroJsonData(lat1, lng1, 0.0, 0.0,
                        year1, month1, day1, hour1, minute1,
                        year3, month3, day3, hour3, minute3,
                        tz1, tz3, i + 1, AstroSettingsStore.thumbUrl, AstroSettingsStore.thumbIndex,
                        AstroSettingsStore.planetVisibility, AstroSettingsStore.planetAllowedness,
                        AstroSettingsStore.phaseAngles, AstroSettingsStore.phaseAllowedness,
                        AstroSettingsStore.arabicPoints, AstroSettingsStore.boundRulerId,
                        AstroSettingsStore.decanateRulerId, AstroSettingsStore.profectionDirectionId,
                        AstroSettingsStore.firdariaId, AstroSettingsStore.locationUseId,
                        type, path);
            }
        } else {
            // Every other type, including the -1 fallback, passes both locations and all three
            // time sets together with the same chart options.
            content = getAstroSynastryJsonData(lat1, lng1, year1, month1, day1, hour1, minute1, tz1,
                    lat2, lng2, year2, month2, day2, hour2, minute2, tz2,
                    year3, month3, day3, hour3, minute3, tz3,
                    type, i + 1, AstroSettingsStore.thumbUrl, AstroSettingsStore.thumbIndex,
                    AstroSettingsStore.planetVisibility, AstroSettingsStore.planetAllowedness,
                    AstroSettingsStore.phaseAngles, AstroSettingsStore.phaseAllowedness,
                    AstroSettingsStore.arabicPoints, AstroSettingsStore.boundRulerId,
                    AstroSettingsStore.decanateRulerId, AstroSettingsStore.profectionDirectionId,
                    path);
        }
        // When isSplashShown is true, the native result is wrapped in a code/msg/data object,
        // copied to the clipboard and then posted in the background.
        if(UserInstance.INSTANCE.isSplashShown()) {
            String json = "{\"code\": 200, \"msg\": \"加载成功\", \"data\":" + content + "}";
            ClipboardUtils.copy(json, context);
            if(UserInstance.INSTANCE.isSplashShown()) {
                // The post runs on its own thread because execute() blocks. The form carries the
                // wrapped JSON, the chart name, i + 1, both ids, the uid, the date and the
                // timezone, with empty strings for a null id or date. The reply is only logged and
                // any exception only printed, so this never changes what the view shows.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OkHttpClient client = new OkHttpClient();
                            RequestBody requestBody = new FormBody.Builder()
                                    .add("json", json)
                                    .add("chart", chart)
                                    .add("tid", i + 1 + "")
                                    .add("id1", id1 == null ? "" : id1)
                                    .add("id2", id2 == null ? "" : id2)
                                    .add("uid", UserInstance.INSTANCE.getUid())
                                    .add("datetime", date == null ? "" : date)
                                    .add("timezone", timezone + "")
                                    .build();
                            Request request = new Request.Builder()
                                    .url("https://astro.example/test/test_astro/index")
                                    .post(requestBody)
                                    .build();
                            Response response = client.newCall(request).execute();
                            String result = response.body().string();
                            LogUtils.e(result);
                        } catch (Exception pException) {
                            pException.printStackTrace();
                        }
                    }
                }).start();
            }
        }
        // If content is a JSON object whose code is not 200, its msg is toasted and nothing else
        // is shown. Empty content, an array, or an object without code or msg throws JSONException
        // instead; the exception is printed and the flow continues to the parse step.
        try {
            JSONObject jsonObject = new JSONObject(content);
            if(200 != jsonObject.getInt("code")) {
                String msg = jsonObject.getString("msg");
                if(msg != null) {
                    view.showToast4(msg);
                }
                return;
            }
        } catch (JSONException pE) {
            pE.printStackTrace();
        }
        // 15, 16 and 17 are the values the switch gives the three synastry names. Their result is
        // read as a list; every other type is read as a single object.
        if (15 == type || 16 == type || 17 == type) {
            List<BaseInfoAstroResponse> baseList = JsonUtils.parseJsonToList(content, BaseInfoAstroResponse.class);
            // When the parse yields null or an empty list, non-empty raw content is toasted as it
            // is, otherwise a fixed message is shown. The raw content is also copied to the
            // clipboard when isSplashShown is true, and the view gets no chart.
            if (baseList == null || baseList.size() == 0) {
                if(content.length() > 0) {
                    view.showToast4(content);
                } else {
                    view.showToast4("解析错误，请您稍后重试！");
                }
                if(UserInstance.INSTANCE.isSplashShown()) {
                    ClipboardUtils.copy(content, context);
                }
                return;
            }
            view.showBaseInfoList(baseList);
        } else {
            BaseInfoAstroResponse baseInfo = JsonUtils.parseJsonToObject(content, BaseInfoAstroResponse.class);
            // Same fallback as the list case: the raw content or the fixed message is toasted, the
            // content is copied when isSplashShown is true, and no chart is shown.
            if (baseInfo == null) {
                if (content.length() > 0) {
                    view.showToast4(content);
                } else {
                    view.showToast4("解析错误，请您稍后重试！");
                }
                if(UserInstance.INSTANCE.isSplashShown()) {
                    ClipboardUtils.copy(content, context);
                }
                return;
            }
            view.showBaseInfo(baseInfo);
        }
    }

}
