/*
 * A list row whose first child is the content and whose second child, laid out to the right of
 * it, is a menu: a horizontal drag to the left reveals the menu, and on release the row snaps open
 * when more than half of the menu shows, else closed. setCanLeftSwipe(false) keeps it closed.
 */
package com.talletra.goddess.libbase.view.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Sliding the menu in is done by scrolling this whole group to the left. getScrollX() is how far
 * the menu is open: 0 is closed and menuWidth() is fully open. Touch handling is split:
 * onInterceptTouchEvent takes a horizontal drag away from the children, and onTouchEvent moves and
 * snaps the row.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Animates the snap after release; computeScroll reads its position on each frame.
     */
    private final Scroller scroller;
    /**
     * Distance in pixels a finger must move before the motion counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    /**
     * downX and downY hold the press point; lastX is the x of the previous event, so each move
     * scrolls only by the change since then.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once the finger has moved, so the release that ends a drag is not also taken as a click.
     */
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean getCanLeftSwipe() {
        return canLeftSwipe;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            resetStatus();
        }
    }

    /** Closes the menu at once. */
    public void resetStatus() {
        // The running snap is stopped first; otherwise computeScroll would keep scrolling back
        // toward the old target after the jump to 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private int menuWidth() {
        // The menu's width is only known after measuring. With no second child it is 0, so
        // scrolling clamps to 0 and the row can never open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is measured at exactly the row's width, so the menu begins right at the
            // visible right edge.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu child takes its own natural width but is forced to the content's height,
            // so the menu fills the row's full height.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from x = 0. For example, with content 1080 wide and a
        // 200-wide menu, the menu sits at 1080..1280, off screen; a scroll of 200 brings it to
        // 880..1080.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These are recorded here because a child may consume the down event, in which
                // case onTouchEvent never sees it. Setting lastX to downX means the first
                // intercepted move catches the row up to the finger, slop included.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a move wider than the slop and more horizontal than vertical is
                // intercepted. A vertical move stays with the list. A drag to the right also
                // qualifies, which lets an open menu be pushed closed.
                if (canLeftSwipe && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the parent (such as a scrolling list) from taking the gesture back
                    // while the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, touches get the plain View handling and the row never scrolls.
        if (!canLeftSwipe) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event; returning true keeps the rest of the
                // gesture coming here.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A leftward move (x falling) increases the scroll. For example, scroll 50, lastX
                // 300 and x 280 give 70, which is then clamped to 0..menuWidth().
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The open amount is compared strictly with half the menu width. With a 200-wide
                // menu, a scroll of 101 snaps open to 200, while a scroll of 100 snaps closed to
                // 0.
                int target = getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                // startScroll only sets up the animation; invalidate() leads to computeScroll
                // calls that actually move the row.
                scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
                invalidate();
                // Only a release with no move in between counts as a click; a cancelled gesture
                // never clicks.
                if (!dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        // While the snap runs, each frame moves to the scroller's position and asks for another
        // frame; once the scroller finishes, no further frames are requested.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
