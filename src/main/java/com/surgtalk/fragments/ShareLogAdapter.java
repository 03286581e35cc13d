/*
 * Binds each Video in items to a plain TextView row. The row text comes from the share_log_row
 * string, filled with the name, e-mail, view count and the formatted validTill date.
 */
package com.surgtalk.fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Video;
import app.ui.DateFormats;

import com.surgtalk.R;

import java.util.ArrayList;

/**
 * One row per share: the contact's name and e-mail, the views and the date it is valid till.
 */
public class ShareLogAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Filled by other code; the adapter reads only its size and entries.
     */
    public final ArrayList<Video> items = new ArrayList<>();

    public ShareLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video share = items.get(position);
        ((TextView) holder.itemView).setText(context.getString(R.string.share_log_row, share.name, share.email,
                share.viewCount, DateFormats.dateFormat.format(share.validTill)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass wrapping the row's TextView.
        return new RecyclerView.ViewHolder(new TextView(context)) { };
    }
}
