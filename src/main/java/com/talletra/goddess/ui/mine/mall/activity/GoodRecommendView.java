/*
 * Fills a "recommended goods" block, made of a title, a banner image and a list of goods, with
 * data fetched through a GoodListPresenter. After construction, `setup` finds the block's views,
 * either in a supplied root view or in the hosting Activity, depending on `viewType`. It then asks
 * the presenter to load data for that type and attaches a GoodListItemAdapter. The presenter
 * answers through `showRecommend` or `hideRecommend`, which show or hide the whole container. Taps
 * on the banner or on a list item open the matching target and report to the optional
 * OnBannerClickListener.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.mall.adapter.GoodListItemAdapter;
import com.talletra.goddess.util.RouteUtils;

import contract.GoodListPresenter;
import contract.GoodListView;

import presenter.GoodListPresenterImpl;

public class GoodRecommendView implements GoodListView, OnItemClickListener {
    /**
     * Optional listener that stays null unless setCallback is called; every use is null-checked.
     */
    protected OnBannerClickListener callback;
    private Context context;
    private View rootView;
    private GoodListPresenter presenter;
    private RecyclerView recyclerView;
    private GoodListItemAdapter adapter;
    private LinearLayout containerLayout;
    private TextView titleView;
    private GlideImageView bannerView;
    /**
     * Selects where setup looks up the views and which background it applies, and it is also the
     * argument passed to loadRecommend.
     */
    private int viewType;
    private String tag;

    /**
     * This constructor leaves rootView null, so it fits only view types other than 1 and 2,
     * because setup dereferences rootView for those two.
     */
    public GoodRecommendView(Context context, int viewType, String tag) {
        this.context = context;
        this.viewType = viewType;
        this.tag = tag;
    }

    public GoodRecommendView(Context context, int viewType, View rootView, String tag) {
        this.context = context;
        this.viewType = viewType;
        this.rootView = rootView;
        this.tag = tag;
    }

    /**
     * context 是否有效，用于判断context 对应的activity 是否已经被销毁
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public void setCallback(@NonNull OnBannerClickListener onBannerClickListener) {
        callback = onBannerClickListener;
    }

    @Override
    public void setPresenter(GoodListPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from this view's own adapter, not the one passed in, and ignores
        // positions beyond its item count. The detail screen receives the goods id under "gid" and
        // a fixed source name under "forward_address_name".
        if (null != this.adapter && position < this.adapter.getItemCount()) {
            String gid = this.adapter.getItem(position).getGid();
            Intent intent = new Intent(context, GoodDetailActivity.class);
            intent.putExtra("gid", gid);
            intent.putExtra("forward_address_name", "\u5546\u54c1\u63a8\u8350");
            context.startActivity(intent);
            // The listener is told only after the detail screen has been started, with false and
            // the tapped goods id.
            if (null != callback) {
                callback.onClick(false, gid);
            }
        }
    }

    @Override
    public void hideRecommend(String msg) {
        // The message is ignored; before setup has run, containerLayout is still null and the call
        // does nothing.
        if (containerLayout != null) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Call once after construction, after setPresenter has been given a presenter, since
     * loadRecommend below is called on it. Returns this so that construction and setup can be
     * chained.
     */
    public GoodRecommendView setup() {
        // 类型 1、2 从 rootView 中查找控件，其余类型从 Activity 中查找
        if (viewType == 2 || viewType == 1) {
            titleView = rootView.findViewById(R.id.good_recommend_title_text);
            bannerView = rootView.findViewById(R.id.good_recommend_banner);
            recyclerView = rootView.findViewById(R.id.good_detail_recycler);
            containerLayout = rootView.findViewById(R.id.good_recommend_container_layout);
            // Only type 1 gets a flat background colour; type 2 keeps whatever the layout defines.
            if (viewType == 1) {
                containerLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
            }
        } else {
            titleView = ((Activity) (context)).findViewById(R.id.good_recommend_title_text);
            bannerView = ((Activity) (context)).findViewById(R.id.good_recommend_banner);
            recyclerView = ((Activity) (context)).findViewById(R.id.good_detail_recycler);
            containerLayout = ((Activity) (context)).findViewById(R.id.good_recommend_container_layout);
            // Only type 7 gets the drawable background; other Activity-based types keep the
            // layout's own background.
            if (viewType == 7) {
                containerLayout.setBackgroundResource(R.drawable.mall_recommend_bg);
            }
        }
        LogUtils.e("mallRecycle:" + recyclerView);
        LogUtils.e("mContext:" + context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        new GoodListPresenterImpl(this);
        // The adapter is created only after this request is made, so any response handler that
        // touches the adapter relies on it being set by the time data arrives.
        presenter.loadRecommend(viewType);
        adapter = new GoodListItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return this;
    }

    @Override
    public void showRecommend(GoodRecommendLayoutEntity data) {
        // Drops the response once the Activity is destroyed, so no view is updated on a screen
        // that is gone.
        if (context == null || ((Activity) context).isDestroyed()) {
            return;
        }
        // The block appears only when the banner, the goods list and a non-empty title are all
        // present; if any one is missing, the whole container is hidden.
        if (data == null || data.getBanner_data() == null || data.getGood_list() == null || (data.getTitle() == null || TextUtils.isEmpty(data.getTitle()))) {
            containerLayout.setVisibility(View.GONE);
            return;
        }
        containerLayout.setVisibility(View.VISIBLE);
        if (data.getTitle() != null) {
            titleView.setText(data.getTitle());
        }
        if (data.getBanner_data() != null) {
            // Target banner width is the screen width less 20dp of margin on each side, for
            // example 1080 − 2 × 60 = 960 px at a density of 3.
            int screenWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(20.0F) * 2;
            if (isContextAlive(context)) {
                // Loading with the application context keeps the request from being tied to the
                // Activity's lifecycle, and the alive check above skips it when the Activity is
                // already finishing.
                GlideApp.with(context.getApplicationContext()).asBitmap().load(StringUtil.getWholeUrl(data.getBanner_data().getImg())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (null != resource) {
                            ViewGroup.LayoutParams params = bannerView.getLayoutParams();
                            // Keeps the image's aspect ratio at the target width: a 750×300 image
                            // gives 300 × 960 / 750 = 384 px. Multiplying before dividing avoids
                            // losing precision to integer division.
                            params.height = resource.getHeight() * screenWidth / resource.getWidth();
                            bannerView.setLayoutParams(params);
                            bannerView.setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                        }
                    }
                });
            }
            // This load is issued whether or not the context is alive, separately from the sized
            // load above.
            bannerView.loadImage(StringUtil.getWholeUrl(data.getBanner_data().getImg()));
            bannerView.setOnClickListener(view -> onBannerClick(data, view));
        }
        // An empty list leaves the adapter's previous items in place rather than clearing them.
        if (data.getGood_list() != null && data.getGood_list().size() > 0) {
            adapter.setList(data.getGood_list());
        }
    }

    private void onBannerClick(GoodRecommendLayoutEntity data, View view) {
        // The listener hears about the click first, with true and an empty id, and then the
        // banner's target and link are opened.
        if (null != callback) {
            callback.onClick(true, "");
        }
        RouteUtils.openTarget(context, data.getBanner_data().getTarget(), data.getBanner_data().getLink());
    }

    /**
     * The boolean is true for banner taps and false for list-item taps; gid is empty for banner
     * taps.
     */
    public interface OnBannerClickListener {
        void onClick(boolean shouldShowBanner, String gid);
    }

}
