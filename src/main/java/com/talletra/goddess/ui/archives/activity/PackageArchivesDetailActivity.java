/*
 * Shows the archives inside one package. The title comes from the extras, and the list itself
 * lives in a PersonChildArchivesFragment that receives the same extras. Filter results from the
 * inherited drawer are passed on to that fragment. A menu popup offers two actions, creating a new
 * archive or adding existing ones, and both open their screen with this packageId so that screen
 * works within the package.
 */
package com.talletra.goddess.ui.archives.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFilterActivity;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.listener.OnArchivesMenuClickListener;
import com.talletra.goddess.ui.archives.fragment.PersonChildArchivesFragment;
import com.talletra.goddess.ui.archives.view.ArchivesMenuPopupWindow;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 档案袋档案列表
 */
public class PackageArchivesDetailActivity extends BaseFilterActivity implements OnArchivesMenuClickListener {

    @BindView(R.id.package_title)
    TextView package_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    private Long packageId; //档案袋ID
    private String packageName; //档案袋名称

    private PersonChildArchivesFragment archivesFragment;

    private ArchivesMenuPopupWindow menuPopup;

    @OnClick(R.id.normal_toolbar_backBtn)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.icon_image)
    public void onMenuClick(View view) {
        // The popup is created in initViewsAndEvents, so taps before that do nothing.
        if (menuPopup != null) {
            menuPopup.showAt(icon_image);
        }
    }

    @Override
    public void onCreateClick() {
        //创建新档案
        Bundle bundle = new Bundle();
        bundle.putLong("packageId", packageId);
        readyGo(AddArchivesActivity.class, bundle);
    }

    @Override
    public void onMoveClick() {
        //添加已有档案
        Bundle bundle = new Bundle();
        bundle.putLong("packageId", packageId);
        // With packageId above zero, the multi-choice screen moves the chosen archives into this
        // package instead of returning them.
        readyGo(ArchivesMultiChoiceActivity.class, bundle);
    }

    @Override
    public void onFilterResult(List<ArchivesFilterResultEntity> results) {
        // Relies on archivesFragment having been created in initViewsAndEvents.
        archivesFragment.setFilterResults(results);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558488;
    }

    @Override
    protected void initViewsAndEvents() {

        ImmersionBar.with(this).titleBar(R.id.normal_toolbar).statusBarDarkFont(true).init();

        icon_image.setImageResource(2131231493);
        package_title.setText(packageName);

        menuPopup = new ArchivesMenuPopupWindow(mContext, this);

        initDrawerLayout();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        archivesFragment = new PersonChildArchivesFragment();
        // The fragment receives the activity's own extras, including packageId, so it loads this
        // package's archives.
        Bundle bundle = getIntent().getExtras();
        archivesFragment.setArguments(bundle);
        archivesFragment.setDrawerOpenListener(this);
        fragmentTransaction.add(com.google.android.material.R.id.container, archivesFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // getLong gives 0 if the key is missing, and a missing packageName leaves the title
            // text empty.
            packageId = extras.getLong("packageId");
            packageName = extras.getString("packageName");
            LogUtils.e("packageId========" + packageId);
        }
    }
}
