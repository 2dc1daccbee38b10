/*
 * Binds natal predict content items for a selection dialog with name, price, a state icon and an
 * enabled state on tv_select_all. An item with is_unlock 1 gets the unlocked icon and a disabled
 * tv_select_all. Otherwise the icon follows whether its gid is in the list passed to
 * setSelectedGids.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class PlaceOrderNatalPredictSelectContentAdapter extends BaseQuickAdapter<PlaceOrderGoodInfoEntity.GoodInfo, BaseViewHolder> {
	private List<String> selectedGids;

	public PlaceOrderNatalPredictSelectContentAdapter() {
		super(R.layout.dialog_natal_item_select, null);
	}

	@Override
	protected void convert(BaseViewHolder holder, PlaceOrderGoodInfoEntity.GoodInfo item) {
		// tv_select_all is enabled first on every row, so a holder recycled from an unlocked item
		// does not stay disabled.
		holder.setText(R.id.tv_title, item.getName())
					.setText(R.id.tv_unit_price, "¥" + StringUtils.keepTwoDecimal(item.getPrice()) + "元")
					.setEnabled(R.id.tv_select_all,true);

		ImageView imageView = holder.getView(R.id.iv_select);
		if (1==item.getIs_unlock()){
			imageView.setImageResource(R.drawable.ic_level_right);
			holder.setEnabled(R.id.tv_select_all,false);
		}else {
			// A null list means no gid counts as selected.
			if (selectedGids != null && selectedGids.contains(item.getGid())) {
				imageView.setImageResource(R.drawable.selected);
			} else {
				imageView.setImageResource(R.drawable.select);
			}
		}
	}

	public void setSelectedGids(List<String> selectedGids) {
		this.selectedGids = selectedGids;
		notifyDataSetChanged();
	}
}
