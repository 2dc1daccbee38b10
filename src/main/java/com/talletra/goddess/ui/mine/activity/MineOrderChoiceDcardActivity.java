/*
 * Lets the user pick a discount card for an order and returns it to the caller. initViewsAndEvents
 * shows a loading state, builds the list and creates the presenter. It then asks for cards
 * matching the "gids" goods and the "price" amount, and the presenter answers through
 * showCardItems or showCardItemsError. Tapping a card row returns it in the "discountInfo" extra
 * with RESULT_OK. Tapping "不使用" returns RESULT_OK with a null card, and back finishes without
 * setting a result.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.OrderDiscountCardPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.ui.mine.adapter.MineDiscountCardItemAdapter;

import java.util.List;

import app.mvp.CardAmountPresenter;
import app.mvp.CardItemsView;

/**
 * 选择优惠卡
 */
public class MineOrderChoiceDcardActivity extends BaseActivity implements CardItemsView, OnItemChildClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MineDiscountCardItemAdapter adapter;
    /**
     * Goods ids passed unchanged to the card query.
     */
    private String gids;
    // 商品支付的金额
    private float price;

    private CardAmountPresenter presenter;
    /**
     * Id handed to the adapter when it is built; the card query itself does not use it.
     */
    private String cid;
    /**
     * Card returned to the caller; null means no card is used.
     */
    private MineDiscountCardItemEntity selectedEntity;

    @Override
    public void setPresenter(CardAmountPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            gids = extras.getString("gids");
            // Bundle.getFloat yields 0 when "price" is missing, so the query then runs with a zero
            // amount.
            price = extras.getFloat("price");
            cid = extras.getString("cid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_activity_mine_order_choice_dcard;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("选择优惠券");
        icon_save.setText("不使用");
        toolbar.setBackgroundColor(Color.WHITE);

        // The loading state covers recyclerView, the loading target, until showCardItems or
        // showCardItemsError replaces it.
        showLoading();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置item之间的分隔线
        DividerDecoration itemDivider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_10)
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(itemDivider);

        // 创建适配器
        adapter = new MineDiscountCardItemAdapter(cid);
        recyclerView.setAdapter(adapter);
        // Only child-view clicks are handled; onItemChildClick tells them apart by view id.
        adapter.setOnItemChildClickListener(this);
        // 创建presenter
        new OrderDiscountCardPresenter(this);
        // presenter must already have arrived through setPresenter here, since it is used without
        // a null check.
        presenter.submitCardAmount(gids, price);
    }

    @Override
    public void showCardItems(List<MineDiscountCardItemEntity> items) {
        // Replies that come after the activity is destroyed or its views are unbound are ignored.
        if (isDestroyed() || recyclerView == null) return;
        // A null or empty list shows the empty message instead of the list.
        if (items == null || items.size() <= 0) {
            showEmpty("您目前暂无可用优惠券~");
        } else {
            // 设置状态为无
            hideLoading();
            adapter.setList(items);
        }
    }

    @Override
    public void showCardItemsError(String error) {
        if (isDestroyed() || recyclerView == null) return;
        showGetDataError(error);
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller keeps its
        // current card choice.
        finish();
    }

    private void finishWithSelection() {
        // The extra is set even when selectedEntity is null, so the caller always gets a
        // "discountInfo" key with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("discountInfo", selectedEntity);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,
                                 View view, int position) {
        if (view.getId() == R.id.ly_item || view.getId() == R.id.btn_use) {
            // Picking a card ends the screen at once with that card.
            selectedEntity = this.adapter.getItem(position);
            finishWithSelection();
        } else if (view.getId() == R.id.cl_more_content) {
            MineDiscountCardItemEntity entity = this.adapter
                    .getItem(position);
            // Toggles the row's expand flag and redraws only that row; the selection is unchanged.
            entity.setExpand(!entity.isExpand());
            adapter.notifyItemChanged(position);
        }
    }

    @OnClick(R.id.icon_save)
    public void onUnuseClick(View view) {
        // Clears any earlier pick so the result carries null.
        selectedEntity = null;
        finishWithSelection();
    }
}
