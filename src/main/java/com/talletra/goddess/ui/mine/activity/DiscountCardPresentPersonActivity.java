package com.talletra.goddess.ui.mine.activity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.FriendUserInfoEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.impl.SimpleTextWatcher;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;

import app.mine.presenter.FriendInfoPresenter;
import app.mvp.FriendPresenter;
import app.mvp.FriendView;

public class DiscountCardPresentPersonActivity extends BaseActivity implements FriendView{
    private FriendPresenter presenter;
    @BindView(R.id.icon_title)
    TextView icon_title;//标题
    @BindView(R.id.icon_image)
    ImageButton icon_image;//标题右按钮
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.search_btn)
    TextView search_btn;
    @BindView(R.id.search_failed_hint)
    TextView search_failed_hint;
    @BindView(R.id.search_result_layout)
    RelativeLayout search_result_layout;
    @BindView(R.id.search_result_check)
    CheckBox search_result_check;
    @BindView(R.id.search_result_avatar)
    GlideImageView search_result_avatar;
    @BindView(R.id.search_result_vip)
    ImageView search_result_vip;
    @BindView(R.id.search_result_nickname)
    TextView search_result_nickname;
    @BindView(R.id.search_result_id)
    TextView search_result_id;
    @BindView(R.id.btn_give)
    Button btn_give;

    private String searchedUserId;//搜索到的用户id
    private String cardId;
    private String cardName;
    private AlertDialog resultDialog;
    @Override
    protected void getBundleExtras(Bundle extras) {
        if(extras != null){
            cardId = extras.getString("cid");
            cardName = extras.getString("cname");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_discount_card_present_person;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("赠与好友");
        icon_image.setVisibility(View.GONE);
        search_edittext.setOnEditorActionListener((v,  actionId,  event) -> isEnterKey(v,   actionId,   event));
        search_edittext.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(search_edittext != null && search_edittext.getText() != null){
                    String tuid =  search_edittext.getText().toString();
                    if(!TextUtils.isEmpty(tuid)){
                        tuid = tuid.trim();
                    }
                    if(!TextUtils.isEmpty(tuid) && tuid.length() >= 10){
                        search_btn.setClickable(true);
                        search_btn.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                        search_btn.setBackgroundResource(R.drawable.bg_button_white_gradient_selector);
                    }
                    else{
                        search_btn.setClickable(false);
                        search_btn.setTextColor(getResources().getColor(R.color.text_c7c7c7));
                        search_btn.setBackgroundResource(R.drawable.bg_gray_round_29dp);
                    }
                }
            }
        });
        search_result_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_give.setEnabled(isChecked);
            }
        });
        new FriendInfoPresenter(this);
    }
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @OnClick(R.id.top_image_view_left)
    public void onBackClick(View view){
        finish();
    }

    @OnClick(R.id.btn_give)
    public void onGiveClick(View view){
        if(search_result_layout.getVisibility() == View.VISIBLE){
            showGiveConfirmDialog();
        }
    }

    @OnClick(R.id.search_btn)
    public void onSearchClick(View view){
        if(search_edittext != null){
            String tuid =  search_edittext.getText().toString().trim();
            if(!TextUtils.isEmpty(tuid)){
                if(!tuid.equals(searchedUserId)){
                    searchedUserId = tuid;
                    if(presenter!=null && !TextUtils.isEmpty(searchedUserId) && searchedUserId.length() >= 10){
                        presenter.addFriend(searchedUserId);
                    }
                }
            }
        }
    }
    /**
     * 显示赠与好友的确认对话框
     */
    private void showGiveConfirmDialog(){
        new AskUserChoiceDialog(mContext)
                .showTopImage(false)
                .setQuestion("确认将【"+cardName+"】赠送至昵称："+search_result_nickname.getText().toString())
                .setCancelText("取消",null)
                .setEnsureText("确认", new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if(presenter!=null){
                            presenter.sendFriendMessage(cardId,searchedUserId);
                        }
                    }
                })
                .show();
    }
    @Override
    public void showFriendInfo(FriendUserInfoEntity friend) {
        if(isDestroyed()){
            return;
        }
        if(search_edittext == null) return;
        if(friend!=null){
            search_failed_hint.setVisibility(View.GONE);
            search_result_layout.setVisibility(View.VISIBLE);
            search_result_check.setChecked(true);
            search_result_avatar.loadCircleImage(StringUtil.getWholeUrl(friend.getAvatar()),R.drawable.default_loading_head);
            if(friend.getVip()>0){
                search_result_vip.setVisibility(View.VISIBLE);
                search_result_vip.setImageResource(AstroResourceUtils.getIndexIconRes(friend.getVip()));
            }
            else{
                search_result_vip.setVisibility(View.GONE);
            }
            search_result_nickname.setText(friend.getNickname());
            search_result_id.setText("ID："+searchedUserId);
            KeyboardUtils.hideInputSoftKeyboard(this);
        }
        else{
            search_failed_hint.setVisibility(View.VISIBLE);
            search_failed_hint.setText("未找到该用户！");
            search_result_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFriendRequestError(String msg) {
        if(isDestroyed()){
            return;
        }
        if(search_edittext == null) return;
        searchedUserId = null;
        search_failed_hint.setVisibility(View.VISIBLE);
        search_failed_hint.setText(msg);
        search_result_layout.setVisibility(View.GONE);
    }

    @Override
    public void showFriendError(String message) {
        if(isDestroyed()){
            return;
        }
        if(!TextUtils.isEmpty(message)){
            showWrappedMessage(message);
        }
    }

    @Override
    public void showFriendEmpty() {
        if(isDestroyed()){
            return;
        }
        btn_give.setEnabled(false);
        showGiveSuccessDialog();
    }
    /**
     * 按每行9个字符拆分消息后显示
     */
    private void showWrappedMessage(String msg) {
        StringBuilder builder = new StringBuilder();
        int len = msg.length();
        int num = 9;
        for (int i = 0; i < len/num + 1; i++) {
            builder.append(msg.substring(i*num,( i+1)*num<len? (i+1)*num : len));
            if((i+1)*num < len){
                builder.append('\n');
            }
        }
        new AskUserChoiceDialog(mContext)
                .showTopImage(false)
                .setQuestion(builder.toString())
                .setCancelText("取消",null)
                .setEnsureText("确认",null)
                .show();
    }
    /**
     * 显示赠送成功的对话框
     */
    private void showGiveSuccessDialog(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_give_success_layout, null);
        TextView name = contentView.findViewById(R.id.name);//接收赠与的用户
        name.setText(search_result_nickname.getText().toString());
        contentView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener(){//返回
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
                EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.DISCOUNT_CARD_PRESENTER_SUCCESS_EVENTCODE,cardId));
                finish();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setView(contentView)
                .setCancelable(false);
        resultDialog = builder.create();
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        resultDialog.show();
    }
    @Override
    public void setPresenter(FriendPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }
}
