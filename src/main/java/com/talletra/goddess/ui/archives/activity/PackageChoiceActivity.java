/*
 * Lets the user choose which packages one archive belongs to. The archive id comes from the
 * extras. initViewsAndEvents creates the presenter, which fills the list through showPackages,
 * while setSelectedPackageIds can preset the ticks. Taps toggle ids in selectedPackageIds, which
 * the adapter mirrors, and Save sends them with assignPackages; the screen closes on
 * onMoveSuccess. When no packages exist, the same buttons open the package-creation screen, and a
 * REFRESH_ARCHIVES_PACKAGE event reloads the list.
 */
package com.talletra.goddess.ui.archives.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import com.talletra.goddess.ui.archives.adapter.PackageChoiceAdpter;

import java.util.ArrayList;
import java.util.List;

import app.archives.presenter.PackageListPresenter;
import app.archives.contract.PackageChoiceView;
import app.archives.contract.PackageChoicePresenter;


public class PackageChoiceActivity extends BaseActivity implements PackageChoiceView, OnItemClickListener {

    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.package_choicec_recyclerview)
    RecyclerView package_choicec_recyclerview;
    @BindView(R.id.btn_save)
    Button btn_save;

    private PackageChoicePresenter presenter;

    private PackageChoiceAdpter adapter;

    private String archivesId; //要加入档案袋的档案ID

    /**
     * Ids of the ticked packages. Null until the first tap or until the presenter supplies a list,
     * and shared by reference with the adapter.
     */
    private List<Long> selectedPackageIds;

    @OnClick(R.id.icon_save)
    public void onCreateClick(View view) {
        //新建
        readyGo(AddPackageNameActivity.class, true);
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        //保存档案袋并移入对应档案袋
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            // Without an archive id nothing is saved and the screen stays open.
            if (!TextUtils.isEmpty(archivesId)) {
                presenter.assignPackages(archivesId, selectedPackageIds);
            }
        }else {
            //添加档案袋
            readyGo(AddPackageNameActivity.class, true);
        }
    }

    @OnClick(R.id.normal_toolbar_backBtn)
    public void onBackClick(View view) {
        //返回
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArchivesPackageInfo packageInfo = this.adapter.getItem(position);
        if (selectedPackageIds == null) {
            selectedPackageIds = new ArrayList<>();
        }
        // Toggle: tapping a ticked package removes its id at the position found by indexOf, while
        // an unticked one is appended.
        if (selectedPackageIds.contains(packageInfo.getId())) {
            selectedPackageIds.remove(selectedPackageIds.indexOf(packageInfo.getId()));
        }else {
            selectedPackageIds.add(packageInfo.getId());
        }
        this.adapter.setCheckedIds(selectedPackageIds);
    }

    @Override
    public void onMoveSuccess(String packageName) {
        LogUtils.i("=======onMoveSuccess======" + packageName);
        finish();
    }

    @Override
    public void setSelectedPackageIds(List<Long> selectedPackageIds) {
        // Replaces the list by reference, so later taps edit the list the presenter passed in.
        this.selectedPackageIds = selectedPackageIds;
        adapter.setCheckedIds(this.selectedPackageIds);
    }

    @Override
    public void showPackages(List<ArchivesPackageInfo> infos) {
        // Skips the update when the views have already been unbound.
        if (icon_save != null) {
            if (infos != null && infos.size() > 0) {
                // The header create button and the save label appear only once at least one
                // package exists.
                icon_save.setVisibility(View.VISIBLE);
                icon_save.setText("新建");
                btn_save.setText("保存");
                hideEmpty();
                adapter.setList(infos);
            }else {
                // With no packages, the bottom button keeps the create label set in
                // initViewsAndEvents.
                showEmpty("您还没有添加档案袋，请新建档案袋");
            }
        }
    }

    @Override
    public void setPresenter(PackageChoicePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558633;
    }

    @Override
    protected View getLoadingTargetView() {
        return package_choicec_recyclerview;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_save.setVisibility(View.GONE);
        btn_save.setText("新建档案袋");
        package_choicec_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PackageChoiceAdpter();
        adapter.setOnItemClickListener(this);
        package_choicec_recyclerview.setAdapter(adapter);

        // The constructor must register itself through setPresenter, since presenter is used on
        // the next line.
        new PackageListPresenter(this);
        presenter.loadPackages();

        //查询该档案是否已经有档案袋
        if (!TextUtils.isEmpty(archivesId)) {
            presenter.loadPackageIds(archivesId);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts this screen into event delivery, so onEventComming receives events.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Reloads the package list when this event code arrives; other codes go only to the parent
        // handling above.
        if (eventCenter.getEventCode() == BaseRequestCode.REFRESH_ARCHIVES_PACKAGE) {
            presenter.loadPackages();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId = extras.getString("archivesId");
        }
    }
}
