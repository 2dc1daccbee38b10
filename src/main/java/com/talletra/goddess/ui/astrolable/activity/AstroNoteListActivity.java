/*
 * Shows the notes for one archive id in a pull-to-refresh, paged list and lets the user create,
 * edit, look at, delete or export a note. Loads go to the presenter with a refresh flag: true
 * replaces the list and false appends the next page. Results come back through showArticles,
 * showLikeResult and showArticleError. Create, edit and look-more open AddAstrolableNoteActivity for a
 * result, and onActivityResult merges the returned note into the adapter without reloading.
 * noteCount follows the server total plus local adds and removals, and it is returned to the
 * caller when the screen closes.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.R2;
import com.talletra.goddess.ui.astrolable.adapter.AstroNoteListAdapter;
import com.talletra.goddess.util.AstroTextUtils;

import eventbus.EventBusHelper;
import eventbus.MessageBus;

import java.util.List;

import app.astro.presenter.NotesPresenter;
import astro.contract.HomeArticlePresenter;
import astro.contract.HomeArticleView;

public class AstroNoteListActivity extends BaseActivity implements HomeArticleView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R2.id.icon_title)
    TextView icon_title;
    @BindView(R2.id.icon_save)
    TextView icon_save;
    private HomeArticlePresenter presenter;
    private AstroNoteListAdapter adapter;
    /**
     * archivesId, chart and eventTime arrive as extras and are passed unchanged to the note
     * editor. archivesId is also the key for every list request.
     */
    private String archivesId;
    private String chart;
    private String eventTime;
    /**
     * Starts at zero. Each non-empty page overwrites it with the server total, and each local add
     * or delete then adjusts it by one.
     */
    private int noteCount = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_astronote_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Without extras all three strings stay null, and the initial load in initViewsAndEvents
        // is skipped.
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            chart = extras.getString("chart");
            eventTime = extras.getString("eventTime");
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;//设置加载框架
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("\u5907\u6ce8\u5386\u53f2\u8bb0\u5f55");
        icon_save.setText("\u65b0\u5efa");
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.app_theme_color));
        refresh_layout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration divider = new DividerDecoration.Builder(mContext).setHeight(com.talletra.goddess.libbase.R.dimen.dp_10).setColor(Color.TRANSPARENT).build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setBackgroundColor(0xFFF9F9F9);
        adapter = new AstroNoteListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);//加载更多
        adapter.setOnItemChildClickListener(this);
        // presenter is assigned only in setPresenter, so the load call below depends on that
        // having happened while NotesPresenter was constructed with this view.
        new NotesPresenter(this);
        // Skipped when archivesId is null or empty, which leaves the list blank until a pull
        // refresh.
        if(!TextUtils.isEmpty(archivesId))presenter.loadHomeArticles(archivesId, true);
    }

    @Override
    public void showLikeError(String error) {
        showToast("\u5907\u6ce8\u5220\u9664\u5931\u8d25");
    }

    @Override
    public void showLikeResult(boolean isRefresh, String result) {
        // recyclerView is null once the views are unbound, so a callback that arrives after the
        // screen is gone does nothing.
        if (recyclerView != null) {
            // A failed refresh stops the spinner and shows the error state. A failed page load
            // only marks the load-more footer as failed, so that page can be requested again.
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
    @Override
    public void showArticleError(String result) {
        // Removes the first note whose id equals result.
        if(adapter != null) {
            List<AstroNoteResponse> datas = adapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                AstroNoteResponse bean = datas.get(i);
                if(bean.getId().equals(result)) {
                    datas.remove(i);
                    adapter.notifyItemRemoved(i);
                    // Rows after i shift up one place, so that range is rebound. For example, with
                    // 5 notes, removing i = 1 leaves 4 and rebinds positions 1 to 3. Removing the
                    // last note makes i equal the new size, and nothing follows it.
                    if(i != datas.size()) {
                        adapter.notifyItemRangeChanged(i, (datas.size()-i));
                    }
                    break;
                }
            }
            // Applied once per call, after the search.
            noteCount -= 1;
            // Falls back to the empty state once the last note is gone.
            if(adapter.getData().size() <= 0) {
                showEmpty("\u60a8\u8fd8\u6ca1\u6709\u5907\u6ce8\uff0c\u8d76\u5feb\u53bb\u5907\u6ce8\u5427~");
            }
        }
    }

    @Override
    public void setPresenter(HomeArticlePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showArticles(boolean isRefresh, HomePageArticleListResponse<AstroNoteResponse> result, boolean isLoadMore) {
        if (recyclerView != null) {
            // A null result is handled like an error. A non-empty page replaces or extends the
            // list depending on isRefresh. An empty page only matters on refresh, where it shows
            // the empty state.
            if (result != null) {
                if (!result.getData().isEmpty()) {
                    if (isRefresh) {
                        hideEmpty();
                        refresh_layout.setRefreshing(false);
                        adapter.setList(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // Taken from the response total, not the adapter size, so it also counts notes
                    // on pages not yet loaded.
                    noteCount = result.getTotal();
                } else {
                    if (isRefresh) {
                        refresh_layout.setRefreshing(false);
                        showEmpty("\u8fd8\u6ca1\u6709\u76f8\u5173\u5907\u6ce8\u54e6~");
                    }
                }
            } else {
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                    showEmpty(getString(R.string.getdata_error_hint));
                }
            }
            // The presenter's isLoadMore flag decides whether the footer stays ready for another
            // page or shows that the end was reached.
            if(isLoadMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @OnClick(R2.id.icon_back)
    public void onBackClick(View v) {
        onBackPressed();
    }

    @OnClick(R2.id.icon_save)
    public void onSaveClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("archivesId", archivesId);
        bundle.putString("chart", chart);
        bundle.putString("eventTime", eventTime);
        // Adds a "from" value of notelist alongside the ids. The editor's reply arrives in
        // onActivityResult under the same request code.
        bundle.putString("from", "notelist");
        readyGoForResult(AddAstrolableNoteActivity.class, BaseRequestCode.ASTRO_NOTELIST_UPDATE_REQUESTCODE, bundle);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Every exit through back, including the export action, reports the current count with
        // RESULT_OK, so the caller receives the count even when nothing changed.
        intent.putExtra("noteNum", noteCount);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        presenter.loadHomeArticles(archivesId, true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadHomeArticles(archivesId, false);
    }

    /**
     * Clears the empty state and shows the spinner before requesting page one. The null check
     * covers calls that arrive before setPresenter.
     */
    @Override
    public void updateData() {
        hideEmpty();
        refresh_layout.setRefreshing(true);
        if (presenter != null) {
            presenter.loadHomeArticles(archivesId, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == BaseRequestCode.ASTRO_NOTELIST_UPDATE_REQUESTCODE && data != null) {
            // A missing isAdd extra counts as an add.
            boolean isAdd = data.getBooleanExtra("isAdd", true);
            if(isAdd) {
                AstroNoteResponse responseItem = (AstroNoteResponse) data.getSerializableExtra("noteValue");
                // The empty state is hidden before the first row is inserted so the new row can be
                // seen.
                if(adapter.getData().size() <= 0) {
                    hideEmpty();
                }
                // New notes go to the top, and the list scrolls there so the note is in view.
                adapter.addData(0, responseItem);
                recyclerView.smoothScrollToPosition(0);
                noteCount += 1;
            } else {
                // An edit updates the matching row's content and time in place, keeping its
                // position, instead of reloading the page.
                String id = data.getStringExtra("noteId");
                AstroNoteResponse responseItem = (AstroNoteResponse) data.getSerializableExtra("noteValue");
                List<AstroNoteResponse> datas = adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    AstroNoteResponse bean = datas.get(i);
                    if (bean.getId().equals(id)) {
                        bean.setContent(responseItem.getContent());
                        bean.setLast_time(responseItem.getLast_time());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The parameter named adapter hides the field, so the field is reached through the outer
        // this to get the typed note list.
        AstroNoteResponse itemData = AstroNoteListActivity.this.adapter.getData().get(position);
        if(view.getId() == R.id.tv_edit) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", archivesId);
            bundle.putString("noteId", itemData.getId());
            bundle.putString("content", itemData.getContent());
            bundle.putString("lastTime", itemData.getLast_time());
            bundle.putBoolean("isEdit", true);
            readyGoForResult(AddAstrolableNoteActivity.class, BaseRequestCode.ASTRO_NOTELIST_UPDATE_REQUESTCODE, bundle);
        } else if(view.getId() == R.id.tv_delete) {
            showDeleteNoteDialog(itemData.getId());
        } else if(view.getId() == R.id.iv_arrow) {
            // The arrow posts the display name of the note's chart (the chart's tab text) on the
            // MessageBus channel, then closes through onBackPressed, which also returns noteCount.
            // A note saved on the chart screen carries its tab text as from, others a chart key.
            String from = itemData.getFrom();
            boolean tabText = !TextUtils.isEmpty(from) && from.equals(AstroTextUtils.toChineseChartName(from));
            MessageBus.channel(String.valueOf(BaseRequestCode.ASTRO_NOTE_EVENT_EVENTCODE2), String.class).post(tabText ? from : AstroTextUtils.getChartDisplayName(from));
            // The base-info chart takes the note as "chartKey-time" on the EventBus.
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ASTRO_NOTE_EVENT_EVENTCODE, (tabText ? AstroTextUtils.toChartKey(from) : from) + "-" + itemData.getEvent_time()));
            onBackPressed();
        } else if(view.getId() == R.id.tv_look_more) {
            Bundle bundle = new Bundle();
            bundle.putString("archivesId", archivesId);
            bundle.putString("noteId", itemData.getId());
            bundle.putString("content", itemData.getContent());
            bundle.putString("lastTime", itemData.getLast_time());
            // Look-more opens the same editor with the selected note's data but with isEdit false.
            // onActivityResult then acts on whatever isAdd flag comes back.
            bundle.putBoolean("isEdit", false);
            readyGoForResult(AddAstrolableNoteActivity.class, BaseRequestCode.ASTRO_NOTELIST_UPDATE_REQUESTCODE, bundle);
        }
    }

    /**
     * 显示删除备注弹窗
     */
    private void showDeleteNoteDialog(final String id) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage("\u786e\u8ba4\u8981\u5220\u9664\u8fd9\u6761\u5907\u6ce8\u5417?").setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletion is only requested here. The row is removed from the list only in
                // showArticleError.
                presenter.likeArticle(id);
                dialogInterface.dismiss();
            }
        }).create();
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        if (params != null) {
            // Widens the dialog to 95% of the display width; for example, 1080 px gives 1026. The
            // change is made after show() and written back with setAttributes.
            params.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(params);
    }

}
