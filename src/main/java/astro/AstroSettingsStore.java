/*
 * Holds the current chart settings in public static fields and persists them to shared preferences
 * as JSON. saveSettings stores a response under the key from buildPrefKey and then calls
 * applySettings; loadLocalSettings reads that key back and applies it. A load therefore only finds
 * a save made with the same category while the same chart type is stored under astro_setting_Type.
 * applySettings copies each section into the statics, and slots a response does not reach keep
 * their earlier values. The class also copies asset files into files/ephe and resolves a profile's
 * city to coordinates from a bundled JSON asset.
 */
package astro;

import android.content.Context;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.BaseLocationResponse;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingEntity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.JsonUtils;

import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 星盘配置：本地保存、读取，并赋值本地当前的属性
 */
public class AstroSettingsStore {

    //分宫制序号
    public static int thumbIndex;

    //分宫制缩略图
    public static String thumbUrl;

    //行星显隐，按顺序排布
    public static int[] planetVisibility = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1};

    //行星容许度，按顺序排布
    public static double[] planetAllowedness = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    //相位显隐
    public static int[] phaseAngles = {0, 60, 90, 120, 180, -1, -1, -1, -1, -1, -1, -1, -1};

    //相位容许度
    public static double[] phaseAllowedness = {6.0, 3.0, 5.0, 5.0, 5.0, 1.5, 1.5, 1.5, 1.5, 1.5, 1.5, 1.5, 1.5};

    //界主星显隐id
    public static int boundRulerId = 0;
    //十度主星显隐id
    public static int decanateRulerId = 0;
    //小限推运方向显隐id
    public static int profectionDirectionId = 0;
    //法达星序显隐id
    public static int firdariaId = 0;

    //阿拉伯点，按顺序排布 -1无值，1有值
    public static int[] arabicPoints = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

    //返照地点id
    public static int locationUseId = 0;


    /**
     * 删除 本地配置相关 "astro_setting"
     */
    public static void clearLocalSettings() {
        // Each category name below is turned into a preference key for the chart type currently
        // stored under astro_setting_Type and set to null, so settings saved under other chart
        // types survive.
        List<String> keyList = new ArrayList<>();
        keyList.add("now");
        keyList.add("natal");
        keyList.add("transits");
        keyList.add("thirdprogressed");
        keyList.add("progressions");
        keyList.add("solar");
        keyList.add("solar_return");
        keyList.add("lunar_return");
        keyList.add("firdaria");
        keyList.add("profection");
        keyList.add("progressions_natal");
        keyList.add("thirdprogressedvsnatal");
        keyList.add("solar_returnvsnatal");
        keyList.add("lunar_returnvsnatal");
        keyList.add("dodekatemorion");
        keyList.add("trimsamsa");
        keyList.add("fortune");
        keyList.add("synastry");
        keyList.add("synastry_thirdprogressed");
        keyList.add("synastry_progressions");
        keyList.add("composite");
        keyList.add("composite_thirdprogressed");
        keyList.add("composite_progressions");
        keyList.add("davison");
        keyList.add("davison_thirdprogressed");
        keyList.add("davison_progressions");
        keyList.add("marks");
        for (int i = 0; i < keyList.size(); i++) {
            String key = buildPrefKey(UserInstance.INSTANCE.getApplicationContext(), keyList.get(i));
            PreferenceUtils.putStringValue(UserInstance.INSTANCE.getApplicationContext(), key, null);
        }
    }

    /**
     * 将assets中的文件复制到 files/ephe 下，已存在且大于10字节时不再复制
     */
    public static boolean copyAssetFile(String filename) {
        // Returns true when the file is already present with more than 10 bytes or after a full
        // copy. Returns false when the file cannot be created or any IOException occurs.
        try {
            File ephemerisFileDir = new File(UserInstance.INSTANCE.getApplicationContext().getFilesDir().getAbsolutePath(), "ephe");
            // If the directory still does not exist, createNewFile below throws IOException and
            // the method returns false.
            if (!ephemerisFileDir.exists()) {
                ephemerisFileDir.mkdirs();
            }
            File file = new File(ephemerisFileDir, filename);
            if (!file.exists()) {
                boolean result = file.createNewFile();
                if (!result) return false;
            } else {
                // A file of 10 bytes or fewer, such as the empty one createNewFile makes, is
                // overwritten from the asset.
                if (file.length() > 10) {
                    return true;
                }
            }
            try (InputStream inputStream = UserInstance.INSTANCE.getApplicationContext().getAssets().open(filename);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Copies in 1024-byte chunks and writes only the count read, so the final partial
                // chunk adds no padding.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 本地配置的key："astro_setting_" + 类别 + "_" + 当前星盘类型序号
     */
    public static String buildPrefKey(Context context, String url) {
        // For example, category natal with the stored type at index 0 of the type array gives
        // astro_setting_natal_1. A stored type absent from the array makes indexOf return -1,
        // giving the suffix _0.
        return "astro_setting_" + url + "_" + (getOldIndex(context) + 1);
    }

    /**
     * 当前星盘类型（默认"现代"）在类型列表中的下标
     */
    private static int getOldIndex(Context context) {
        String[] ephemerisArray = context.getResources().getStringArray(R.array.show_hide_astronomy_data_setting_Type);
        // Falls back to the string 现代 when no type has been stored, and the match against the
        // array must be exact.
        String oldType = PreferenceUtils.getStringValue(context, "astro_setting_Type", "现代");
        int index = Arrays.asList(ephemerisArray).indexOf(oldType);
        return index;
    }

    /**
     * 检查星盘配置本地是否存在，存在则加载
     *
     * @param context
     * @param url     配置类别
     * @return 是否加载了本地配置
     */
    public static boolean loadLocalSettings(Context context, String url) {
        String key = buildPrefKey(context, url);
        // A missing preference, or JSON that parses to null, returns false and leaves the static
        // settings as they were.
        String pref_value = PreferenceUtils.getStringValue(context, key, null);
        if (pref_value != null) {//本地有配置：
            AstroDataNewSettingResponse response = JsonUtils.parseJsonToObject(pref_value, AstroDataNewSettingResponse.class);
            if (response != null) {
                if (UserInstance.INSTANCE.isSplashShown()) {
                    new StringBuilder().append("获取本地的星盘配置，同时赋值本地当前的属性:").append(key);
                }
                // Applies the stored response to the static fields before returning true.
                applySettings(context, response);
                return true;
            }
        }
        return false;
    }

    /**
     * Appends a comma after every element, so {6.0, 3.0} gives 6.0,3.0, and an empty array gives
     * the empty string; joinInts does the same for ints.
     */
    public static String joinDoubles(double[] array) {
        String str = "";
        for (int i = 0; i < array.length; i++) {
            str = str + array[i] + ",";
        }
        return str;
    }

    public static String joinInts(int[] array) {
        String str = "";
        for (int i = 0; i < array.length; i++) {
            str = str + array[i] + ",";
        }
        return str;
    }

    /**
     * 返回：纬度、经度
     */
    public static List<Double> getCityCoordinates(Context context, String master) {
        // Returns null when no archive matches master, or when no country, province and city chain
        // in the asset matches the archive's live_country, live_province and live_city; the first
        // match wins.
        ArchivesListManager archivesListManager = KoinJavaComponent.get(ArchivesListManager.class);
        ArchivesInfo mArchivesInfo = archivesListManager.getArchivesInfo(master);
        if (mArchivesInfo == null) return null;
        // The whole location asset is read and parsed on each call.
        List<BaseLocationResponse> countryResponses = JsonUtils.parseJsonToList(CacheUtils.readAssetText(context, "XZNSLocationDataInfo.json"), BaseLocationResponse.class);
        for (BaseLocationResponse countryResponse : countryResponses) {
            if (mArchivesInfo.getLive_country().equals(countryResponse.getText())) {
                List<BaseLocationResponse> provinceResponses = countryResponse.getChildren();
                for (BaseLocationResponse provinceResponse : provinceResponses) {
                    if (mArchivesInfo.getLive_province().equals(provinceResponse.getText())) {
                        List<BaseLocationResponse> cityResponses = provinceResponse.getChildren();
                        for (BaseLocationResponse cityResponse : cityResponses) {
                            if (mArchivesInfo.getLive_city().equals(cityResponse.getText())) {
                                // Computed as degrees plus minutes over 60, so 39° 54′ gives 39.9.
                                // The result is then multiplied by getNs() or getEw(), and a
                                // factor of -1 gives -39.9.
                                double latitude = cityResponse.getLat_deg() + cityResponse.getLat_min() / 60.0;
                                double longitude = cityResponse.getLong_deg() + cityResponse.getLong_min() / 60.0;
                                latitude = latitude * cityResponse.getNs();
                                longitude = longitude * cityResponse.getEw();
                                List<Double> array = new ArrayList<>();
                                array.add(latitude);
                                array.add(longitude);
                                return array;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 保存星盘配置数据
     *
     * @param response 星盘配置bean
     * @param url      配置类别
     */
    public static void saveSettings(Context context, AstroDataNewSettingResponse response, String url) {
        // A null category saves nothing. A null response stores null under the key, and
        // applySettings then returns without touching the statics.
        if (url == null) return;
        String key = buildPrefKey(context, url);
        String pref_value = null;
        if (response != null) {
            pref_value = JsonUtils.toJsonExcludingNull(response);
        }
        PreferenceUtils.putStringValue(context, key, pref_value);
        if (UserInstance.INSTANCE.isSplashShown()) {
            new StringBuilder().append("保存星盘配置到本地，同时赋值本地当前的属性:").append(key);
        }
        applySettings(context, response);
    }

    /**
     * 将星盘配置赋值到本地当前的属性中
     *
     * @param response
     */
    public static void applySettings(Context context, AstroDataNewSettingResponse response) {
        // Each section below is applied only when the response has it and its list is non-null. A
        // status or id that is not a plain integer throws NumberFormatException partway, leaving
        // the earlier sections already applied.
        if (response == null) return;
        //1. 分宫制
        if (response.getH_sys() != null && response.getH_sys().getList() != null) {
            // Every item with status 1 overwrites thumbUrl, so the last selected one wins, and
            // thumbIndex is set to 0 whenever one is found. With no selected item, both keep their
            // old values.
            for (int i = 0; i < response.getH_sys().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getH_sys().getList().get(i);
                if (item != null && 1 == Integer.parseInt(item.getStatus())) {
                    thumbUrl = item.getThumb();
                    thumbIndex = 0;
                }
            }
        }

        //2. 行星显隐与容许度：行星、小行星、四轴依次排布
        int house_size = 0;
        // Planet, little-planet and four-axis lists fill the 21-slot arrays end to end: with 10,
        // 10 and 1 items they take slots 0–9, 10–19 and 20. More than 21 items overall throws
        // ArrayIndexOutOfBoundsException.
        int trait_size = 0;
        int other_size = 0;
        if (response.getPlanet() != null && response.getPlanet().getList() != null) {
            house_size = response.getPlanet().getList().size();
            for (int i = 0; i < house_size; i++) {
                AstroDataNewSettingEntity item = response.getPlanet().getList().get(i);
                // A null item leaves its slot at the previous value but still counts toward the
                // offset of the next list.
                if (item != null) {
                    planetVisibility[i] = Integer.parseInt(item.getStatus());
                    // The allowedness string is parsed as a float and widened into the double
                    // array, so "1.1" is stored as 1.100000023841858, not exactly 1.1.
                    planetAllowedness[i] = Float.parseFloat(item.getAllowedness());
                }
            }
        }
        if (response.getLittle_planet() != null && response.getLittle_planet().getList() != null) {
            trait_size = response.getLittle_planet().getList().size();
            for (int i = 0; i < trait_size; i++) {
                AstroDataNewSettingEntity item = response.getLittle_planet().getList().get(i);
                if (item != null) {
                    planetVisibility[house_size + i] = Integer.parseInt(item.getStatus());
                    planetAllowedness[house_size + i] = Float.parseFloat(item.getAllowedness());
                }
            }
        }
        if (response.getFour_axis() != null && response.getFour_axis().getList() != null) {
            other_size = response.getFour_axis().getList().size();
            for (int i = 0; i < other_size; i++) {
                AstroDataNewSettingEntity item = response.getFour_axis().getList().get(i);
                if (item != null) {
                    planetVisibility[house_size + trait_size + i] = Integer.parseInt(item.getStatus());
                    planetAllowedness[house_size + trait_size + i] = Float.parseFloat(item.getAllowedness());
                }
            }
        }
        //3. 相位
        if (response.getPhase() != null && response.getPhase().getList() != null) {
            // Phase slots follow item positions directly, up to the 13 slots the arrays hold.
            for (int i = 0; i < response.getPhase().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getPhase().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        String angle = item.getName();
                        // With status 1 but a null name, the slot keeps its old angle.
                        if (angle != null) {
                            // Both degree marks are stripped before parsing, so 120° or 120˚
                            // becomes 120; any other suffix makes parseInt throw.
                            angle = angle.replace("°", "");
                            angle = angle.replace("˚", "");
                            int deg = Integer.parseInt(angle);
                            phaseAngles[i] = deg;
                        }
                    } else {
                        phaseAngles[i] = -1;
                    }
                    // Allowedness is stored whether or not the phase is shown.
                    phaseAllowedness[i] = Float.parseFloat(item.getAllowedness());
                }
            }
        }

        //4. 阿拉伯点，按顺序排布 -1无值，1有值
        if (response.getArabic() != null && response.getArabic().getList() != null) {
            for (int i = 0; i < response.getArabic().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getArabic().getList().get(i);
                if (item != null) {
                    // Only status 1 is kept as 1; any other status becomes -1.
                    if (1 == Integer.parseInt(item.getStatus())) {
                        arabicPoints[i] = Integer.parseInt(item.getStatus());
                    } else {
                        arabicPoints[i] = -1;
                    }
                }
            }
        } else {
            // Without an arabic list every slot resets to -1, unlike a null item, which keeps its
            // slot's old value.
            for (int i = 0; i < arabicPoints.length; i++) {
                arabicPoints[i] = -1;
            }
        }
        //5. 界主星
        if (response.getBound_type() != null && response.getBound_type().getList() != null) {
            // Each item with status 1 overwrites boundRulerId, so the last selected id wins. A
            // list with nothing selected keeps the old id, while a missing list resets it to 0.
            // The three sections below follow the same rule.
            for (int i = 0; i < response.getBound_type().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getBound_type().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        boundRulerId = Integer.parseInt(item.getId());
                    }
                }
            }
        } else {
            boundRulerId = 0;
        }
        //6. 十度主星
        if (response.getDecanates() != null && response.getDecanates().getList() != null) {
            for (int i = 0; i < response.getDecanates().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getDecanates().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        decanateRulerId = Integer.parseInt(item.getId());
                    }
                }
            }
        } else {
            decanateRulerId = 0;
        }

        //7. 小限推运方向
        if (response.getProfection_push_direction() != null && response.getProfection_push_direction().getList() != null) {
            for (int i = 0; i < response.getProfection_push_direction().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getProfection_push_direction().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        profectionDirectionId = Integer.parseInt(item.getId());
                    }
                }
            }
        } else {
            profectionDirectionId = 0;
        }

        //8. 法达星序
        if (response.getFirdaria() != null && response.getFirdaria().getList() != null) {
            for (int i = 0; i < response.getFirdaria().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getFirdaria().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        firdariaId = Integer.parseInt(item.getId());
                    }
                }
            }
        } else {
            firdariaId = 0;
        }

        //9. 返照地点
        if (response.getLocation_use() != null && response.getLocation_use().getList() != null) {
            for (int i = 0; i < response.getLocation_use().getList().size(); i++) {
                AstroDataNewSettingEntity item = response.getLocation_use().getList().get(i);
                if (item != null) {
                    if (1 == Integer.parseInt(item.getStatus())) {
                        locationUseId = Integer.parseInt(item.getId());
                    }
                }
            }
        } else {
            locationUseId = 0;
        }
        if (UserInstance.INSTANCE.isSplashShown()) {
            new StringBuilder().append("分宫制:").append(thumbUrl);
            new StringBuilder().append("行星容显隐:").append(joinInts(planetVisibility));
            new StringBuilder().append("行星容许度:").append(joinDoubles(planetAllowedness));
            new StringBuilder().append("相位容许度:").append(joinDoubles(phaseAllowedness));
            new StringBuilder().append("相位显隐:").append(joinInts(phaseAngles));
            new StringBuilder().append("阿拉伯点:").append(joinInts(arabicPoints));
            new StringBuilder().append("界主星:").append(boundRulerId);
            new StringBuilder().append("十度主星:").append(decanateRulerId);
            new StringBuilder().append("小限推运方向:").append(profectionDirectionId);
            new StringBuilder().append("法达星序:").append(firdariaId);
            new StringBuilder().append("返照地点:").append(locationUseId);
        }
    }

}
