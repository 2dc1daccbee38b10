/*
 * Screen that creates or renames an archive package: the user types a name of at most 10
 * characters and picks a background image from a two-column grid. getBundleExtras runs before
 * initViewsAndEvents, and the packageId, name and avatar it reads decide whether the form is
 * pre-filled and whether saving creates or edits. PackagePresenter registers itself through
 * setPresenter, which has to happen before presenter is used. Results come back through the
 * app.archives.contract.PackageView callbacks, which fill the grid, show errors as toasts, or close the screen after a
 * save.
 */
package com.talletra.goddess.ui.archives.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import com.talletra.goddess.ui.archives.adapter.PackageBgAdapter;

import java.util.List;

import app.archives.presenter.PackagePresenter;
import app.archives.contract.PackageView;
import app.archives.contract.PackageContract;

/**
 * 添加/修改档案袋
 */

public class AddPackageNameActivity extends BaseActivity implements TextWatcher, PackageView, OnItemClickListener {

    @BindView(R.id.icon_back)
    ImageButton icon_back;                     //返回

    @BindView(R.id.icon_save)
    TextView icon_save;  //保存

    @BindView(R.id.add_package_edittext)
    EditText add_package_edittext;              //输入框

    @BindView(R.id.add_package_num)
    TextView add_package_num;                  //用户输入的字数

    @BindView(R.id.bg_recyclerView)
    RecyclerView bg_recyclerView;

    private PackageBgAdapter bgAdapter;

    /**
     * Stays -1 unless extras set it; onSaveClick creates a package while it is below 0 and edits
     * this id otherwise, and the form is pre-filled only when it is above 0.
     */
    private long packageId = -1;
    /**
     * After any edit this holds the trimmed input, and onSaveClick validates this field rather
     * than the EditText.
     */
    private String packageName;
    private String packageAvatar;

    private PackageContract presenter;
    @BindView(R.id.btn_save)
    Button btn_save;                 //保存

    @Override
    protected boolean isApplyTransition() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null != extras) {
            packageId = extras.getLong("packageId");
            packageName = extras.getString("packageName");
            packageAvatar = extras.getString("packageAvatar");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558448;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_back.setImageResource(R.drawable.icon_close_black);
        icon_save.setVisibility(View.GONE);
        initBgRecycler();
        if (packageId > 0 && !TextUtils.isEmpty(packageName)) {
            add_package_edittext.setText(packageName);
            // The counter shows the trimmed length over 10, e.g. "My box " gives 6/10.
            add_package_num.setText(packageName.trim().length() + "/10");
        }
        // Preselects the background passed in extras before the grid has items; for a new package
        // this is usually null.
        bgAdapter.setSelectedUrl(packageAvatar);
        //注册TextWatcher监听
        add_package_edittext.addTextChangedListener(this);
        // the presenter hands itself back through setPresenter
        new PackagePresenter(this);
        //首先获取内存中的数据。
        if (UserInstance.INSTANCE.getRecentArchivesList() != null && UserInstance.INSTANCE.getRecentArchivesList().size() > 0) {
            // With no cached list, loadUserPackages fetches one and the result arrives in Q0,
            // which also selects its first image.
            bgAdapter.setList(UserInstance.INSTANCE.getRecentArchivesList());
        } else {
            presenter.loadUserPackages();
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a cell replaces the chosen background, including one that came from extras.
        packageAvatar = bgAdapter.getItem(position);
        bgAdapter.setSelectedUrl(packageAvatar);
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        // Checks run in order: name present, background present, length at most 10. The first
        // failure shows a toast and returns, so nothing reaches the presenter.
        if (TextUtils.isEmpty(packageName)) {
            ToastUtils.showShortSafe("您还没有给档案袋取个名字哦");
            return;
        }
        if (TextUtils.isEmpty(packageAvatar)) {
            // With nothing picked yet, falls back to the adapter's current selection before giving
            // up.
            packageAvatar = bgAdapter.getSelectedUrl();
        }
        if (TextUtils.isEmpty(packageAvatar)) {
            ToastUtils.showShortSafe("给档案袋加个背景图哦！");
            return;
        }
        // The limit is only enforced here; typing 11 characters just recolors the counter, and the
        // name is rejected when saving.
        if (packageName.length() > 10) {
            ToastUtils.showShortSafe("档案袋的名字要简洁哦（10个字以内）");
            return;
        }
        if (packageId < 0) {
            presenter.requestPackage(packageName, packageAvatar);
        } else {
            // 修改档案袋
            presenter.requestPackageById(packageId, packageName, packageAvatar);
        }
    }

    private void initBgRecycler() {
        // Vertical scrolling is turned off for the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bg_recyclerView.setLayoutManager(layoutManager);
        bgAdapter = new PackageBgAdapter(mContext);
        bgAdapter.setOnItemClickListener(this);
        bg_recyclerView.setAdapter(bgAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so "  ab " counts as 2 and input of only spaces counts as empty.
        packageName = s.toString().trim();

        if (!TextUtils.isEmpty(packageName)) {

            add_package_num.setText(packageName.length() + "/10");

            // Above 10 characters the counter switches to the other fixed color; the text itself
            // is still accepted.
            if (packageName.length() > 10) {
                add_package_num.setTextColor(0xffff819a);
            } else {
                add_package_num.setTextColor(0xff333333);
            }

        } else {
            // Empty input resets the counter, and the empty packageName is later rejected by
            // onSaveClick.
            add_package_num.setText("0/10");
        }

    }

    /**
     * t5 and v4 do the same thing: pass an EventCenter carrying REFRESH_ARCHIVES_PACKAGE and true
     * to EventBus, then leave the screen.
     */
    @Override
    public void onPackageEdited(ArchivesPackageInfo packageInfo) {
        LogUtils.e("=========editPackageInfoSuccess======");
        EventBus.getDefault().post(new
                EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE, true));
        onBackPressed();
    }

    @Override
    public void onPackageCreated(ArchivesPackageInfo packageInfo) {
        LogUtils.e("=========addPackageInfoSuccess======");
        //添加成功，通知列表刷新数据
        EventBus.getDefault().post(new
                EventCenter<>(BaseRequestCode.REFRESH_ARCHIVES_PACKAGE, true));
        onBackPressed();
    }

    @Override
    public void showCategoryBackgrounds(List<String> result) {
        // Takes the first entry as the current background, overriding any from extras, and only
        // then fills the grid; the list needs at least one entry.
        packageAvatar = result.get(0);
        bgAdapter.setSelectedUrl(packageAvatar);
        bgAdapter.setList(result);
    }

    @Override
    public void onPackageCreateFailed(String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void onPackageEditFailed(String refusedMsg) {
        ToastUtils.showShortSafe(refusedMsg);
    }

    @Override
    public void setPresenter(PackageContract presenter) {
        // The presenter is stored only after passing through CheckUtils.checkNotNull.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

}
