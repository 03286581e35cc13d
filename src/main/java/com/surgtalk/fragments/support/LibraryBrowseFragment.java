/*
 * Browses the video library filtered by playlist and language. onCreateView binds two spinners to
 * empty adapters and a list to a VideoActionsAdapter, then starts the first load. Every selection
 * on either spinner reloads with both current choices. Each load shows the loading view and queues
 * a request under the tag "browse", which onDestroyView cancels.
 */
package com.surgtalk.fragments.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import app.binding.FilterDialogBinding;
import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;
import app.support.helptopics.LibraryErrorListener;
import app.support.helptopics.LibraryResponseListener;
import app.ui.SessionJsonRequest;
import app.ui.VideoListAdapter;

import b.a.c.o;

import com.surgtalk.R;
import com.surgtalk.fragments.VideoActionsAdapter;

/**
 * Browses the library by playlist and language.
 */
public class LibraryBrowseFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public FilterDialogBinding binding;
    public ArrayAdapter<Playlist> playlistAdapter;
    public ArrayAdapter<Language> languageAdapter;
    public VideoListAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_browse, container, false);
        // Despite their names, sortSpinner holds the playlist choices and filterSpinner the
        // language choices, as the adapters and casts below show.
        binding = new FilterDialogBinding(view.findViewById(R.id.root), view.findViewById(R.id.playlistSpinner),
                view.findViewById(R.id.languageSpinner), view.findViewById(R.id.progressBar), view.findViewById(R.id.videoList), null);
        // Both adapters start empty and this class never adds to them, so the first load runs with
        // no selection on either spinner.
        playlistAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        languageAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        binding.sortSpinner.setAdapter(playlistAdapter);
        binding.filterSpinner.setAdapter(languageAdapter);
        binding.sortSpinner.setOnItemSelectedListener(this);
        binding.filterSpinner.setOnItemSelectedListener(this);
        // The field is typed as VideoListAdapter, so VideoActionsAdapter must be a subclass of it.
        videoAdapter = new VideoActionsAdapter(getContext());
        binding.resultList.setAdapter(videoAdapter);
        loadVideos();
        return view;
    }

    public void loadVideos() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // getSelectedItem() returns null when a spinner has no items or no selection, so
        // withFilters must accept null for either filter. The casts hold only because the adapters
        // contain Playlist and Language objects.
        String url = RequestQueueManager.withFilters(RequestQueueManager.getLibraryUrl(),
                (Playlist) binding.sortSpinner.getSelectedItem(), (Language) binding.filterSpinner.getSelectedItem());
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.GET, url, null,
                new LibraryResponseListener(this), new LibraryErrorListener(this)), "browse");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadVideos();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("browse");
    }
}
