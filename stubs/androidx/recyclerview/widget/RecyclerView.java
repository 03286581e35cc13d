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
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observers.add(this::rebuild);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        // Each rebuild creates a new holder for every item and recycles none, unlike the library.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            addView(createItem(adapter, this, position));
        }
    }

    /** Creates the holder of one position, binds it and returns its view. */
    public static View createItem(Adapter adapter, ViewGroup parent, int position) {
        // viewType is always 0 in this stub, unlike the library, which passes the adapter's item
        // view type.
        ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter {
        public final List<Runnable> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** Reports that the data changed. */
        public void notifyDataSetChanged() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    /** The holder of one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }
}
