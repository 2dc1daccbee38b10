/*
 * Shows one gifted discount card in detail. getBundleExtras takes the card's cid, and
 * initViewsAndEvents creates a app.mine.presenter.CardDetailPresenter; once setPresenter has stored the
 * presenter, it asks for that card. The result comes back through showCardDetail, which fills the
 * card face, the rule rows, the status button and the gift-party information. Tapping the rules
 * header toggles the rule list open and closed.
 */
package com.talletra.goddess.ui.mine.activity;


import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.DiscountCardDetailEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.model_bean.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.mvp.CardDetailPresenter;
import app.mvp.CardDetailView;

/**
 * 优惠券详情
 */
public class DiscountCardPresentDetailActivity extends BaseActivity implements CardDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    @BindView(R.id.discount_card_value_layout)
    LinearLayout discount_card_value_layout;
    @BindView(R.id.discount_card_free_icon)
    ImageView discount_card_free_icon;
    @BindView(R.id.discount_card_unit1)
    TextView discount_card_unit1;
    @BindView(R.id.discount_card_value)
    TextView discount_card_value;
    @BindView(R.id.discount_card_unit2)
    TextView discount_card_unit2;
    @BindView(R.id.discount_card_type)
    TextView discount_card_type;
    @BindView(R.id.discount_card_name)
    TextView discount_card_name;
    @BindView(R.id.discount_card_time)
    TextView discount_card_time;
    @BindView(R.id.discount_card_btn)
    TextView discount_card_btn;
    @BindView(R.id.discount_card_regular_layout)
    LinearLayout discount_card_regular_layout;

    @BindView(R.id.present_info_name_text)
    TextView present_info_name_text;
    @BindView(R.id.present_info_uen_text)
    TextView present_info_uen_text;
    @BindView(R.id.present_info_type_text)
    TextView present_info_type_text;
    @BindView(R.id.present_info_time_text)
    TextView present_info_time_text;

    private CardDetailPresenter presenter;
    /**
     * Null when no Bundle was passed or it lacks the "cid" key; it is then handed to
     * loadCardDetail as is.
     */
    private String cid;

    @Override
    protected void getBundleExtras(Bundle paramBundle) {
        if (paramBundle != null)
            cid = paramBundle.getString("cid");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_discount_present_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        toolbar.setBackgroundColor(Color.WHITE);
        icon_title.setText("赠送详情");
        icon_image.setVisibility(View.GONE);

        // The presenter has to reach setPresenter during this call, otherwise the check below
        // skips the load and no detail is requested.
        new app.mine.presenter.CardDetailPresenter(this);
        if (presenter != null) {
            presenter.loadCardDetail(cid);
        }

        // The status button always gets this fixed text colour and background, whatever text
        // showCardDetail later puts in it.
        discount_card_btn.setTextColor(0xFF999999);
        discount_card_btn.setBackgroundResource(R.drawable.shape_dadada_rect);
    }

    @OnClick(R.id.icon_backbtn)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.discount_card_regular_layout_des)
    public void onRegularClick(View view) {
        // Toggles between VISIBLE and GONE; with GONE the container takes no space, so the content
        // below moves up.
        if (discount_card_regular_layout.getVisibility() == View.VISIBLE)
            discount_card_regular_layout.setVisibility(View.GONE);
        else discount_card_regular_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(CardDetailPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showCardDetail(DiscountCardDetailEntity discountCardDetailEntity) {

        // present_info_name_text is null after unbind, so a result arriving then is dropped, just
        // like one arriving after destruction.
        if (!isDestroyed()) {
            if (present_info_name_text == null)
                return;
            // dtype 5 hides the value block with INVISIBLE, which keeps its space, and shows only
            // the free icon; no unit or value text is set for it.
            if (5 == discountCardDetailEntity.getDtype()) {
                discount_card_value_layout.setVisibility(View.INVISIBLE);
                discount_card_free_icon.setVisibility(View.VISIBLE);
            } else {
                discount_card_value_layout.setVisibility(View.VISIBLE);
                discount_card_free_icon.setVisibility(View.GONE);

                // Unit and value text are chosen separately: dtype 1 shows unit2, dtypes 2 and 3
                // show unit1, and any other dtype shows neither.
                if (1 == discountCardDetailEntity.getDtype()) {
                    discount_card_unit1.setVisibility(View.GONE);
                    discount_card_unit2.setVisibility(View.VISIBLE);
                } else if (2 == discountCardDetailEntity.getDtype() || 3 == discountCardDetailEntity.getDtype()) {
                    discount_card_unit1.setVisibility(View.VISIBLE);
                    discount_card_unit2.setVisibility(View.GONE);
                } else {
                    discount_card_unit1.setVisibility(View.GONE);
                    discount_card_unit2.setVisibility(View.GONE);
                }

                // dtype 4 shows a literal ? with no unit.
                if (4 == discountCardDetailEntity.getDtype()) {
                    discount_card_value.setText("?");
                } else if (1 == discountCardDetailEntity.getDtype()) {
                    // The discount string is parsed and multiplied by 10. A whole result drops the
                    // decimals, so "0.5" gives 5; otherwise one decimal is kept, so "0.85" gives
                    // 8.5. A non-numeric string makes parseFloat throw.
                    float t = Float.parseFloat(discountCardDetailEntity.getDiscount()) * 10;
                    if (t == (int) t) {
                        discount_card_value.setText(String.valueOf((int) t));
                    } else {
                        NumberFormat nf = new DecimalFormat("0.0");
                        discount_card_value.setText(String.valueOf(nf.format(t)));
                    }
                } else {
                    // Any other dtype shows the discount string unchanged.
                    discount_card_value.setText(discountCardDetailEntity.getDiscount());
                }
            }

            discount_card_type.setText(discountCardDetailEntity.getName());
            discount_card_name.setText(discountCardDetailEntity.getDesc());
            discount_card_time.setText(discountCardDetailEntity.getTime_des());

            // Each rule gets its own inflated row appended to the rules container; a null or empty
            // list adds nothing.
            if (discountCardDetailEntity.getUse_rule() != null && discountCardDetailEntity.getUse_rule().size() > 0) {
                View tempLayout;
                TextView des_layout_des;
                for (String rule : discountCardDetailEntity.getUse_rule()) {
                    // Inflated with a null parent, so the row's root layout params from XML are
                    // not applied and addView gives it the container's defaults.
                    tempLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_dicount_card_des, null);
                    des_layout_des = tempLayout.findViewById(R.id.des_layout_des);
                    des_layout_des.setText(rule);
                    discount_card_regular_layout.addView(tempLayout);
                }
            }

            // type 2: received card
            if (discountCardDetailEntity.getType() == 2)
                discount_card_btn.setText("已领取");
            else discount_card_btn.setText("已赠送");

            present_info_name_text.setText(discountCardDetailEntity.getNickname());
            present_info_uen_text.setText(discountCardDetailEntity.getUen());
            present_info_time_text.setText(discountCardDetailEntity.getGive_time());
        }
    }

    @Override
    public void showCardDetailError(String err) {

    }
}
