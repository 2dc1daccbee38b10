/*
 * Shows a pull-to-refresh, paged list of area items with an optional notice image header, loaded
 * through a presenter that calls back into showAreaList or showAreaError. initViewsAndEvents sets
 * up the list and adapter, creates the presenter and asks for the first page. Refresh and
 * load-more both go through presenter.loadAreaPage, where true replaces the list and false appends
 * to it. Tapping an item records selectedPosition and opens the topic detail screen. A later
 * like-update event uses that remembered position to patch the hot reply's like count in place,
 * and analytics tracking is stopped on pause, on hide and before each reload.
 */
package com.talletra.goddess.ui.goddess.fragment;

import app.goddess.contract.GoddessAreaView;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.R;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessHeadEntity;
import com.talletra.goddess.beans.goddess.GoddessHotReplyEntity;
import com.talletra.goddess.beans.goddess.GoddessNoticeEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity;
import com.talletra.goddess.ui.goddess.adapter.GoddessInteractAdapter;
import com.talletra.goddess.util.RouteUtils;

import java.util.List;


import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import win.regin.audio.player.AudioPlayerManager;

public class GoddessInteractFragment extends BaseFragment implements GoddessAreaView, OnItemClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

	private GoddessInteractAdapter adapter;
	/**
	 * Assigned only through setPresenter; until then updateData and onLoadMore do nothing.
	 */
	private app.goddess.contract.GoddessAreaPresenter presenter;
	private int imageWidth;//头部图片宽度
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R2.id.refresh_layout)
	SwipeRefreshLayout refresh_layout;
	/**
	 * -1 means no item has been opened yet, which the range check in onEventComming rejects.
	 */
	private int selectedPosition = -1;//点击点赞的item

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_recycler_base;
	}

	@Override
	protected View getLoadingTargetView() {
		return refresh_layout;
	}

	@Override
	protected void initViewsAndEvents() {
		refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
		refresh_layout.setOnRefreshListener(this);
		// The spinner shows at once because updateData starts the first load at the end of this
		// method; showAreaList or showAreaError turns it off.
		refresh_layout.setRefreshing(true);
		// The header image fills the row: screen width less the 18dp padding set on each side
		// below, so 36dp in all.
		imageWidth = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(36);
		recyclerView.setPadding(DisplayUtils.dp2px(18), DisplayUtils.dp2px(10), DisplayUtils.dp2px(18), 0);
		recyclerView.setClipToPadding(false);

		recyclerView.setBackgroundColor(0xfff9f9f9);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
				.setHeight(DisplayUtils.dp2px(15))
				.setColorResource(android.R.color.transparent)
				.build();
		recyclerView.addItemDecoration(dividerDecoration);
		adapter = new GoddessInteractAdapter();
		adapter.setOnItemClickListener(this);
		adapter.getLoadMoreModule().setOnLoadMoreListener(this);
		recyclerView.setAdapter(adapter);
		// creates the presenter bound to this view
		new app.presenter.GoddessAreaPresenter(this);
		// Loads only if the presenter has already been handed over through setPresenter by the
		// constructor call above.
		updateData();
	}

	private void openNoticeLink(GoddessNoticeEntity noticeEntity, View view) {
		RouteUtils.openTarget(mContext, noticeEntity.getTarget(), noticeEntity.getLink());
	}

	@SuppressLint("InflateParams")
	private void addNoticeHeader(GoddessNoticeEntity noticeEntity) {
		View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_goddess_notice_header, null);
		GlideImageView imageView = headerView.findViewById(R.id.imageView);
		GlideApp.with(mContext)
				.asBitmap().load(StringUtil.getWholeUrl(noticeEntity.getImg()))
				.into(new CustomTarget<Bitmap>() {

					@Override
					public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
						if (bitmap != null) {
							LogUtils.i("=====图片宽高====" + bitmap.getWidth() + "===" + bitmap.getHeight());
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
							layoutParams.width = imageWidth;
							// Keeps the bitmap's aspect ratio at the fixed width, e.g. imageWidth
							// 972 and an 800x400 bitmap give 400*972/800 = 486 px high.
							layoutParams.height = bitmap.getHeight() * imageWidth / bitmap.getWidth();
							imageView.setLayoutParams(layoutParams);
							imageView.setImageDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
						} else {
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
							layoutParams.width = imageWidth;
							// Without a bitmap a 16:9 box is used with integer division, e.g.
							// 972*9/16 = 546.
							layoutParams.height = imageWidth * 9 / 16;
							imageView.setLayoutParams(layoutParams);
							imageView.setImageResource(R.drawable.ic_publish_image_default);
						}
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}
				});
		imageView.setOnClickListener(view -> openNoticeLink(noticeEntity, view));
		// Each refresh adds the header again, so any earlier one is removed first and at most one
		// notice header remains.
		if (adapter.getHeaderLayoutCount() > 0) {
			adapter.removeAllHeaderView();
		}
		adapter.addHeaderView(headerView);
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {
		super.onEventComming(eventCenter);
		if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_HOT_COMMENT_SUPPORT_NUM) {
			Bundle bundle = (Bundle) eventCenter.getData();
			// The event refers to the item last tapped in onItemClick, so an unset or out-of-range
			// position is ignored.
			if (bundle != null && selectedPosition >= 0 && selectedPosition < adapter.getData().size()) {
				String commentId = bundle.getString("commentId");
				GoddessAreaEntity goddessAreaEntity = adapter.getItem(selectedPosition);
				GoddessHotReplyEntity replyHotEntity = goddessAreaEntity.getReply_hot();
				LogUtils.i("==========preposition=========" + selectedPosition);
				LogUtils.i("==========commentId=========" + commentId);
				LogUtils.i("==========replyHotEntity.getComment_id()=========" + (replyHotEntity != null ? replyHotEntity.getComment_id() : null));
				// Applies only when the liked comment is this item's hot reply.
				if (replyHotEntity != null && !TextUtils.isEmpty(commentId) && commentId.equals(replyHotEntity.getComment_id())) {
					boolean isGood = bundle.getBoolean("is_good");
					// Changes the count only when the liked state really differs, so a repeated
					// event does no harm. With good_num 5, is_good 0 and an event of true, the
					// values become 6 and 1. The same event sent again finds is_good already 1 and
					// does nothing.
					if ((goddessAreaEntity.getReply_hot().getIs_good() == 1) != isGood) {
						if (isGood) {
							replyHotEntity.setGood_num(replyHotEntity.getGood_num() + 1);
							replyHotEntity.setIs_good(1);
						} else {
							replyHotEntity.setGood_num(replyHotEntity.getGood_num() - 1);
							replyHotEntity.setIs_good(0);
						}
						goddessAreaEntity.setReply_hot(replyHotEntity);
						// Puts the item back at the same position so the adapter redraws that row.
						adapter.setData(selectedPosition, goddessAreaEntity);
					}
				}
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtils.i("=====GoddessInteractFragment====onHiddenChanged=" + hidden);
		if (hidden) {
			AudioPlayerManager.getInstance().stop();
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (isAdded() && recyclerView != null && this.adapter != null) {
			LogUtils.i("=========女神话题专区position======" + position);
			selectedPosition = position;
			GoddessAreaEntity areaEntity = this.adapter.getItem(position);
			Bundle bundle = new Bundle();
			bundle.putString("contentId", areaEntity.getId());
			// The hot comment id is passed on only when a hot reply exists and its is_goddess flag
			// is not 1.
			if (areaEntity.getReply_hot() != null && areaEntity.getReply_hot().getIs_goddess() != 1) {
				bundle.putString("hotCommentId", areaEntity.getReply_hot().getComment_id());
			}
			readyGo(GoddessTopicDetailActivity.class, bundle);
		}
	}

	@Override
	public void onLoadMore() {
		if (presenter != null) {
			presenter.loadAreaPage(false);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LogUtils.i("=====GoddessInteractFragment====onPause=");
		AudioPlayerManager.getInstance().stop();
	}

	@Override
	public void onRefresh() {
		updateData();
	}

	@Override
	public void updateData() {
		AudioPlayerManager.getInstance().stop();
		// Called from initViewsAndEvents and from swipe refresh; true asks for the first page and
		// replaces the current items.
		if (presenter != null) {
			presenter.loadAreaPage(true);
		}
	}

	@Override
	public void setPresenter(app.goddess.contract.GoddessAreaPresenter presenter) {
		this.presenter = CheckUtils.checkNotNull(presenter);
	}

	@Override
	public void showAreaError(boolean isRefresh, String error) {
		showToast(error);
		if (isAdded() && refresh_layout != null) {
			// A failed refresh stops the spinner and shows the error view. A failed page load only
			// marks load-more as failed, so the footer can retry.
			if (isRefresh) {
				refresh_layout.setRefreshing(false);
				showGetDataError(getString(com.talletra.goddess.model_bean.R.string.getdata_error_hint));
			} else {
				adapter.getLoadMoreModule().loadMoreFail();
			}
		}
	}

	@Override
	public void showAreaList(boolean isRefresh, boolean hasMore, List<GoddessAreaEntity> lists, GoddessHeadEntity headEntity, GoddessNoticeEntity noticeEntity) {
		if (isAdded() && refresh_layout != null) {
			if (isRefresh) {
				hideView();
				// The head info is posted on every successful refresh, even when headEntity is
				// null, for other subscribers to show.
				EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.GODESS_AREA_HEAD_INFO_EVENTCODE, headEntity));
				refresh_layout.setRefreshing(false);
				if (noticeEntity != null) {
					addNoticeHeader(noticeEntity);
				}
				// setList replaces all rows; the else branch appends the next page instead.
				adapter.setList(lists);
			} else {
				adapter.addData(lists);
			}
			// When hasMore is false, loadMoreEnd ends paging, so onLoadMore is not triggered
			// again.
			if (hasMore) {
				adapter.getLoadMoreModule().loadMoreComplete();
			} else {
				adapter.getLoadMoreModule().loadMoreEnd();
			}
		}
	}

}
