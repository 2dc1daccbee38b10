/*
 * Shows one mall product's detail page and starts a purchase from it. Intent extras give the
 * goods, spec, live and archives ids. The presenter loads the product, then calls back into
 * renderDetail, which fills the image pager, tags, spec list, prices, recommendations and HTML
 * description. The spec dialog reports choices through onSpectSelected, onNumberChanged and onBuy.
 * These update selectedSpect, buyNum and spectUnset, which onBuyClick checks before opening the
 * order page. The toolbar fades from transparent to white as the page scrolls, and onPause writes
 * the selected spec into the analytics properties.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mall.GoodDetailEntity;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.beans.mall.GoodSpectEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.mall.adapter.GoodRecommendItemAdapter;
import com.talletra.goddess.ui.mine.mall.adapter.MallFormatAdapter;
import com.talletra.goddess.ui.mine.mall.view.GoodSpectChoiceDialog;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.FlowViewGroup;
import com.talletra.goddess.webview.CustomWebView;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import java.io.UnsupportedEncodingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;

import contract.GoodDetailPresenter;
import contract.GoodDetailView;
import presenters.GoodDetailBinder;

/**
 * Acts as the presenter's view (GoodDetailView), as the listener for the spec dialog's selection,
 * quantity and buy events, and as the click listener for the recommendation grid.
 */
public class GoodDetailActivity extends BaseActivity implements GoodDetailView, GoodSpectChoiceDialog.SpectSelectListener, OnItemClickListener {


    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.layout_base_toolbar_view)
    Toolbar layout_base_toolbar_view;
    @BindView(R.id.good_detail_scrollView)
    NestedScrollView good_detail_scrollView;
    @BindView(R.id.good_detail_image_viewpager)
    ViewPager2 good_detail_image_viewpager;


    @BindView(R.id.good_detail_image_indicator)
    TextView good_detail_image_indicator;


    @BindView(R.id.good_detail_title)
    TextView good_detail_title;
    @BindView(R.id.good_detail_tag_container)
    FlowViewGroup good_detail_tag_container;
    @BindView(R.id.good_detail_price_text)
    TextView good_detail_price_text;
    @BindView(R.id.good_detail_price_old)
    TextView good_detail_price_old;
    @BindView(R.id.good_detail_price_text_tip)
    TextView good_detail_price_text_tip;
    @BindView(R.id.good_detail_recommend_title)
    TextView good_detail_recommend_title;
    @BindView(R.id.good_detail_recommend_recyclerView)
    RecyclerView good_detail_recommend_recyclerView;
    @BindView(R.id.fl_merge_tip)
    FrameLayout fl_merge_tip;
    @BindView(R.id.tv_merge_tip)
    TextView tv_merge_tip;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.good_detail_year_price_text)
    TextView good_detail_year_price_text;
    @BindView(R.id.good_detail_year_price_layout)
    LinearLayout good_detail_year_price_layout;
    @BindView(R.id.good_detail_desc_webview)
    CustomWebView good_detail_desc_webview;
    @BindView(R.id.good_detail_desc_title)
    TextView good_detail_desc_title;
    @BindView(R.id.good_detail_bottom_layout)
    LinearLayout good_detail_bottom_layout;
    @BindView(R.id.good_detail_buy_btn)
    Button good_detail_buy_btn;
    @BindView(R.id.merge_button)
    LinearLayout merge_button;

    @BindView(R.id.guarantee_layout)
    LinearLayout guarantee_layout;
    @BindView(R.id.tv_guarantee)
    TextView tv_guarantee;
    @BindView(R.id.purchase_separately)
    Button purchase_separately;
    @BindView(R.id.purchase_as_a_package)
    Button purchase_as_a_package;


    @BindView(R.id.kuaidi_layout)
    LinearLayout kuaidi_layout;
    @BindView(R.id.kuaidi_guarantee)
    TextView kuaidi_guarantee;

    @BindView(R.id.format_num)
    TextView format_num;


    @BindView(R.id.iv_nian_du_hao_wu)
    GlideImageView iv_nian_du_hao_wu;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.format_recyclerView)
    RecyclerView format_recyclerView;
    /**
     * Horizontal strip of the product's specs; tapping any item opens the spec dialog instead of
     * selecting that spec directly.
     */
    private MallFormatAdapter formatAdapter;




    /**
     * Ids from the launching intent; goodsId, liveId, liveRecordId and activeEntry go to the
     * presenter, and a non-empty spectId preselects a spec and opens the dialog once data arrives.
     */
    private String goodsId;
    private String spectId;
    private String liveId;
    private String liveRecordId;
    /**
     * Archives id used for package purchases, unless it is null, empty or "0".
     */
    private String sourceId;
    /**
     * Forwarded to the order page with package purchases.
     */
    private String year;
    private BaseQuickAdapter<String, BaseViewHolder> imageAdapter;
    private GoodRecommendItemAdapter recommendAdapter;
    private GoodSpectChoiceDialog spectDialog;
    /**
     * Product from the last renderDetail call; null until the presenter answers, and the buy and
     * customer-service handlers do nothing while it is null.
     */
    private GoodDetailEntity goodDetail;
    /**
     * Spec preselected in the dialog: the one whose id equals spectId and has stock, otherwise the
     * first spec with stock.
     */
    private GoodSpectEntity defaultSpect;
    /**
     * Spec the user is buying; set to null when the dialog reports a spec with no stock.
     */
    private GoodSpectEntity selectedSpect;
    /**
     * Sum of every spec's stock count; when it is zero, an on-sale product is shown as sold out.
     */
    private int totalStock;
    private GoodDetailPresenter presenter;
    /**
     * Quantity from the dialog, starting at 1; it multiplies the unit price on the
     * separate-purchase button.
     */
    private int buyNum = 1;
    /**
     * Stays true until the dialog reports a choice. onBuyClick also clears it when the product has
     * exactly one spec, because that spec counts as chosen.
     */
    private boolean spectUnset = true;
    private int activeEntry = 0;
    /**
     * Chooses between the VIP and normal prices for the buy button and the purchase totals.
     */
    private boolean isVip = false;


    public GoodDetailActivity() {
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // When no extras arrive, every id stays null and activeEntry stays 0.
        if (extras != null) {
            goodsId = extras.getString("");
            spectId = extras.getString("");
            liveId = extras.getString("live_id");
            liveRecordId = extras.getString("live_record_id");
            activeEntry = extras.getInt("is_active_entry", 0);
            sourceId = extras.getString("");
            year = extras.getString("year");
            LogUtils.e("" + sourceId);
            LogUtils.e("year:"+year);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558552;
    }

    @Override
    protected boolean isPermissionApply() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    protected void initViewsAndEvents() {
        initToolbar(layout_base_toolbar_view);
        // The cast needs the pager's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) good_detail_image_viewpager.getLayoutParams();
        layoutParams.height = DisplayUtils.getScreenWidth(mContext);//高度为宽度,正方形
        good_detail_image_viewpager.setLayoutParams(layoutParams);

        // Each item is an image URL string, expanded by StringUtil.getWholeUrl and then loaded
        // into the item's GlideImageView.
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(2131559410) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                ((GlideImageView) holder.getView(2131364328)).loadImage(StringUtil.getWholeUrl(url));
            }
        };
        good_detail_image_viewpager.setAdapter(imageAdapter);
        good_detail_image_viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Latest scroll state, kept so onPageScrolled can tell a finger drag apart from a
            // settle animation.
            int scrollState;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                LogUtils.i("=======viewoager2==state==" + state);
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Dragging further on the last image scrolls the page down to the description
                // title. Example: with 4 images, position 3, offset 0 and state DRAGGING, the
                // smooth scroll runs after 200 ms.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING && position == (imageAdapter.getItemCount() - 1) && positionOffset == 0) {
                    LogUtils.i("" + good_detail_desc_title.getTop());
                    good_detail_scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            good_detail_scrollView.smoothScrollTo(0, good_detail_desc_title.getTop());
                        }
                    }, 200);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first of five images reads "1/5".
                good_detail_image_indicator.setText((position + 1) + "/" + imageAdapter.getItemCount());
            }
        });

        // Three columns, with vertical scrolling turned off, so the grid lays out all its rows
        // inside the NestedScrollView and moves with the page.
        good_detail_recommend_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        format_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recommendAdapter = new GoodRecommendItemAdapter(mContext);
        formatAdapter = new MallFormatAdapter();
        formatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (spectDialog != null) {
                    spectDialog.show();
                }
            }
        });

        good_detail_recommend_recyclerView.setAdapter(recommendAdapter);
        format_recyclerView.setAdapter(formatAdapter);
        recommendAdapter.setOnItemClickListener(this);
        // The dialog must exist before loading starts, because renderDetail passes it the data and
        // may show it.
        spectDialog = new GoodSpectChoiceDialog(mContext, this);
        // presenter is assigned only in setPresenter, and the next line uses it, so building the
        // binder with this view must have set it by then.
        new GoodDetailBinder(this);
        presenter.loadGoodDetail(goodsId, liveId, liveRecordId, activeEntry);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        icon_back.setImageResource(2131231560);
        icon_title.setText("");
        icon_back.setPadding(0, 0, 0, 0);
        // From Android M on, the status bar turns transparent with dark icons and the toolbar
        // fades in; older devices just get a white toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(GoodDetailActivity.this);
            // 实现沉浸式状态栏
            StatusBarUtils.setFitSystemWindow(GoodDetailActivity.this, false);
            if (layout_base_toolbar_view != null) {
                // Pushes the toolbar contents below the transparent status bar by padding its top
                // by the status bar height.
                int statusHeight = DisplayUtils.getStatusHeight(mContext);
                if (statusHeight > 0) {
                    layout_base_toolbar_view.setPadding(0, statusHeight, 0, 0);
                }
            }
            // Scroll distance, in pixels, over which the toolbar goes from transparent to white.
            final int scrollThreshold = DisplayUtils.dp2px(80);
            icon_title.setAlpha(0);
            good_detail_scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                // True when the last event was inside the fade range. It lets the solid white be
                // applied once, on crossing the threshold, not on every later scroll event.
                boolean toolbarOpaque = false;

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (Math.abs(scrollY) <= scrollThreshold) {
                        // Alpha grows linearly with scroll. Example: with a threshold of 240 px
                        // and scrollY 120, the background alpha is 127 and the title alpha is 0.5.
                        int alpha = (int) ((255.0f * Math.abs(scrollY)) / scrollThreshold);
                        layout_base_toolbar_view.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        float title_alpha = (Math.abs(scrollY) * 1.0f) / scrollThreshold;
                        icon_title.setAlpha(title_alpha);
                        toolbarOpaque = true;
                    } else {
                        // Past the threshold, the white background and full title are set only
                        // when the previous event was still in the fade range.
                        if (toolbarOpaque) {
                            toolbarOpaque = false;
                            layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
                            icon_title.setAlpha(1);
                        }
                    }
                }
            });
        } else {
            layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
        }
    }


    @Override
    public void setPresenter(GoodDetailPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void renderDetail(GoodDetailEntity good_detail) {
        // A result that arrives after the activity is destroyed, or before the views are bound, is
        // dropped.
        if (isDestroyed()) return;
        if (good_detail_image_viewpager == null) return;
        // A null product changes nothing on screen.
        if (good_detail != null) {
            goodDetail = good_detail;
            imageAdapter.setList(good_detail.getImg_list());
            good_detail_title.setText(good_detail.getTitle());
            if (good_detail.getVip() >= 1) isVip = true;
            else isVip = false;
            tip.setText(good_detail.getTip());
            //显示默认选中的规格
            if (good_detail.getSpect_list() != null && good_detail.getSpect_list().size() > 0) {
                // If more than one spec matches spectId and has stock, the last match wins.
                for (GoodSpectEntity goodSpectEntity : good_detail.getSpect_list()) {
                    totalStock += goodSpectEntity.getNum();
                    if (goodSpectEntity.getId().equals(spectId) && goodSpectEntity.getNum() > 0) {
                        selectedSpect = goodSpectEntity;
                        defaultSpect = goodSpectEntity;
                    }
                }
                // A requested spec that is missing or out of stock falls back to the first spec
                // with stock; when all stock is zero, no spec is preselected.
                if (defaultSpect == null && totalStock > 0) {
                    //如果传过来的规格ID数量为0,默认选中一个有库存的规格
                    for (GoodSpectEntity goodSpectEntity : good_detail.getSpect_list()) {
                        if (goodSpectEntity.getNum() > 0) {
                            defaultSpect = goodSpectEntity;
                            break;
                        }
                    }
                }
                formatAdapter.setList(good_detail.getSpect_list());
                // Shows how many specs the product has.
                format_num.setText("" + good_detail.getSpect_list().size()+"");

            }

            tv_merge_tip.setText(good_detail.getMerge_tip());
            // fromDetail is true, so the main price keeps the product-level VIP-or-normal choice
            // made at the top of refreshPriceViews.
            refreshPriceViews(good_detail.getPrice(), good_detail.getVip_price(), good_detail.getVip_desc(), good_detail.getIs_merge() == 1, good_detail.getMerge_price(), good_detail.getMerge_tip(), true);

            // Marks an on-sale product as sold out when all specs together have no stock. Example:
            // spec stocks 0 and 0 give totalStock 0, so status 1 becomes 2. The dialog and
            // onBuyClick read the changed status.
            if (good_detail.getStatus() == 1 && totalStock <= 0)
                good_detail.setStatus(2);

            // These button settings replace the text and style refreshPriceViews just applied;
            // status 1 keeps the buy button styled for sale, and status 2 or any other status
            // greys it out.
            if (good_detail.getStatus() == 1) {
                if (isVip) {
                    good_detail_buy_btn.setText(good_detail.getVip_price() + "");
                } else {
                    good_detail_buy_btn.setText(good_detail.getPrice() + "");
                }
                good_detail_buy_btn.setTextColor(Color.WHITE);
                good_detail_buy_btn.setBackgroundResource(2131233590);

            } else if (good_detail.getStatus() == 2) {
                good_detail_buy_btn.setText("");
                good_detail_buy_btn.setTextColor(0xff333333);
                good_detail_buy_btn.setBackgroundColor(0xfff5f5f5);
            } else {
                good_detail_buy_btn.setText("");
                good_detail_buy_btn.setTextColor(0xff333333);
                good_detail_buy_btn.setBackgroundColor(0xfff5f5f5);
            }
            // The dialog receives the first image as its thumbnail, or null when the list is
            // empty, together with the preselected spec and the possibly downgraded status.
            spectDialog.setData(good_detail.getTitle(), good_detail.getPrice(), good_detail.getVip_price(), good_detail.getImg_list()!=null&&good_detail.getImg_list().size()>0 ? good_detail.getImg_list().get(0) : null, good_detail.getSpect_list(), defaultSpect, good_detail.getStatus(), good_detail);

            // A caller that named a spec gets the chooser opened right away.
            if (spectId != null && !TextUtils.isEmpty(spectId))
                if (spectDialog != null) {
                    spectDialog.show();
                }
            //display tag
            if (good_detail.getTag_list() != null && good_detail.getTag_list().size() > 0) {
                good_detail_tag_container.setVisibility(View.VISIBLE);
                // Clears the old tags so that rendering again does not add duplicates.
                if (good_detail_tag_container.getChildCount() > 0) good_detail_tag_container.removeAllViews();
                for (int i = 0; i < good_detail.getTag_list().size(); i++) {
                    TextView tagText = (TextView) LayoutInflater.from(mContext).inflate(2131559408, good_detail_tag_container, false);
                    tagText.setText(good_detail.getTag_list().get(i));
                    good_detail_tag_container.addView(tagText);
                }
            } else good_detail_tag_container.setVisibility(View.GONE);

            // The recommendation title, grid and divider line4 are shown or hidden together.
            if (good_detail.getRecommend_goods() != null && good_detail.getRecommend_goods().size() > 0) {
                good_detail_recommend_title.setVisibility(View.VISIBLE);
                good_detail_recommend_recyclerView.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                good_detail_recommend_title.setText(good_detail.getRecommend_title());
                recommendAdapter.setList(good_detail.getRecommend_goods());
            } else {
                good_detail_recommend_title.setVisibility(View.GONE);
                good_detail_recommend_recyclerView.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
            }
            if (good_detail.getRecommend_data() != null) {
                iv_nian_du_hao_wu.loadImage(StringUtil.getWholeUrl(good_detail.getRecommend_data().getImg()));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_nian_du_hao_wu.getLayoutParams();
                // The banner height is 17.6% of the screen width. Example: a 1080 px wide screen
                // gives 190 px.
                layoutParams.height = (int) (DisplayUtils.getScreenWidth(mContext) * 0.176f);
                iv_nian_du_hao_wu.setLayoutParams(layoutParams);

                iv_nian_du_hao_wu.setOnClickListener(view -> openRecommendLink(good_detail, view));
            }
            // The guarantee and shipping rows become visible when their text is non-empty; nothing
            // here hides them.
            if (good_detail.getTip1() != null && !good_detail.getTip1().isEmpty()) {
                guarantee_layout.setVisibility(View.VISIBLE);
                tv_guarantee.setText(good_detail.getTip1());
            }
            if (good_detail.getTip2() != null && !good_detail.getTip2().isEmpty()) {
                kuaidi_layout.setVisibility(View.VISIBLE);
                kuaidi_guarantee.setText(good_detail.getTip2());
            }

            try {
                good_detail_desc_webview.setActivity(this);
                // Puts a CSS reset in front of the product HTML so it has no padding or margin.
                String desc = "<style>*{padding:0;margin:0;}</style>" + good_detail.getContent() + "";
                byte[] bytes = desc.getBytes("UTF-8");
                // 对字节数组Base64编码
                String base64Encoded = Base64.encodeToString(bytes, Base64.NO_PADDING);
                // The HTML is passed as base64, so characters such as '#' or '%' in it are not
                // read as URL syntax by the WebView.
                good_detail_desc_webview.loadData(base64Encoded, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the year-recommendation banner's target through RouteUtils, using the banner's target
     * and link.
     */
    private void openRecommendLink(GoodDetailEntity goodDetailEntity, View v) {
        RouteUtils.jumpByTarget(this, goodDetailEntity.getRecommend_data().getTarget(),goodDetailEntity.getRecommend_data().getLink());
    }

    /**
     * Sets the price area. A non-empty VIP price becomes the main price and the normal price goes
     * on the second line; without one, the normal price is shown and the second line is hidden.
     * When is_merge is set, the single buy button is swapped for separate and package buttons.
     */
    private void refreshPriceViews(String price, String vip_price, String vip_desc, Boolean is_merge, String merge_price, String merge_tip, Boolean fromDetail) {
        if (!TextUtils.isEmpty(vip_price)) {//vip 价格存在
            good_detail_price_text.setText(vip_price);
            // In package mode, the struck-through line shows the product-level price from
            // goodDetail, not the price argument, in a 10 sp font.
            if (is_merge) {
                good_detail_price_old.getPaint().setFlags(good_detail_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                good_detail_price_old.setText("" + getString(2131886772) + goodDetail.getPrice());
                good_detail_price_old.setTextSize(10);
            } else {
                good_detail_price_old.getPaint().setFlags(good_detail_price_old.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//去除中划线
                good_detail_price_old.setText(getString(2131886772) + price);
                good_detail_price_old.setTextSize(14);
            }
        } else {//显示普通价格
            good_detail_price_text.setText(price);
            good_detail_price_old.setVisibility(View.GONE);
        }
        if (is_merge) {
            good_detail_year_price_layout.setVisibility(View.VISIBLE);
            good_detail_year_price_text.setText(merge_price);

            if (merge_tip != null && !merge_tip.isEmpty()) fl_merge_tip.setVisibility(View.VISIBLE);
            else fl_merge_tip.setVisibility(View.GONE);

            merge_button.setVisibility(View.VISIBLE);
            good_detail_buy_btn.setVisibility(View.GONE);
            good_detail_price_text_tip.setText("");
            // Separate total is unit price times quantity. Example: price "12.5" and buyNum 2 give
            // "25.0"; the VIP price is used only when the user is VIP and one exists.
            if (!isVip || TextUtils.isEmpty(vip_price)) {
                purchase_separately.setText("" + Float.parseFloat(price) * buyNum + "");
            } else {
                purchase_separately.setText("" + Float.parseFloat(vip_price) * buyNum + "");
            }

            // After a spec choice, the main price follows the user's VIP status, so a non-VIP user
            // sees the normal price even when a VIP price exists.
            if (!fromDetail) {
                if (isVip) {
                    good_detail_price_text.setText(vip_price);
                } else {
                    good_detail_price_text.setText(price);
                }
            }
            purchase_as_a_package.setText("" + merge_price + "\n年运打包购买");
        } else {
            merge_button.setVisibility(View.GONE);
            good_detail_buy_btn.setVisibility(View.VISIBLE);
            good_detail_price_text_tip.setText("");
            if (isVip) {
                good_detail_buy_btn.setText("" + vip_price + "");
            } else {
                good_detail_buy_btn.setText("" + price + "");
            }
            good_detail_year_price_layout.setVisibility(View.GONE);
        }


    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onSpectSelected(GoodSpectEntity spectEntity) {
        // Any report from the dialog counts as a choice, even one that ends up cleared. A spec
        // with no stock clears the selection and leaves the prices as they were; a spec with stock
        // reprices the page using that spec's package data.
        spectUnset = false;
        selectedSpect = spectEntity;
        if (spectEntity != null) {
            LogUtils.e("==onChangeSpect===" + spectEntity.getId());
            if (selectedSpect.getNum() <= 0) {
                selectedSpect = null;
            } else {
                refreshPriceViews(selectedSpect.getPrice(), selectedSpect.getVip_price(), selectedSpect.getVip_desc(), spectEntity.getIs_merge() == 1, spectEntity.getMerge_price(), spectEntity.getMerge_discount_tip(), false);
            }

        }
    }

    /**
     * Asks the user to confirm before routing to the product's customer-service target; nothing
     * happens on confirm if the product has not loaded.
     */
    @OnClick(2131363804)
    public void onKefuClick(View view) {
        resetReferName("");
        DialogExtKt.newMessageChoiceDialog(this, "为了更好的体验，我们将在微信客服接待你的咨询，确认跳转吗？？", "", null, "", null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (goodDetail != null) RouteUtils.jumpByTarget(mContext, goodDetail.getContact_info().getTarget(),goodDetail.getContact_info().getLink());
                return null;
            }
        }).show();
    }

    @OnClick({R.id.good_detail_buy_btn, R.id.purchase_separately, R.id.purchase_as_a_package})
    public void onBuyClick(View view) { //purchase_as_a_package  purchase_separately
        LogUtils.e("===商品详情页-去购买==" + (selectedSpect == null));
        LogUtils.e("点击了。。。");
        // A user counts as logged in when UserInstance has a uid; otherwise the login page opens
        // and nothing else runs.
        boolean isLogin = UserInstance.INSTANCE.getUid() != null;
        if (!isLogin) {
            PageTrackerKt.trackLinkPage("");
            readyGo(LoginActivity.class);
            return;
        }

        if (goodDetail == null) return;
        if (goodDetail.getStatus() == 1) {
            // With exactly one spec, there is nothing to choose, so it counts as chosen.
            if (goodDetail.getSpect_list().size() == 1) spectUnset = false;
            if (selectedSpect != null && !spectUnset) {
                // If the dialog is hidden, the first tap only opens it. The order page opens from
                // a tap made while the dialog is showing, such as its own buy action arriving
                // through onBuy.
                if (spectDialog != null && !spectDialog.isShowing()) {
                    spectDialog.show();
                    return;
                }
                // Stops orders larger than the spec's stock. Example: stock 3 and buyNum 5 show
                // the toast.
                if (selectedSpect.getNum() < buyNum) {
                    ToastUtils.showShortSafe("您选择的商品数量大于可以购买的商品数量~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("spectId", selectedSpect.getId());
                // The package path is picked by the id of the tapped view, so the dialog's view
                // decides it when the call comes through onBuy.
                if (view.getId() == R.id.purchase_as_a_package) {//年运打包去购买
                    bundle.putInt("mergeId", selectedSpect.getMerge_id());
                    bundle.putString("year", year);
                    String inferArchivesId;
                    // Example: a sourceId of "0" falls back to the user's own archives id.
                    if (sourceId != null && !sourceId.isEmpty() && !sourceId.equals("0")) {
                        inferArchivesId = sourceId;
                    } else {
                        inferArchivesId = UserInstance.INSTANCE.getMineArchivesId();
                    }
                    bundle.putString("", inferArchivesId);
                    // Users without archives info are sent to create one, and the bundle built so
                    // far is thrown away.
                    if (UserInstance.INSTANCE.getArchivesInfo() == null) {
                        RouteUtils.openActivity(this,AddArchivesActivity.class);
                        return;
                    }

                }
                bundle.putInt("spectNum", buyNum);
                bundle.putString("forward_address_name", "");
                bundle.putString("live_id", liveId);
                bundle.putString("live_record_id", liveRecordId);
                readyGo(MallPlaceOrderActivity.class, bundle);
                resetReferName("");
                // Closes the chooser once the order page has been opened.
                if (spectDialog != null) spectDialog.dismiss();
            } else {
                // With no usable choice, the first tap opens the chooser; a tap while it is
                // already open shows a toast.
                if (spectDialog != null && !spectDialog.isShowing()) {
                    spectDialog.show();
                } else {
                    ToastUtils.showShortSafe("");
                }
            }
        } else if (goodDetail.getStatus() == 2) {
            // Status 2 means sold out, including products marked that way in renderDetail because
            // they had no stock.
            showToast("该商品暂无库存~");
        } else {
            showToast("");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Ignores positions past the end of the recommendation list.
        if (recommendAdapter == null || position >= recommendAdapter.getItemCount()) return;
        GoodRecommendEntity recommendEntity = recommendAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("", recommendEntity.getGid());
        // Opens another instance of this page for the recommended product's gid; the live ids and
        // spec id are not passed on.
        readyGo(GoodDetailActivity.class, bundle);
    }


    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }


    /**
     * Writes the title text, the selected spec's price, id and stock, and the live ids into the
     * base class's properties. Each value is 0 when no spec is selected or an id is missing.
     */
    private void reportGoodsProperties() {//上报有关商品的属性
        String goods_name;
        if (good_detail_title != null && good_detail_title.getText() != null) {
            goods_name = good_detail_title.getText().toString();
        } else {
            goods_name = "";
        }
        float goods_price = 0;
        int goods_id = 0;
        int goods_inventory = 0;
        if (selectedSpect != null) {
            goods_price = Float.parseFloat(selectedSpect.getPrice());
            goods_id = Integer.parseInt(selectedSpect.getId());
            goods_inventory = Integer.parseInt(String.valueOf(selectedSpect.getNum()));
        }
        // Nothing is written when the base class has no properties object.
        if (properties != null) {
            try {
                properties.put("goods_name", goods_name);
                properties.put("goods_price", goods_price);
                properties.put("goods_id", goods_id);
                properties.put("goods_inventory", goods_inventory);
                if (liveId != null) {
                    properties.put("live_id", Integer.parseInt(liveId));
                } else {
                    properties.put("live_id", 0);
                }
                if (liveRecordId != null) {
                    properties.put("live_record_id", Integer.parseInt(liveRecordId));
                } else {
                    properties.put("live_record_id", 0);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        // The properties are filled before the base class's onPause runs.
        reportGoodsProperties();
        super.onPause();
    }

    @Override
    public void onBuy(View view, int number) {
        // Buy request from the dialog: stores its quantity, then runs the same checks as the page
        // buttons.
        buyNum = number;
        onBuyClick(view);
    }


    @OnClick(2131362979)
    public void onSpectClick(View view) {
        //显示属性选择列表
        if (spectDialog != null) {
            spectDialog.show();
        }
    }



    @Override
    public void setProperties() {
        // The event name is set before the base class builds its properties.
        eventName = "MallGoodsView";
        super.setProperties();
    }

    @Override
    public void onNumberChanged(int num) {
        buyNum = num;
        // Package purchase is allowed only for quantity 1. Example: a quantity of 2 disables the
        // package button.
        if (num > 1) {
            purchase_as_a_package.setEnabled(false);
        } else {
            purchase_as_a_package.setEnabled(true);
        }
        if (selectedSpect != null) {
            // Recalculates the separate total for the selected spec. Example: a VIP user, spec VIP
            // price "12.5" and quantity 3 give "37.5".
            purchase_separately.setText("" + Float.parseFloat(isVip && !TextUtils.isEmpty(selectedSpect.getVip_price()) ? selectedSpect.getVip_price() : selectedSpect.getPrice()) * buyNum + "");
        }
    }
}
