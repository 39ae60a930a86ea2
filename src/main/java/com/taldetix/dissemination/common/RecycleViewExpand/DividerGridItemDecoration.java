/*
 * Reserves space to the right of and below each non-header cell in getItemOffsets, and onDraw
 * paints the divider into exactly that space. Both methods decide by the item's column, counted
 * from the first position after the headers. Both use size(), so the reserved gap and the painted
 * line always have the same thickness.
 */
package com.taldetix.dissemination.common.RecycleViewExpand;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider under every grid cell and between columns (the last column gets
 * no right-hand line). The first headerCount adapter positions are headers and get no divider.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    /**
     * Adapter positions below this count get neither space nor lines.
     */
    private int headerCount = 0;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * Line thickness is the drawable's intrinsic height, or 1px when it reports none (a colour
     * drawable reports -1).
     */
    private int size() {
        if (mDivider == null) {
            return 0;
        }
        int s = mDivider.getIntrinsicHeight();
        return s > 0 ? s : 1;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every item is in the last column and
        // gets only a bottom line.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isHeader(int pos) {
        return pos < headerCount;
    }

    private boolean isLastColumn(int pos, RecyclerView parent) {
        int span = spanCount(parent);
        // Treats every item as one span wide. Example: headerCount 1 and span 3 make positions 1,
        // 2 and 3 columns 0, 1 and 2; for 3, (3 - 1) % 3 = 2 = span - 1, so it is last.
        return (pos - headerCount) % span == span - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // NO_POSITION marks a child that is being removed or not yet bound; it is skipped like
            // a header.
            if (pos == RecyclerView.NO_POSITION || isHeader(pos)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the margins, so the lines sit just outside the cell's margin box,
            // in the gap that getItemOffsets reserved.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            boolean lastColumn = isLastColumn(pos, parent);
            // Bottom line, reaching under the right-hand line so the corners meet.
            mDivider.setBounds(left, bottom, lastColumn ? right : right + size, bottom + size);
            mDivider.draw(c);
            if (!lastColumn) {
                // A vertical line on the right, only as tall as the cell; the bottom line above
                // fills the corner.
                mDivider.setBounds(right, top, right + size, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION || isHeader(pos)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only cells outside the last column get a right gap; every cell gets a bottom gap,
        // including the final row.
        outRect.set(0, 0, isLastColumn(pos, parent) ? 0 : size(), size());
    }
}
