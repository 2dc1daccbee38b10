/*
 * Shows the coin balance and a list of deposit packages, and starts payment for a chosen package.
 * A WalletCoinPresenter is built in initViewsAndEvents, but the presenter field is only
 * assigned through setPresenter. Results of loadWalletCoin come back as showWalletCoinInfo or
 * showWalletCoinError, which fill the balance text and the adapter. Tapping a text child in a row
 * opens WalletPayActivity with that package's data. A pay-success event then either closes the
 * screen, when it was opened from placing an order, or reloads the wallet.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.adapter.MineCGCoinDepositItemAdapter;
import com.talletra.goddess.util.ThrottleUtils;

import app.mvp.WalletCoinView;
import app.mine.presenter.WalletCoinPresenter;

import kotlin.Pair;

public class MineCGCoinDepositActivity extends BaseActivity implements WalletCoinView {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.mine_cg_coin_balance_word)
    TextView mine_cg_coin_balance_word;
    @BindView(R.id.insufficient_balance_deposit_word)
    TextView insufficient_balance_deposit_word;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private app.mvp.WalletCoinPresenter presenter;
    private boolean fromPlaceOrder = false;
    private MineCGCoinDepositItemAdapter adapter;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineCGCoinDepositItemAdapter();
        recyclerView.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                .setColor(0xffe9e9e9)
                .setHeight(DisplayUtils.dp2px(1)).build();
        recyclerView.addItemDecoration(decoration);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClicked(adapter,view,position));
    }

    private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        // Returns without acting when ThrottleUtils reports another call inside the 500 interval,
        // so a quick double tap opens only one pay screen.
        if (ThrottleUtils.isCalledWithinInterval(500)) return;
        // Only taps on TextView children start a payment; other child views in the row are
        // ignored.
        if (view instanceof TextView) {
            MineWalletCoinEntity.CGCoin item = (MineWalletCoinEntity.CGCoin) adapter.getItem(position);
            if (item == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("price", item.getPrice());
            bundle.putString("gid", item.getGid());
            bundle.putInt("type", 1);
            bundle.putInt("coin_num", item.getNum());
            readyGo(WalletPayActivity.class,bundle);
            // The tracked goods_name is the package's coin count as text, not its name or gid.
            PageTrackerKt.track2("WalletRechargeSelect", new Pair<>("goods_name", String.valueOf(item.getNum())));
        }
    }

    @OnClick(2131364075)
    public void onBackClick(View v) {
        this.onBackPressed();
    }

    @Override
    protected void onEventComming(EventCenter center) {
        super.onEventComming(center);
        // Only the pay-success event is handled. A screen opened from placing an order closes; any
        // other reloads the wallet so the new balance and list show.
        if (center.getEventCode() == BaseRequestCode.DEPOSIT_PAY_SUCCESS_EVENTCODE) {
            if (!isDestroyed()) {
                if (fromPlaceOrder) {
                    finish();
                } else {
                    updateData();
                }
            }
        }
    }

    @Override
    public void updateData() {
        if (presenter != null) {
            presenter.loadWalletCoin();
        }
    }

    private void showBalance(String value) {
        if (mine_cg_coin_balance_word != null) {
            String content = getString(R.string.mine_cg_coin_balance, value);
            SpannableString spannable = new SpannableString(content);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.3f);
            // Enlarges the part after the full-width colon and stops one character before the end.
            // For a formatted text like "Balance：120X" (length 12), the colon is at index 7, so
            // the span covers indices 8 to 11, the digits "120". With no such colon, indexOf gives
            // -1 and the span starts at 0.
            spannable.setSpan(sizeSpan, content.indexOf("：") + 1, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mine_cg_coin_balance_word.setText(spannable);
        }
    }

    @Override
    public void setPresenter(app.mvp.WalletCoinPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void showWalletCoinInfo(MineWalletCoinEntity entity) {
        if (!isDestroyed()) {
            // A null entity or an empty package list counts as a failure even when coin_num is
            // present: the balance is reset to 0 and the error view is shown.
            if (entity != null && entity.getGoods_data() != null &&
                    !entity.getGoods_data().isEmpty()) {
                showBalance(entity.getCoin_num());
                if (adapter != null) {
                    adapter.setList(entity.getGoods_data());
                }
            } else {
                showBalance("0");
                showGetDataError("获取数据错误，请重试");
            }
        }
    }

    @Override
    public void showWalletCoinError(String error) {
        if (!isDestroyed()) {
            showBalance("0");
            showGetDataError("获取数据错误，请重试");
            // Unlike the empty-data case, the presenter's error text is also shown as a toast.
            ToastUtils.showShort(error);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null != extras) {
            // Defaults to false, so without the flag a successful payment reloads the wallet
            // instead of closing the screen.
            fromPlaceOrder = extras.getBoolean("isFromPlaceOrder", false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_cg_coin_deposit;
    }

    @Override
    protected void initViewsAndEvents() {
        if (icon_save != null) {
            icon_save.setVisibility(View.GONE);
        }
        if (icon_title != null) {
            icon_title.setText("充值准币");
        }
        if (fromPlaceOrder) {
            if (insufficient_balance_deposit_word != null) {
                insufficient_balance_deposit_word.setVisibility(View.VISIBLE);
            }
        }
        // Shows a balance of 0 until the first load answers.
        showBalance("0");
        // The new presenter is not stored here. The field is set only through setPresenter, so the
        // null check below skips loading if that never happened.
        new WalletCoinPresenter(this);
        if (presenter != null) {
            presenter.loadWalletCoin();
        }
        if (recyclerView != null) {
            setupRecyclerView();
        }
    }

}
