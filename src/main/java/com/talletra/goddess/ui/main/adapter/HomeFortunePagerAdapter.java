/*
 * Drives a fixed number of fortune pages (today, week, month and year) whose data arrives later.
 * Each position's HomeFortuneResponse is kept in fortuneMap, and getItemViewType turns that slot
 * into a view type: absent means loading (0), a stored null means failed (-1), and otherwise the
 * response's own type is used. onCreateViewHolder maps the type to a layout, and onBindViewHolder
 * fills it through the bind helpers, which rebuild their child rows on every bind. Callers push
 * results with putResponse or putResponseAndRefresh and clear a slot with removeResponse, each of
 * which refreshes only that one position.
 */
package com.talletra.goddess.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity;
import com.talletra.goddess.beans.home.HomeFortuneMonthEntity;
import com.talletra.goddess.beans.home.HomeFortuneMonthUnderwayEntity;
import com.talletra.goddess.beans.home.HomeFortuneResponse;
import com.talletra.goddess.beans.home.HomeFortuneToDayScoreEntity;
import com.talletra.goddess.beans.home.HomeFortuneTodayEntity;
import com.talletra.goddess.beans.home.HomeFortuneWeekEntity;
import com.talletra.goddess.beans.home.HomeFortuneYearEntity;
import com.talletra.goddess.beans.home.HomeFortuneYearSummarizeEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.PointView;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 首页运势
 */
public class HomeFortunePagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * Set once in the constructor and never changed, so the page count does not depend on how many
     * responses have arrived.
     */
    private int itemCount;
    private LayoutInflater inflater;

    /**
     * Keyed by adapter position. A key that is present with a null value is a distinct state, a
     * failed load, and differs from a missing key, which means loading. Created lazily on the
     * first put.
     */
    private Map<Integer, HomeFortuneResponse> fortuneMap;
    private FortuneItemClickListener listener;

    public HomeFortunePagerAdapter(Context context, int itemCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        //0:加载中 ；负数： 加载失败 -1:点击重新加载；1:today ;2：week ;；3：month ；4：year
        LogUtils.e("点击了getItemViewType========="+position);
        // containsKey is checked before the null test so that a stored null maps to -1 (failed)
        // while a missing key maps to 0 (loading). Any positive type must match a case in
        // getLayoutForViewType, or the loading layout is used.
        if (null != fortuneMap && fortuneMap.containsKey(position)) {
            if (null != fortuneMap.get(position)) {
                LogUtils.e("点击了getType========="+fortuneMap.get(position).getType());
                return fortuneMap.get(position).getType();
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns null both for a missing slot and for a failed one. Callers cannot tell the two apart
     * from this method; getItemViewType can.
     */
    public HomeFortuneResponse getResponse(int position) {
        if (null != fortuneMap && fortuneMap.containsKey(position)) {
            return fortuneMap.get(position);
        }
        return null;
    }

    public void putResponse(HomeFortuneResponse response, int position) {
        putResponseAndRefresh(response, position, false);
    }

    /**
     * Passing a null response marks the position as failed. With clearAllValue set, every other
     * slot is dropped from the map, but only this position is notified, so other visible pages
     * keep their old views until something rebinds them.
     */
    public void putResponseAndRefresh(HomeFortuneResponse response, int position, boolean clearAllValue) {
        if (null == fortuneMap) {
            fortuneMap = new HashMap<>();
        }
        if (clearAllValue) {
            fortuneMap.clear();
        }
        fortuneMap.put(position, response);
        LogUtils.e("==========点击了index====="+position);
        notifyItemChanged(position);
    }

    /**
     * Removing the key returns the page to the loading type (0) once it rebinds. A position not in
     * the map triggers no refresh.
     */
    public void removeResponse(int position) {
        if (null != fortuneMap && fortuneMap.containsKey(position)) {
            fortuneMap.remove(position);
            notifyItemChanged(position);
        }
    }

    public void setItemChildClickListener(FortuneItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Positions with no entry are not bound at all, so the loading layout shows whatever its
        // XML declares.
        if (null == fortuneMap || !fortuneMap.containsKey(position)) {
            return;
        }

        HomeFortuneResponse response = fortuneMap.get(position);

        int type = holder.getItemViewType();
        // Positive types dereference the response below, so a null response stops here.
        // getItemViewType already maps null to -1, so this guards against the map changing between
        // type lookup and bind.
        if (0 < type) {
            if (null == response) {
                return;
            }
        }

        // Button label used while the month or year report is still being generated, that is, when
        // btn_info status is 1.
        String progress = "正在计算中";
        switch (type) {
            case -1:
                // The failed state invites a tap to refresh. That tap reaches the listener through
                // the item click set at the end of this method, because only type 0 is filtered
                // out there.
                holder.setImageResource(R.id.img_loading_state, R.drawable.icon_page_getdata_failed)
                        .setText(R.id.loading_hint, "加载失败，点击刷新");
                break;
            case 0:
                holder.setImageResource(R.id.img_loading_state, R.drawable.icon_page_getdata_loading)
                        .setText(R.id.loading_hint, "加载中...");
                break;
            case 1:
                // Assumes getToday() is non-null for a type 1 response; bindToday and
                // getLuck_adversity are called on it directly.
                HomeFortuneTodayEntity today = response.getToday();
                //每日运势
                bindToday((LinearLayout) holder.getView(R.id.lay_fortune_day_content), today);
                //逆境
                bindAdversity((LinearLayout) holder.getView(R.id.lay_fortune_day_adversity), today.getLuck_adversity());
                //跳转
                holder.getView(R.id.lay_fortune_day_content).setOnClickListener(v -> onTodayClick(type, holder, v));
                //底部跳转
                holder.getView(R.id.img_fortune_day_footer).setOnClickListener(v -> onTodayFooterClick(type, holder, v));
                break;
            case 2: {
                HomeFortuneWeekEntity weekEntity = response.getWeek();
                // The week card takes its icon from the sign id through AstroResourceUtils and
                // fills its text fields straight from the entity, with no null checks.
                holder.setImageResource(R.id.img_fortune_week_icon, AstroResourceUtils.getSignIconRes(weekEntity.getSign_id()))
                        .setText(R.id.tv_fortune_week_title, weekEntity.getTitle())
                        .setText(R.id.tv_fortune_week_date, weekEntity.getCreate_time())
                        .setText(R.id.tv_fortune_week_sentence, weekEntity.getSecond_title())
                        .setText(R.id.tv_fortune_week_score, weekEntity.getContent());
                break;
            }
            case 3: {
                HomeFortuneMonthEntity monthEntity = response.getMonth();
                holder.setText(R.id.tv_fortune_month_date, monthEntity.getMonth_date())
                        .setText(R.id.tv_fortune_month_sentence, monthEntity.getTitle());
                // Without btn_info, only the date and title are set, and the lock state views keep
                // whatever a previously bound holder left in them.
                if (null != monthEntity.getBtn_info()) {
                    // Status 2 is the unlocked case: it hides lay_fortune_month_detail, shows
                    // tv_fortune_month_unlock, sets the star rating and shows each underway row
                    // with its text. Every other status takes the locked branch.
                    if (monthEntity.getBtn_info().getStatus() == 2) {
                        holder.setGone(R.id.lay_fortune_month_detail, true)
                                .setGone(R.id.tv_fortune_month_unlock, false)
                                .setText(R.id.tv_fortune_month_button, "查看运势详情");
                        ((RatingBar) holder.getView(R.id.rb_fortune_month_star)).setRating(monthEntity.getStar_level());
                        bindMonthUnderway((LinearLayout) holder.getView(R.id.lay_fortune_month_content), monthEntity.getUnderway_fortune(), true);
                    } else {
                        holder.setGone(R.id.lay_fortune_month_detail, false)
                                .setGone(R.id.tv_fortune_month_unlock, true)
                                .setText(R.id.tv_fortune_month_button, monthEntity.getBtn_info().getStatus() == 1 ? progress : "解锁完整版");
                        bindMonthUnderway((LinearLayout) holder.getView(R.id.lay_fortune_month_content), monthEntity.getUnderway_fortune(), false);
                        // Only the locked branch sets this listener. The unlocked branch hides
                        // that same view, so a listener left over on a recycled holder is not
                        // reachable.
                        holder.getView(R.id.lay_fortune_month_detail).setOnClickListener(HomeFortunePagerAdapter.this::openMonthPage);
                    }
                }
                break;
            }
            case 4: {
                HomeFortuneYearEntity yearEntity = response.getYear();
                holder.setText(R.id.tv_title_fortune_year, yearEntity.getTitle());

                if (null != yearEntity.getBtn_info()) {
                    // Same status rule as the month card. When unlocked, the year's underway
                    // fortune fills lay_item_fortune_month through the month row binder. When
                    // locked, that container gets the yearly summary instead.
                    if (yearEntity.getBtn_info().getStatus() == 2) {
                        holder.setGone(R.id.lay_fortune_year_content, true)
                                .setGone(R.id.tv_fortune_year_unlock, false)
                                .setText(R.id.tv_fortune_year_button, "查看运势详情");
                        ((RatingBar) holder.getView(R.id.rb_fortune_year_star)).setRating(yearEntity.getStar_level());
                        bindMonthUnderway((LinearLayout) holder.getView(R.id.lay_item_fortune_month), yearEntity.getUnderway_fortune(), true);
                    } else {
                        holder.setGone(R.id.lay_fortune_year_content, false)
                                .setGone(R.id.tv_fortune_year_unlock, true)
                                .setText(R.id.tv_fortune_year_button, yearEntity.getBtn_info().getStatus() == 1 ? progress : "解锁完整版");
                        bindYearSummary((LinearLayout) holder.getView(R.id.lay_item_fortune_month), yearEntity.getSummarize());
                        holder.getView(R.id.lay_fortune_year_content).setOnClickListener(HomeFortunePagerAdapter.this::openYearPage);
                    }
                }
                break;
            }
        }
        //item点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(type, holder, v));
    }

    /**
     * Opens the monthly fortune web page in WebViewActivity. The view argument exists only to fit
     * View.OnClickListener as a method reference.
     */
    private void openMonthPage(View view) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("address", "https://web.fortune-site.example/web/fortune_month/index?v=1");
        context.startActivity(intent);
    }

    private void openYearPage(View view) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("address", "https://web.fortune-site.example/web/fortune_year/index?v=6");
        context.startActivity(intent);
    }

    /**
     * Rebuilds one score column per entry. Existing children are removed first because recycled
     * holders still contain the rows from an earlier bind. An empty or null list hides the whole
     * layout.
     */
    private void bindToday(LinearLayout layout, HomeFortuneTodayEntity response) {
        List<HomeFortuneToDayScoreEntity> scores = response.getList();
        if (null != scores && scores.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
            for (int i = 0; i < scores.size(); i++) {
                HomeFortuneToDayScoreEntity entity = scores.get(i);
                View view = inflater.inflate(R.layout.item_home_fortune_day_fraction, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DisplayUtils.dp2px(15);
                layoutParams.rightMargin = DisplayUtils.dp2px(15);
                view.setLayoutParams(layoutParams);

                VerticalHorizontalLinearProgressBar pb = view.findViewById(R.id.pb_fortune_score);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) pb.getLayoutParams();
                params2.height = DisplayUtils.dp2px(66);
                pb.setLayoutParams(params2);
                TextView tvName = view.findViewById(R.id.tv_home_fortune_day_fraction_des);
                TextView tvScore = view.findViewById(R.id.tv_day_fraction_score);
                pb.setStartColor(StringUtils.getColor(entity.getColor()));
                // The bar takes the score cast to int, while the label below prints the raw value.
                // For example, a score of 72.5 fills to 72 and reads "72.5%".
                pb.setProgress((int) entity.getScore());
                tvName.setText(entity.getName());
                tvScore.setText(entity.getScore() + "%");
                layout.addView(view);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the month card and the unlocked year card. isUnlock decides whether each row shows
     * its description text. A null layout is skipped, and an empty or null list hides the
     * container.
     */
    private void bindMonthUnderway(LinearLayout layout, List<HomeFortuneMonthUnderwayEntity> list, boolean isUnlock) {
        if (null == layout) {
            return;
        }
        if (null == list || list.size() <= 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        for (HomeFortuneMonthUnderwayEntity entity : list) {
            View view = inflater.inflate(R.layout.item_fortune_month_status, null);
            GlideImageView img = view.findViewById(R.id.gl_icon_month_status);
            img.loadImage(StringUtil.getWholeUrl(entity.getIcon()));
            TextView title = view.findViewById(R.id.tv_title_month_status);
            title.setText(entity.getTitle());
            TextView status = view.findViewById(R.id.tv_status_month_status);
            // Status 1 uses the green tag and the label for auspicious, and 3 uses the red tag and
            // the label for caution. Every other value falls back to the gray tag with the label
            // for average.
            if (entity.getStatus() == 1) {
                status.setBackgroundResource(R.drawable.bg_fortune_month_status_green);
                status.setText("吉利");
            } else if (entity.getStatus() == 3) {
                status.setBackgroundResource(R.drawable.bg_fortune_month_status_red);
                status.setText("警戒");
            } else {
                status.setBackgroundResource(R.drawable.bg_fortune_month_status_gray);
                status.setText("平平");
            }
            TextView process = view.findViewById(R.id.tv_process_month_status);
            process.setText(entity.getTime_progress_des());
            TextView text = view.findViewById(R.id.tv_des_month_status);
            if (isUnlock) {
                text.setVisibility(View.VISIBLE);
                text.setText(entity.getText());
            } else {
                // When locked, the description is hidden, and the row root gets fresh MATCH_PARENT
                // by WRAP_CONTENT params with a 5 dp bottom margin, replacing the params it was
                // inflated with.
                ConstraintLayout lay = view.findViewById(R.id.layout_item_month_status);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = DisplayUtils.dp2px(5);
                lay.setLayoutParams(params);
                text.setVisibility(View.GONE);
            }

            layout.addView(view);
        }
    }

    /**
     * Shows a single feature block built from the summary's name, keyword description and text. A
     * null summary hides the container.
     */
    private void bindYearSummary(LinearLayout layout, HomeFortuneYearSummarizeEntity entity) {
        if (null == entity) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        View view = inflater.inflate(R.layout.item_fortune_year_feature, null);
        TextView title = view.findViewById(R.id.tv_year_feature_title);
        title.setText(entity.getName());
        TextView des = view.findViewById(R.id.tv_year_feature_des);
        des.setText(entity.getKeyword_des());
        TextView feature = view.findViewById(R.id.tv_year_feature_content);
        feature.setText(entity.getText());
        layout.addView(view);
    }

    /**
     * Adds one coloured dot and name per adversity entry. Each row gets weight 1, so the entries
     * share the layout's width equally.
     */
    private void bindAdversity(LinearLayout layout, List<DailyFortuneAdversityEntity> list) {
        if (null == list || list.size() <= 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        for (DailyFortuneAdversityEntity entity : list) {
            View view = inflater.inflate(R.layout.item_home_fortune_day_adversity, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);

            PointView point = view.findViewById(R.id.dot_home_fortune_adversity);
            TextView tvName = view.findViewById(R.id.tv_home_fortune_adversity_name);
            point.setBgColor(StringUtils.getColor(entity.getColor()));
            tvName.setText(entity.getName());
            layout.addView(view);
        }
    }

    /**
     * All three click handlers drop taps while the page is still loading (type 0) or no listener
     * is set. They report the tapped view, the holder's current adapter position, and isTab as
     * false.
     */
    private void onTodayClick(int finalType, BaseViewHolder helper, View view) {
        if (null != listener && 0 != finalType) {
            listener.onItemChildClick(helper.getView(R.id.lay_fortune_day_content), helper.getAdapterPosition(), false);
        }
    }

    private void onTodayFooterClick(int finalType, BaseViewHolder helper, View view) {
        if (null != listener && 0 != finalType) {
            listener.onItemChildClick(helper.getView(R.id.img_fortune_day_footer), helper.getAdapterPosition(), false);
        }
    }

    private void onItemClick(int finalType, BaseViewHolder helper, View view) {
        if (null != listener && 0 != finalType) {
            listener.onItemChildClick(helper.itemView, helper.getAdapterPosition(), false);
        }
    }

    /**
     * Types 1 to 4 get their own card layouts. Every other type, including 0 (loading) and -1
     * (failed), shares the loading layout, which is why the -1 and 0 cases in onBindViewHolder can
     * both fill img_loading_state and loading_hint.
     */
    private int getLayoutForViewType(int viewType) {
        LogUtils.e("=======点击了viewType======"+viewType);
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_home_fortune_day;
                break;
            case 2:
                layoutId = R.layout.item_home_fortune_week;
                break;
            case 3:
                layoutId = R.layout.item_home_fortune_month;
                break;
            case 4:
                layoutId = R.layout.item_home_fortune_year;
                break;
            default:
                layoutId = R.layout.item_loading;
        }
        return layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the root's XML layout params are
        // resolved for the RecyclerView.
        return new BaseViewHolder(inflater.inflate(getLayoutForViewType(viewType), parent, false));
    }

    public interface FortuneItemClickListener {
        /**
         * @param position 当前选项卡位置
         * @param isTab    是否点击了tab
         */
        void onItemChildClick(View v, int position, boolean isTab);
    }
}
