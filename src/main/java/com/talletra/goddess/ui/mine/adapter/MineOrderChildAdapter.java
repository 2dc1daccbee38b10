/*
 * Binds the goods lines inside one order: title, description lines, rid and an icon. The order
 * type is fixed per adapter instance. MineOrderItemAdapter creates a new instance for each order
 * it binds, passing item.getOrder_type(). The icon is chosen by that type: most types use a
 * bundled drawable, some load the goods image URL through GlideImageView, and type 28 also looks
 * at the goods gid.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MineOrderChildAdapter extends BaseQuickAdapter<MineOrderItemEntity.GoodsInfo, BaseViewHolder> {

    /**
     * Shared by every row of this adapter and never changed afterwards. A different order type
     * needs a new adapter.
     */
    private int orderType;
    private Context context;
    public MineOrderChildAdapter(Context context, int orderType) {
        super(R.layout.mine_item_order_goods);
        this.orderType = orderType;
        this.context = context;
    }

    /**
     * 按订单类型设置商品图标，部分类型加载网络图片
     */
    private void loadGoodsIcon(ImageView imgIcon, String moreUrl, MineOrderItemEntity.GoodsInfo item){
        // Maps the order type to an icon. Several types share one drawable, for example 15 and 20,
        // or 23 to 26. Types 18, 14, 29 and any unlisted type load moreUrl instead of a local
        // drawable.
        switch (orderType){
            case 6:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_6));
                break;
            case 7:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.measure_a_measure));
                break;
            case 3:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_3));
                break;
            case 5:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_5));
                break;
            case 4:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_4));
                break;
            case 8:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_8));
                break;
            case 2:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_2));
                break;
            case 1:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_1));
                break;

            case 15:
            case 20:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.astrology_tally));
                break;
            case 16:
            case 21:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.expert));
                break;
            case 17:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.measure_a_measure));
                break;
            // Loads the network image with icon_default_goods as the placeholder.
            case 18:
                ((GlideImageView)imgIcon).loadImage(StringUtil.getWholeUrl(moreUrl), R.drawable.icon_default_goods);
                break;
            case 19:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.order_week_fortune));
                break;
            case 22:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_10));
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_11));
                break;
            case 27:
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_order_13));
                break;
            case 28:
                // 按商品gid区分图标
                if("106".equals(item.getGid())){
                    imgIcon.setImageResource(R.drawable.default_miss_order_1);
                }else if("107".equals(item.getGid())){
                    imgIcon.setImageResource(R.drawable.default_hide_order);
                }else{
                    imgIcon.setImageResource(R.drawable.default_miss_order);
                }
                break;
            case 14:
            case 29:
                // With a null URL nothing is loaded, so the view is cleared instead.
                if (moreUrl != null) {
                    ((GlideImageView)imgIcon).loadImage(StringUtil.getWholeUrl(moreUrl));
                } else {
                    imgIcon.setImageDrawable(null);
                }
                break;
            // Loads the URL without a placeholder. The cast needs imgIcon to be a GlideImageView,
            // which convert always passes.
            default:
                ((GlideImageView)imgIcon).loadImage(StringUtil.getWholeUrl(moreUrl));
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, MineOrderItemEntity.GoodsInfo item) {
        GlideImageView imgIcon = vh.getView(R.id.img_icon);
        // tv_exp shows des2 when present, otherwise des1, and is hidden only when both are empty.
        // tv_des shows des1 only when des2 is non-empty. Example: des1="A", des2="" gives tv_exp
        // "A" and hides tv_des. des1="A", des2="B" gives tv_exp "B" and tv_des "A".
        vh.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_exp, TextUtils.isEmpty(item.getDes2()) ? item.getDes1() : item.getDes2())
                .setGone(R.id.tv_exp, TextUtils.isEmpty(item.getDes1()) && TextUtils.isEmpty(item.getDes2()))
                .setText(R.id.tv_des, item.getDes1())
                .setGone(R.id.tv_des, TextUtils.isEmpty(item.getDes2()))
                .setGone(R.id.tv_rid, TextUtils.isEmpty(item.getRid()))
                .setText(R.id.tv_rid, item.getRid());
        // The goods image URL comes from getImg(). It is used only by the order types that load
        // network images.
        loadGoodsIcon(imgIcon, item.getImg(), item);
    }
}
