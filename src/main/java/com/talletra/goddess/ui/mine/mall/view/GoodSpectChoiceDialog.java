/*
 * Shows a bottom sheet where the user picks a product spec and a quantity, then buys. The owner
 * calls setData to hand over texts, the spec list, the preselected spec, a sale status and the
 * detail entity, then calls show, which styles the buy button from the sale status and builds one
 * tag per spec through refreshSpectViews. Tapping an in-stock tag makes it the selected spec,
 * resets quantity to 1 and rebuilds every tag. The quantity widget reports changes through
 * numberChangeListener. Views and click handlers are wired by ButterKnife in the constructor, and
 * selections, quantity changes and buys are all passed on to the SpectSelectListener.
 */
package com.talletra.goddess.ui.mine.mall.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.beans.mall.GoodDetailEntity;
import com.talletra.goddess.beans.mall.GoodSpectEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.activity.ShowImageViewActivity;
import com.talletra.goddess.view.FlowViewGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class GoodSpectChoiceDialog {
    /**
     * Created once in the constructor and never replaced; dismiss and isShowing still check it for
     * null.
     */
    private BottomSheetDialog dialog;
    private Context context;
    /**
     * Behavior of the sheet's parent container; show reapplies peekHeight and collapses it each
     * time it opens.
     */
    private BottomSheetBehavior<View> behavior;
    /**
     * Two thirds of the screen height in pixels, used both as the content view's fixed height and
     * as the peek height; for example, a 1920 px screen gives 1920 * 2 / 3 = 1280.
     */
    private int peekHeight;
    /**
     * The views below are filled by ButterKnife.bind in the constructor from
     * dialog_good_spect_choice and cannot be used before that call.
     */
    @BindView(R.id.good_spect_image)
    GlideImageView good_spect_image;
    @BindView(R.id.good_spect_title)
    TextView good_spect_title;
    @BindView(R.id.good_spect_price)
    TextView good_spect_price;
    @BindView(R.id.good_detail_spect_container)
    FlowViewGroup good_detail_spect_container;
    @BindView(R.id.good_detail_num)
    TextView good_detail_num;
    @BindView(R.id.good_detail_price_old)
    TextView good_detail_price_old;
    @BindView(R.id.good_detail_numberView)
    GoodNumChangeView good_detail_numberView;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.vip_desc)
    TextView vip_desc;
    // 拼单控件
    @BindView(R.id.merge_button)
    LinearLayout merge_button;
    @BindView(R.id.purchase_as_a_package)
    Button purchase_as_a_package;
    @BindView(R.id.purchase_separately)
    Button purchase_separately;
    @BindView(R.id.merge_tag)
    TextView merge_tag;

    /**
     * Raw values from setData; show puts title in the header, and onImageClick falls back to it
     * when no spec title has been recorded.
     */
    private String title, price, vipPrice, imageUrl;
    /**
     * Rendered in list order as tags by refreshSpectViews; an entry with num <= 0 is drawn grey
     * and cannot become the selection.
     */
    private List<GoodSpectEntity> specs;
    /**
     * Set by setData and replaced by onSpectClick. Its is_merge flag decides between the single
     * buy button and the package/separate button pair.
     */
    private GoodSpectEntity selectedSpect;
    private GoodDetailEntity detail;
    /**
     * Both show and onBuyClick branch on it: 1 means buyable, 2 means out of stock, and any other
     * value is treated as taken off sale.
     */
    private int saleStatus;
    /**
     * 当前选中的商品规格名称
     */
    private String selectedTitle;
    /**
     * Starts at 1, is reset to 1 on every spec tap, is clamped to the spec's stock in
     * refreshSpectViews and is updated by the number widget; onBuyClick passes it to the listener.
     */
    private int quantity=1;
    /**
     * Derived in setData from the detail entity's vip value; it picks a spec's vip_price, when it has one, over price for the
     * separate-purchase total.
     */
    private boolean isVip;

    private SpectSelectListener listener;
    /**
     * Called when the number widget changes. It stores the count, forwards it, allows package
     * buying only for a count of 1, and reprices the separate button as unit price times count.
     * For example, a price of 10.5 and a count of 2 give "¥21.0".
     */
    private GoodNumChangeView.OnNumberChangeListener numberChangeListener = num -> {
        quantity = num;
        listener.onNumberChanged(num);
        // 若一次购买多个，不能拼单购买
        if (quantity > 1) {
            purchase_as_a_package.setEnabled(false);
        } else {
            purchase_as_a_package.setEnabled(true);
        }

        // The same total is built in refreshSpectViews; the two formulas must stay in step or the
        // button text will change when only the count changes.
        if (isVip && !TextUtils.isEmpty(selectedSpect.getVip_price())) {
            purchase_separately.setText("¥" + (Float.parseFloat(selectedSpect.getVip_price()) * quantity) + "\n单独购买");
        } else {
            purchase_separately.setText("¥" + (Float.parseFloat(selectedSpect.getPrice()) * quantity) + "\n单独购买");
        }
    };

    public GoodSpectChoiceDialog(Context context, SpectSelectListener listener) {
        this.context = context;
        this.listener = listener;
        dialog = new BottomSheetDialog(context);
        View contentView = View.inflate(context, R.layout.dialog_good_spect_choice, null);
        // Fills the @BindView fields and registers the @OnClick handlers; every later method
        // relies on these views.
        ButterKnife.bind(this,contentView);

        dialog.setContentView(contentView);
        // The parent exists only after setContentView has wrapped the content, so the behavior is
        // looked up afterwards.
        View parent = (View) contentView.getParent();
        behavior = BottomSheetBehavior.from(parent);
        peekHeight = DisplayUtils.getScreenHeight(context) * 2 / 3;
        // Fixing the content height to the peek height makes the collapsed sheet show the whole
        // layout.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, peekHeight));

        behavior.setPeekHeight(peekHeight);
        // The cast relies on the parent sitting inside the dialog's CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP|Gravity.CENTER;
        parent.setLayoutParams(params);

        // Clearing the parent's background leaves only the inflated layout's own background
        // visible.
        parent.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 刷新规格
     */
    private void refreshSpectViews(){
        // Every call rebuilds the whole tag row from specs, so the old tags are removed first.
        if (good_detail_spect_container != null && good_detail_spect_container.getChildCount() > 0) {
            good_detail_spect_container.removeAllViews();
        }
        // selectedSpect must be non-null here. Merge-capable specs swap the single buy button for
        // the package/separate pair and hide the vip note and old price; other specs do the
        // reverse.
        if (selectedSpect.getIs_merge() == 1) {
            merge_button.setVisibility(View.VISIBLE);
            btn_buy.setVisibility(View.GONE);
            if (isVip && !TextUtils.isEmpty(selectedSpect.getVip_price())){//是vip
                purchase_separately.setText("¥" + (Float.parseFloat(selectedSpect.getVip_price())* quantity ) + "\n单独购买");
            } else {
                purchase_separately.setText("¥" + (Float.parseFloat(selectedSpect.getPrice()) * quantity) + "\n单独购买");

            }
            // The package price is shown unscaled by quantity; numberChangeListener enables that
            // button only when the count is 1.
            purchase_as_a_package.setText("¥" + selectedSpect.getMerge_price() + "\n年运打包购买");
            merge_tag.setText(selectedSpect.getMerge_discount_tip());
            merge_tag.setVisibility(View.VISIBLE);
            vip_desc.setVisibility(View.GONE);
            good_detail_price_old.setVisibility(View.GONE);
        } else {
            merge_button.setVisibility(View.GONE);
            btn_buy.setVisibility(View.VISIBLE);
            // 显示vip标签
            merge_tag.setVisibility(View.GONE);
            vip_desc.setVisibility(View.VISIBLE);
            good_detail_price_old.setVisibility(View.VISIBLE);

        }
        // Each tag is inflated unattached so it can be styled before addView appends it in list
        // order.
        for (int i = 0; i < specs.size(); i++) {
            GoodSpectEntity item = specs.get(i);
            TextView tv_spect = (TextView) LayoutInflater.from(context).inflate(R.layout.temp_item_good_spect, good_detail_spect_container, false);
            // Out-of-stock tags still get a click handler below; onSpectClick rejects them with a
            // toast.
            if (item.getNum() <= 0) {//库存不足
                tv_spect.setBackgroundResource(R.drawable.bg_good_spect_unselected);
                tv_spect.setTextColor(0xFFDDDDDD);
            } else {//有库存 ,判断选中选中，和默认选中
                // Matched by id, so the selected spec does not need to be the same object as the
                // list entry.
                if (selectedSpect != null && selectedSpect.getId().equals(item.getId())) {// 当前规格是选中的规格
                    tv_spect.setBackgroundResource(R.drawable.bg_good_spect_selected);
                    tv_spect.setTextColor(context.getResources().getColor(R.color.main_color));
                    // Remembered so that onImageClick can use the spec's title as the viewer
                    // description.
                    selectedTitle = item.getTitle();
                    // The appended suffix is the same one that onImageClick strips before opening
                    // the full image.
                    good_spect_image.loadImage(StringUtil.getWholeUrl(item.getImg()) + "?x-oss-process=stype/scale0.2", R.drawable.default_img);

                    if (selectedSpect.getIs_merge() == 1) {//拼单价格,原价隐藏
                        good_spect_price.setText(item.getMerge_price());
                        good_detail_price_old.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(item.getVip_price())) {//销售价，原价隐藏
                        good_spect_price.setText(item.getPrice());
                        good_detail_price_old.setVisibility(View.GONE);
                    } else {//vip价格，原价显示
                        good_spect_price.setText(item.getVip_price());
                        good_detail_price_old.setVisibility(View.VISIBLE);
                        good_detail_price_old.setText(context.getString(R.string.rmb_sign) + item.getPrice());
                        good_detail_price_old.setVisibility(View.VISIBLE);
                    }

                    good_detail_num.setText("库存：" + item.getNum());
                    good_detail_numberView.setOnNumberChangeListener(numberChangeListener);
                    // 选中对应商品后,进度条最大为 选中商品数量
                    if(good_detail_numberView.getChoiceNum() > item.getNum()){
                        // The widget's count cannot exceed stock: with 5 chosen and a stock of 3,
                        // quantity becomes 3 before the widget is reset.
                        this.quantity = item.getNum();
                    }
                    good_detail_numberView.setDefaultNum(item.getNum(),this.quantity);

                    // After a tap, the listener gets the same spec twice: once from onSpectClick
                    // and again here during the rebuild.
                    if (listener != null)
                        listener.onSpectSelected(item);
                } else {//规格可用,但未选中
                    tv_spect.setBackgroundResource(R.drawable.bg_good_spect_unselected);
                    tv_spect.setTextColor(0xFF333333);
                }
            }
            tv_spect.setText(item.getTitle());
            // The lambda captures this iteration's item, so each tag selects its own spec.
            tv_spect.setOnClickListener(v -> {
                onSpectClick(item, tv_spect);
            });

            // Runs once per tag but depends only on the selected spec. It adds a strike-through to
            // the old price when have_live_active is 1; otherwise it clears the strike-through.
            if(selectedSpect != null && selectedSpect.getHave_live_active() == 1){
                good_detail_price_old.getPaint().setFlags(good_detail_price_old.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
            }else{
                good_detail_price_old.getPaint().setFlags(good_detail_price_old.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            good_detail_spect_container.addView(tv_spect);
        }
    }

    /**
     * Only in-stock specs become selected. The quantity goes back to 1 before the rebuild, so the
     * stock clamp there starts from 1.
     */
    private void onSpectClick(GoodSpectEntity item, View view) {
        if (item.getNum() > 0) {//有库存
            selectedSpect = item;
            if (listener != null) {
                listener.onSpectSelected(item);
            }

            quantity = 1;
            refreshSpectViews();
        } else { //库存不足
            ToastUtils.showShortSafe("该商品当前规格已无库存~");
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Only stores values; nothing is drawn until show. The entity must be non-null because its vip
     * value is read here.
     */
    public void setData(String title, String price, String vipPrice, String imageUrl, List<GoodSpectEntity> specs,
                        GoodSpectEntity selectedSpect, int saleStatus, GoodDetailEntity entity) {
        this.title = title;
        this.price = price;
        this.vipPrice = vipPrice;
        this.imageUrl = imageUrl;
        this.specs = specs;
        this.selectedSpect = selectedSpect;
        this.saleStatus = saleStatus;
        this.detail = entity;

        // For example, a vip value of 0 gives the regular price and 2 gives the vip price.
        if(entity.getVip() > 0){
            isVip = true;
        }else{
            isVip = false;
        }
    }

    /**
     * Call this after setData. It styles the buy button from saleStatus, rebuilds the tags, then
     * collapses the sheet to its peek height and shows it.
     */
    public void show() {
        good_spect_title.setText(title);
        if (saleStatus == 1) {
            btn_buy.setText("立即购买");
            btn_buy.setTextColor(Color.WHITE);
            btn_buy.setBackgroundResource(R.drawable.bg_btn_buy);
        } else if (saleStatus == 2) {
            btn_buy.setText("暂无库存");
            btn_buy.setTextColor(0xFF333333);
            btn_buy.setBackgroundResource(R.drawable.bg_goods_no_store);
        } else {
            btn_buy.setText("已下架");
            btn_buy.setTextColor(0xFF333333);
            btn_buy.setBackgroundResource(R.drawable.bg_goods_no_store);
        }
        refreshSpectViews();
        if (selectedSpect == null) {
            if (!TextUtils.isEmpty(imageUrl))
                good_spect_image.loadImage(StringUtil.getWholeUrl(imageUrl) + "?x-oss-process=stype/scale0.2", R.drawable.default_img);

            if (selectedSpect.getIs_merge() == 1) {//拼单价格，原价隐藏
                good_spect_price.setText(detail.getMerge_price());
                good_detail_price_old.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(vipPrice)) {//销售价，原价隐藏
                good_spect_price.setText(price);
                good_detail_price_old.setVisibility(View.GONE);
            } else {//vip价格，原价显示
                good_spect_price.setText(vipPrice);
                good_detail_price_old.setVisibility(View.VISIBLE);
                good_detail_price_old.setText(context.getString(R.string.rmb_sign) + price);
            }

            good_detail_num.setText("库存：0");
            good_detail_numberView.setOnNumberChangeListener(numberChangeListener);
            good_detail_numberView.setDefaultNum(0,0);
        }



        // Reapplied on each show so that a sheet dragged open before opens collapsed again.
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        dialog.show();
    }

    /**
     * Shared by all three buy buttons; the listener receives the tapped view to tell them apart.
     * Nothing but a toast happens unless saleStatus is 1 and a spec is selected.
     */
    @OnClick({R.id.btn_buy, R.id.purchase_as_a_package, R.id.purchase_separately})
    public void onBuyClick(View view) {
        if (saleStatus == 1) {
            if (selectedSpect != null && listener != null) {
                listener.onBuy(view, quantity);
            } else {
                ToastUtils.showShortSafe("您还未选择商品规格~");
            }
        } else if (saleStatus == 2) {
            ToastUtils.showShortSafe("该商品暂无库存~");
        } else {
            ToastUtils.showShortSafe("该商品已下架~");
        }
    }

    @OnClick(R.id.close_iv)
    public void onCloseClick(View view) {
        dismiss();
    }

    @OnClick(R.id.good_spect_image)
    public void onImageClick(View view) {
        String url = good_spect_image.getImageUrl();
        LogUtils.e("=====规格选择对话框图片点击==="+url);
        if (!TextUtils.isEmpty(url)) {
            // Removes the scale suffix that refreshSpectViews adds, so the viewer gets the plain
            // URL.
            if (url.endsWith("?x-oss-process=stype/scale0.2")) {
                url = url.replace("?x-oss-process=stype/scale0.2", "");
            }
            Intent intent = new Intent(context, ShowImageViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("img_url", url);
            bundle.putString("title", "商品图片");
            // Falls back to the product title when no spec has been drawn as selected.
            bundle.putString("desc", TextUtils.isEmpty(selectedTitle) ? title : selectedTitle);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }

    /**
     * Implemented by the host screen; all three callbacks run on the UI thread from click and
     * widget events.
     */
    public interface SpectSelectListener {
        /**
         * 规格选择
         */
        void onSpectSelected(GoodSpectEntity entity);

        /**
         * 立即购买
         */
        void onBuy(View view, int quantity);

        /**
         * 购买数量改变
         */
        void onNumberChanged(int num);
    }
}
