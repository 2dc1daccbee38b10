/*
 * The recycler banner's item-click contract (missing from the tree): it is told the index of the
 * banner tapped. HomeBannerAdapter reports taps through it and MainHomeFragment takes them; no
 * caller uses the layout itself, so only the listener is written.
 */
package com.talletra.goddess.libbase.view.recyclebanner;

public class RecyclerBannerLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
