/*
 * Stand-in for Material's tab row: a plain LinearLayout.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout in this stub, with no tabs or scrolling, unlike Material, whose TabLayout
 * extends HorizontalScrollView.
 */
public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
