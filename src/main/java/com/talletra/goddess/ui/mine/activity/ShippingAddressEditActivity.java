/*
 * Edits or creates a shipping address and sends it to a TakeAddressPresenter to be saved or
 * deleted. An address passed in the extras puts the screen in edit mode with a delete action;
 * otherwise a blank entity is created. Text in the name, phone and detail fields is copied into
 * that entity on every change, and the region picked in ShippingAddressChoiceDialog reaches it
 * through onAddressSelected, so submit only validates and sends it. Presenter results come back
 * through the TakeAddressView callbacks, which may post an event, return the result to the caller
 * and close the screen.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.TakeAddressPresenterImpl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.ui.mine.view.ShippingAddressChoiceDialog;
import com.talletra.goddess.view.CustomAlertDialog;

import app.mvp.TakeAddressPresenter;
import app.mvp.TakeAddressView;

/**
 * 地址编辑
 */
public class ShippingAddressEditActivity extends BaseActivity implements TextWatcher, TakeAddressView, ShippingAddressChoiceDialog.AddressSelectListener {

    @BindView(2131365291)
    Toolbar layout_base_toolbar_view;
    @BindView(2131364147)
    TextView icon_title;
    @BindView(2131364138)
    TextView icon_save;

    @BindView(2131361949)
    EditText address_edit_name;
    @BindView(2131361950)
    EditText address_edit_phone;
    @BindView(2131361951)
    TextView address_edit_phone_code;
    @BindView(2131361944)
    TextView address_edit_city;
    @BindView(2131361947)
    EditText address_edit_desc;
    @BindView(2131361946)
    CustomTextSwitchButton address_edit_default_switch;

    private ShippingAddressChoiceDialog choiceDialog;
    private TakeAddressPresenter presenter;

    /**
     * The single entity that all edits write into; it is never null after initViewsAndEvents,
     * because add mode creates an empty one.
     */
    private UserGoodTakeAddressEntity address;
    /**
     * From the isToChoice extra; when true, a delete, and a save in edit mode, also post an event
     * in addition to setting the activity result.
     */
    private boolean toChoice;
    /**
     * True only when an address arrived in the extras; it controls the delete button, the event on
     * save and the isEdit result extra.
     */
    private boolean isEdit;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Missing keys leave address null and toChoice false, which selects add mode.
            address = extras.getParcelable("addressInfo");
            toChoice = extras.getBoolean("isToChoice");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558662;
    }

    @Override
    protected void initViewsAndEvents() {
        layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
        if (address!=null){
            isEdit = true;
            icon_title.setText("地址编辑");
            icon_save.setVisibility(View.VISIBLE);
            icon_save.setText("删除");
            fillAddressFields();
        }else{
            icon_title.setText("地址添加");
            icon_save.setVisibility(View.GONE);
            address = new UserGoodTakeAddressEntity();
        }

        // One watcher serves all three fields, so afterTextChanged cannot tell which field changed
        // and re-reads all of them.
        address_edit_name.addTextChangedListener(this);
        address_edit_phone.addTextChangedListener(this);
        address_edit_desc.addTextChangedListener(this);

        choiceDialog = new ShippingAddressChoiceDialog(mContext,this);

        //setPresenter
        new TakeAddressPresenterImpl(this);
    }

    @Override
    public void setPresenter(TakeAddressPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    private void fillAddressFields() {
        address_edit_name.setText(address.getName());
        address_edit_phone.setText(address.getPhone());
        // Shows the phone prefix label; afterTextChanged hides it again whenever the phone field
        // is cleared.
        address_edit_phone_code.setVisibility(View.VISIBLE);
        address_edit_city.setText(formatAddress(address.getCountry(),address.getProvince(),address.getCity()));
        address_edit_desc.setText(address.getAddress_desc());
        // The entity stores the default flag as an int: 1 checks the switch, and any other value
        // leaves it off.
        address_edit_default_switch.setChecked(address.isIs_default()==1);
    }

    private String formatAddress(String region, String province, String city) {
        // Plain concatenation with no separator, so region A, province B and city C display as
        // ABC; a null part appears as the text null.
        return region+ province+ city;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Values are trimmed before they are stored, so a name of only spaces becomes empty and
        // fails the submit check.
        if (address_edit_name !=null && address_edit_name.getText()!=null) {
            address.setName(address_edit_name.getText().toString().trim());
        }
        if (address_edit_phone !=null && address_edit_phone.getText()!=null) {
            String phone = address_edit_phone.getText().toString().trim();
            address.setPhone(phone);

            // The prefix label follows the trimmed phone: hidden when it is empty, shown
            // otherwise.
            address_edit_phone_code.setVisibility(TextUtils.isEmpty(phone)?View.GONE:View.VISIBLE);
        }
        if (address_edit_desc !=null && address_edit_desc.getText()!=null) {
            address.setAddress_desc(address_edit_desc.getText().toString().trim());
        }
    }

    @OnClick(2131364075)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * The header save view acts as delete and does something only in edit mode, where it is made
     * visible.
     */
    @OnClick(2131364138)
    public void onSaveClick(View view) {
        //删除地址
        if (isEdit) showDeleteConfirm(address.getId());
    }

    @OnClick(2131361948)
    public void onLayoutClick(View view) {
        // A tap on the surrounding layout hides the soft keyboard.
        KeyboardUtils.hideInputSoftkeyboard(address_edit_phone,mContext);
    }

    @OnClick(2131361944)
    public void onCityClick(View view) {
        if (choiceDialog!=null) choiceDialog.show();
    }

    @OnClick(2131361945)
    public void onDefaultClick(View view) {
        // The whole row toggles the switch; its state is read into the entity only at submit time.
        address_edit_default_switch.setChecked(!address_edit_default_switch.isChecked());
    }

    @OnClick(2131362576)
    public void onSubmitClick(View view) {
        // Checks run in order and stop at the first failure, so only one toast is shown: name,
        // phone present, phone format, all three region parts, then the detail text.
        if (TextUtils.isEmpty(address.getName())) {
            ToastUtils.showShortSafe("收货人姓名未填写~");
            return;
        }

        if (TextUtils.isEmpty(address.getPhone())) {
            ToastUtils.showShortSafe("收货人联系方式未填写~");
            return;
        }

        if (!StringUtils.isPhone(address.getPhone())) {
            ToastUtils.showShortSafe("手机号格式不正确~");
            return;
        }

        if (TextUtils.isEmpty(address.getCountry()) || TextUtils.isEmpty(address.getProvince()) || TextUtils.isEmpty(address.getCity())) {
            ToastUtils.showShortSafe("收货人收货地址未选择~");
            return;
        }

        if (TextUtils.isEmpty(address.getAddress_desc())) {
            ToastUtils.showShortSafe("收货人详细收货地址未填写~");
            return;
        }

        // The switch state becomes 1 or 0 on the entity just before it is sent.
        address.setIs_default(address_edit_default_switch.isChecked()?1:0);

        if (presenter!=null) presenter.saveTakeAddress(address);
    }


    @Override
    public void onAddressSelected(String region, String province, String city) {
        // Dialog callbacks can arrive after the screen has gone.
        if (isDestroyed()) return;

        // The entity is updated only when the city view is bound, which keeps the displayed text
        // and the stored parts in step.
        if (address_edit_city != null) {
            address_edit_city.setText(formatAddress(region,province,city));

            address.setCountry(region);
            address.setProvince(province);
            address.setCity(city);
        }
    }

    @Override
    public void showTakeAddress(UserGoodTakeAddressEntity entity) {
        if (entity != null) {
            // The event is posted only for an edited address opened for choice; a new address is
            // returned through the activity result alone.
            if (isEdit && toChoice){
                EventBusHelper.getDefault().post(new EventCenter<UserGoodTakeAddressEntity>(BaseRequestCode.SHIPPING_ADDRESS_EDIT_SUCCESS,entity));
            }
            //返回编辑情况
            Intent intent = new Intent();
            // The caller gets the saved entity and whether it was an edit through the result
            // intent.
            intent.putExtra("addressInfo",entity);
            intent.putExtra("isEdit",isEdit);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showTakeAddressError(String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }

    @Override
    public void showTakeAddressDeleted(String msg) {
        // address is never null once initViewsAndEvents has run. The deleted id is therefore
        // reported by event when opened for choice, always by result, and then the screen closes.
        // The toast below is shown either way.
        if (address != null) {
            LogUtils.e("===删除成功==isToChoice="+toChoice);
            if (toChoice) {
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.SHIPPING_ADDRESS_DELETE_SUCCESS,address.getId()));
            }

            Intent intent = new Intent();
            intent.putExtra("deleteId",address.getId());
            setResult(Activity.RESULT_OK, intent);

            finish();
        }
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void showTakeAddressMessage(String msg) {
        ToastUtils.showShortSafe(msg);
    }

    /**
     * 删除提示
     */
    private void showDeleteConfirm(String addressId) {
        // Confirming calls deleteTakeAddress with the id captured when delete was tapped; the
        // outcome comes back through the TakeAddressView callbacks.
        CustomAlertDialog alertDialog = new CustomAlertDialog(mContext);
        alertDialog.setTitle("是否确定要删除此地址信息？")
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteTakeAddress(addressId);
                    }
                })
                .show();
    }

}
