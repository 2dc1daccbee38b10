/*
 * Shows a detailed two-way breakdown for two archive entries, identified by a composite id from
 * the launch extras. initViewsAndEvents styles the header, enters the loading state, prepares two
 * non-scrolling lists and asks a presenter to load the data. The presenter answers through
 * showDetailData or showError. A result fills the two lists from the response's two directions and
 * adds one tappable card per adv_info entry, each routing to its own target. updateData repeats
 * the same request, and the card area is rebuilt on every response.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.composite.AdvInfo;
import com.talletra.goddess.beans.composite.CompositeExplainDetailResponse;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.composite.adapter.CompositeExplainDetailAdapter;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.RouteUtils;


import app.composite.CompositeDetailPresenter;
import app.composite.contract.ExplainDetailView;
import app.composite.contract.ExplainDetailPresenter;

public class CompositeExplainDetailActivity extends BaseActivity implements ExplainDetailView {

    @BindView(R.id.layout_back_title_toolbar)
    Toolbar layout_back_title_toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.layout_composite_detail_headview)
    LinearLayout layout_composite_detail_headview;
    @BindView(R.id.relation_detail_title)
    TextView relation_detail_title;
    @BindView(R.id.relation_detail_hint)
    TextView relation_detail_hint;

    @BindView(R.id.explain_detail_layout)
    LinearLayout explain_detail_layout;

    @BindView(R.id.explain_detail_recyclerView1)
    RecyclerView explain_detail_recyclerView1;
    @BindView(R.id.explain_detail_recyclerView2)
    RecyclerView explain_detail_recyclerView2;

    @BindView(R.id.advInfo_layout)
    LinearLayout advInfo_layout;

    /**
     * Read from the extras. Any of them may be null when the extras or a key are missing, and
     * compositeId is passed unchanged to every load request.
     */
    private String compositeId;
    private String archivesName1;
    private String archivesName2;
    private AstroBaseSettingInfoEntity baseSettingInfo;

    private CompositeExplainDetailAdapter adapter1;
    private CompositeExplainDetailAdapter adapter2;

    /**
     * Assigned only through setPresenter, never directly in this class.
     */
    private ExplainDetailPresenter presenter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With null extras all three fields stay null.
        if (extras != null) {
            compositeId = extras.getString("compositeId");
            archivesName1 = extras.getString("archivesName1");
            archivesName2 = extras.getString("archivesName2");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_composite_explain_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return explain_detail_layout;
    }

    @Override
    protected void initViewsAndEvents() {

        // Loaded once and shared by both adapters.
        baseSettingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);

        layout_back_title_toolbar.setBackgroundColor(-393988);
        // Both names go through keepArchivesNameLength with a limit of 8 and the " vs " separator;
        // a null name from missing extras is passed as is.
        icon_title.setText(StringUtil.keepArchivesNameLength(archivesName1, archivesName2, 8, " vs "));
        icon_image.setVisibility(View.GONE);

        // Loading is ended only in showDetailData when a non-null response arrives. The error and
        // empty paths switch to their own states instead.
        showLoading();

        relation_detail_title.setText("关系详解");
        relation_detail_title.setPadding(relation_detail_title.getPaddingLeft(), relation_detail_title.getPaddingTop(), relation_detail_title.getPaddingRight(), DisplayUtils.dp2px(30));
        layout_composite_detail_headview.setBackgroundColor(-393988);
        relation_detail_hint.setVisibility(View.GONE);

        // Vertical scrolling is turned off in both lists, so a vertical drag is not taken by the
        // list itself.
        explain_detail_recyclerView1.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        explain_detail_recyclerView2.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // One decoration instance, with height 1, color 0xFFCCCCCC and dp_10 padding on both
        // sides, is shared by both lists.
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(1)
                .setColor(0xFFCCCCCC)
                .setLeftPadding(R.dimen.dp_10)
                .setRightPadding(R.dimen.dp_10)
                .build();
        explain_detail_recyclerView1.addItemDecoration(dividerDecoration);
        adapter1 = new CompositeExplainDetailAdapter(baseSettingInfo);
        explain_detail_recyclerView1.setAdapter(adapter1);

        explain_detail_recyclerView2.addItemDecoration(dividerDecoration);
        adapter2 = new CompositeExplainDetailAdapter(baseSettingInfo);
        explain_detail_recyclerView2.setAdapter(adapter2);

        // The presenter field is set only when setPresenter is called, so the next line relies on
        // this constructor doing so. Otherwise presenter is still null and the load throws
        // NullPointerException.
        new CompositeDetailPresenter(this);
        presenter.loadExplainDetail(compositeId);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortSafe(msg);
        if (!isDestroyed() && relation_detail_title != null){
            showGetDataError(getString(R.string.server_request_error));
        }
    }

    @Override
    public void showDetailData(CompositeExplainDetailResponse info) {
        // A null response is treated as empty data, not as an error.
        if (info != null) {
            hideLoading();
            adapter1.setList(info.getA_vs_b());
            // a_vs_b fills the first list and b_vs_a the second; swapping these calls would swap
            // the two directions shown on screen.
            adapter2.setList(info.getB_vs_a());

            if (advInfo_layout != null) {
                // Existing cards are removed first, so a reload through updateData replaces the
                // cards instead of appending a second set.
                if (advInfo_layout.getChildCount() > 0) {
                    advInfo_layout.removeAllViews();
                }

                // A null or empty adv_info list leaves the card area empty.
                if (info.getAdv_info() != null && info.getAdv_info().size() > 0) {
                    for (int i = 0; i < info.getAdv_info().size(); i++) {
                        addAdvInfoView(info.getAdv_info().get(i));
                    }
                }
            }

        } else {
            showEmpty(getString(R.string.date_empty));
        }
    }

    @Override
    public void updateData() {
        // Does nothing until a presenter has been set.
        if (presenter != null) {
            presenter.loadExplainDetail(compositeId);
        }
    }

    @Override
    public void setPresenter(ExplainDetailPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    private void addAdvInfoView(AdvInfo info) {
        // Inflated without a parent and attached to advInfo_layout at the end. bg_img's layout
        // params are cast to RelativeLayout.LayoutParams, so its parent in this layout must be a
        // RelativeLayout.
        View eleAdvInfoLayout = LayoutInflater.from(this).inflate(R.layout.layout_composite_detail_adv_info, null);
        GlideImageView bg_img = eleAdvInfoLayout.findViewById(R.id.bg_img);
        TextView unlock_num = eleAdvInfoLayout.findViewById(R.id.unlock_num);
        TextView action_type = eleAdvInfoLayout.findViewById(R.id.action_type);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg_img.getLayoutParams();
        // The image spans the screen width minus 40dp and keeps a 335:114 ratio using integer
        // division. For example, on a 1080px screen at density 3 the width is 1080 - 120 = 960 and
        // the height is 960 * 114 / 335 = 326.
        params.width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(40);
        params.height = params.width * 114 / 335;
        bg_img.setLayoutParams(params);
        bg_img.loadCornerImage(StringUtil.getWholeUrl(info.getBg_img()), R.drawable.defaul_675x513, DisplayUtils.dp2px(10));
        // Status 3 hides the purchase count. Every other status shows it in the item's gcolor,
        // over a background built from the same color with alpha argument 51.
        if (info.getStatus() == 3) {
            unlock_num.setVisibility(View.GONE);
        } else {
            unlock_num.setVisibility(View.VISIBLE);
            unlock_num.setTextColor(StringUtils.getColor(info.getGcolor()));
            unlock_num.setBackground(DisplayUtils.changeGradientDrawable(unlock_num, StringUtils.getAlphaColor(info.getGcolor(), 51), 6, DisplayUtils.dp2px(10)));
            unlock_num.setText(StringUtil.getWanStr(info.getUnlock_num()) + "人已购买");
        }
        action_type.setBackground(DisplayUtils.changeGradientDrawable(action_type, StringUtils.getColor(info.getGcolor()), 1, DisplayUtils.dp2px(30)));
        // Statuses 1, 2 and 3 each get their own label. Any other value, including 0 or an unknown
        // code, falls to the default purchase label.
        switch (info.getStatus()) {
            case 1://运算中
                action_type.setText("计算中");
                break;
            case 2:
                action_type.setText("查看");
                break;
            case 3://敬请期待
                action_type.setText("敬请期待");
                break;
            default:
                action_type.setText("购买");
                break;
        }

        // The lambda captures this card's info, so each card routes to its own target and link.
        eleAdvInfoLayout.setOnClickListener(v -> onAdvInfoClick(info, v));

        advInfo_layout.addView(eleAdvInfoLayout);
    }

    private void onAdvInfoClick(AdvInfo info, View v) {
        // Status 3 items only show a toast and never navigate.
        if (info.getStatus() == 3) {
            ToastUtils.showShortSafe("敬请期待~");
            return;
        }

        Bundle bundle = new Bundle();
        // Passes this page's name under forward_address_name, together with the item's target and
        // link.
        bundle.putString("forward_address_name", "详细解读页");
        RouteUtils.navigate(this, info.getTarget(), info.getLink(), bundle);
    }
}
