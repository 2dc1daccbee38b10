/*
 * A RecyclerView that shows an optional empty-state view in its own place whenever its adapter has
 * no items. setAdapter registers an observer on the new adapter and runs it once, so the swap
 * matches the item count at that moment. Full data-set change notifications and item range
 * insert and remove notifications re-run the check.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现RecyclerView的无数据显示
 * <p>
 * 使用recyclerView.setEmptyView(mEmptyView);进行设置显示
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context,
                                    AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // Runs the check at once, because registering an observer does not call it.
        dataObserver.onChanged();
    }

    private AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            // When the adapter or the empty view is missing, neither view's visibility is changed.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(View.GONE);

                } else {
                    emptyView.setVisibility(View.GONE);
                    RecyclerViewEmptySupport.this.setVisibility(View.VISIBLE);

                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public void setEmptyView(View emptyView) {
        // Only stores the view and does not update visibility, so call it before setAdapter if the
        // first state should already show.
        this.emptyView = emptyView;
    }
}
