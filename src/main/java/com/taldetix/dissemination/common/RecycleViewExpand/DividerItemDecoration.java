/*
 * Reserves divider space after every item except the adapter's last one in getItemOffsets. onDraw
 * paints the divider across the list's padded width or height at each child's trailing edge. Both
 * methods call isLast, so the final item never gets space or a line.
 */
package com.taldetix.dissemination.common.RecycleViewExpand;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the rows of a linear RecyclerView. For a vertical list
 * (orientation 1) the divider runs under each row, for a horizontal one (0) to the right of it;
 * the last item gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any orientation other than 0 is treated as vertical.
     */
    private static final int HORIZONTAL = 0;

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    private int size() {
        if (mDivider == null) {
            return 0;
        }
        // Thickness along the list axis: the intrinsic width for horizontal, the height for
        // vertical, and 1px when the drawable reports none.
        int s = mOrientation == HORIZONTAL ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        return s > 0 ? s : 1;
    }

    private boolean isLast(View view, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With a null adapter nothing counts as last. A child with NO_POSITION (-1) matches only
        // when the adapter is empty, since the count minus 1 is then -1.
        return adapter != null && pos == adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL) {
                // Adding the child's translation keeps the line with the item while it animates.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // The line spans the parent's height inside its vertical padding.
                mDivider.setBounds(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                // Same as above on the vertical axis: the line starts below the bottom margin and
                // follows translationY.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size);
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == HORIZONTAL) {
            outRect.set(0, 0, size(), 0);
        } else {
            outRect.set(0, 0, 0, size());
        }
    }
}
