/*
 * Lets the user look up a discount card by a redemption code and then claim it. Typing enables the
 * search button once the trimmed code has at least 10 characters. A search passes the code to the
 * presenter's bindDiscountCard, and the claim button passes the remembered searchCode to
 * unbindDiscountCard. The presenter reports back through the DiscountCardView callbacks: a found
 * card fills the result panel, a missing card or lookup error shows the failure hint, and a claim
 * either marks the button as claimed or re-enables it with a toast. searchCode links the two
 * steps, so the code claimed is the last one recorded by a search.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.impl.SimpleTextWatcher;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.mvp.DiscountCardView;
import app.mine.presenter.DiscountCardPresenter;

/**
 * 优惠卡兑换
 */
public class DiscountCardExchangeActivity extends BaseActivity implements DiscountCardView {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.search_btn)
    TextView search_btn;
    @BindView(R.id.search_failed_hint)
    TextView search_failed_hint;
    @BindView(R.id.search_result_layout)
    LinearLayout search_result_layout;
    @BindView(R.id.discount_card_regular_layout)
    LinearLayout discount_card_regular_layout;
    @BindView(R.id.discount_card_type)
    TextView discount_card_type;
    @BindView(R.id.discount_card_name)
    TextView discount_card_name;
    @BindView(R.id.discount_card_time)
    TextView discount_card_time;
    @BindView(R.id.discount_card_value)
    TextView discount_card_value;
    @BindView(R.id.discount_card_value_layout)
    LinearLayout discount_card_value_layout;
    @BindView(R.id.discount_card_free_icon)
    ImageView discount_card_free_icon;
    @BindView(R.id.discount_card_unit1)
    TextView discount_card_unit1;
    @BindView(R.id.discount_card_unit2)
    TextView discount_card_unit2;
    @BindView(R.id.discount_card_btn)
    TextView discount_card_btn;
    /**
     * Created in initViewsAndEvents but stored only through setPresenter. Each click handler
     * checks it for null before use.
     */
    private app.mvp.DiscountCardPresenter presenter;
    /**
     * Last code recorded by a search tap. It gates repeated searches and is the code sent when
     * claiming.
     */
    private String searchCode;

    /**
     * Returning true marks the editor action as handled, which happens only for a hardware Enter
     * key. So Enter never starts a search; searching runs only from the button.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        // soft keyboard actions come without a key event
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_discount_card_exchange;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("兑换");
        icon_image.setVisibility(View.GONE);
        search_edittext.setOnEditorActionListener((v, actionId, event) -> isEnterKey(v, actionId, event));
        search_edittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (search_edittext != null) {
                    if (search_edittext.getText() != null) {
                        String text = search_edittext.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            text = text.trim();
                        }
                        // Length is counted after trimming. For example, "  ABCDE12345 " counts 10
                        // and enables the button, while 9 characters keep it grey and unclickable.
                        if (TextUtils.isEmpty(text) || text.length() < 10) {
                            search_btn.setClickable(false);
                            search_btn.setTextColor(0xFF999999);
                            search_btn.setBackgroundResource(R.drawable.shape_yuan_50_7b8687);
                        } else {
                            search_btn.setClickable(true);
                            search_btn.setTextColor(0xFFFF6C89);
                            search_btn.setBackgroundResource(R.drawable.shape_ff6d5d);
                        }
                    }
                }
            }
        });
        new DiscountCardPresenter(this);
    }

    @OnClick(R.id.backIconView)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.discount_card_regular)
    public void onRegularClick(View v) {
        // Toggles the list of usage rules shown under the card.
        if (discount_card_regular_layout.getVisibility() == View.VISIBLE) {
            discount_card_regular_layout.setVisibility(View.GONE);
        } else {
            discount_card_regular_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.discount_card_btn)
    public void onGetClick(View v) {
        if (presenter != null && !TextUtils.isEmpty(searchCode) && searchCode.length() >= 10) {
            // Disabled at once so that repeated taps send only one claim. showCardBindError
            // enables it again, while showCardListEmpty leaves it disabled.
            discount_card_btn.setEnabled(false);
            presenter.unbindDiscountCard(searchCode);
        }
    }

    @OnClick(R.id.search_btn)
    public void onSearchClick(View v) {
        String code = search_edittext.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            // Tapping with the same code as the last search sends nothing, even if that search
            // failed, until the text changes.
            if (!code.equals(searchCode)) {
                // searchCode is stored before the length check, so a code shorter than 10 is
                // remembered without being looked up.
                searchCode = code;
                if (presenter != null && !TextUtils.isEmpty(code) && searchCode.length() >= 10) {
                    presenter.bindDiscountCard(searchCode);
                }
            }
        }
    }

    @Override
    public void showDiscountCardItem(MineDiscountCardItemEntity entity) {
        if (this.isDestroyed()) return;
        if (search_edittext != null) {
            if (entity != null) {
                search_failed_hint.setVisibility(View.GONE);
                search_result_layout.setVisibility(View.VISIBLE);
                // dtype 5 replaces the value with the free icon. INVISIBLE keeps the value's space
                // in the layout.
                if (entity.getDtype() == 5) {
                    discount_card_value_layout.setVisibility(View.INVISIBLE);
                    discount_card_free_icon.setVisibility(View.VISIBLE);
                } else {
                    discount_card_value_layout.setVisibility(View.VISIBLE);
                    discount_card_free_icon.setVisibility(View.GONE);
                    // Unit label: type 1 shows unit2, types 2 and 3 show unit1, and any other type
                    // shows neither.
                    if (entity.getDtype() == 1) {
                        discount_card_unit1.setVisibility(View.GONE);
                        discount_card_unit2.setVisibility(View.VISIBLE);
                    } else if (entity.getDtype() == 2 || entity.getDtype() == 3) {
                        discount_card_unit1.setVisibility(View.VISIBLE);
                        discount_card_unit2.setVisibility(View.GONE);
                    } else {
                        discount_card_unit1.setVisibility(View.GONE);
                        discount_card_unit2.setVisibility(View.GONE);
                    }
                    if (entity.getDtype() == 4) {
                        discount_card_value.setText("?");
                    } else if (entity.getDtype() == 1) {
                        // Type 1 values are scaled by 10. For example, "0.8" gives 8.0 and shows
                        // "8", while "0.75" gives 7.5 and shows "7.5". A non-numeric value makes
                        // Float.parseFloat throw NumberFormatException.
                        float discount = Float.parseFloat(entity.getDiscount()) * 10f;
                        int integer = (int) discount;
                        if (discount == integer) {
                            discount_card_value.setText(String.valueOf(integer));
                        } else {
                            NumberFormat decimalFormat = new DecimalFormat("0.0");
                            discount_card_value.setText(String.valueOf(decimalFormat.format(discount)));
                        }
                    } else {
                        // Every remaining type except 4 and 5 shows the discount string unchanged.
                        discount_card_value.setText(entity.getDiscount());
                    }
                }
                discount_card_type.setText(entity.getName());
                discount_card_name.setText(entity.getDesc());
                discount_card_time.setText(entity.getTime_des());
                // Rules from an earlier search are cleared, so a new card does not add to them.
                if (discount_card_regular_layout.getChildCount() > 0) {
                    discount_card_regular_layout.removeAllViews();
                }
                if (entity.getUse_rule() != null && entity.getUse_rule().size() > 0) {
                    View childView;
                    TextView itemTxt;
                    for (String text : entity.getUse_rule()) {
                        childView = LayoutInflater.from(mContext).inflate(R.layout.adapter_mine_discount_card_regular_item, null);
                        itemTxt = childView.findViewById(R.id.item_txt);
                        itemTxt.setText(text);
                        discount_card_regular_layout.addView(childView);
                    }
                }
                // Every found card resets the claim button, so a new code can be claimed after an
                // earlier one was.
                discount_card_btn.setEnabled(true);
                discount_card_btn.setBackgroundResource(R.drawable.rd2_172e63_radius25);
                discount_card_btn.setTextColor(0xFFFFFFFF);
                discount_card_btn.setText("立即领取");
            } else {
                // A null entity means no card exists for the code.
                search_failed_hint.setVisibility(View.VISIBLE);
                search_failed_hint.setText("您输入的兑换码不存在！");
                search_result_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCardListEmpty() {
        if (this.isDestroyed()) return;
        // Marks the card as claimed. The button was disabled in onGetClick and stays disabled
        // here.
        discount_card_btn.setBackgroundResource(R.drawable.rd2_cccccc_50);
        discount_card_btn.setText("已领取");
        discount_card_btn.setTextColor(0xFF999999);
        ToastUtils.showShort("已存放至\"我的-卡券中心\"");
        // Posts an event with the discount-card-change code and no payload.
        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.DISCOUNT_CARD_CHANGE_SUCCESS_EVENTCODE));
    }

    @Override
    public void showCardBindError(String errorMsg) {
        if (this.isDestroyed()) return;
        // Re-enables the claim button so the same code can be sent again.
        discount_card_btn.setEnabled(true);
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showCardUnbindError(String errorMsg) {
        // search_edittext is null once view bindings are cleared, so late errors are dropped.
        if (this.isDestroyed() || search_edittext == null) return;
        // Lookup errors are shown inline in place of the result panel, the same way as an unknown
        // code.
        search_failed_hint.setVisibility(View.VISIBLE);
        search_failed_hint.setText(errorMsg);
        search_result_layout.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(app.mvp.DiscountCardPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void setProperties() {
        // Assigned before delegating, so eventName is already set when the base setProperties
        // runs.
        eventName = "ExchangeView";
        super.setProperties();
    }
}
