/*
 * A RecyclerView.ViewHolder subclass whose only constructor is protected and takes the item view.
 */
package com.talletra.goddess.ui.home.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    protected RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
