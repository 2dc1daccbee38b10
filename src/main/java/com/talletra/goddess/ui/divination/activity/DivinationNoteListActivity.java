/*
 * Shows the paged list of notes saved for one divination, identified by the "did" extra, and lets
 * the user add, view, edit or delete them. A presenter created in initViewsAndEvents calls back
 * into setPresenter. It then drives loading through loadNoteList and answers through onNotesLoaded,
 * onLoadFailed, onNoteDeleted and onDeleteFailed. Swipe-to-refresh asks for the first page and the
 * adapter's load-more module asks for the next one. The add and edit screens are opened for a
 * result, and the note they return is patched into the adapter in place. The running note count is
 * posted on the event bus when the user leaves.
 */
package com.talletra.goddess.ui.divination.activity;

import android.app.Activity;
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
import com.talletra.goddess.beans.divination.DivinationNoteEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.divination.adapter.DivinationNoteListAdapter;

import eventbus.EventBusHelper;

import contract.NoteListPresenterContract;
import contract.NoteListViewContract;

import app.divination.presenter.NoteListPresenter;

/**
 * 占卜备注历史记录
 */
public class DivinationNoteListActivity extends BaseActivity implements
        NoteListViewContract, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DivinationNoteListAdapter adapter;
    private String divinationId;
    private NoteListPresenterContract presenter;
    /**
     * Count of notes: set from list.getTotal() on each non-empty page, then moved by one on every
     * local add or delete, and sent as the event payload in onBackPressed.
     */
    private int noteTotal = 0;
    /**
     * Adapter index of the last row whose child view was tapped; onNoteDeleted and the edit branch
     * of onActivityResult read it to find the row a result belongs to.
     */
    private int selectedPosition;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Without a "did" extra, divinationId stays null and no list is ever requested from
            // initViewsAndEvents.
            divinationId = extras.getString("did");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558619;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("备注历史记录");
        icon_save.setText("新建");

        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, 2131100392));
        refresh_layout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(com.talletra.goddess.libbase.R.dimen.dp_10)
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setBackgroundColor(0xFFF9F9F9);
        adapter = new DivinationNoteListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Scrolling near the end calls onLoadMore, which asks for the next page with isRefresh
        // false.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // 构造时通过 setPresenter 回传给当前界面
        new NoteListPresenter(this);

        // By this point the presenter field has been set through setPresenter, so the first page
        // (isRefresh true) can be requested right away.
        if (!TextUtils.isEmpty(divinationId)) {
            presenter.loadNoteList(divinationId,true);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Posting before super.onBackPressed sends the count as it stands after any adds or
        // deletes made on this screen.
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.DIVINATION_NOTENUM_EVENTCODE, noteTotal));

        super.onBackPressed();
    }

    /**
     * 右上角新建按钮
     */
    @OnClick(R.id.icon_save)
    public void onSaveClick(View view) {
        //跳转到新建笔记界面
        Bundle bundle = new Bundle();
        bundle.putString("did",divinationId);
        bundle.putBoolean("isEdit",true);
        // All three launches share one request code, so onActivityResult tells add from edit by
        // the returned "isAdd" extra, not by the code; unlike the row edit branch, no "id",
        // "content" or "create_time" is sent here.
        readyGoForResult(DivinationAddNoteActivity.class,
                BaseRequestCode.DIVINATION_NOTELIST_UPDATE_REQUESTCODE,bundle);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Stored before branching so a later delete or edit result can be matched to this row.
        selectedPosition = position;

        DivinationNoteEntity data = this.adapter.getData().get(position);

        //编辑
        if (view.getId() == R.id.iv_edit) {
            Bundle bundle = new Bundle();
            bundle.putString("did", divinationId);
            bundle.putString("id", data.getId());
            bundle.putString("content", data.getContent());
            bundle.putString("create_time", data.getCreate_time());
            bundle.putBoolean("isEdit", true);
            readyGoForResult(DivinationAddNoteActivity.class,
                    BaseRequestCode.DIVINATION_NOTELIST_UPDATE_REQUESTCODE, bundle);

        } else if (view.getId() == R.id.iv_delete) {
            //删除
            showDeleteDialog(data.getId());
        } else if (view.getId() == R.id.cl_expand) {
            //内容（非编辑状态）
            Bundle bundle = new Bundle();
            bundle.putString("did", divinationId);
            bundle.putString("id", data.getId());
            bundle.putString("content", data.getContent());
            bundle.putString("create_time", data.getCreate_time());
            // Same extras as the edit branch but with isEdit false, the non-edit state; the shared
            // request code still routes any result to onActivityResult.
            bundle.putBoolean("isEdit", false);
            readyGoForResult(DivinationAddNoteActivity.class,
                    BaseRequestCode.DIVINATION_NOTELIST_UPDATE_REQUESTCODE, bundle);
        }
    }

    /**
     * 确认删除
     */
    private void showDeleteDialog(String nid) {

        AlertDialog ad = new AlertDialog.Builder(mContext)
                .setMessage("确认要删除这条备注吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The row is not removed here; removal waits for the presenter to call
                        // onNoteDeleted with the same id.
                        presenter.deleteNote(divinationId,nid);

                        dialog.dismiss();
                    }
                })
                .create();
        ad.show();

        // Attributes are read after show() so the dialog window is already set up. The width
        // becomes 95% of the display width, e.g. 1080 px gives (int)(1080 * 0.95) = 1026 px,
        // centred.
        WindowManager.LayoutParams params = ad.getWindow().getAttributes();
        if (params != null) {
            params.width = (int) (ad.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            params.gravity = Gravity.CENTER;
        }
        ad.getWindow().setAttributes(params);
    }

    @Override
    public void onDeleteFailed(String msg) {
        showToast("备注删除失败");
    }

    @Override
    public void onLoadFailed(boolean isRefresh, String msg) {
        // recyclerView is nulled when the view bindings are cleared, so a late callback after that
        // returns without touching views.
        if (recyclerView == null) {
            return;
        }
        // A failed first-page load stops the spinner and shows the error view; a failed next page
        // only marks the load-more footer as failed.
        if (isRefresh) {
            refresh_layout.setRefreshing(false);
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadNoteList(divinationId, false);
    }

    /**
     * 删除成功后移除当前选中的条目
     * @param nid
     */
    @Override
    public void onNoteDeleted(String nid) {
        // The deleted id is checked against the row at selectedPosition, so a reply that does not
        // match that row changes nothing, including noteTotal.
        String itemnid = adapter.getData().get(selectedPosition).getId();
        if (nid.equals(itemnid)) {
            adapter.getData().remove(selectedPosition);
            adapter.notifyDataSetChanged();
            // When the last row goes, the empty hint replaces the list.
            if (adapter.getData().size() <= 0) {
                showEmpty("您还没有备注，赶快去备注吧~");
            }
            noteTotal--;
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadNoteList(divinationId, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.DIVINATION_NOTELIST_UPDATE_REQUESTCODE) {

            if (data == null) {
                return;
            }

            //判断是否来自新建或编辑跳转的请求，[是新建，否编辑]
            boolean isAdd = data.getBooleanExtra("isAdd", true);

            if (isAdd) {
                //添加
                DivinationNoteEntity info = data.getParcelableExtra("noteValue");

                // The empty view may still be showing from an earlier empty load, so it is hidden
                // before the first row appears.
                if (adapter.getData().size() <= 0) {
                    hideEmpty();
                }
                // New notes go to index 0 and the list scrolls there, keeping the newest note at
                // the top.
                adapter.addData(0, info);
                recyclerView.smoothScrollToPosition(0);
                noteTotal++;
            } else {
                //编辑
                String nid = data.getStringExtra("noteId");
                String nvalue = data.getStringExtra("noteValue");
                // An edit result carries only the id and the new text; it is applied only if the
                // row at selectedPosition has that id, and then just that row is redrawn.
                String itemnid = adapter.getData().get(selectedPosition).getId();
                //判断nid是否一致
                if (nid.equals(itemnid)) {
                    //更新
                    adapter.getItem(selectedPosition).setContent(nvalue);
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    @Override
    public void setPresenter(NoteListPresenterContract presenter) {
        // Called from the presenter's constructor; the value passes through
        // CheckUtils.checkNotNull before being stored.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onNotesLoaded(boolean isRefresh, HomePageArticleListResponse<DivinationNoteEntity> list, boolean hasNextPage) {
        // Same guard as onLoadFailed against callbacks that arrive after the bindings are cleared.
        if (recyclerView == null) {
            return;
        }
        // Three outcomes. A null response on refresh shows the error text as the empty view. A
        // non-empty page replaces (refresh) or extends (load more) the list and resets noteTotal
        // to the server total. An empty page on refresh shows the no-notes hint. Null or empty
        // pages that are not a refresh leave the list as it is.
        if (list == null) {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(R.string.getdata_error_hint));
            }
        } else if (!list.getData().isEmpty()) {
            if (isRefresh) {
                hideEmpty();
                refresh_layout.setRefreshing(false);
                adapter.setList(list.getData());
            } else {
                adapter.addData(list.getData());
            }
            noteTotal = list.getTotal();
        } else {
            if (isRefresh) {
                refresh_layout.setRefreshing(false);
                adapter.setList(list.getData());
                noteTotal = 0;
                showEmpty("还没有相关备注哦~");
            }
        }
        // Runs for every outcome: loadMoreComplete lets the footer ask for another page, while
        // loadMoreEnd marks the list as finished.
        if (hasNextPage) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void updateData() {
        // Clears the empty view and shows the spinner first, then reloads page one only if both an
        // id and a presenter exist.
        hideEmpty();
        refresh_layout.setRefreshing(true);
        if (!TextUtils.isEmpty(divinationId) && presenter != null) {
            presenter.loadNoteList(divinationId, true);
        }
    }
}
