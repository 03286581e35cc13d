/*
 * Both actions start an activity from the adapter's context and put the row's item under "video",
 * the key that PlayerActivity and ShareActivity read.
 */
package com.surgtalk.fragments;

import android.content.Context;
import android.content.Intent;

import app.ui.VideoListAdapter;

import com.surgtalk.PlayerActivity;
import com.surgtalk.ShareActivity;

/**
 * Video rows whose play button opens the player and whose share button opens sharing, each with
 * the row's video.
 */
public class VideoActionsAdapter extends VideoListAdapter {

    public VideoActionsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemPlay(int pos) {
        context.startActivity(new Intent(context, PlayerActivity.class).putExtra("video", getItem(pos)));
    }

    @Override
    public void onItemShare(int pos) {
        context.startActivity(new Intent(context, ShareActivity.class).putExtra("video", getItem(pos)));
    }
}
