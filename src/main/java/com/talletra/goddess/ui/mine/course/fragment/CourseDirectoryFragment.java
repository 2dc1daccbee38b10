/*
 * Shows a course's video directory, marks the video now playing and routes row clicks to the host,
 * the practice page, login or an unlock hint. The host may call setVideoList and setCurrentVideo
 * before the view exists; values are held in fields and applied in initViewsAndEvents.
 * exercisePosition records which row opened practice so that a later event can mark that row's
 * exercise done.
 */
package com.talletra.goddess.ui.mine.course.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.course.VideoCourseItemInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.course.activity.CoursePracticeWebActivity;
import com.talletra.goddess.ui.mine.course.adapter.CourseDirectoryItemAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class CourseDirectoryFragment extends BaseFragment implements OnItemChildClickListener {
    /**
     * Kept here so data given before view creation can be applied once the adapter exists.
     */
    private List<VideoCourseItemInfoEntity> videoList;
    private CourseDirectoryItemAdapter adapter;
    private ItemClickListener itemClickListener;
    private HideHintHandler hideHintHandler;
    private String courseId;
    private String currentVideoId;
    /**
     * The last flag passed to setCurrentVideo; it is replayed with currentVideoId when the view is
     * created.
     */
    private boolean isSelected;
    /**
     * Gates playback and practice together with each item's audition flag, and is passed to the
     * adapter as audition mode.
     */
    private boolean hasPurchased;
    /**
     * Row whose practice page was opened last; the exercise event updates this row.
     */
    private int exercisePosition;

    @BindView(2131366664)
    RecyclerView recyclerview;

    @BindView(2131368449)
    TextView unlock_hint_view;

    /**
     * 创建课程目录Fragment，与对应的课程ID进行关联
     *
     * @param courseId 课程ID
     */
    public static CourseDirectoryFragment newInstance(String courseId) {
        CourseDirectoryFragment fragment = new CourseDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing before the view is created; initViewsAndEvents calls it again once the adapter
     * exists.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.setAuditionMode(hasPurchased);
            adapter.setList(videoList);
        }
    }

    private void hideUnlockHint() {
        if (unlock_hint_view != null && unlock_hint_view.getVisibility() == View.VISIBLE) {
            unlock_hint_view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前正在播放的视频信息
     *
     * @param videoIndex   当前正在播放的下标
     */
    public void setCurrentVideo(int videoIndex, boolean isSelected) {
        this.isSelected = isSelected;
        if (videoList != null && videoList.size() > videoIndex) {
            currentVideoId = videoList.get(videoIndex).getVideo_id();
        }
        if (adapter != null && adapter.getData().size() > videoIndex && videoIndex >= 0) {
            adapter.setPlayingVideo(currentVideoId, isSelected);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Hides the hint 2000 ms after each call; every call posts another message, so an earlier
     * pending message can hide a hint shown again soon after.
     */
    public void showUnlockHint() {
        if (unlock_hint_view != null) {
            unlock_hint_view.setVisibility(View.VISIBLE);
            //定时隐藏
            if (hideHintHandler == null) {
                hideHintHandler = new HideHintHandler(this);
            }
            hideHintHandler.sendEmptyMessageDelayed(0, 2000L);
        }
    }

    /**
     * The index is passed on unchanged, with no header offset added.
     */
    public void notifyItemChangedAt(int videoIndex) {
        if (adapter != null) {
            adapter.notifyItemChanged(videoIndex);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558866;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            courseId = getArguments().getString("cid");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CourseDirectoryItemAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Applies data and the playing marker that were set before the view was created.
        if (videoList != null && videoList.size() > 0) {
            refreshAdapter();
            adapter.setPlayingVideo(currentVideoId, isSelected);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    public void setVideoList(List<VideoCourseItemInfoEntity> videoList, boolean hasPurchased) {
        this.videoList = videoList;
        this.hasPurchased = hasPurchased;
        refreshAdapter();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // 2 is the exercise status this fragment writes after practice returns; the bounds check
        // skips rows no longer in the data.
        if (eventCenter.getEventCode() == BaseRequestCode.VIDEO_EXERCISE_BACK_UPDATADATA_EVENTCODE) {
            if (exercisePosition >= 0 && exercisePosition < adapter.getData().size()) {
                adapter.getData().get(exercisePosition).setExercise_status(2);
                adapter.notifyItemChanged(exercisePosition);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoCourseItemInfoEntity item = this.adapter.getItem(position);
        if (view.getId() == 2131367519) {
            LogUtils.i("==========目录练习点击=========");
            //练习  已购买或可试听
            if (UserInstance.INSTANCE.getUid() == null) {
                readyGo(LoginActivity.class);
            } else {
                if (hasPurchased || item.isIs_audition()) {
                    // Practice opens only if the item already has an exercise status or its
                    // progress has reached the video's duration; otherwise the click does nothing.
                    if (item.getExercise_status() > 0 || item.getProgress() >= item.getVideo_duration()) {
                        exercisePosition = position;
                        Bundle arg = new Bundle();
                        arg.putString("cid", courseId);
                        arg.putString("csid", item.getId());
                        readyGo(CoursePracticeWebActivity.class, arg);
                    }
                }
            }
        } else if (view.getId() == 2131364333) {
            LogUtils.i("==========目录整体点击=========");
            //没有练习 判断是否购买了
            if (hasPurchased || item.isIs_audition()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            } else {
                if (UserInstance.INSTANCE.getUid() == null) {
                    readyGo(LoginActivity.class);
                } else {
                    //弹出提示框
                    showUnlockHint();
                }
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the fragment through a weak reference so a pending hide message does not keep it
     * strongly reachable.
     */
    private static class HideHintHandler extends Handler {
        private WeakReference<CourseDirectoryFragment> fragment;

        public HideHintHandler(CourseDirectoryFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CourseDirectoryFragment target = fragment.get();
            if (target != null) {
                target.hideUnlockHint();
            }
            super.handleMessage(msg);
        }
    }
}
