/*
 * Shows a paged list of messages of one type and lets the user open them. In a manage mode the
 * user can select messages to mark them read or delete them, and can appeal a message by picking a
 * report reason. All data work goes to a MessageListPresenter, and results come back through the
 * MessageListView callbacks, which update the adapter rows in place. The selection lives in
 * selectedIds and unreadSelectedCount, which item clicks, the bottom buttons and those callbacks
 * all share. The presenter must arrive through setPresenter before any list request, and appeals
 * need showReportList to have supplied reasons first.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.MessagePresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.beans.mine.MessageItemEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.MessageAppealChoiceAdapter;
import com.talletra.goddess.ui.mine.adapter.MineMessageItemAdapter;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ThrottleUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.AskUserChoiceRecyclerDialog;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MessageListPresenter;
import app.mvp.MessageListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表界面
 */
public class MessageListActivity extends BaseActivity implements MessageListView, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.collect_checkall)
    TextView collect_checkall;
    @BindView(R.id.collect_deleteall)
    TextView collect_deleteall;
    @BindView(R.id.layout_collect_bottom_view)
    RelativeLayout layout_collect_bottom_view;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int type;//消息类型 1-系统消息 2-服务消息
    /**
     * Last count passed to showMessageList, stored even for an empty page; it is only read in
     * onPause, where it is written under message_num.
     */
    private int messageNum;
    private MineMessageItemAdapter adapter;
    private MessageListPresenter presenter;
    /**
     * True while the selection UI is shown; onManageClick toggles it and showMessageRetry switches
     * it off.
     */
    private boolean manageMode;
    /**
     * Ids of the rows picked in manage mode. The list is created on the first manage-mode item
     * click, so it is null until then.
     */
    private List<String> selectedIds;
    /**
     * Kept in step with selectedIds by onItemClick, and decides whether the mark-read button sends
     * a request or only shows a toast.
     */
    private int unreadSelectedCount;//已选中的未读数
    /**
     * Built on the first delete click and reused afterwards.
     */
    private AskUserChoiceDialog deleteDialog;
    /**
     * Row last tapped, which hideMessageRefresh marks as read once opening it succeeds.
     */
    private int clickedPosition;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Without a type extra, Bundle.getInt returns 0. That value matches neither title
            // branch in initViewsAndEvents, and setProperties reports it as 服务消息.
            type = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558599;
    }

    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        if (type == 1) {
            icon_title.setText(2131886985);
        } else if (type == 2) {
            icon_title.setText(2131886945);
        }
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, 2131100392));
        refresh_layout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineMessageItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The load-more footer calls onLoadMore, which asks for the next page with refresh false.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The bottom check-all button is reused as a mark-read button, so its icon is removed and
        // its label and colour replaced.
        collect_checkall.setCompoundDrawables(null, null, null, null);
        collect_checkall.setText("全部已读");
        collect_checkall.setTextColor(0xFF00D8D3);
        // Must run after the adapter exists, because updateManageState calls adapter.setEditMode.
        // Since manageMode starts false, this hides the bottom bar and shows 管理.
        updateManageState();
        // the presenter registers itself through setPresenter
        new MessagePresenter(this);
        // true asks for the first page, which showMessageList treats as replacing the list rather
        // than appending to it.
        presenter.loadMessagePage(type, true);
        // Only type 1 is marked read as a whole, both on open and on every refresh.
        if (type == 1) {
            presenter.markAllRead();
        }
    }

    /**
     * Applies manageMode to the title button, the bottom bar and the adapter. Leaving manage mode
     * also drops the whole selection and the unread count, so the next session starts empty.
     */
    private void updateManageState() {
        if (manageMode) {
            icon_save.setText("取消");
            layout_collect_bottom_view.setVisibility(View.VISIBLE);
        } else {
            unreadSelectedCount = 0;
            if (selectedIds != null) {
                selectedIds.clear();
            }
            collect_deleteall.setEnabled(false);
            collect_checkall.setText("全部已读");
            collect_checkall.setTextColor(0xFF00D8D3);
            icon_save.setText("管理");
            layout_collect_bottom_view.setVisibility(View.GONE);
        }
        adapter.setEditMode(manageMode);
    }

    @Override
    public void showMessageList(boolean refresh, List<MessageItemEntity> messageList, boolean canLoadMore, int messageNum) {
        // The view bindings' unbind sets recyclerView to null, so results that arrive after that
        // are dropped.
        if (recyclerView == null) {
            return;
        }
        // There are four cases: a non-empty refresh replaces the list, a non-empty next page
        // appends, an empty refresh shows the empty view, and an empty next page only settles the
        // footer below.
        if (messageList != null && messageList.size() > 0) {
            if (refresh) {
                hideLoading();
                refresh_layout.setRefreshing(false);
                adapter.setList(messageList);
            } else {
                adapter.addData(messageList);
            }
        } else {
            if (refresh) {
                refresh_layout.setRefreshing(false);
                showEmpty(getString(2131886640));
            }
        }
        // When canLoadMore is false, the footer is marked as ended so no further page is
        // requested; otherwise it is left ready for the next page.
        if (canLoadMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        this.messageNum = messageNum;
    }

    /**
     * Despite its name, this applies a successful appeal. The row whose id is complainMessageId
     * gets complain_status 2, a toast confirms, and the appeal dialog closes.
     */
    @Override
    public void showMessageListEmpty() {
        if (isDestroyed()) {
            return;
        }
        // complainPosition stays -1 until an appeal button is tapped, so nothing is updated when
        // no appeal was started.
        if (-1 != complainPosition && null != adapter) {
            int position = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(complainMessageId, adapter.getData().get(i).getId())) {
                    position = i;
                    break;
                }
            }
            MessageItemEntity messageItemEntity = position == -1 ? null : adapter.getItem(position);
            if (null != messageItemEntity) {
                messageItemEntity.setComplain_status(2);
                adapter.setData(position, messageItemEntity);
                ToastUtils.showShort("申诉成功~请等待");
            }
        }
        if (null != appealDialog && appealDialog.isShowing()) {
            appealDialog.dismiss();
        }
    }

    /**
     * Handles a failed page load: a failed refresh shows the error view, and a failed next page
     * puts the footer into its failed state.
     */
    @Override
    public void showMessageLoadMore(boolean refresh, String message) {
        if (recyclerView != null) {
            if (refresh) {
                refresh_layout.setRefreshing(false);
                showGetDataError(getString(R.string.getdata_error_hint));
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showMessageListError(String message) {
        if (isDestroyed()) {
            return;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void showMessageOpenError(String message) {
        showToast(message);
    }

    /**
     * Marks the row saved by onItemClick as read and redraws only that row.
     */
    @Override
    public void hideMessageRefresh() {
        adapter.getItem(clickedPosition).setIs_read(1);
        adapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Despite its name, this applies a successful mark-read of the selection. Selected rows become
     * read, the selection empties, delete is disabled, and mark-read takes the colour used when no
     * unread row is selected.
     */
    @Override
    public void showMessageLoading() {
        if (isDestroyed()) {
            return;
        }
        List<MessageItemEntity> messageList = adapter.getData();
        for (MessageItemEntity entity : messageList) {
            if (selectedIds.contains(entity.getId())) {
                entity.setIs_read(1);
            }
        }
        // A full redraw is needed because the entities were changed in place and may sit anywhere
        // in the list.
        adapter.notifyDataSetChanged();
        selectedIds.clear();
        unreadSelectedCount = 0;
        collect_checkall.setTextColor(0xFF999999);
        collect_deleteall.setEnabled(false);
    }

    /**
     * Despite its name, this removes the selected rows after a delete. Matches are gathered first
     * and removed afterwards, because removing from the list while the for-each loop walks it
     * would throw ConcurrentModificationException.
     */
    @Override
    public void hideMessageLoading() {
        if (isDestroyed()) {
            return;
        }
        List<MessageItemEntity> removeList = new ArrayList<>();
        List<MessageItemEntity> messageList = adapter.getData();
        for (MessageItemEntity entity : messageList) {
            if (selectedIds.contains(entity.getId())) {
                removeList.add(entity);
            }
        }
        adapter.getData().removeAll(removeList);
        adapter.notifyDataSetChanged();
        selectedIds.clear();
        unreadSelectedCount = 0;
        collect_deleteall.setEnabled(false);
    }

    @Override
    public void showMessageDeleteError(String message) {
        showToast(message);
    }

    @Override
    public void showMessageSendError(String message) {
        showToast(message);
    }

    /**
     * Every later presenter call depends on this field; CheckUtils.checkNotNull rejects a null
     * presenter.
     */
    @Override
    public void setPresenter(MessageListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Reloads from the empty or error state. It clears the empty view and shows the spinner before
     * asking for the first page again, and unlike onRefresh it skips the request when there is no
     * presenter.
     */
    @Override
    public void updateData() {
        hideEmpty();
        refresh_layout.setRefreshing(true);
        if (presenter != null) {
            presenter.loadMessagePage(type, true);
            if (type == 1) {
                presenter.markAllRead();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner, so only the first-page request is repeated
        // here.
        presenter.loadMessagePage(type, true);
        if (type == 1) {
            presenter.markAllRead();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved on every tap so that hideMessageRefresh can find the row later.
        clickedPosition = position;
        MessageItemEntity entity = this.adapter.getItem(position);
        if (manageMode) {
            if (selectedIds == null) {
                selectedIds = new ArrayList<>();
            }
            // A second tap on a row deselects it. unreadSelectedCount only moves for unread rows:
            // picking two unread rows and one read row gives 2, and dropping both unread rows
            // brings it back to 0.
            if (selectedIds.contains(entity.getId())) {
                selectedIds.remove(entity.getId());
                if (entity.getIs_read() != 1) {
                    unreadSelectedCount -= 1;
                }
            } else {
                selectedIds.add(entity.getId());
                if (entity.getIs_read() != 1) {
                    unreadSelectedCount += 1;
                }
            }
            this.adapter.setSelectedIds(selectedIds);
            collect_deleteall.setEnabled(selectedIds.size() > 0);
            // With a selection, the button marks only the selected rows read, and it takes the
            // active colour only when unreadSelectedCount is above 0. With nothing selected, it
            // goes back to marking everything read.
            if (selectedIds.size() > 0) {
                collect_checkall.setText("已读");
                if (unreadSelectedCount > 0) {
                    collect_checkall.setTextColor(0xFF00D8D3);
                } else {
                    collect_checkall.setTextColor(0xFF999999);
                }
            } else {
                collect_checkall.setText("全部已读");
                collect_checkall.setTextColor(0xFF00D8D3);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("forward_address_name", "消息中心");
            // Navigation happens first. Only unread messages are reported to the presenter, and
            // the row changes later, in hideMessageRefresh.
            RouteUtils.jump(this, entity.getTarget(), entity.getLink(), bundle);
            //已读处理
            if (entity.getIs_read() != 1) {
                presenter.openMessage(entity.getId());
            }
        }
    }

    @Override
    public void onLoadMore() {
        // false tells showMessageList to append this page.
        presenter.loadMessagePage(type, false);
    }

    /**
     * Despite its name, this calls adapter.setHideRead(true) and then leaves manage mode, which
     * clears the selection through updateManageState.
     */
    @Override
    public void showMessageRetry() {
        adapter.setHideRead(true);
        manageMode = false;
        updateManageState();
    }


    /**
     * 返回点击事件
     */
    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * 全部已读点击事件
     */
    @OnClick(R.id.collect_checkall)
    public void onSelectAllClick(View view) {
        if (presenter != null) {
            // With no selection, the button acts as 全部已读 and calls loadMessages for the whole
            // type. A selection with at least one unread row sends its ids, joined with commas, to
            // recallMessage; an all-read selection only shows a toast.
            if (selectedIds == null || selectedIds.size() <= 0) {
                presenter.loadMessages(type);
            } else {
                if (unreadSelectedCount > 0) {
                    String idsStr = StringUtils.listToString(selectedIds, ",");
                    presenter.recallMessage(idsStr, type);
                } else {
                    showToast("您选择的消息已经全部已读~");
                }
            }
        }
    }

    /**
     * 删除已选点击事件
     */
    @OnClick(R.id.collect_deleteall)
    public void onDeleteAllClick(View view) {
        // The confirm handler reads selectedIds when it is tapped, not when the dialog is built,
        // so the reused dialog always sends the current selection.
        if (deleteDialog == null) {
            deleteDialog = new AskUserChoiceDialog(mContext).setCancelable(false)
                    .setImage(R.drawable.icon_dialog_clear_image)
                    .setQuestion("确定删除已选消息吗？")
                    .setCancelText("我再想想", null)
                    .setEnsureText("确定删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String idsStr = StringUtils.listToString(selectedIds, ",");
                            presenter.deleteMessage(idsStr, type);
                        }
                    });
        }
        deleteDialog.show();
    }

    /**
     * 管理点击事件
     */
    @OnClick(R.id.icon_save)
    public void onManageClick(View view) {
        manageMode = !manageMode;
        updateManageState();
    }

    /**
     * Created on the first appeal and reused for later ones.
     */
    private AskUserChoiceRecyclerDialog appealDialog;
    private MessageAppealChoiceAdapter appealAdapter;
    /**
     * Reasons supplied by showReportList; appeals are refused while this is null or empty.
     */
    private List<ReportListsEntity> reportList;
    /**
     * -1 means no appeal has started; otherwise it is the row the appeal button was tapped on.
     * showMessageListEmpty finds the row to update by complainMessageId instead.
     */
    private int complainPosition = -1;
    /**
     * Id captured when the appeal button is tapped, and sent with the chosen reason on confirm.
     */
    private String complainMessageId;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps within the 300 interval checked by ThrottleUtils are ignored, so a double tap
        // cannot open the dialog twice.
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        if (R.id.tv_report == view.getId()) {
            if (null == reportList || reportList.isEmpty()) {
                ToastUtils.showShort("抱歉，还未获取到相关信息~");
                return;
            }
            if (null != appealDialog && appealDialog.isShowing()) {
                appealDialog.dismiss();
            }
            // Both values are captured before the dialog opens: the id is what gets sent and what
            // finds the row to update on success.
            complainPosition = position;
            complainMessageId = this.adapter.getItem(position).getId();
            showAppealDialog();
        }
    }

    private void showAppealDialog() {
        // The destroyed check only guards the first build; later calls reuse the dialog and its
        // adapter.
        if (null == appealDialog) {
            if (isDestroyed()) {
                return;
            }
            appealAdapter = new MessageAppealChoiceAdapter();
            appealAdapter.setList(reportList);
            appealAdapter.setOnItemClickListener((adapter, view, position) -> onAppealItemClick(adapter, view, position));
            appealDialog = new AskUserChoiceRecyclerDialog(mContext)
                    .setTitle("内容申诉").setTitleSize(16).setDialogPadding(DisplayUtils.dp2px(35.0F))
                    .setCancelable(true)
                    .setOptionBackgroundRes(2131231284)
                    .setRecyclerSetting(new LinearLayoutManager(mContext), appealAdapter)
                    .setLeftBtnText("确认", (v) -> onAppealConfirm(v))
                    .setLeftBtnColor(0xFFE97996).setLeftBtnSize(14)
                    .setRightBtnText("取消", (v) -> onAppealCancel(v))
                    .setRightBtnColor(0xFF333333).setRightBtnSize(14);
        }
        // Clears the previous choice so each appeal starts with no reason selected, which
        // onAppealConfirm then requires.
        appealAdapter.setSelectedId(null);
        appealDialog.show();
    }

    private void onAppealItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ThrottleUtils.isCalledWithinInterval(300)) {
            return;
        }
        // The reason is stored by id, and that id is what onAppealConfirm sends.
        appealAdapter.setSelectedId(appealAdapter.getItem(position).getId());
    }

    private void onAppealConfirm(View view) {
        // A reason must be chosen. Sending closes the dialog at once, while the row itself only
        // changes when showMessageListEmpty reports success.
        if (null != appealAdapter && !TextUtils.isEmpty(appealAdapter.getSelectedId())) {
            if (null != presenter) {
                presenter.sendMessage(complainMessageId, appealAdapter.getSelectedId());
            }
            if (null != appealDialog) {
                appealDialog.dismiss();
            }
        } else {
            ToastUtils.showShort("您还没有选择申诉选项");
        }
    }

    private void onAppealCancel(View view) {
        if (null != appealDialog) {
            appealDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Closes the appeal dialog when the screen goes into the background.
        if (null != appealDialog && appealDialog.isShowing()) {
            appealDialog.dismiss();
        }
        // message_num is written into properties before super.onPause runs.
        if (this.properties != null) {
            try {
                this.properties.put("message_num", messageNum);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void showReportList(List<ReportListsEntity> reportList) {
        if (isDestroyed()) {
            return;
        }
        // Only stored here; the appeal button checks it when tapped.
        this.reportList = reportList;
    }

    @Override
    public void setProperties() {
        // eventName is set before super.setProperties runs. Afterwards message_type is added: 系统消息
        // for type 1, and 服务消息 for any other value, including the default 0.
        this.eventName = "MessageListView";
        super.setProperties();
        try {
            String message_type = "服务消息";
            if (this.type == 1) {
                message_type = "系统消息";
            }
            if (this.properties != null) {
                this.properties.put("message_type", message_type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
