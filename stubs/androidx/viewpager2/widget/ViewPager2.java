/*
 * Stand-in for AndroidX ViewPager2: shows the current page of a RecyclerView adapter.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages change only through setCurrentItem; there is no swiping or page callback, unlike
 * ViewPager2.
 */
public class ViewPager2 extends FrameLayout {
    RecyclerView.Adapter adapter;
    int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.observers.add(() -> setCurrentItem(current));
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        removeAllViews();
        if (adapter.getItemCount() > 0) {
            addView(RecyclerView.createItem(adapter, this, current));
        }
    }
}
