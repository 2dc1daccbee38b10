/*
 * Layout manager that pages a RecyclerView one item at a time. A PagerSnapHelper is created in the
 * constructor and attached when the layout manager reaches the window. Every scroll records its
 * last delta before delegating to LinearLayoutManager. When scrolling becomes idle, the manager
 * looks up the view the helper snapped to. A child attach listener is registered with empty
 * callbacks.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;

    /**
     * Last dx or dy passed to a scroll. A positive value means scrolling toward later items, a
     * negative one toward earlier items.
     */
    private int scrollDelta;


    public PagerLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        // Created in the constructor so the helper exists before onAttachedToWindow needs it.
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching installs the helper's fling and scroll handling on the view. Attaching the
        // same helper to the same view again returns early, but a different OnFlingListener
        // already on the view makes this throw IllegalStateException.
        snapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Idle means any snap has finished. findSnapView returns null when there are no children,
        // hence the early return.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(this);
            if (view == null) {
                return;
            }
            getPosition(view);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public interface PageListener {

    }
    /**
     * Both callbacks are empty, so attaching or detaching children has no effect here.
     */
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };
}
