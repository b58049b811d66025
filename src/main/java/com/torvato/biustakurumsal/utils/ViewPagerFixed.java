/*
 * A ViewPager whose two touch entry points wrap the superclass call. When that call throws
 * IllegalArgumentException, they print the stack trace and return false, so the event counts as
 * unhandled and the gesture goes on instead of crashing.
 */
package com.torvato.biustakurumsal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the full-size job photos. A multi-touch gesture can make ViewPager throw
 * IllegalArgumentException ("pointerIndex out of range"); such an event is dropped instead.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Reached only after the catch: false tells the parent that this event was not consumed.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // False here means the pager does not take over the gesture, so its children keep getting
        // the events.
        return false;
    }
}
