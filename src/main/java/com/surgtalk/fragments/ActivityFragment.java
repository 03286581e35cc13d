/*
 * Shows share log rows in a ShareLogAdapter and asks for log pages one at a time, first on
 * creation and then on each tap of the more button. Every page request carries the "shares" tag,
 * which is cancelled when the view goes.
 */
package com.surgtalk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.VideoListBinding;
import app.data.RequestQueueManager;
import app.fragments.callbacks.ActivityErrorListener;
import app.fragments.callbacks.ActivityJsonRequest;
import app.fragments.callbacks.ActivityShareLogsListener;

import b.a.c.o;

import com.surgtalk.R;

/**
 * The share log, a page at a time.
 */
public class ActivityFragment extends Fragment implements View.OnClickListener {
    public VideoListBinding binding;
    public ShareLogAdapter shareLogAdapter;
    /**
     * This class only reads the two page counters; other code must move them for later pages to be
     * asked for.
     */
    public int pageCount = 1;
    public int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        binding = new VideoListBinding(view.findViewById(R.id.root), view.findViewById(R.id.videoList));
        shareLogAdapter = new ShareLogAdapter(getContext());
        binding.videoList.setAdapter(shareLogAdapter);
        view.findViewById(R.id.moreButton).setOnClickListener(this);
        loadNextPage();
        return view;
    }

    @Override
    public void onClick(View view) {
        loadNextPage();
    }

    /**
     * Asks for the page after the last one shown, while there is one.
     */
    public void loadNextPage() {
        // With the starting values (0 and 1) the first call asks for page=1; once currentPage
        // equals pageCount, taps queue nothing.
        if (currentPage < pageCount) {
            // Pages are numbered from 1, one past currentPage.
            RequestQueueManager.getInstance(getContext()).addToQueue(new ActivityJsonRequest(this, o.GET,
                    RequestQueueManager.getApiUrl("share", "logs") + "?page=" + (currentPage + 1), null,
                    new ActivityShareLogsListener(this), ActivityErrorListener.INSTANCE), "shares");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("shares");
    }
}
