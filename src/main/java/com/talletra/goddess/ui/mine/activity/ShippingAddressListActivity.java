/*
 * Shows the user's shipping addresses in a RecyclerView. The user can edit or add addresses, or,
 * when the screen is opened with the isToChoice extra, pick one and return it to the caller.
 * initViewsAndEvents builds the list, creates the presenter and asks for a load. The presenter
 * answers through showAddressList or showAddressError, which switch between the list and an empty
 * or failure page inside scrollview. Adding and editing both open ShippingAddressEditActivity for
 * a result, and onActivityResult then either reloads the whole list or removes the one row at
 * clickPosition.
 */
package com.talletra.goddess.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.adapter.ShippingAddressListItemAdapter;

import java.util.List;

import app.mvp.AddressListView;
import app.mine.presenter.AddressListPresenter;

/**
 * describe: 地址列表界面
 */
public class ShippingAddressListActivity extends BaseActivity implements AddressListView, OnItemChildClickListener {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_page)
    LinearLayout empty_page;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.empty_image)
    ImageView empty_image;
    @BindView(R.id.empty_hint)
    TextView empty_hint;
    @BindView(R.id.btn_to_add)
    TextView btn_to_add;

    /**
     * Set only through setPresenter. While it is null, updateData and the reload after a save both
     * do nothing.
     */
    private app.mvp.AddressListPresenter presenter;
    private ShippingAddressListItemAdapter adapter;
    /**
     * Read from the launching extras. When true, tapping a row returns that address and finishes.
     * The flag is also passed on to the edit screen.
     */
    private boolean isToChoice;

    /**
     * Row index of the last edit tap. It is kept so that a returned deleteId can be matched
     * against that same row after the edit screen closes.
     */
    private int clickPosition;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shipping_address_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (null == extras) {
            return;
        }

        // A missing key reads as false, so the screen defaults to plain management mode.
        isToChoice = extras.getBoolean("isToChoice");
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("地址列表");

        icon_save.setVisibility(View.VISIBLE);
        icon_save.setText("添加");

        // Top padding with clipToPadding off puts the first card 15dp below the top while still
        // letting rows scroll under the padding.
        recyclerView.setPadding(0, DisplayUtils.dp2px(15), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A transparent 15dp divider only adds space between the cards.
        DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                .setHeight(DisplayUtils.dp2px(15))    // 高度
                .setColor(Color.TRANSPARENT)
                .build();
        recyclerView.addItemDecoration(decoration);

        adapter = new ShippingAddressListItemAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);

        // The instance is not assigned here. The field is filled only if setPresenter is called
        // with it, and until then updateData below loads nothing.
        new AddressListPresenter(this);

        updateData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 成功
        if (resultCode == Activity.RESULT_OK) {
            // The add flow and the edit flow share this request code, so the extras decide what to
            // do. addressInfo means a save and reloads the whole list. deleteId means a deletion,
            // which is handled locally without a reload.
            if (requestCode == BaseRequestCode.EDIT_ADDRESS_REQUESTCODE) {
                if (null == data) {
                    return;
                }

                if (data.hasExtra("addressInfo")) {
                    if (null != presenter) {
                        presenter.loadAddressList();
                    }
                } else if (data.hasExtra("deleteId")) {
                    String deleteId = data.getStringExtra("deleteId");

                    // The bounds check keeps getItem from failing if the list shrank since the
                    // tap. A row is removed only when the returned id matches the row at
                    // clickPosition. For example, with three rows where the middle one is edited
                    // and deleted, position 1 is removed and two rows remain. Deleting a sole row
                    // leaves zero and switches to the empty page below.
                    if (null != adapter && adapter.getItemCount() > clickPosition) {
                        if (!TextUtils.isEmpty(deleteId) && deleteId.equals(adapter.getItem(clickPosition).getId())) {
                            adapter.remove(clickPosition);
                        }

                        if (adapter.getItemCount() <= 0) {
                            recyclerView.setVisibility(View.GONE);
                            scrollview.setVisibility(View.VISIBLE);
                            empty_image.setImageResource(R.drawable.icon_page_getdata_failed);
                            empty_hint.setText("未添加可用的收货地址");
                            btn_to_add.setText("添加新地址");
                            // The empty page's button is rebound on every switch, because the same
                            // view also serves as the retry button after a load error.
                            btn_to_add.setOnClickListener(view -> onEmptyAddClickOnDelete(view));
                        }
                    }

                }
            }
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks that arrive after destruction or for a position beyond the current list.
        if (isDestroyed() || null == this.adapter || this.adapter.getItemCount() <= position) {
            return;
        }

        UserGoodTakeAddressEntity addressEntity = this.adapter.getItem(position);

        if (view.getId() == R.id.tv_edit || view.getId() == R.id.tv_del) {
            clickPosition = position;

            Bundle bundle = new Bundle();
            bundle.putParcelable("addressInfo", addressEntity);
            bundle.putBoolean("isToChoice", isToChoice);
            readyGoForResult(ShippingAddressEditActivity.class, BaseRequestCode.EDIT_ADDRESS_REQUESTCODE, bundle);
        } else if (view.getId() == R.id.item_address_layout) {
            // Outside choice mode a row tap does nothing; edit and delete open the editor, where deleting is.
            if (isToChoice) {
                // 选择地址返回
                Intent intent = new Intent();
                intent.putExtra("addressInfo", addressEntity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.icon_save)
    public void onSaveClick(View view) {
        // No addressInfo is put in the bundle, so the edit screen receives only the choice flag.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isToChoice", isToChoice);
        readyGoForResult(ShippingAddressEditActivity.class, BaseRequestCode.EDIT_ADDRESS_REQUESTCODE, bundle);
    }

    @Override
    public void showAddressError(String msg) {
        // The toast is shown even when the activity is already gone, but the view switch below is
        // skipped then.
        ToastUtils.showShortSafe(msg);

        if (!isDestroyed() && null != recyclerView) {
            recyclerView.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
            empty_image.setImageResource(R.drawable.icon_page_getdata_failed);
            empty_hint.setText("收货地址获取失败");
            btn_to_add.setText("点击刷新");
            // Retry runs updateData again, which goes back through the presenter and ends in
            // showAddressList or showAddressError.
            btn_to_add.setOnClickListener(view -> onRetryClick(view));
        }
    }

    private void onRetryClick(View view) {
        updateData();
    }

    private void onEmptyAddClick(View view) {
        onSaveClick(view);
    }

    private void onEmptyAddClickOnDelete(View view) {
        onSaveClick(view);
    }

    @Override
    public void showAddressList(List<UserGoodTakeAddressEntity> recordEntities) {
        if (isDestroyed() || null == recyclerView || null == adapter) {
            return;
        }

        // A null list and an empty list both show the empty page. setList replaces the rows rather
        // than appending to them.
        if (null != recordEntities && recordEntities.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
            adapter.setList(recordEntities);
        } else {
            recyclerView.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
            empty_image.setImageResource(R.drawable.icon_page_getdata_failed);
            empty_hint.setText("未添加可用的收货地址");
            btn_to_add.setText("添加新地址");
            btn_to_add.setOnClickListener(view -> onEmptyAddClick(view));
        }
    }

    @Override
    public void setPresenter(app.mvp.AddressListPresenter presenter) {
        // Passes the presenter through CheckUtils.checkNotNull before storing it.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void updateData() {
        if (null != presenter) {
            presenter.loadAddressList();
        }
    }
}
