/*
 * Feeds banner pages built from YearFilterList entries. Each page shows an icon loaded by Glide
 * from the full URL, a title and a description on a rounded card whose background colour depends
 * on the entry's type. BannerViewHolder looks up the views once per holder, so each bind only sets
 * content.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.goddess.beans.YearFilterList;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.ui.ViewVisibility;
import win.regin.utils.DisplayUtils2;
import win.regin.view.widget.CircleImageView;

public class YearFilterBannerNewAdapter extends BannerAdapter<YearFilterList, YearFilterBannerNewAdapter.BannerViewHolder> {

    private Context context;
    public YearFilterBannerNewAdapter(Context context,List<YearFilterList> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, YearFilterList data, int position, int pageSize) {
        Glide.with(context)
                .load(StringUtil.getWholeUrl(data.getIcon()))
                .into(holder.icon);
        holder.title.setText(data.getTitle());
        holder.description.setText(data.getDes());
        // Types 1 to 6 each get a pale tint, with types 1 and 2 sharing one; any other type keeps
        // white.
        String color = "#FFFFFF";
        switch (data.getType()){
            case 1:
                color = "#FFF7F9";
                break;
            case 2:
                color = "#FFF7F9";
                break;
            case 3:
                color = "#FFFCED";
                break;
            case 4:
                color = "#F5FAFF";
                break;
            case 5:
                color = "#FDF8FF";
                break;
            case 6:
                color = "#F3FFFE";
                break;
        }
        // The first radius argument is 10 dp converted to pixels for this context. The remaining
        // arguments go to ViewVisibility as they stand.
        ViewVisibility.setShapeBackground(holder.container, color, DisplayUtils2.dpToPx(10,context),
                "", 0,
                false,
                20,
                0,
                20,
                0
        );
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps banner_year_filter's layout
        // parameters without adding the view to the parent, which the banner does itself.
        return new BannerViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.banner_year_filter, parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView title;
        LinearLayout container;
        TextView description;
        /**
         * Looks up the four views once, so onBindView can set them directly on every bind.
         */
        public BannerViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.civAvatar);
            title = view.findViewById(R.id.tvTitle);
            container = view.findViewById(R.id.ll_container);
            description = view.findViewById(R.id.tvDescription);
        }
    }
}
