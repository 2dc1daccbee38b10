package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.MessageCenterCountEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;

import app.mvp.MessageCountView;
import app.mine.presenter.MessageCountPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity implements MessageCountView {
    private app.mvp.MessageCountPresenter presenter;
    private MessageCenterCountEntity messageCount;

    @Override
    public void setPresenter(app.mvp.MessageCountPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showMessageCount(MessageCenterCountEntity entity) {
        if(entity!=null && system_message_num!=null){
            if(entity.getType1()>0){
                system_message_num.setVisibility(View.VISIBLE);
                system_message_num.setText(String.valueOf(entity.getType1()));
            }
            else{
                system_message_num.setVisibility(View.GONE);
            }
            if(entity.getType2()>0){
                service_message_num.setVisibility(View.VISIBLE);
                service_message_num.setText(String.valueOf(entity.getType2()));
            }
            else{
                service_message_num.setVisibility(View.GONE);
            }
            if(entity.getType3()>0){
                reply_message_num.setVisibility(View.VISIBLE);
                reply_message_num.setText(String.valueOf(entity.getType3()));
            }
            else{
                reply_message_num.setVisibility(View.GONE);
            }

            messageCount = entity;
        }
    }

    @Override
    public void showMessageCountError(String msg) {
        showToast(msg);
    }

    @BindView(R.id.icon_title)
    TextView icon_title;//标题
    @BindView(R.id.icon_image)
    ImageButton icon_image;//标题右按钮
    @BindView(R.id.system_message_num)
    TextView system_message_num;
    @BindView(R.id.service_message_num)
    TextView service_message_num;
    @BindView(R.id.reply_message_num)
    TextView reply_message_num;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText(R.string.mine_message_k1);
        icon_image.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(presenter==null){
            new MessageCountPresenter(this);
        }
        presenter.loadMessageCount();
    }
    @Override
    protected void onPause() {
        JSONObject properties = this.properties;
        if(properties!=null && messageCount!=null){
            try {
                properties.put("system_message_num",messageCount.getType1());
                properties.put("service_message_num",messageCount.getType2());
                properties.put("reply_me_num",messageCount.getType3());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @OnClick(R.id.top_image_view_left)
    public void onBackClick(View view){
        finish();
    }

    @OnClick(R.id.system_message_click)
    public void onSystemMessageClick(View view){
        Bundle bd = new Bundle();
        bd.putInt("type",1);
        bd.putString("forward_address_name","消息中心");
        readyGo(MessageListActivity.class,bd);
        resetReferName("系统消息");
    }

    @OnClick(R.id.service_message_click)
    public void onServiceMessageClick(View view){
        Bundle bd = new Bundle();
        bd.putInt("type",2);
        bd.putString("forward_address_name","消息中心");
        readyGo(MessageListActivity.class,bd);
        resetReferName("服务消息");
    }

    @OnClick(R.id.reply_message_click)
    public void onReplyClick(View view){
        Bundle bd = new Bundle();
        bd.putString("forward_address_name","消息中心");
        readyGo(MineReplyActivity.class,bd);
        resetReferName("回复我的");
    }

    @Override
    public void setProperties() {
        super.eventName = "MessageCenterView";
        super.setProperties();
    }
}
