/*
 * ViewPager subclass that changes only touch interception: everything else is inherited, and the
 * override wraps the parent's decision in a catch.
 */
package com.taldetix.dissemination.common.view.photoview.page;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that survives the "pointerIndex out of range" IllegalArgumentException ViewPager can
 * throw on multi-touch gestures over its pages; such an event is just not intercepted.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the event is not intercepted and goes on to the page under the
            // finger, so the gesture continues there instead of ending the app.
            return false;
        }
    }
}
