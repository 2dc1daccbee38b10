/*
 * Lets the user edit chart settings for one astroType and tid. Settings load through a
 * TimeFortunePresenter, appear as one expandable section per setting group, and are saved back as
 * JSON. updateData only loads once setPresenter has supplied a presenter, after SettingsPresenter
 * is created with this view. showSettingResult keeps the response, builds the sections and stores
 * it in AstroSettingsStore. Item clicks change status values through the section adapters, and
 * onSaveClick serializes settingsResponse. Both save and restore end, through presenter callbacks,
 * by finishing with RESULT_OK.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingEntity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingInfoEntity;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.astrolable.adapter.newsetting.AstroNewSettingHouseSystemAdapter;
import com.talletra.goddess.ui.astrolable.view.CustomExpandSettingView;
import com.talletra.goddess.util.JsonUtils;

import astro.AstroSettingsStore;
import astro.contract.TimeFortunePresenter;
import astro.contract.TimeFortuneView;

import app.astro.presenter.SettingsPresenter;

public class AstrolableNewSettingActivity extends BaseActivity implements TimeFortuneView, OnItemClickListener {

    @BindView(R.id.new_setting_container)
    LinearLayout new_setting_container;//主要容器
    @BindView(R.id.icon_restore)
    TextView icon_restore;//还原按钮
    private TimeFortunePresenter presenter;
    /**
     * Null until showSettingResult runs; onSaveClick sends nothing before then.
     */
    private AstroDataNewSettingResponse settingsResponse;
    private String astroType;
    private int tid;

    /**
     * Skips null groups. In a single-choice group (select_status "1"), the first item with status
     * "1" becomes the selected index and the collapsed label; later ones are ignored. moveToEnd
     * goes to the adapter unchanged.
     */
    private void addSettingSection(AstroDataNewSettingInfoEntity entity, Boolean moveToEnd) {
        if (entity == null) {
            return;
        }
        CustomExpandSettingView view = new CustomExpandSettingView(mContext);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        view.setExpandText(entity.getTitle());
        AstroNewSettingHouseSystemAdapter adapter = new AstroNewSettingHouseSystemAdapter(entity, moveToEnd);
        adapter.setExpandSettingView(view);
        view.setExpandAdapter(adapter);
        adapter.setOnItemClickListener(this);
        if ("1".equals(entity.getSelect_status())) {
            for (int i = 0; i < entity.getList().size(); i++) {
                if ("1".equals(entity.getList().get(i).getStatus())) {
                    adapter.setSelectedIndex(i);
                    view.setChoiceResult(entity.getList().get(i).getName());
                    break;
                }
            }
        }
        if (new_setting_container != null) {
            new_setting_container.addView(view);
        }
    }

    @Override
    public void setPresenter(TimeFortunePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showTimeFortune(String archivesId) {
        showToast("星盘配置还原失败");
    }

    @Override
    public void showSaveSuccess() {
        showToast("星盘配置成功");
        finishWithResult();
    }

    @Override
    public void showLoading2() {
        showToast("恢复默认配置");
        AstroSettingsStore.saveSettings(mContext, null, astroType);
        finishWithResult();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            this.astroType = extras.getString("astroType");
            // tid is 0 when absent.
            this.tid = extras.getInt("tid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558481;
    }

    @Override
    protected View getLoadingTargetView() {
        return new_setting_container;
    }

    @Override
    public void showFailure(String message) {
        showGetDataError("星盘配置获取失败，请点击重试~");
        showToast("星盘配置获取失败" + message);
    }

    @Override
    protected void initViewsAndEvents() {
        icon_restore.setText("还原");
        // Restore stays disabled until showSettingResult sees a non-default configuration.
        icon_restore.setEnabled(false);
        showLoading();
        new SettingsPresenter(this);
        updateData();
    }

    @OnClick({R.id.icon_close})
    public void onBackClick(View v) {
        finishAfterTransition();
    }


    @Override
    public void updateData() {
        // Needs both an astroType and a presenter; otherwise nothing loads, and the loading state
        // from initViewsAndEvents stays up.
        if (!TextUtils.isEmpty(this.astroType) && presenter != null) {
            presenter.loadTimeFortune(this.astroType, this.tid);
        }
    }

    @OnClick({R.id.bt_save})
    public void onSaveClick(View view) {
        if (settingsResponse == null) {
            return;
        }
        String settingJson = encodeSettings(settingsResponse);
        LogUtils.i("======提交配置====" + settingJson);

        // An empty JSON string sends nothing.
        if (!TextUtils.isEmpty(settingJson)) {
            presenter.updateTimeFortune(this.tid, this.astroType, settingJson);
        }
    }

    @Override
    public void showSettingResult(String astroType, AstroDataNewSettingResponse data) {
        this.settingsResponse = data;
        hideLoading();
        // Restore is enabled only for non-default data. The result is stored under the astroType
        // the presenter reported.
        if (icon_restore != null && !data.isIs_default()) {
            icon_restore.setEnabled(true);
        }
        addAllSections(data);
        AstroSettingsStore.saveSettings(mContext, data, astroType);

    }

    @OnClick({R.id.icon_restore})
    public void onRestoreClick(View view) {
        if (presenter != null) {
            presenter.deleteTimeFortune(this.tid, this.astroType);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AstroNewSettingHouseSystemAdapter) {
            AstroNewSettingHouseSystemAdapter configAdapter = (AstroNewSettingHouseSystemAdapter) adapter;
            //单选组
            if ("1".equals(configAdapter.getSelectStatus()) && !"2".equals(configAdapter.getItem(position).getStatus())) {
                if (configAdapter.getSelectedIndex() != position) {
                    configAdapter.getItem(configAdapter.getSelectedIndex()).setStatus("0");//将其他状态设为0
                    AstroDataNewSettingEntity entity = configAdapter.getItem(position);
                    entity.setStatus("1");//将选中状态置为1
                    configAdapter.getExpandSettingView().setChoiceResult(entity.getName());//折叠显示文本更改显示
                    configAdapter.setSelectedIndex(position);
                    configAdapter.notifyDataSetChanged();
                }
                //多选组
            } else if ("2".equals(configAdapter.getSelectStatus())) {
                AstroDataNewSettingEntity entity = configAdapter.getItem(position);
                if ("1".equals(entity.getStatus())) {
                    entity.setStatus("0");
                } else {
                    entity.setStatus("1");
                }
                configAdapter.notifyItemChanged(position);
            }
        }
    }

    private String encodeSettings(AstroDataNewSettingResponse settings) {
        // Null fields are left out of the JSON that onSaveClick submits.
        String json = JsonUtils.toJsonExcludingNull(settings);
        return json;
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void addAllSections(AstroDataNewSettingResponse setting) {
        // Sections are added in this fixed order. Only the planet group passes moveToEnd as true,
        // and groups missing from the response are skipped.
        addSettingSection(setting.getH_sys(), false);
        addSettingSection(setting.getPlanet(), true);
        addSettingSection(setting.getLittle_planet(), false);
        addSettingSection(setting.getFour_axis(), false);
        addSettingSection(setting.getPhase(), false);
        addSettingSection(setting.getPlanet_allowedness(), false);
        addSettingSection(setting.getArabic(), false);
        addSettingSection(setting.getBound_type(), false);
        addSettingSection(setting.getDecanates(), false);
        addSettingSection(setting.getFirdaria(), false);
        addSettingSection(setting.getProfection_push_direction(), false);
        addSettingSection(setting.getPush_fortune(), false);
        addSettingSection(setting.getLocation_use(), false);
        addSettingSection(setting.getMid_type(), false);

    }


}
