/*
 * Renders map unlock lines with a name and a price with a yuan sign and unit suffix. A selected or
 * unselected icon is chosen by whether the item's gid is in the list given to setSelectedGids.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class PlaceOrderMapUnlockLinesAdapter extends BaseQuickAdapter<PlaceOrderGoodInfoEntity.GoodInfo, BaseViewHolder> {
	private List<String> selectedGids;

	public PlaceOrderMapUnlockLinesAdapter() {
		super(R.layout.item_map_unlock_lines, null);

	}

	@Override
	protected void convert(BaseViewHolder holder, PlaceOrderGoodInfoEntity.GoodInfo item) {
		// The lock icon is always hidden here, and is_unlock is never read, so every line can show
		// as selectable.
		holder.setText(R.id.tv_title, item.getName())
					.setText(R.id.tv_unit_price, "¥" + StringUtils.keepTwoDecimal(item.getPrice()) + "元")
					.setGone(R.id.iv_lock, true);

		ImageView imageView = holder.getView(R.id.iv_select);
		// Both branches set an image, so a recycled row never keeps the icon from its previous
		// item.
		if (selectedGids != null && selectedGids.contains(item.getGid())) {
			imageView.setImageResource(R.drawable.selected);
		} else {
			imageView.setImageResource(R.drawable.select);
		}
	}

	public void setSelectedGids(List<String> selectedGids) {
		this.selectedGids = selectedGids;
		notifyDataSetChanged();
	}
}
