/*
 * Captures the adapters, views, tag item and view holder of one ideal-type tag row, so that an
 * item click on its tag list can be forwarded to BeldaZoItemAdapter.handleTagItemClick. The
 * clicked adapter, view and position are passed along as well. The listener holds no logic of its
 * own; the handling happens in that static method.
 */
package beldazo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.BeldaZoInfo;
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoItemAdapter;
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoTagItemAdapter;

public final class BeldaZoTagClickListener implements OnItemClickListener {
    public final BeldaZoTagItemAdapter subAdapter;
    public final BeldaZoTagItemAdapter itemAdapter;
    public final LinearLayout subContainer;
    public final ConstraintLayout rootLayout;
    public final TextView subLabel;
    public final BeldaZoInfo.TagList item;
    /**
     * All fields are final and set once in the constructor, so each listener stays bound to the
     * row item and holder it was created with.
     */
    public final BaseViewHolder helper;

    public BeldaZoTagClickListener(BeldaZoTagItemAdapter subAdapter, BeldaZoTagItemAdapter itemAdapter, LinearLayout subContainer, ConstraintLayout rootLayout, TextView subLabel, BeldaZoInfo.TagList item, BaseViewHolder helper) {
        this.subAdapter = subAdapter;
        this.itemAdapter = itemAdapter;
        this.subContainer = subContainer;
        this.rootLayout = rootLayout;
        this.subLabel = subLabel;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The captured values come first and the click arguments last, matching the order of
        // handleTagItemClick's parameters.
        BeldaZoItemAdapter.handleTagItemClick(this.subAdapter, this.itemAdapter, this.subContainer, this.rootLayout, this.subLabel, this.item, this.helper, baseQuickAdapter, view, i);
    }
}
