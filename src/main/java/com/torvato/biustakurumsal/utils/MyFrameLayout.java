/*
 * A FrameLayout subclass adding only the two-argument constructor, which is the one the layout
 * inflater calls when building the view from XML.
 */
package com.torvato.biustakurumsal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the profile picture in profile_layout; a plain FrameLayout that the profile
 * screen makes clickable.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
