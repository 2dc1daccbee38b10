/*
 * Binds video course entries into a directory list, marking the playing entry, the playback
 * progress and the practice status. Entries count as playable when the adapter is in audition mode
 * or the entry is itself an audition. Playable entries show progress and an exercise button, while
 * the others show only an icon. setPlayingVideo records which video is playing and whether it is
 * running, then redraws every row, and convert compares each entry's video id against it.
 */
package com.talletra.goddess.ui.mine.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.course.VideoCourseItemInfoEntity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;

import win.regin.utils.TimeFormatter;

public class CourseDirectoryItemAdapter extends BaseQuickAdapter<VideoCourseItemInfoEntity, BaseViewHolder> {

    /**
     * Compared with each item's video id in convert; while it is null, no row matches.
     */
    private String playingVideoId;
    private boolean playing;
    /**
     * Treats every entry as playable and hides the plain "试听" badge; setAuditionMode does not
     * refresh, so set it before data is shown or notify afterwards.
     */
    private boolean auditionMode;

    public CourseDirectoryItemAdapter() {
        super(2131559324, null);
        addChildClickViewIds(2131367519, 2131364333);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoCourseItemInfoEntity item) {

        GlideImageView gifImageView = holder.getView(2131364131);
        TextView text_desc = holder.getView(2131367530);
        TextView text_title = holder.getView(2131367535);
        TextView xs_status = holder.getView(2131367510);
        LinearLayout exercise_container = holder.getView(2131367519);
        TextView exercise_status = holder.getView(2131367518);
        ImageView item_icon = holder.getView(2131364105);

        text_title.setText(item.getTitle());
        // The badge shows any audition name, except that in audition mode a name equal to "试听" is
        // hidden.
        if (!TextUtils.isEmpty(item.getAudition_name()) && !(auditionMode && "试听".equals(item.getAudition_name()))) {
            xs_status.setVisibility(View.VISIBLE);
            xs_status.setText(item.getAudition_name());
        } else {
            xs_status.setVisibility(View.GONE);
        }

        if (auditionMode || item.isIs_audition()) {
            if (item.isIs_have_exercise()) {
                exercise_container.setVisibility(View.VISIBLE);
                // The button gets the active style once the exercise has any status or the video
                // has been watched for its full duration; only status 2 reads "已练习".
                if (item.getExercise_status() > 0 || item.getProgress() >= item.getVideo_duration()) {
                    exercise_status.setBackgroundResource(2131233477);
                    exercise_status.setTextColor(getContext().getColor(2131100235));
                    if (item.getExercise_status() == 2) {
                        exercise_status.setText("已练习");
                    } else {
                        exercise_status.setText("去练习");
                    }
                } else {
                    exercise_status.setText("去练习");
                    exercise_status.setBackgroundResource(2131231274);
                    exercise_status.setTextColor(Color.parseColor("#B8BBC5"));
                }
            } else {
                exercise_container.setVisibility(View.GONE);
            }

            // An untouched entry, with no exercise status and no progress, gets its title put in
            // the selected state.
            if (item.getExercise_status() > 0 || item.getProgress() > 0) {
                text_title.setSelected(false);
            } else {
                text_title.setSelected(true);
            }

            item_icon.setVisibility(View.GONE);
            // getVideo_id is dereferenced here and again below, so every entry needs a non-null
            // video id.
            if (item.getVideo_id().equals(playingVideoId)) {
                gifImageView.setVisibility(View.VISIBLE);
                text_desc.setVisibility(View.VISIBLE);
                if (playing) {
                    gifImageView.loadGifImage(2131232833);
                    text_desc.setText("正在播放");
                    text_desc.setSelected(true);
                } else {
                    gifImageView.loadGifImage(2131232833);
                    // The percentage uses integer division: progress 30 of duration 120 gives
                    // 30*100/120 = 25, shown as "已播25%".
                    text_desc.setText("已播" + (item.getProgress() * 100 / item.getVideo_duration()) + "%");
                    text_desc.setSelected(true);
                }
            } else {
                gifImageView.setVisibility(View.GONE);
                // Rows that are not playing show progress only once some exists, with the label
                // unselected.
                if (item.getProgress() > 0) {
                    text_desc.setText("已播" + (item.getProgress() * 100 / item.getVideo_duration()) + "%");
                    text_desc.setSelected(false);
                    text_desc.setVisibility(View.VISIBLE);
                } else {
                    text_desc.setVisibility(View.GONE);
                }
            }
        } else {
            // Entries that are not playable hide the exercise button, the progress text and the
            // playing indicator, and show only the item icon.
            exercise_container.setVisibility(View.GONE);

            text_title.setSelected(false);

            item_icon.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            text_desc.setVisibility(View.GONE);
        }


        // The row number is the 1-based adapter position; on the playing row it is made invisible,
        // so it keeps its space.
        holder.setVisible(2131367520, !item.getVideo_id().equals(playingVideoId))
                .setText(2131367520, String.valueOf(holder.getAdapterPosition() + 1))
                .setText(2131367534, TimeFormatter.formatDuration(item.getVideo_duration()));
    }

    public void setPlayingVideo(String playingVideoId, boolean isPlaying) {
        this.playingVideoId = playingVideoId;
        this.playing = isPlaying;
        LogUtils.i("==========目录列表=======mCurrentPlayingVideoId=====" + this.playingVideoId + "，isPlaying = " + isPlaying);
        // Refreshes every row because both the previous playing row and the new one must be
        // redrawn.
        notifyDataSetChanged();
    }

    public void setAuditionMode(boolean auditionMode) {
        this.auditionMode = auditionMode;
    }
}
