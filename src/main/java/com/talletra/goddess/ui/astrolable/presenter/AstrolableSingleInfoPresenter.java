/*
 * Supplies horoscope chart data to a HoroscopeView, either by requesting it from the AstrolabeApi
 * service or by computing it on the device through a native method. Each load or save method
 * checks localMode. In local mode they all funnel into calculateChart; otherwise they enqueue a
 * network call and route the result to showHoroscopeList or showHoroscopeInfo, with failures going
 * to showHoroscopeToast. calculateChart copies ephemeris assets, maps the chart name to a numeric
 * type and gathers birth data from the archive record. It then parses the target time, reads
 * settings held in AstroSettingsStore, runs the native calculation and parses its JSON for the
 * view. loadHoroscopeTip is the one method that ignores localMode.
 */
package com.talletra.goddess.ui.astrolable.presenter;

import android.content.Context;

import app.api.AstrolabeApi;

import app.network.ApiCallback;
import app.network.ApiService;

import astro.AstroSettingsStore;

import astro.contract.HoroscopePresenter;
import astro.contract.HoroscopeView;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.ClipboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.JsonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class AstrolableSingleInfoPresenter implements HoroscopePresenter {

    static {
        // Runs once when the class is initialised, before any instance exists, so getAstroJsonData
        // is bound to the Astro library; if the library cannot be loaded, class initialisation
        // fails and no presenter can be created.
        System.loadLibrary("Astro");
    }

    /**
     * Receives every result, toast and error from both the network callbacks and calculateChart;
     * it is set once in the constructor and never replaced.
     */
    private HoroscopeView view;
    /**
     * Built once from the ApiService singleton; used by every method when localMode is false, and
     * by loadHoroscopeTip in both modes.
     */
    private AstrolabeApi astroService;
    /**
     * Fixed at construction; it decides for the presenter's whole life whether charts come from
     * the native calculation or from the API.
     */
    private boolean localMode;

    /**
     * setPresenter is called before astroService and localMode are assigned, so anything the view
     * does with the presenter during that call sees astroService as null and localMode as false.
     */
    public AstrolableSingleInfoPresenter(HoroscopeView view, boolean localMode) {
        this.view = view;
        this.view.setPresenter(this);
        this.astroService = ApiService.getInstance().create(AstrolabeApi.class);
        this.localMode = localMode;
    }

    /**
     * Does nothing; data is loaded only when the view calls one of the load or save methods.
     */
    @Override
    public void start() {

    }

    /*
     * 本地排盘，由 libAstro 计算并返回 JSON 结果
     */
    public native String getAstroJsonData(double currentLat, double currentLon, double personLat, double personLon,
                                 int year1, int month1, int day1, int hour1, int minute1,
                                 int year2, int month2, int day2, int hour2, int minute2,
                                 double timezone1, double timezone2, int tid,
                                 String lid, int cTid, int[] objectMap, double[] aspectWeight,
                                 int[] orbMap, double[] aspectOrb, int[] pointMap,
                                 int eTide, int conditionIsOn, int peroidHandle,
                                 int lord7thShow, int quickChart, int chartType,
                                 String ephemeridesPath);

    /**
     * The chartType argument is used only by the network request; the local path derives its own
     * type from the chart name. The local call passes 0.0 for both coordinates, which
     * calculateChart replaces with the archive birthplace unless the chart is "now". For example,
     * chart "natal" maps to type 2, so the stored birthplace is used.
     */
    @Override
    public void loadHoroscopeDay(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.listAstrolabeAtTime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Takes the same local path as the day variant; remotely, listAstrolabeAtDate returns several
     * charts, which are shown as a list.
     */
    @Override
    public void loadHoroscopeWeek(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.listAstrolabeAtDate(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, a single chart comes back and goes to showHoroscopeInfo rather
     * than to the list display.
     */
    @Override
    public void loadHoroscopeMonth(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeByTime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }

    }

    /**
     * Same local path; remotely, getAstrolabeByDatetime yields one chart shown through
     * showHoroscopeInfo.
     */
    @Override
    public void loadHoroscopeYear(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeByDatetime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, listAstrolabeAt yields a list shown through showHoroscopeList.
     */
    @Override
    public void loadHoroscopeLove(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.listAstrolabeAt(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Passes a null identity to calculateChart along with the given coordinates. If no archive
     * record comes back for it, the birth fields stay -1 and these coordinates are kept for every
     * chart type, not only "now". The remote call also carries no identity.
     */
    @Override
    public void saveHoroscopeLocation(String journey, double longitude, double latitude, String chart, float hours, int chartType) {
        if (localMode) {
            calculateChart(chart, null, journey, longitude, latitude, hours);
        } else {
            astroService.getAstrolabeByLocation(journey, longitude, latitude, chart, hours, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path as the other time-based loaders; remotely, getAstrolabeAt returns a single
     * chart.
     */
    @Override
    public void loadHoroscopeCareer(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeAt(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, listAstrolabeOnTime returns a list of charts.
     */
    @Override
    public void loadHoroscopeHealth(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.listAstrolabeOnTime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, getAstrolabeOnTime returns one chart.
     */
    @Override
    public void loadHoroscopeWealth(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeOnTime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * The option argument is not used by either branch. Locally there is no journey and the offset
     * is 0, so chart types 1 and 3 to 10 stop early with nothing shown. For example, "transits"
     * maps to 3, finds year2 still at -1 and returns.
     */
    @Override
    public void loadHoroscopeCompatibility(String identity, String chart, int option, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, null, 0.0, 0.0, 0.0f);
        } else {
            astroService.getAstrolabeOfId(identity, chart, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, getAstrolabeAtTime returns one chart.
     */
    @Override
    public void loadHoroscopeFriend(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeAtTime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same local path; remotely, getAstrolabeAtDate returns one chart.
     */
    @Override
    public void loadHoroscopeTravel(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.getAstrolabeAtDate(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Both coordinates are forwarded to calculateChart, but when an archive record exists they
     * survive only for chart "now". The option argument is not used in either branch.
     */
    @Override
    public void saveHoroscopeDetail(String journey, double longitude, double latitude, String chart, float hours, String identity, int option, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, longitude, latitude, hours);
        } else {
            astroService.listAstrolabeAtLocation(journey, longitude, latitude, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Always goes to the network, even in local mode. Failures go to showHoroscopeError instead of
     * the toast used by the other loaders.
     */
    @Override
    public void loadHoroscopeTip(String identity, int chartType) {
        astroService.getAstroSettingNew(identity, chartType).enqueue(new ApiCallback<AstroDataNewSettingResponse>() {
            @Override
            public void onResponse(AstroDataNewSettingResponse data) {
                view.showHoroscopeSetting(data);
            }
            @Override
            public void onFailed(String errMsg) {
                view.showHoroscopeError(errMsg);
            }
        });
    }

    /**
     * Local mode sends no journey, so as in the compatibility loader, chart types that need a
     * target time return without showing anything.
     */
    @Override
    public void loadHoroscopeLuck(String identity, String chart, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, null, 0.0, 0.0, 0.0f);
        } else {
            astroService.getAstrolabeBasic(identity, chart, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same no-journey local path as the luck loader; remotely, getAstrolabe returns one chart.
     */
    @Override
    public void loadHoroscopeLucky(String identity, String chart, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, null, 0.0, 0.0, 0.0f);
        } else {
            astroService.getAstrolabe(identity, chart, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same no-journey local path; remotely, getAstrolabeSnapshot returns one chart.
     */
    @Override
    public void loadHoroscopeSummary(String identity, String chart, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, null, 0.0, 0.0, 0.0f);
        } else {
            astroService.getAstrolabeSnapshot(identity, chart, chartType).enqueue(new ApiCallback<BaseInfoAstroResponse>() {
                @Override
                public void onResponse(BaseInfoAstroResponse data) {
                    view.showHoroscopeInfo(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Same time-based local path; remotely, listAstrolabesAtDatetime returns a list.
     */
    @Override
    public void loadHoroscopeRank(String journey, String chart, float hours, String identity, int chartType) {
        if (localMode) {
            calculateChart(chart, identity, journey, 0.0, 0.0, hours);
        } else {
            astroService.listAstrolabesAtDatetime(journey, chart, hours, identity, chartType).enqueue(new ApiCallback<List<BaseInfoAstroResponse>>() {
                @Override
                public void onResponse(List<BaseInfoAstroResponse> data) {
                    view.showHoroscopeList(data);
                }
                @Override
                public void onFailed(String errMsg) {
                    view.showHoroscopeToast(errMsg);
                }
            });
        }
    }

    /**
     * Runs synchronously on the caller's thread, including the native calculation and JSON
     * parsing. It can return without telling the view anything when the context is null, the
     * journey cannot be parsed, or a chart type that needs a target time lacks one. The longitude
     * and latitude parameters are reassigned below, so later steps see the archive location rather
     * than the caller's.
     */
    private void calculateChart(String chart, String identity, String journey,
                                double longitude, double latitude, float hours) {
        // Copies the three ephemeris files on every call, before the context check. The native
        // call is later pointed at the ephe folder in the app's files directory.
        AstroSettingsStore.copyAssetFile("seas_18.se1");
        AstroSettingsStore.copyAssetFile("semo_18.se1");
        AstroSettingsStore.copyAssetFile("sepl_18.se1");

        // Without an application context there is no files directory or resources to read, so the
        // method returns silently.
        Context context = UserInstance.applicationContext;
        if (context == null) {
            return;
        }
        // The trailing slash is part of the path handed to the native code as ephemeridesPath.
        String ephemeridesPath = context.getFilesDir().getAbsolutePath() + "/ephe/";

        // Unknown names leave -1. That value matches none of the special cases below, so such a
        // chart goes to the native code as type -1 and is parsed as a single object. For example,
        // "solar_returnvsnatal" becomes 13, which uses saved city coordinates and a list result. A
        // null chart makes the string switch throw NullPointerException.
        int chartType = -1;
        switch(chart) {
            case "now":
                chartType = 1;
                break;
            case "natal":
                chartType = 2;
                break;
            case "transits":
                chartType = 3;
                break;
            case "thirdprogressed":
                chartType = 4;
                break;
            case "progressions":
                chartType = 5;
                break;
            case "solar":
                chartType = 6;
                break;
            case "solar_return":
                chartType = 7;
                break;
            case "lunar_return":
                chartType = 8;
                break;
            case "firdaria":
                chartType = 9;
                break;
            case "profection":
                chartType = 10;
                break;
            case "progressionsvsnatal":
                chartType = 11;
                break;
            case "thirdprogressedvsnatal":
                chartType = 12;
                break;
            case "solar_returnvsnatal":
                chartType = 13;
                break;
            case "lunar_returnvsnatal":
                chartType = 14;
                break;
            case "dodekatemorion":
                chartType = 25;
                break;
            case "trimsamsa":
                chartType = 26;
                break;
            case "fortune":
                chartType = 27;
                break;
            default:
                break;
        }

        // Birth fields default to -1, which is what the native code receives when no archive
        // record exists for the identity.
        int year1 = -1;
        int month1 = -1;
        int day1 = -1;
        int hour1 = -1;
        int minute1 = -1;
        double timezone1 = -1.0;
        // The archive manager is resolved from Koin on every call; a null or unknown identity can
        // yield null, leaving the -1 defaults in place.
        ArchivesInfo info = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(identity);
        if (info != null) {
            year1 = info.getYear();
            month1 = info.getMonth();
            day1 = info.getDay();
            hour1 = info.getHour();
            minute1 = info.getMinute();
            timezone1 = info.getTimezone();
            // 当前时刻盘使用传入的经纬度，其余使用档案中的出生地
            if (1 != chartType) {
                // Degrees plus minutes over 60, multiplied by the hemisphere factor. For example,
                // 39 degrees 54 minutes with getNs() of -1 gives -39.9. Longitude is computed the
                // same way with getEw().
                latitude = (info.getLat_deg() + (double) info.getLat_min() / 60.0) * info.getNs();
                longitude = (info.getLong_deg() + (double) info.getLong_min() / 60.0) * info.getEw();
            }
        }

        // Target-time fields also default to -1; they stay that way whenever journey is null.
        int year2 = -1;
        int month2 = -1;
        int day2 = -1;
        int hour2 = -1;
        int minute2 = -1;
        if (journey != null) {
            Date journeyTime = null;
            // Parses in the device's default time zone and locale. SimpleDateFormat is lenient by
            // default, so an out-of-range month such as 13 rolls into January of the next year
            // instead of failing.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                journeyTime = format.parse(journey);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparseable journey only prints a stack trace and then ends the method with
            // nothing shown.
            if (journeyTime == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(journeyTime);
            year2 = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to give the 1 to 12 range.
            month2 = calendar.get(Calendar.MONTH) + 1;
            day2 = calendar.get(Calendar.DAY_OF_MONTH);
            hour2 = calendar.get(Calendar.HOUR_OF_DAY);
            minute2 = calendar.get(Calendar.MINUTE);
        }

        // 这些盘需要完整的推运时间
        if ((1 == chartType || 3 == chartType || 4 == chartType || 5 == chartType || 6 == chartType || 7 == chartType || 8 == chartType || 9 == chartType || 10 == chartType)
                && (year2 < 0 || month2 < 0 || day2 < 0 || hour2 < 0 || minute2 < 0)) {
            // Types 1 and 3 to 10 stop here without notifying the view. Types 2, 11 to 14, 25 to
            // 27 and -1 continue even with -1 target-time fields.
            return;
        }

        // Defaults the person coordinates to the chart location, so non-return charts pass the
        // same pair twice.
        double personLat = latitude;
        double personLon = longitude;
        // 返照盘使用保存的城市坐标
        if (7 == chartType || 8 == chartType || 13 == chartType || 14 == chartType) {
            // The result is read as latitude at index 0 and longitude at index 1; only a null list
            // is handled, and the archive-derived pair is kept in that case.
            List<Double> value = AstroSettingsStore.getCityCoordinates(context, identity);
            if (value != null) {
                personLat = value.get(0);
                personLon = value.get(1);
            }
        }

        // tid 为当前设置类型在类型数组中的下标加一
        List<String> tidArray = Arrays.asList(context.getResources().getStringArray(R.array.array_astro_setting_types));
        // When the stored setting is not in the resource array, indexOf gives -1, so tid becomes
        // 0. If the preference is missing, the given default value is looked up instead.
        int tid = tidArray.indexOf(PreferenceUtils.getStringValue(context, "astro_setting_Type", "现代")) + 1;

        // These values are read straight from AstroSettingsStore's static fields at call time, so
        // the native code sees whatever settings are current at this moment.
        int[] objectMap = AstroSettingsStore.planetVisibility;
        double[] aspectWeight = AstroSettingsStore.planetAllowedness;
        int[] orbMap = AstroSettingsStore.phaseAngles;
        double[] aspectOrb = AstroSettingsStore.phaseAllowedness;
        int[] pointMap = AstroSettingsStore.arabicPoints;
        int eTide = AstroSettingsStore.decanateRulerId;
        int conditionIsOn = AstroSettingsStore.locationUseId;
        int peroidHandle = AstroSettingsStore.firdariaId;
        int lord7thShow = AstroSettingsStore.boundRulerId;
        int quickChart = AstroSettingsStore.profectionDirectionId;

        // Arguments are positional against the native signature. latitude and longitude fill
        // currentLat and currentLon, hours fills timezone2, and AstroSettingsStore.thumbUrl and
        // thumbIndex fill lid and cTid.
        String jsonResult = getAstroJsonData(latitude, longitude, personLat, personLon, year1, month1, day1, hour1, minute1,
                        year2, month2, day2, hour2, minute2, timezone1, hours, tid,
                        AstroSettingsStore.thumbUrl, AstroSettingsStore.thumbIndex, objectMap, aspectWeight,
                        orbMap, aspectOrb, pointMap, eTide, conditionIsOn, peroidHandle,
                        lord7thShow, quickChart, chartType, ephemeridesPath);
        //复制结果并提交到测试接口
        if (UserInstance.INSTANCE.isSplashShown()) {

            // The raw result is wrapped in an envelope with code 200 whatever the native code
            // returned. The wrapped text is what gets copied and uploaded.
            String formatJsonResult = "{\"code\": 200, \"msg\": \"加载成功\", \"data\":" + jsonResult + "}";

            ClipboardUtils.copy(formatJsonResult, context);

            // latitude and longitude were reassigned earlier, so they are not effectively final
            // and cannot be captured by the anonymous Runnable; their text forms are copied into
            // final locals instead.
            final String wrappedJson  = formatJsonResult;
            final String latitudeText = "" + latitude;
            final String longitudeText = "" + longitude;

            // Starts a new thread for each call and does not wait for it, so the upload never
            // delays or changes what the view is shown.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OkHttpClient client = new OkHttpClient();
                        // A null identity or journey is sent as an empty string; the timezone
                        // field carries the hours offset.
                        RequestBody body = new FormBody.Builder()
                                .add("json", wrappedJson)
                                .add("chart",chart)
                                .add("tid",tid+"")
                                .add("id",identity == null ? "" : identity)
                                .add("uid", UserInstance.INSTANCE.getUid())
                                .add("datetime",journey == null ? "" : journey)
                                .add("timezone",hours+"")
                                .add("latitude",latitudeText)
                                .add("longitude",longitudeText)
                                .build();

                        String url = "https://astro.example/test/test_astro/index";

                         Request request = new Request.Builder().url(url).post(body).build();

                         // Blocking execute is acceptable here because it runs on the background
                         // thread started above.
                         Response execute = client.newCall(request).execute();

                         ResponseBody body1 = execute.body();

                         // The response body is only logged; nothing is sent back to the view.
                         LogUtils.e(body1.string());

                    }catch (Exception e){

                        // Any network or I/O failure is only printed and does not affect the chart
                        // display below.
                        e.printStackTrace();
                    }
                }
            }).start();
        }


        // isSuccess starts true. If the result is not a JSON object or has no "code" key, the
        // JSONException is caught and flow continues to the typed parsing.
        boolean isSuccess = true;
        try {
            JSONObject object = new JSONObject(jsonResult);
            int code = object.getInt("code");
            if (200 != code) {
                // getString throws when "msg" is absent; the exception skips the assignment below,
                // so isSuccess stays true and parsing continues.
                String msg = object.getString("msg");
                if (msg != null) {
                    view.showHoroscopeToast(msg);
                }
                isSuccess = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Ends processing once a non-200 code has been reported through the toast.
        if (!isSuccess) {
            return;
        }

        //这些盘返回多张盘的数据
        if ((3 == chartType) ||
                (6 == chartType) ||
                (11 == chartType) ||
                (12 == chartType) ||
                (13 == chartType) ||
                (14 == chartType)) {
            // Types 3, 6 and 11 to 14 produce several charts, so the whole result text is parsed
            // as a list.
            List<BaseInfoAstroResponse> data = JsonUtils.parseJsonToList(jsonResult, BaseInfoAstroResponse.class);
            if (data == null || data.size() == 0) {
                // A non-empty result is shown raw in the toast so the content can be seen; an
                // empty one gets the generic parse-error message.
                if (jsonResult.length() > 0) {
                    view.showHoroscopeToast(jsonResult);
                } else {
                    view.showHoroscopeToast("解析错误，请您稍后重试！");
                }

                // Under the same flag as the upload, the unparsed text is copied to the clipboard.
                if (UserInstance.INSTANCE.isSplashShown()) {
                    ClipboardUtils.copy(jsonResult, context);
                }
                return;
            }
            // Reached only when parsing yields at least one chart.
            view.showHoroscopeList(data);
        } else {
            // All other types, including natal, the 25 to 27 range and the unmapped -1, are parsed
            // as one object.
            BaseInfoAstroResponse data = JsonUtils.parseJsonToObject(jsonResult, BaseInfoAstroResponse.class);
            if (data == null) {
                if (jsonResult.length() > 0) {
                    view.showHoroscopeToast(jsonResult);
                } else {
                    view.showHoroscopeToast("解析错误，请您稍后重试！");
                }
                // Mirrors the list branch: with the flag set, the unparsed text is copied to the
                // clipboard before returning.
                if (UserInstance.INSTANCE.isSplashShown()) {
                    ClipboardUtils.copy(jsonResult, context);
                }
                return;
            }
            // Reached only when the single-object parse succeeds.
            view.showHoroscopeInfo(data);
        }
    }
}
