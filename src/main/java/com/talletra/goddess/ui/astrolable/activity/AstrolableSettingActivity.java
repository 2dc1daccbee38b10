/*
 * Lets the user edit chart settings for one chart type, taken from the astroType and tid extras.
 * On start it builds one adapter per expandable section and asks the presenter to load the saved
 * settings. showZodiacSettings stores the returned entity and pushes its values into the adapters
 * through applyEntity. Clicks on sections write straight back into that same entity, so it is the
 * one state shared by load, edit and save. Save rebuilds planets_display, serializes the entity
 * without the fields this chart type does not use, and sends it; restore asks the presenter to
 * delete the stored settings.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroSettingJsonEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingArabicsAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingHouseSystemAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingMainPlanetAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingSingleChoiceAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingToleranceAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroSettingVirtualPlanetAdapter;
import com.talletra.goddess.ui.astrolable.view.CustomExpandSettingView;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import astro.AstroSettingsStore;
import astro.contract.ZodiacFortunePresenter;
import astro.contract.ZodiacFortuneView;

import app.astro.presenter.ExtendedSettingPresenter;

public class AstrolableSettingActivity extends BaseActivity implements ZodiacFortuneView,
    AstroSettingArabicsAdapter.CheckedListener, OnItemClickListener {

    /**
     * Bound to R.id.tv_back but used as the restore button; its click runs onRestoreClick.
     */
    @BindView(R.id.tv_back)
    TextView icon_restore;
    @BindView(R.id.setting_house_system)
    CustomExpandSettingView setting_house_system;
    @BindView(R.id.setting_virtual_planet)
    CustomExpandSettingView setting_virtual_planet;
    @BindView(R.id.setting_main_planet)
    CustomExpandSettingView setting_main_planet;
    @BindView(R.id.setting_four_axis)
    CustomExpandSettingView setting_four_axis;
    @BindView(R.id.setting_usually_phase)
    CustomExpandSettingView setting_usually_phase;
    @BindView(R.id.setting_arabics_point)
    CustomExpandSettingView setting_arabics_point;
    @BindView(R.id.setting_extent_type)
    CustomExpandSettingView setting_extent_type;
    @BindView(R.id.setting_decanates_type)
    CustomExpandSettingView setting_decanates_type;
    @BindView(R.id.setting_firdaria_type)
    CustomExpandSettingView setting_firdaria_type;
    @BindView(R.id.setting_profection_pushdir)
    CustomExpandSettingView setting_profection_pushdir;

    /**
     * Set through setPresenter; while it is null, save and restore skip their work.
     */
    private ZodiacFortunePresenter presenter;

    /**
     * Each names list is the string array behind its adapter, and a click position indexes the
     * same list, so both must stay in the same order.
     */
    private List<String> houseSystemNames;
    private AstroSettingHouseSystemAdapter houseSystemAdapter;
    private List<String> virtualPlanetNames;
    private AstroSettingVirtualPlanetAdapter virtualPlanetAdapter;
    private List<String> mainPlanetNames;
    private AstroSettingMainPlanetAdapter mainPlanetAdapter;
    private List<String> fourAxisNames;
    private AstroSettingVirtualPlanetAdapter fourAxisAdapter;
    private List<String> toleranceNames;
    private AstroSettingToleranceAdapter toleranceAdapter;
    private AstroSettingArabicsAdapter arabicsAdapter;

    private List<String> extentNames;
    private AstroSettingSingleChoiceAdapter extentAdapter;
    private List<String> decanatesNames;
    private AstroSettingSingleChoiceAdapter decanatesAdapter;
    private List<String> firdariaNames;
    private AstroSettingSingleChoiceAdapter firdariaAdapter;
    private List<String> profectionNames;
    private AstroSettingSingleChoiceAdapter profectionAdapter;


    /**
     * Settings delivered to showZodiacSettings. It is null until then, and while it is null, save,
     * restore and single-choice clicks do nothing; edits change it in place.
     */
    private AstroSettingJsonEntity entity;
    private String astroType;//星盤類型
    /**
     * Chart variant from the extras: 1 hides the main-planet section, and 2 is passed to the
     * tolerance adapter.
     */
    private int tid;

    /**
     * Saves null as the local settings for this astroType, then finishes with RESULT_OK.
     */
    @Override
    public void onRestoreSuccess() {
        showToast("恢复默认配置");
        AstroSettingsStore.saveSettings(mContext,null,astroType);
        finishWithOk();
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Only shows a toast; the screen stays open and errCode is not read.
     */
    @Override
    public void showZodiacFortune(String errCode) {
        showToast("星盘配置还原失败");
    }

    @Override
    public void setPresenter(ZodiacFortunePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onSaveSuccess() {
        showToast("星盘配置成功");
        finishWithOk();
    }

    /**
     * Missing extras leave astroType null and tid 0, so nothing is loaded and every astroType
     * check below is false.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null != extras) {
            astroType = extras.getString("astroType");
            tid = extras.getInt("tid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_astrolable_setting;
    }

    @Override
    protected boolean isApplyTransition() {
        return true;
    }

    /**
     * Order matters: the adapters must exist before the load, because showZodiacSettings hands the
     * result to applyEntity, which writes into them.
     */
    @Override
    protected void initViewsAndEvents() {
        icon_restore.setText("还原");
        icon_restore.setEnabled(false);//默認關閉
        initAdapters();
        // The new presenter is not kept here; the load below relies on setPresenter having
        // received it, otherwise presenter is still null.
        new ExtendedSettingPresenter(this);
        // Without a chart type nothing loads, so entity stays null and the save and restore
        // buttons do nothing.
        if (!TextUtils.isEmpty(astroType)) {

            presenter.loadZodiacFortune(astroType,tid);
        }
    }
    /**
     * Creates one adapter per section and sets each section's visibility from astroType and tid.
     * applyEntity later fills only the visible sections, so this must run first.
     */
    private void initAdapters() {
        houseSystemNames = Arrays.asList(getResources().getStringArray(R.array.astro_house_system));
        // The disabled flag follows the same rule that onItemClick uses to ignore house-system
        // taps.
        houseSystemAdapter = new AstroSettingHouseSystemAdapter(houseSystemNames, isHouseSystemDisabled());
        setting_house_system.setExpandAdapter(houseSystemAdapter);
        houseSystemAdapter.setOnItemClickListener(this);

        virtualPlanetNames = Arrays.asList(getResources().getStringArray(R.array.astro_virtual_planet));
        virtualPlanetAdapter = new AstroSettingVirtualPlanetAdapter(virtualPlanetNames);
        setting_virtual_planet.setExpandAdapter(virtualPlanetAdapter);
        fourAxisNames = Arrays.asList(getResources().getStringArray(R.array.astro_four_axis));
        // The four-axis section reuses the virtual-planet adapter type; both give the flag strings
        // that onSaveClick joins into planets_display.
        fourAxisAdapter = new AstroSettingVirtualPlanetAdapter(fourAxisNames);
        setting_four_axis.setExpandAdapter(fourAxisAdapter);

        toleranceNames = Arrays.asList(getResources().getStringArray(R.array.astro_tolerance_phase));
        toleranceAdapter = new AstroSettingToleranceAdapter(toleranceNames, tid == 2);
        setting_usually_phase.setExpandAdapter(toleranceAdapter);
        // With tid 1 the main-planet section is hidden but still gets an adapter, so applyEntity
        // can fill it without checking.
        setting_main_planet.setVisibility(tid == 1 ? View.GONE : View.VISIBLE);
        mainPlanetNames = Arrays.asList(getResources().getStringArray(R.array.astro_main_planet));
        mainPlanetAdapter = new AstroSettingMainPlanetAdapter(mainPlanetNames);
        setting_main_planet.setExpandAdapter(mainPlanetAdapter);


        // applyEntity reads the visibility set here to decide which fields to load, and it hides
        // the section again when the entity has no arabic points.
        setting_arabics_point.setVisibility(isArabicsVisible() ? View.VISIBLE : View.GONE);
        arabicsAdapter = new AstroSettingArabicsAdapter();
        arabicsAdapter.setListener(this);
        setting_arabics_point.setExpandAdapter(arabicsAdapter);

        setting_extent_type.setVisibility(isExtentAndDecanatesVisible() ? View.VISIBLE : View.GONE);
        extentNames = Arrays.asList(getResources().getStringArray(R.array.extent_type_name));
        // The second argument is the header string that onItemClick switches on, so the four
        // single-choice adapters must keep distinct headers.
        extentAdapter = new AstroSettingSingleChoiceAdapter(extentNames, "extent");
        setting_extent_type.setExpandAdapter(extentAdapter);
        extentAdapter.setOnItemClickListener(this);

        setting_decanates_type.setVisibility(isExtentAndDecanatesVisible() ? View.VISIBLE : View.GONE);
        decanatesNames = Arrays.asList(getResources().getStringArray(R.array.decanates_name));
        decanatesAdapter = new AstroSettingSingleChoiceAdapter(decanatesNames, "decanates");
        setting_decanates_type.setExpandAdapter(decanatesAdapter);
        decanatesAdapter.setOnItemClickListener(this);

        setting_firdaria_type.setVisibility("firdaria".equals(astroType) ? View.VISIBLE : View.GONE);
        firdariaNames = Arrays.asList(getResources().getStringArray(R.array.firdaria_name));
        firdariaAdapter = new AstroSettingSingleChoiceAdapter(firdariaNames, "firdaria");
        setting_firdaria_type.setExpandAdapter(firdariaAdapter);
        firdariaAdapter.setOnItemClickListener(this);

        setting_profection_pushdir.setVisibility("profection".equals(astroType) ? View.VISIBLE : View.GONE);
        profectionNames = Arrays.asList(getResources().getStringArray(R.array.profection_pushdir_name));
        profectionAdapter = new AstroSettingSingleChoiceAdapter(profectionNames, "profection_pushdir");
        setting_profection_pushdir.setExpandAdapter(profectionAdapter);
        profectionAdapter.setOnItemClickListener(this);
    }

    /**
     * Chart types whose house system cannot be changed: the adapter is built disabled and taps are
     * ignored.
     */
    private boolean isHouseSystemDisabled() {
        return "dodekatemorion".equals(astroType)
            || "trimsamsa".equals(astroType)
            || "fortune".equals(astroType);
    }

    /**
     * Chart types that show the arabic-points section and keep the arabics field when serializing.
     */
    private boolean isArabicsVisible() {
        return "now".equals(astroType)
            || "natal".equals(astroType)
            || "transits".equals(astroType)
            || "firdaria".equals(astroType)
            || "profection".equals(astroType)
            || "dodekatemorion".equals(astroType)
            || "trimsamsa".equals(astroType)
            || "fortune".equals(astroType);
    }

    /**
     * One rule shared by the extent and decanates sections and by their two serialized fields.
     */
    private boolean isExtentAndDecanatesVisible() {
        return "now".equals(astroType)
            || "natal".equals(astroType)
            || "firdaria".equals(astroType)
            || "profection".equals(astroType)
            || "dodekatemorion".equals(astroType)
            || "trimsamsa".equals(astroType)
            || "fortune".equals(astroType);
    }

    /**
     * Serializes the entity to JSON, leaving out null fields and the fields this chart type does
     * not use. For example, natal keeps arabics, extent_type and decanates but drops firdaria and
     * profection_push_direction, while transits keeps only arabics of the five. Returns null when
     * serialization throws, and onSaveClick then sends nothing.
     */
    private String serializeFiltered(AstroSettingJsonEntity entity) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        Set<String> disableField = new HashSet<>();

        // Divination drops all five optional fields, whatever the visibility rules say.
        if ("divination".equals(astroType)) {
            disableField.add("arabics");//卜盤不需要阿拉伯點
            disableField.add("extent_type");
            disableField.add("decanates");
            disableField.add("firdaria");
            disableField.add("profection_push_direction");
        } else {
            if (!isArabicsVisible()) {
                disableField.add("arabics");
            }
            if (!isExtentAndDecanatesVisible()) {
                disableField.add("extent_type");
                disableField.add("decanates");
            }
            if (!"firdaria".equals(astroType)) {
                disableField.add("firdaria");
            }
            if (!"profection".equals(astroType)) {
                disableField.add("profection_push_direction");
            }
        }

        // Jackson applies this filter only to classes whose @JsonFilter id is fieldFilter.
        SimpleBeanPropertyFilter filter = SimpleBeanPropertyFilter.serializeAllExcept(disableField);
        SimpleFilterProvider filterProvider = new SimpleFilterProvider().addFilter("fieldFilter", filter);
        mapper.setFilterProvider(filterProvider);
        try {
            return mapper.writeValueAsString(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @OnClick({R.id.icon_back})
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing until settings have loaded. planets_display is rebuilt as ten fixed 1s, then
     * the virtual-planet flags, then the four-axis flags, and applyEntity reads positions 10–16
     * and 17–20 back. For example, flags 1010101 and 1001 give the 21-character string
     * 111111111110101011001.
     */
    @OnClick({R.id.btn_done})
    public void onSaveClick(View view) {
        if (entity == null) {
            return;
        }
        //虚空点和四轴最后组合，行星后面固定10个1
        entity.setPlanets_display("1111111111" + virtualPlanetAdapter.getFlags() + fourAxisAdapter.getFlags());


        // The JSON is sent only when a presenter exists and serialization produced text; otherwise
        // the click is ignored and the screen stays open.
        if (null != presenter) {
            String json = serializeFiltered(entity);
            LogUtils.i("======提交配置====" + json);
            if (!TextUtils.isEmpty(json)) {
                presenter.updateZodiacFortune(tid,astroType, json);
            }

        }
    }
    /**
     * Needs loaded settings as well as a presenter; the button is enabled only once
     * showZodiacSettings sees a non-default entity.
     */
    @OnClick({R.id.tv_back})
    public void onRestoreClick(View view) {
        if (null == presenter || null == entity) {
            return;
        }
        presenter.deleteZodiacFortune(tid,astroType);
    }
    /**
     * Receives the loaded settings. The stored entity becomes the object that every later click
     * edits and that onSaveClick sends; errCode is not read.
     */
    @Override
    public void showZodiacSettings(String errCode, AstroSettingJsonEntity entity) {

        this.entity = entity;
        if (null != icon_restore && !entity.isIs_default()) {//已经修改过配置，可以还原
            icon_restore.setEnabled(true);
        }

        applyEntity(entity);
    }
    /**
     * Copies entity values into the adapters. Integer fields such as extent_type are positions in
     * the matching names list, the same positions onItemClick writes back, so the arrays and the
     * stored values must stay aligned. Only sections made visible in initAdapters are read.
     */
    private void applyEntity(AstroSettingJsonEntity entity) {
        houseSystemAdapter.setSelected(entity.getH_sys());
        if (null != houseSystemNames) {
            // Entries take the form of a key, a space, then a label. The key is matched against
            // h_sys and the label is shown as the choice, so an entry "K Label" with h_sys "K"
            // shows "Label".
            for (String houseSystem : houseSystemNames) {
                String[] split = houseSystem.split(" ");
                if (null != split && split.length >= 1) {
                    if (split[0].equals(entity.getH_sys())) {
                        setting_house_system.setChoiceResult(split[1]);
                    }
                }
            }
        }
        // Characters 10–16 hold the virtual-planet flags, after the ten fixed planet flags.
        virtualPlanetAdapter.setFlags(entity.getPlanets_display().substring(10, 17));

        mainPlanetAdapter.setValues(entity.getPlanet_orb_all());
        // Characters 17–20 hold the four-axis flags. A null concatenated into the string in
        // onSaveClick reads back as the four letters null, which exactly fill this window, and
        // that case falls back to 1001.
        String foutAxisFlags = entity.getPlanets_display().substring(17, 21);
        if (foutAxisFlags != null && !"null".equals(foutAxisFlags)) {
            fourAxisAdapter.setFlags(foutAxisFlags);
        } else {
            fourAxisAdapter.setFlags("1001");
        }
        toleranceAdapter.setData(entity.getAsps_display(),entity.getAsp_orb_all());
        if (null != setting_arabics_point && setting_arabics_point.getVisibility() == View.VISIBLE) {
            // A missing or empty arabic list hides the section instead of showing an empty one.
            if (entity.getArabics() != null && entity.getArabics().size() > 0) {
                arabicsAdapter.setList(entity.getArabics());
            } else {
                setting_arabics_point.setVisibility(View.GONE);
            }
        }
        if (null != setting_extent_type && setting_extent_type.getVisibility() == View.VISIBLE) {
            // The stored index picks both the adapter's selected value and the text shown as the
            // section's choice.
            String extent = extentNames.get(entity.getExtent_type());
            extentAdapter.setSelectedValue(extent);
            setting_extent_type.setChoiceResult(extent);
        }
        if (null != setting_decanates_type && setting_decanates_type.getVisibility() == View.VISIBLE) {
            String decanates = decanatesNames.get(entity.getDecanates());
            decanatesAdapter.setSelectedValue(decanates);
            setting_decanates_type.setChoiceResult(decanates);
        }
        if (null != setting_firdaria_type && setting_firdaria_type.getVisibility() == View.VISIBLE) {
            String firdaria = firdariaNames.get(entity.getFirdaria());
            firdariaAdapter.setSelectedValue(firdaria);
            setting_firdaria_type.setChoiceResult(firdaria);
        }
        if (null != setting_profection_pushdir && setting_profection_pushdir.getVisibility() == View.VISIBLE) {
            String pushDir = profectionNames.get(entity.getProfection_push_direction());
            profectionAdapter.setSelectedValue(pushDir);
            setting_profection_pushdir.setChoiceResult(pushDir);
        }

    }
    /**
     * Checkbox callback from the arabic-points adapter: sets the item's status to 1 when checked
     * and 0 otherwise, then redraws that row. Positions past the end of the data are ignored.
     */
    @Override
    public void onItemChecked(boolean isChecked, int position) {
        if (arabicsAdapter != null && arabicsAdapter.getData().size() > position) {
            arabicsAdapter.getItem(position).setStatus(isChecked ? 1 : 0);
            arabicsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Handles taps in the house-system list and the single-choice lists by updating the adapter's
     * selection, the section's shown choice and the matching entity field.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AstroSettingHouseSystemAdapter) {
            // Locked chart types ignore taps, matching the disabled adapter.
            if (isHouseSystemDisabled()) {
                return;
            }

            String houseSystem = houseSystemNames.get(position);
            String[] split = houseSystem.split(" ");
            if (null != split && split.length >= 1) {
                if (houseSystemAdapter != null) {
                    houseSystemAdapter.setSelected(split[0]);
                    setting_house_system.setChoiceResult(split[1]);
                }
                // Without loaded settings, only the on-screen choice changes.
                if (null != entity) {
                    entity.setH_sys(split[0]);
                }
            }
        } else if (adapter instanceof AstroSettingSingleChoiceAdapter) {
            // The header given in initAdapters decides which list and entity field the position
            // belongs to. The stored value is the position itself, so tapping the third decanates
            // row stores 2.
            String header = ((AstroSettingSingleChoiceAdapter) adapter).getHeader();
            // Unlike the house-system branch, nothing changes on screen before settings load.
            if (entity == null) {
                return;
            }
            if ("extent".equals(header)) {
                String selectedValue = extentNames.get(position);
                extentAdapter.setSelectedValue(selectedValue);
                setting_extent_type.setChoiceResult(selectedValue);
                entity.setExtent_type(position);
            } else if ("decanates".equals(header)) {
                String selectedValue = decanatesNames.get(position);
                decanatesAdapter.setSelectedValue(selectedValue);
                setting_decanates_type.setChoiceResult(selectedValue);
                entity.setDecanates(position);
            } else if ("firdaria".equals(header)) {
                String selectedValue = firdariaNames.get(position);
                firdariaAdapter.setSelectedValue(selectedValue);
                setting_firdaria_type.setChoiceResult(selectedValue);
                entity.setFirdaria(position);
            } else if ("profection_pushdir".equals(header)) {
                String selectedValue = profectionNames.get(position);
                profectionAdapter.setSelectedValue(selectedValue);
                setting_profection_pushdir.setChoiceResult(selectedValue);
                entity.setProfection_push_direction(position);
            }
        }
    }
    /**
     * Both success callbacks end here, returning RESULT_OK to the caller.
     */
    private void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }
}
