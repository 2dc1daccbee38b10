/*
 * Shows the archive records for an order. The records either arrive ready-made in the
 * "archive_info" extra or, when that extra is absent, come from a presenter. The presenter loads
 * them by the "archive_ids" string and replies through showArchivesList or showArchivesError.
 * getBundleExtras runs before initViewsAndEvents, so the title, ids and preloaded list are already
 * set when the views are prepared. The presenter reaches this class only through setPresenter, so
 * loading is guarded by a null check.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.OrderDetailArchivesPresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.adapter.OrderDetailArchivesAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.talletra.goddess.R;

import java.util.ArrayList;
import java.util.List;

import app.mvp.ArchivesPresenter;
import app.mvp.ArchivesView;

public class MineOrderArchivesViewActivity extends BaseActivity implements ArchivesView {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderDetailArchivesAdapter adapter;
    // 获取档案信息
    private ArchivesPresenter presenter;

    /**
     * Ids handed to the presenter, used only when archiveInfo is null.
     */
    private String archiveIds;
    private String title;
    /**
     * Preloaded records; when non-null, no request is made and this list is shown directly.
     */
    private ArrayList<OrderDetailArchivesEntity> archiveInfo;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archiveIds = extras.getString("archive_ids");
            title = extras.getString("title");
            archiveInfo = extras.getParcelableArrayList("archive_info");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_activity_archives_view;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        // 沉浸式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The title view keeps its layout text when the "title" extra is missing or empty.
        if (icon_title != null && !TextUtils.isEmpty(title)) {
            icon_title.setText(title);
        }

        // 创建mvp
        new OrderDetailArchivesPresenter(this);
        // Loads only when a presenter was delivered through setPresenter and no records came with
        // the extras, so preloaded data is never fetched again.
        if (presenter != null && archiveInfo == null) {
            presenter.loadArchives(archiveIds);
        }

        // Rows are laid out vertically and separated by a transparent 10 dp gap, converted to
        // pixels, so the divider only adds spacing.
        LinearLayoutManager layout = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(layout);
        // 创建适配器
        adapter = new OrderDetailArchivesAdapter();
        // 设置item之间的分隔线
        recyclerView.addItemDecoration(
                new DividerDecoration.Builder(mContext)
                        .setHeight((float) DisplayUtils.dp2px(10))
                        .setColor(Color.TRANSPARENT)
                        .build());

        // 添加一个Header
        View header = new View(mContext);
        // The header is full width but zero height, so it takes the first adapter position without
        // adding visible space.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        // With preloaded records this fills the list at once; in the loading case the list is
        // filled later by showArchivesList.
        adapter.setList(archiveInfo);
    }

    @Override
    public void showArchivesList(List<OrderDetailArchivesEntity> items) {
        // Replies may arrive after the activity is destroyed; this return keeps them from touching
        // its views.
        if (isDestroyed()) return;
        // A null or empty reply leaves the list already shown in place instead of clearing it.
        if (items != null && !items.isEmpty()) {
            if (adapter != null) {
                adapter.setList(items);
            }
        }
    }

    @Override
    public void showArchivesError(String error) {
        // A failure only shows a short toast with the error text appended; the list stays as it
        // was.
        ToastUtils.showShort("获取数据失败：" + error);
    }

    @Override
    public void setPresenter(ArchivesPresenter presenter) {
        // Stores the presenter that initViewsAndEvents later uses to start loading.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        onBackPressed();
    }
}
