/*
 * Shows one help article in a WebView built in code. The article comes from the "article"
 * argument, and it is requested by title under the tag "article", which onDestroyView cancels.
 */
package com.surgtalk.fragments.support;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.data.HelpArticle;
import app.data.RequestQueueManager;
import app.support.helptopics.ArticleErrorListener;
import app.support.helptopics.ArticleResponseListener;
import app.ui.SessionJsonRequest;

import b.a.c.o;

/**
 * Shows the help article of the "article" argument.
 */
public class HelpTopicsViewerFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getContext());
        // This throws if the fragment is opened without arguments or without an "article" entry.
        // Only the article's title is used.
        HelpArticle article = getArguments().getParcelable("article");
        loadArticle(article.title);
        return webView;
    }

    public void loadArticle(String title) {
        // Uri.encode keeps the title whole inside the query, so "Getting started" becomes
        // Getting%20started. The error listener is given the raw title.
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.GET,
                RequestQueueManager.getApiUrl("help", "article") + "?title=" + Uri.encode(title), null,
                new ArticleResponseListener(this), new ArticleErrorListener(this, title)), "article");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("article");
    }
}
