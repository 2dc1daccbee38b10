/*
 * Binds each order row: its action buttons, price, status, creation time, payment method and a
 * nested, non-scrolling list of goods shown by MineOrderChildAdapter. Buttons come from the
 * order's order_btns list, and each button type turns on one fixed view. A tap on a goods line is
 * sent on to this adapter's child-click listener as if R.id.consult had been tapped. The position
 * is converted to a data index with headerCount, which setList captures. goodsClickDisabled, given
 * at construction, turns that forwarding off.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.beans.mine.MineOrderPayBtnEntity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MineOrderItemAdapter extends BaseQuickAdapter<MineOrderItemEntity, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Snapshot of the header count, taken in setList. It converts a holder's adapter position into
     * a data index when goods clicks are forwarded.
     */
    private int headerCount;
    /**
     * When true, goods lines get no click listener, so tapping a goods line does nothing.
     */
    private Boolean goodsClickDisabled;

    public MineOrderItemAdapter(Context context, Boolean goodsClickDisabled) {
        super(R.layout.mine_item_order_item);
        this.context = context;
        this.goodsClickDisabled = goodsClickDisabled;
        // These ids are sent to OnItemChildClickListener so the host can react to each action
        // button.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_link,
                R.id.item_consult, R.id.tv_contact_customer_service,
                R.id.tv_contact_staff, R.id.tv_no_bt1, R.id.tv_bt4);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineOrderItemEntity item) {
        // Each bind first hides the action buttons and then shows only those the order lists. This
        // is needed because holders are reused across orders.
        holder.setGone(R.id.tv_cancel, true)
                .setGone(R.id.tv_link, true)
                .setGone(R.id.tv_contact_customer_service, true)
                .setGone(R.id.tv_no_bt1, true)
                .setGone(R.id.item_consult, true)
                .setGone(R.id.tv_contact_staff, true)
                .setGone(R.id.tv_bt4, true);
        List<MineOrderPayBtnEntity> btnEntities = item.getOrder_btns();
        // relative2 is hidden when is_live is 0 and shown for any other value.
        boolean notLive = item.getIs_live() == 0;
        holder.setGone(R.id.relative2, notLive);

        if(btnEntities != null && btnEntities.size() > 0){
            // 按按钮类型显示对应按钮
            for (MineOrderPayBtnEntity btn : btnEntities){
                if(1 == btn.getType()){
                    holder.setText(R.id.tv_cancel, btn.getName())
                            .setGone(R.id.tv_cancel, false);
                }else if(2 == btn.getType()){
                    holder.setText(R.id.tv_link, btn.getName())
                            .setGone(R.id.tv_link, false);
                }else if(3 == btn.getType()){
                    holder.setText(R.id.item_consult, btn.getName())
                            .setGone(R.id.item_consult, false);
                }else if(5 == btn.getType()){
                    holder.setText(R.id.tv_contact_customer_service, btn.getName())
                            .setGone(R.id.tv_contact_customer_service, false);
                }else if(7 == btn.getType()){
                    holder.setText(R.id.tv_contact_staff, btn.getName())
                            .setGone(R.id.tv_contact_staff, false);
                }else if(8 == btn.getType()){
                    holder.setText(R.id.tv_no_bt1, btn.getName())
                            .setGone(R.id.tv_no_bt1, false);
                }else if(4 == btn.getType()){
                    holder.setText(R.id.tv_bt4, btn.getName())
                            .setGone(R.id.tv_bt4, false);
                }
            }
        }
        // Trade type 4 is paid in coins. The amount is parsed as a float, multiplied by 10 and
        // truncated. Example: "12.5" becomes 125 币. A null or unparsable amount is caught, so
        // price stays 0 and the row shows " 0 币".
        if (4 == item.getTrade_type()) {
            float price = 0;
            try {
                price = Float.valueOf(item.getTotal_amount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.setText(R.id.tv_order_price, " " + (int) (price * 10) + " 币");
        } else {
            // Other trade types show the raw amount string after a ¥ sign, with no parsing.
            holder.setText(R.id.tv_order_price, " ¥ " + item.getTotal_amount());
        }
        // tv_staff_id is hidden when mini_type_des is empty. tv_order_id is given the creation
        // time.
        holder.setText(R.id.tv_order_name, item.getOrder_name())
                .setGone(R.id.tv_staff_id, TextUtils.isEmpty(item.getMini_type_des()))
                .setText(R.id.tv_staff_id, item.getMini_type_des())
                .setText(R.id.tv_status, item.getOrder_status())
                .setText(R.id.tv_order_id, item.getCreate_time());
        // Only trade types 1 (Alipay), 2 (WeChat) and 4 (coin balance) show a payment icon and
        // label. Every other type hides both.
        if(1 == item.getTrade_type() || 2 == item.getTrade_type() || 4 == item.getTrade_type()){
            holder.setGone(R.id.img_pay_type, false)
                    .setGone(R.id.tv_pay_type, false);
            if (item.getTrade_type() == 1) {
                holder.setImageResource(R.id.img_pay_type, R.drawable.icon_pay_alipay)
                        .setText(R.id.tv_pay_type, "支付宝支付");
            } else if (item.getTrade_type() == 2) {
                holder.setImageResource(R.id.img_pay_type, R.drawable.icon_pay_wxpay)
                        .setText(R.id.tv_pay_type, "微信支付");
            } else if(item.getTrade_type() == 4){
                holder.setImageResource(R.id.img_pay_type, R.drawable.icon_pay_balance)
                        .setText(R.id.tv_pay_type, "准币支付");
            }
        }else{
            holder.setGone(R.id.img_pay_type, true)
                    .setGone(R.id.tv_pay_type, true);
        }
        if (item.getData() != null && !item.getData().isEmpty()) {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            // Scrolling is switched off in both directions, so the nested goods list is laid out
            // at full height and scrolls only with the outer list.
            LinearLayoutManager manager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(manager);
            // A new child adapter is created on every bind so that it carries this order's type.
            // That type decides which icons the goods lines use.
            BaseQuickAdapter<MineOrderItemEntity.GoodsInfo, BaseViewHolder> childAdapter = new MineOrderChildAdapter(context, item.getOrder_type());
            childAdapter.setList(item.getData());
            recyclerView.setAdapter(childAdapter);
            if (!goodsClickDisabled) {
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // Reports the tap as a child click on R.id.consult at the order's data
                        // index. Example: with one header, holder position 3 gives index 2.
                        getOnItemChildClickListener().onItemChildClick(MineOrderItemAdapter.this, holder.getView(R.id.consult),
                                holder.getAdapterPosition() - headerCount);
                    }
                });
            }
        } else {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends MineOrderItemEntity> list) {
        // The header count is read at the moment the list is set. Headers added later are only
        // counted after the next setList.
        headerCount = getHeaderLayoutCount();
        super.setList(list);
    }
}
