/*
 * RecyclerView divider for vertical lists: a line of the given height and colour under every item
 * but the last, inset by the left and right paddings. The first headCount items (headers) get none.
 * Sizes are px, or dimension resources when an int is a resource id.
 */
package com.talletra.goddess.libbase.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Builder collects sizes, colour and header count, and build() passes them to the private
 * constructor, which copies them into final fields and sets the paint colour once. getItemOffsets
 * and onDraw both ask hasDivider about each child, so the gap reserved under an item and the line
 * painted into it always cover the same items. Sizes that are never set stay 0, and an unset
 * colour stays 0, which is fully transparent.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final float height;
    private final float leftPadding;
    private final float rightPadding;
    private final int headCount;
    /**
     * One anti-aliased paint is shared by every drawRect call; only its colour is ever set, in the
     * constructor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DividerDecoration(Builder builder) {
        height = builder.height;
        leftPadding = builder.leftPadding;
        rightPadding = builder.rightPadding;
        headCount = builder.headCount;
        paint.setColor(builder.color);
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        // A view that is being removed or not yet bound reports NO_POSITION and gets no divider.
        // Example: with 5 items and headCount 1, only positions 1, 2 and 3 get one, because 0 is a
        // header and 4 is the last item.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && position >= headCount
                && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            // The cast drops the fraction, so a height of 1.5f reserves 1 px under the item while
            // onDraw paints 1.5 px.
            outRect.set(0, 0, 0, (int) height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The horizontal span is the same for every row, so it is worked out once, before the
        // loop.
        float left = parent.getPaddingLeft() + leftPadding;
        float right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translationY puts the line directly under the laid-out
            // item and keeps it with the item while an animation moves it.
            float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private final Resources resources;
        private float height;
        private float leftPadding;
        private float rightPadding;
        private int color;
        private int headCount;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * An int whose top byte is non-zero, as a resource id's is, is looked up as a dimension
         * pixel size; a smaller int is taken as raw px, so 8 stays 8 px. A negative int also has a
         * non-zero top byte and is looked up.
         */
        private float size(int value) {
            return (value >>> 24) != 0 ? resources.getDimensionPixelSize(value) : value;
        }

        public Builder setHeight(float pixel) {
            height = pixel;
            return this;
        }

        public Builder setHeight(int dimenResOrPixel) {
            height = size(dimenResOrPixel);
            return this;
        }

        public Builder setLeftPadding(float pixel) {
            leftPadding = pixel;
            return this;
        }

        public Builder setLeftPadding(int dimenResOrPixel) {
            leftPadding = size(dimenResOrPixel);
            return this;
        }

        public Builder setRightPadding(float pixel) {
            rightPadding = pixel;
            return this;
        }

        public Builder setRightPadding(int dimenResOrPixel) {
            rightPadding = size(dimenResOrPixel);
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /**
         * Setters can be called in any order and more than once, and the last call wins; build()
         * can be called repeatedly.
         */
        public Builder setHeadCount(int headCount) {
            this.headCount = headCount;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
