/*
 * Stand-in for AndroidX RecyclerView: a vertical LinearLayout that creates and binds a holder for
 * every item of its adapter, and builds them again when the adapter reports a change.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.a_5.observers.add(this::rebuild);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            addView(createItem(adapter, this, position));
        }
    }

    /** Creates the holder of one position, binds it and returns its view. */
    public static View createItem(d_2 adapter, ViewGroup parent, int position) {
        a0 holder = adapter.d(parent, 0);
        holder.position = position;
        adapter.c(holder, position);
        return holder.itemView;
    }

    /** The adapter: a() counts the items, d() creates a holder, c() binds it. */
    public abstract static class d_2 {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract int a();

        public abstract void c(a0 holder, int position);

        public abstract a0 d(ViewGroup parent, int viewType);
    }

    public static class AdapterDataObservable {
        public final List<Runnable> observers = new ArrayList<>();

        /** Reports that the data changed. */
        public void b() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    /** The holder of one item's view; e() is its position. */
    public abstract static class a0 {
        public final View itemView;
        int position = -1;

        public a0(View itemView) {
            this.itemView = itemView;
        }

        public int e() {
            return position;
        }
    }
}
