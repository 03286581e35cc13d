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
public class ShareLogAdapter extends RecyclerView.d_2 {
    public final Context context;
    public final ArrayList<Video> items = new ArrayList<>();

    public ShareLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        Video share = items.get(position);
        ((TextView) holder.itemView).setText(context.getString(R.string.share_log_row, share.name, share.email,
                share.viewCount, DateFormats.dateFormat.format(share.validTill)));
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        return new RecyclerView.a0(new TextView(context)) { };
    }
}
