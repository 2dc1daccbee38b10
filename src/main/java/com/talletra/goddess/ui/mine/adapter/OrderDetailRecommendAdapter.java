/*
 * Binds recommended goods to rows in an order's detail screen, and each row shows an icon chosen
 * from the goods type, a title and a description. The constructor registers the go button as a
 * child click target, so the host gets taps on it through the base adapter's child click listener.
 * convert calls setTypeIcon for every bound row.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.OrderDetailRecommendEntity;

public class OrderDetailRecommendAdapter extends BaseQuickAdapter<OrderDetailRecommendEntity, BaseViewHolder> {
   /**
    * setTypeIcon needs this to resolve drawables through its resources, and it is held for the
    * adapter's lifetime.
    */
   private Context context;

   public OrderDetailRecommendAdapter(Context context) {
      super(R.layout.item_order_details_recommend, null);
      this.context = context;
      // Registering btn_go lets a child click listener set on this adapter receive taps on that
      // button, with the row's position.
      addChildClickViewIds(R.id.btn_go);
   }

   // picks the icon shown for a goods type
   private void setTypeIcon(ImageView iconView, int typeId) {
      // Type 7 shares the child icon with type 2. Any unmatched value, such as 9 or 0, also falls
      // to that icon in default, so every row always gets an image.
      switch (typeId) {
         case 1:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_marriage_compatibility));
            break;
         case 2:
         case 7:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_child));
            break;
         case 3:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_career));
            break;
         case 4:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_fortune));
            break;
         case 5:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_sexual_love));
            break;
         case 6:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_partner));
            break;
         case 8:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_target));
            break;
         case 15:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_goddess_child));
            break;
         default:
            iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_child));
            break;
      }
   }

   @Override
   protected void convert(BaseViewHolder holder, OrderDetailRecommendEntity impGoodEntity) {
      ImageView imageView = holder.getView(R.id.iv_logo);
      setTypeIcon(imageView, impGoodEntity.getGoods_type());
      holder.setText(R.id.tv_title, impGoodEntity.getTitle())
            .setText(R.id.tv_des, impGoodEntity.getDes());
   }
}
