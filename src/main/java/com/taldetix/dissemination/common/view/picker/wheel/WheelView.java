/*
 * Keeps one integer currentItem plus a pixel scrollingOffset within half an item of it; every
 * drag, fling, animated move and snap goes through doScroll, which folds whole item heights of
 * offset into currentItem and fires changing listeners on each change. Flings and animated moves
 * drive a Scroller read every frame by the animator Runnable, which calls justify when it stops so
 * the offset returns to 0. Item views come from the adapter for a window of fixed-height rows
 * around currentItem and are drawn straight onto the canvas, never added as children.
 */
package com.taldetix.dissemination.common.view.picker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.taldetix.dissemination.common.view.picker.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of adapter item views. The current item sits in the middle between two lines,
 * the others fade towards the edges. Dragging or flinging scrolls it, and it always comes to rest
 * on an item; tapping an item reports it to the clicking listeners.
 */
public class WheelView extends View {
    /**
     * Milliseconds for the snap back to the nearest item.
     */
    private static final int JUSTIFY_DURATION = 200;
    /**
     * Milliseconds used by setCurrentItem(index, animated) when no time is given.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    /**
     * Adapter index, kept within 0..count-1 by doScroll, setCurrentItem and invalidateWheel.
     */
    private int currentItem = 0;
    /**
     * Rows the measured height is sized for; onDraw draws one extra beyond them on each side.
     */
    private int visibleItems = 5;
    private boolean cyclic = false;

    /**
     * Cached by getItemHeight; 0 means not measured yet, and setViewAdapter resets it.
     */
    private int itemHeight = 0;
    /** Pixels the wheel has moved past currentItem (positive: towards later items). */
    private int scrollingOffset = 0;

    private final Scroller scroller;
    /**
     * Last Scroller Y the animator consumed; reset to 0 before every fling or startScroll, all of
     * which start at 0.
     */
    private int lastScrollY;
    private final GestureDetector gestureDetector;

    /** Unattached parent the item views are inflated for. */
    private final LinearLayout itemsParent;
    /**
     * Views drawn last frame, offered back as convertViews by slot; emptied when adapter data or
     * the visible count changes.
     */
    private View[] itemViews = new View[0];

    private final Paint linePaint = new Paint();
    private final GradientDrawable topShadow;
    private final GradientDrawable bottomShadow;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * Any adapter change drops cached views and clamps currentItem.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(true);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private final Runnable animator = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset advances the Scroller to now; only the difference from the
            // previous frame is applied, so doScroll always gets a relative move.
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                // doScroll may force the Scroller finished at an end, which makes the check below
                // stop the loop.
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else {
                // After a fling or animated move this snaps; after the snap itself the offset is 0
                // and justify starts nothing, ending the chain.
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        itemsParent = new LinearLayout(context);
        itemsParent.setOrientation(LinearLayout.VERTICAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or snap so the finger takes over at once.
                scroller.forceFinished(true);
                removeCallbacks(animator);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which scrolls towards later
                // items, matching the sign of scrollingOffset.
                doScroll(Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Velocity is negated for the same sign rule; doScroll's end checks, not the
                // Scroller bounds, are what stop a non-cyclic fling at the first or last item.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                postOnAnimation(animator);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int h = getItemHeight();
                if (viewAdapter == null || h == 0) {
                    return false;
                }
                // Measured from the current item's centre, which sits scrollingOffset above the
                // view's centre.
                int fromCentre = (int) e.getY() - getHeight() / 2 + scrollingOffset;
                // Rounds to the nearest row: with h 40 and offset 0, a tap 50 px below centre
                // gives floor(70 / 40) = 1, the next item; 10 px below gives 0, the current one.
                int index = currentItem + (int) Math.floor((fromCentre + h / 2f) / h);
                if (isValidItem(index)) {
                    // In a cyclic wheel the index may fall outside 0..count-1 and is wrapped
                    // before listeners see it.
                    notifyClickListenersAboutClick(normalize(index));
                }
                return true;
            }
        });
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xEEFFFFFF, 0x66FFFFFF});
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0xEEFFFFFF, 0x66FFFFFF});
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Unregistered so the old adapter's later changes no longer touch this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Forces the height to be re-measured from the new adapter's first row.
        itemHeight = 0;
        invalidateWheel(true);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The draw window depends on the count, so cached views are dropped and layout is redone.
        itemViews = new View[0];
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index, animated, DEFAULT_ANIMATION_DURATION);
    }

    /**
     * Moves to index (wrapped round when cyclic, ignored when out of range otherwise). Animated, it
     * scrolls there over time milliseconds, passing the items in between.
     */
    public void setCurrentItem(int index, boolean animated, int time) {
        int count = itemsCount();
        // With no adapter or no items the call is ignored.
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Cyclic: e.g. index -1 with 5 items becomes 4.
            index = normalize(index);
        }
        // Already resting on the target: nothing moves and no listener fires.
        if (index == currentItem && scrollingOffset == 0) {
            return;
        }
        // A running fling or snap is cancelled so its remaining deltas do not add to this move.
        scroller.forceFinished(true);
        removeCallbacks(animator);
        int h = getItemHeight();
        if (animated && h > 0) {
            int items = index - currentItem;
            if (cyclic) {
                // The shorter way round.
                int other = items > 0 ? items - count : items + count;
                // e.g. 10 items, from 1 to 9: items is 8, other is -2, so it goes back two rows.
                if (Math.abs(other) < Math.abs(items)) {
                    items = other;
                }
            }
            lastScrollY = 0;
            // Whole rows plus a correction for the current offset: from item 2 with offset 10 to
            // item 5 at h 40 scrolls 3 * 40 - 10 = 110 px, and each item passed fires the changing
            // listeners.
            scroller.startScroll(0, 0, 0, items * h - scrollingOffset, time);
            postOnAnimation(animator);
        } else {
            // Jumps directly and notifies listeners once, from old to new index, with no
            // intermediate items.
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    /** Re-reads the adapter, e.g. after its item count changed. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemViews = new View[0];
        }
        int count = itemsCount();
        // Only a count that shrank below currentItem moves it, to the last item or to 0 when
        // empty; changing listeners are not told.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
            scrollingOffset = 0;
        }
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyClickListenersAboutClick(int item) {
        // Iterates a copy so a listener may add listeners during the callback.
        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        // The double modulo keeps negatives in range: -1 with 5 items gives ((-1 % 5) + 5) % 5 =
        // 4.
        return ((index % count) + count) % count;
    }

    private boolean isValidItem(int index) {
        int count = itemsCount();
        // In a cyclic wheel any index is valid once there is an item, because normalize wraps it.
        return count > 0 && (cyclic || (index >= 0 && index < count));
    }

    private void changeCurrentItem(int index) {
        // Listeners fire only on a real change, so setting the same index twice notifies once.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /** Snaps to the nearest item. */
    private void justify() {
        // Scrolls back by the whole offset; because the offset never exceeds half a row, doScroll
        // ends on the item it was nearest to.
        if (scrollingOffset != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
            postOnAnimation(animator);
        }
    }

    /** Moves the wheel by delta pixels, passing through items and stopping at the ends. */
    private void doScroll(int delta) {
        int count = itemsCount();
        int h = getItemHeight();
        if (count == 0 || h == 0) {
            return;
        }
        // e.g. h 40, offset 0, delta 25: offset 25 rounds to 1 step, the next item becomes current
        // and the offset becomes 25 - 40 = -15, staying within half a row.
        int offset = scrollingOffset + delta;
        int steps = Math.round((float) offset / h);
        int item = currentItem + steps;
        offset -= steps * h;
        if (cyclic) {
            item = normalize(item);
        } else if (item <= 0 && (item < 0 || offset < 0)) {
            item = 0;
            offset = 0;
            scroller.forceFinished(true);
        } else if (item >= count - 1 && (item > count - 1 || offset > 0)) {
            item = count - 1;
            offset = 0;
            scroller.forceFinished(true);
        }
        scrollingOffset = offset;
        // Fires listeners for each item change while dragging or animating.
        changeCurrentItem(item);
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight == 0 && viewAdapter != null) {
            // Measured from the first row, or the adapter's empty row when there are none, with no
            // constraint; every row is then drawn at this one height.
            View view = viewAdapter.getItemsCount() > 0
                    ? viewAdapter.getItem(0, null, itemsParent)
                    : viewAdapter.getEmptyItem(null, itemsParent);
            if (view != null) {
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
            if (itemHeight == 0) {
                // 40 dp is used when the row measured 0 or no row was given.
                itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                        getResources().getDisplayMetrics());
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = getItemHeight();
        // e.g. 40 px rows with 5 visible give 200 px plus padding; resolveSize then fits that to
        // the parent's spec.
        int desiredHeight = h * visibleItems + getPaddingTop() + getPaddingBottom();
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Unconstrained width is the first row's natural width plus padding; otherwise the
            // whole offered width is taken, for AT_MOST as well as EXACTLY.
            width = getPaddingLeft() + getPaddingRight();
            if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
                View view = viewAdapter.getItem(0, null, itemsParent);
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                width += view.getMeasuredWidth();
            }
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int count = itemsCount();
        int centre = getHeight() / 2;
        if (count > 0 && h > 0) {
            // One extra row beyond the visible half on each side, so rows scrolling in are already
            // drawn: 5 visible gives half 3 and 7 slots.
            int half = visibleItems / 2 + 1;
            if (itemViews.length != 2 * half + 1) {
                itemViews = new View[2 * half + 1];
            }
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            for (int k = -half; k <= half; k++) {
                int index = currentItem + k;
                if (!isValidItem(index)) {
                    continue;
                }
                // The slot's previous view is offered as convertView; slots are positions relative
                // to currentItem, not adapter indexes.
                View view = viewAdapter.getItem(normalize(index), itemViews[k + half], itemsParent);
                if (view == null) {
                    continue;
                }
                itemViews[k + half] = view;
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, h);
                canvas.save();
                // Row k is centred k rows from the view's centre, shifted up by scrollingOffset.
                canvas.translate(getPaddingLeft(), centre + k * h - scrollingOffset - h / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // Fade above and below the current item, and the lines that frame it.
        int bandTop = centre - h / 2;
        int bandBottom = centre + h / 2;
        // Drawn after the rows so the gradients lie over them; they and the lines are drawn even
        // with no items.
        topShadow.setBounds(0, 0, getWidth(), bandTop);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, bandBottom, getWidth(), getHeight());
        bottomShadow.draw(canvas);
        canvas.drawLine(0, bandTop, getWidth(), bandTop, linePaint);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // Disabled or without an adapter, events are consumed and ignored.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps scrolling parents from taking over a vertical drag on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A release with no fling running snaps now; a fling snaps at its own end through the
        // animator.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            justify();
        }
        return true;
    }
}
