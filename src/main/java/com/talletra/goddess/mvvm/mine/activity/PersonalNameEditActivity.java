/*
 * Lets the user edit a nickname. The text field starts with the "nickName" intent extra, with its
 * line breaks and spaces removed. The toolbar's right-hand text stays hidden until the field
 * changes. Tapping that text reads the field, posts the value on RxBus under "personal_nickname"
 * and closes the screen, so the caller gets the new name through that bus key. initData sets up
 * the toolbar and the field, and initViewObservable binds the toolbar LiveData to the views and
 * wires the click and text-change streams.
 */
package com.talletra.goddess.mvvm.mine.activity;

import android.view.View;

import com.talletra.goddess.R;
import com.talletra.goddess.databinding.ActivityPersonalNameeditLayoutBinding;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.mvvm.base.BaseActivity;
import com.talletra.goddess.mvvm.base.ToolbarViewModel;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import kotlin.Unit;

public class PersonalNameEditActivity extends BaseActivity<ActivityPersonalNameeditLayoutBinding, ToolbarViewModel> {
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_personal_nameedit_layout;
    }

    @Override
    public void initData() {
        initToolbar();
        if (null != getIntent()) {
            // Every newline and space is stripped, not just the ends, so an extra of "Ann Lee\n"
            // is shown as "AnnLee".
            mViewDataBinding.nameEdit.setText(
                    getIntent().getStringExtra("nickName").replace("\n", "").replace(" ", ""));
        }

    }

    public void initToolbar() {
        mViewModel.setTitleText("修改昵称");
        mViewDataBinding.toolbar.titleText.setText("保存");
        // The colour is set while the view is hidden, so it is already in place when a text change
        // makes the view visible.
        mViewDataBinding.toolbar.titleText.setTextColor(getResources().getColor(R.color.public_toolbar_rightText_normal_color));
        mViewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void initViewObservable() {
        mViewModel.setBackClickEvent(RxView.clicks(mViewDataBinding.toolbar.leftButton));
        mViewModel.titleText.observe(this, s -> mViewDataBinding.toolbar.subtitleText.setText((String) s));
        mViewModel.rightTextVisible.observe(this, integer ->
                mViewDataBinding.toolbar.titleText.setVisibility((Integer) integer));
        mViewModel.addEventBind(RxView.clicks(mViewDataBinding.toolbar.titleText), it -> {
            // The field is read when the tap happens, so any edits made up to the tap are included
            // in the posted name.
            String nickName = StringUtil.getEditTextValue(mViewDataBinding.nameEdit);
            RxBus.getDefault().post("personal_nickname", nickName);
            finish();
        });


        // show the right-hand text once the nickname has been edited
        Observable<Unit> observable = (Observable<Unit>) (Observable) RxTextView.afterTextChangeEvents(mViewDataBinding.nameEdit).skipInitialValue();
        // skipInitialValue drops the event RxBinding emits for the current text on subscription,
        // so only a real edit reveals the button. The double cast through the raw Observable only
        // matches addEventBind's Observable<Unit> parameter, and the consumer ignores the value.
        mViewModel.addEventBind(observable, it -> mViewModel.setRightTextVisible(View.VISIBLE));
    }
}
