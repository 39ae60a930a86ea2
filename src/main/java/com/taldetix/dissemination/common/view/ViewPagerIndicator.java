/*
 * Holds one TextView per title, each with a fixed width of the indicator's width divided by the
 * visible count. Titles beyond that count overflow, and the row follows them with scrollTo. select
 * colours the titles and places the underline; scroll moves the underline by whole tabs plus the
 * page fraction and adjusts the row's scroll; dispatchDraw paints the underline after the
 * children. setViewPager ties this to the pager's callbacks, so swipes and title taps both end in
 * select. Widths are recomputed when the width changes, because titles added before layout are
 * sized from the screen width.
 */
package com.taldetix.dissemination.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.dissemination.R;

import java.util.List;

/**
 * A row of page titles over a ViewPager. item_count titles share the width; the selected one is
 * coloured and underlined, tapping a title selects its page, and the row follows page changes
 * (scrolling sideways when there are more titles than fit).
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final int DEFAULT_COUNT = 4;

    private final int colorNormal;
    private final int colorSelected;
    private int mTabVisibleCount;
    private ViewPager mViewPager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLineHeight;
    /** Left edge of the underline, following the pager while it scrolls. */
    private float mLineLeft;
    private int mSelected = 0;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // A zero or negative item_count falls back to 4 below, which also keeps tabWidth from
        // dividing by zero.
        mTabVisibleCount = a.getInt(R.styleable.ViewPagerIndicator_item_count, DEFAULT_COUNT);
        a.recycle();
        if (mTabVisibleCount <= 0) {
            mTabVisibleCount = DEFAULT_COUNT;
        }
        colorNormal = ContextCompat.getColor(context, R.color.text_main);
        colorSelected = ContextCompat.getColor(context, R.color.colorPrimary);
        mPaint.setColor(colorSelected);
        // 2dp underline height, converted to pixels.
        mLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    public void setVisibleTabCount(int count) {
        mTabVisibleCount = count > 0 ? count : DEFAULT_COUNT;
        // Re-sizes the existing titles for the new count and re-places the underline.
        applyTabWidths(getWidth());
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Before layout getWidth is 0, so tabWidth uses the screen width; onSizeChanged
            // corrects this later.
            tv.setLayoutParams(new LayoutParams(tabWidth(getWidth()), LayoutParams.MATCH_PARENT));
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                    // Calling select directly also covers an indicator with no pager attached.
                    select(index);
                }
            });
            addView(tv);
        }
        // Keeps the previous selection while it is in range, otherwise picks the last title; an
        // empty list selects 0, which only moves the underline to the start.
        select(Math.min(mSelected, Math.max(0, titles.size() - 1)));
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 while moving from position to position + 1, so
                // the underline slides continuously.
                scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // select also runs here so the titles are right even when pos is already the current page
        // and no callback fires.
        viewPager.setCurrentItem(pos);
        select(pos);
    }

    private int tabWidth(int width) {
        if (width <= 0) {
            // Before layout the width is 0, so the screen width is used; e.g. 1080px over 4
            // visible tabs gives 270px.
            width = getResources().getDisplayMetrics().widthPixels;
        }
        return width / mTabVisibleCount;
    }

    private void applyTabWidths(int width) {
        int tabWidth = tabWidth(width);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = tabWidth;
            // Weight 0 keeps LinearLayout from spreading leftover width over the fixed-width
            // titles.
            lp.weight = 0;
            child.setLayoutParams(lp);
        }
        scroll(mSelected, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted so the children's layout params change after the current layout pass, not in
            // the middle of it.
            post(new Runnable() {
                @Override
                public void run() {
                    applyTabWidths(getWidth());
                }
            });
        }
    }

    /** Colours the title at position and moves the underline to it. */
    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? colorSelected : colorNormal);
            }
        }
        scroll(position, 0);
    }

    private void scroll(int position, float offset) {
        int tabWidth = tabWidth(getWidth());
        // The underline's x is in content coordinates, so scrollTo moves it together with the
        // titles.
        mLineLeft = tabWidth * (position + offset);
        // Keeps the selected title in view when the titles are wider than the indicator.
        int count = getChildCount();
        // Example: 4 visible, 8 titles, 270px tabs: position 3 scrolls to (3 - 2) * 270 = 270,
        // showing titles 1 to 4. The last position leaves the scroll as it is, and positions below
        // 3 scroll back to 0.
        if (count > mTabVisibleCount && position >= mTabVisibleCount - 1 && position < count - 1) {
            scrollTo((int) ((position - (mTabVisibleCount - 2) + offset) * tabWidth), 0);
        } else if (position < mTabVisibleCount - 1) {
            scrollTo(0, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() > 0) {
            // Drawn after the children so it sits over them: one tab wide, along the bottom edge,
            // starting at mLineLeft.
            canvas.drawRect(mLineLeft, getHeight() - mLineHeight, mLineLeft + tabWidth(getWidth()),
                    getHeight(), mPaint);
        }
    }
}
