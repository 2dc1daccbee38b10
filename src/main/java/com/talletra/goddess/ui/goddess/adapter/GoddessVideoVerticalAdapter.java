/*
 * Feeds a vertical video list: items arrive in batches through appendItems, each bound row fills
 * its info view and thumbnail, and its video URL is queued with PreloadManager under that
 * position. When a row leaves the window the preload task for its URL is removed, so queued
 * preloads track the rows that have been bound and are still attached.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.video.detail.CustomVerticalDetailPrepareView;
import com.talletra.goddess.ui.goddess.video.detail.VideoInfoView;

import preload.PreloadManager;

import java.util.ArrayList;
import java.util.List;

public class GoddessVideoVerticalAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    /**
     * Stays null until the first appendItems call; until then getItemCount reports 0 and getItem
     * returns null.
     */
    private List<GoddessVideoDetailListEntity> videoList;


    public GoddessVideoVerticalAdapter(Context context) {
        this.context = context;
    }


    public void appendItems(List<GoddessVideoDetailListEntity> list) {
        if (this.videoList == null) {
            this.videoList = new ArrayList<>();
        }
        this.videoList.addAll(list);
        // The notified range starts at the first new index: with 4 existing items and 3 appended,
        // it starts at 7 - 3 = 4 and covers 3 items.
        notifyItemRangeInserted(this.videoList.size() - list.size(), list.size());
    }

    public GoddessVideoDetailListEntity getItem (int position) {
        // Positions at or past the end return null instead of throwing.
        if (this.videoList!= null && position < this.videoList.size()) {
            return this.videoList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {

        return videoList == null ? 0 : videoList.size();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.goddess_item_video_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Stores the holder as the item view's tag, letting code that holds only the view reach
        // its holder.
        holder.itemView.setTag(holder);
        GoddessVideoDetailListEntity data = videoList.get(position);
        if (data != null) {
            VideoInfoView videoInfo = holder.getView(R.id.videoInfoView);
            videoInfo.setVideoInfo(data);
            CustomVerticalDetailPrepareView prepareView = holder.getView(R.id.prepareView);
            // A type of 2 sets the flag passed along with the thumbnail URL.
            prepareView.setThumbImage(StringUtil.getWholeUrl(data.getThumb()), data.getType() == 2 ? true : false);

            PreloadManager.getInstance().addPreloadTask(data.getVideo_url(), position);
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The task is removed by URL, the same key queued when this row was bound; the row's
        // layout position still names its item while a pending update leaves its adapter
        // position unknown.
        GoddessVideoDetailListEntity data = videoList.get(holder.getLayoutPosition());
        if (data != null) {
            PreloadManager.getInstance().removePreloadTask(data.getVideo_url());
        }
    }
}
