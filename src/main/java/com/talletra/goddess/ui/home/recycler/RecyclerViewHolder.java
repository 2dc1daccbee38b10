/*
 * A RecyclerView.ViewHolder subclass whose only constructor is protected and takes no view.
 */
package com.talletra.goddess.ui.home.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    protected RecyclerViewHolder() {
        super(null);
    }
}
