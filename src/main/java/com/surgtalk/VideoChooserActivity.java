/*
 * Lists free videos filtered by the chosen playlist and language, and reloads whenever either
 * spinner changes. A row's share action picks that video into a two-slot window. The done button
 * posts the picked ids as one comma-joined string. Both requests share the "videos" tag, which is
 * cancelled on destroy.
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.binding.SpeakerDetailBinding;
import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;
import app.data.Video2;
import app.ui.SessionJsonRequest;
import app.ui.VideoChooserDoneListener;
import app.ui.VideoChooserErrorListener;
import app.ui.VideoChooserProgressErrorListener;
import app.ui.VideoListAdapter;
import app.ui.VideoListResponseListener;

import b.a.c.o;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Picks the two free videos: a tap picks a video, the two last picked are sent.
 */
public class VideoChooserActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public SpeakerDetailBinding binding;
    public VideoListAdapter videoAdapter;
    public ArrayAdapter<Playlist> playlistAdapter;
    public ArrayAdapter<Language> languageAdapter;
    /**
     * Slot 1 holds the newest pick and slot 0 the one before it; either may be null until two
     * picks are made.
     */
    public Video2[] selectedVideos = new Video2[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chooser);
        binding = new SpeakerDetailBinding(findViewById(R.id.root), findViewById(R.id.doneButton), null,
                findViewById(R.id.playlistSpinner), null, findViewById(R.id.languageSpinner), findViewById(R.id.progressBar),
                findViewById(R.id.videoList), null, null, null, null, findViewById(R.id.pickedText));
        playlistAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        languageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        // roleSpinner shows playlists and categorySpinner languages, the order in which loadVideos
        // reads them.
        binding.roleSpinner.setAdapter(playlistAdapter);
        binding.categorySpinner.setAdapter(languageAdapter);
        binding.roleSpinner.setOnItemSelectedListener(this);
        binding.categorySpinner.setOnItemSelectedListener(this);
        // Share is repurposed as picking and play does nothing, so rows here only feed pick.
        videoAdapter = new VideoListAdapter(this, true, true) {
            @Override
            public void onItemShare(int pos) {
                pick(getItem(pos));
            }

            @Override
            public void onItemPlay(int pos) { }
        };
        binding.speakerList.setAdapter(videoAdapter);
        binding.saveButton.setOnClickListener(this);
        loadVideos();
    }

    public void loadVideos() {
        binding.progress.setVisibility(View.VISIBLE);
        // getSelectedItem returns null while a spinner's adapter is empty, and that null goes to
        // withFilters as it is.
        String url = RequestQueueManager.withFilters(RequestQueueManager.getApiUrl("free-videos"),
                (Playlist) binding.roleSpinner.getSelectedItem(), (Language) binding.categorySpinner.getSelectedItem());
        RequestQueueManager.getInstance(this).addToQueue(new SessionJsonRequest(o.GET, url, null,
                new VideoListResponseListener(this), new VideoChooserProgressErrorListener(this)), "videos");
    }

    /**
     * The video joins the picks and the older of the two leaves.
     */
    public void pick(Video2 video) {
        // Example: picking A, then B, then C leaves [B, C]; picking the same video twice fills
        // both slots with it.
        selectedVideos[0] = selectedVideos[1];
        selectedVideos[1] = video;
        ArrayList<String> names = new ArrayList<>();
        // Null slots are skipped, so after one pick the text lists one name.
        for (Video2 picked : selectedVideos) {
            if (picked != null) {
                names.add(picked.name);
            }
        }
        binding.titleText.setText(getString(R.string.picked_videos, String.join(", ", names)));
    }

    public void sendRequest() {
        binding.progress.setVisibility(View.VISIBLE);
        ArrayList<String> ids = new ArrayList<>();
        for (Video2 picked : selectedVideos) {
            if (picked != null) {
                ids.add(picked.videoId);
            }
        }
        // Example: picks with ids 7 and 9 send "7,9"; one pick sends only its id, and no picks
        // send an empty string. This comma-joined form is the one LibraryFragment splits
        // user.freeVideos on.
        JSONObject body = new JSONObject(Map.of("videos", String.join(",", ids)));
        RequestQueueManager.getInstance(this).addToQueue(new SessionJsonRequest(o.POST, RequestQueueManager.getApiUrl("account", "free-videos"),
                body, new VideoChooserDoneListener(this), new VideoChooserErrorListener(this)), "videos");
    }

    @Override
    public void onClick(View view) {
        sendRequest();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Fires for either spinner, and each selection queues a new list request.
        loadVideos();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestQueueManager.getInstance(this).cancelAll("videos");
    }
}
