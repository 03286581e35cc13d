/*
 * On creation queues the playlist-and-language list and, for a signed-in user, one video request
 * per id in user.freeVideos. Submitting the search view asks for the library URL filtered by the
 * chosen playlist and language, plus the query. Rows use VideoActionsAdapter, so play and share
 * open their own screens. Every request carries the "library" tag, which is cancelled when the
 * view goes.
 */
package com.surgtalk.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import app.binding.SearchResultsBinding;
import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;
import app.data.User;
import app.fragments.callbacks.LibraryHideProgressErrorListener;
import app.fragments.callbacks.LibraryJsonRequest;
import app.fragments.callbacks.LibraryNoOpErrorListener;
import app.fragments.callbacks.LibraryPlaylistsResponseHandler;
import app.fragments.callbacks.LibraryPublicJsonRequest;
import app.fragments.callbacks.LibraryVideoResponseHandler;
import app.fragments.callbacks.LibraryVideosResponseHandler;
import app.ui.VideoListAdapter;

import b.a.c.o;

import com.surgtalk.R;

/**
 * The signed-in library: the user's free videos, and a search by text, playlist and language.
 */
public class LibraryFragment extends Fragment implements SearchView.OnQueryTextListener {
    public SearchResultsBinding binding;
    public ArrayAdapter<Playlist> playlistAdapter;
    public ArrayAdapter<Language> languageAdapter;
    public VideoListAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library, container, false);
        binding = new SearchResultsBinding(view.findViewById(R.id.root), view.findViewById(R.id.messageText),
                view.findViewById(R.id.playlistSpinner), view.findViewById(R.id.languageSpinner), view.findViewById(R.id.progressBar),
                view.findViewById(R.id.videoList), null, view.findViewById(R.id.searchView), null, null);
        playlistAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        languageAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        // typeSpinner shows playlists and sortSpinner languages, the order in which
        // onQueryTextSubmit reads them.
        binding.typeSpinner.setAdapter(playlistAdapter);
        binding.sortSpinner.setAdapter(languageAdapter);
        videoAdapter = new VideoActionsAdapter(getContext());
        binding.resultList.setAdapter(videoAdapter);
        binding.searchView.setOnQueryTextListener(this);
        RequestQueueManager queue = RequestQueueManager.getInstance(getContext());
        queue.addToQueue(new LibraryPublicJsonRequest(this, o.GET, RequestQueueManager.getPlaylistAndLanguagesUrl(), null,
                new LibraryPlaylistsResponseHandler(this), LibraryNoOpErrorListener.INSTANCE), "library");
        User user = RequestQueueManager.user;
        // The empty check matters: splitting "" on commas yields one empty id, which would still
        // queue a request.
        if (user != null && user.freeVideos != null && !user.freeVideos.isEmpty()) {
            // Example: "7,9" queues two requests, ?id=7 and ?id=9, each id URL-encoded; their
            // answers arrive in no order this code sets.
            for (String id : user.freeVideos.split(",")) {
                queue.addToQueue(new LibraryJsonRequest(this, o.GET, RequestQueueManager.getApiUrl("explore", "video") + "?id=" + Uri.encode(id),
                        null, new LibraryVideoResponseHandler(this), LibraryNoOpErrorListener.INSTANCE), "library");
            }
        }
        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.messageText.setText("");
        String url = RequestQueueManager.withFilters(RequestQueueManager.getLibraryUrl(),
                (Playlist) binding.typeSpinner.getSelectedItem(), (Language) binding.sortSpinner.getSelectedItem());
        // The encoded query is appended with "&q=", which relies on the filtered URL already
        // having a "?".
        RequestQueueManager.getInstance(getContext()).addToQueue(new LibraryJsonRequest(this, o.GET, url + "&q=" + Uri.encode(query), null,
                new LibraryVideosResponseHandler(this), new LibraryHideProgressErrorListener(this)), "library");
        return true;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Returning false leaves text changes to the search view's default handling; only a submit
        // searches.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tag covers the list, video and search requests alike.
        RequestQueueManager.getInstance(getContext()).cancelAll("library");
    }
}
