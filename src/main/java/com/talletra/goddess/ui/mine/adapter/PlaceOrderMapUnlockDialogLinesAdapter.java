/*
 * Binds goods lines for a map unlock dialog with name, yuan price and a state icon in one of three
 * forms: already unlocked, selected or unselected. Selection comes from the gids passed to
 * setSelectedGids, which rebinds all rows.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class PlaceOrderMapUnlockDialogLinesAdapter extends BaseQuickAdapter<PlaceOrderGoodInfoEntity.GoodInfo, BaseViewHolder> {
	private List<String> selectedGids;

	public PlaceOrderMapUnlockDialogLinesAdapter() {
		super(R.layout.dialog_map_unlock_item, null);
	}

	@Override
	protected void convert(BaseViewHolder holder, PlaceOrderGoodInfoEntity.GoodInfo item) {
		holder.setText(R.id.tv_title, item.getName())
					.setText(R.id.tv_price, "¥" + StringUtils.keepTwoDecimal(item.getPrice()));

		ImageView imageView = holder.getView(R.id.iv_select);
		// An is_unlock of 1 overrides selection, so an unlocked item shows the unlocked icon even
		// if its gid is in the selected list.
		if (1 == item.getIs_unlock()) {
			imageView.setImageResource(R.drawable.ic_level_right);
		} else {
			// A null selection list leaves every locked item shown as unselected.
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
