/*
 * Lists help topics and opens a chosen article. onCreateView builds a plain ListView and starts
 * loading topics under the tag "help". A tap on a topic stores it in chosenTopic and shows a
 * dialog of its article titles. Choosing a title navigates to the article viewer, passing the
 * article under "article". The topic request is cancelled when the view is destroyed.
 */
package com.surgtalk.fragments.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.data.HelpTopic;
import app.data.RequestQueueManager;
import app.support.helptopics.TopicsErrorListener;
import app.support.helptopics.TopicsResponseListener;
import app.ui.SessionJsonRequest;

import b.a.c.o;

import com.surgtalk.R;

/**
 * The help topics; a topic offers its articles, and an article opens in the viewer.
 */
public class HelpTopicsFragment extends Fragment implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
    /**
     * This adapter starts empty. Nothing in this class adds topics; the response listener is given
     * the fragment.
     */
    public ArrayAdapter<HelpTopic> topicsAdapter;
    /**
     * Set on every list tap and read when a dialog row is chosen. It links the two callbacks,
     * because the dialog reports only an index.
     */
    public HelpTopic chosenTopic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        topicsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(topicsAdapter);
        list.setOnItemClickListener(this);
        // Loading starts before the list is returned, so the list is shown with no rows until the
        // answer comes.
        loadTopics();
        return list;
    }

    public void loadTopics() {
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.GET, RequestQueueManager.getApiUrl("help", "topics"),
                null, new TopicsResponseListener(this), new TopicsErrorListener(this)), "help");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        chosenTopic = topicsAdapter.getItem(position);
        // Titles are copied in article order, so index which in onClick points back to the same
        // article. For example, with articles [Login, Billing], the second row opens Billing. A
        // topic with no articles gives an empty dialog.
        String[] titles = new String[chosenTopic.articles.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = chosenTopic.articles.get(i).title;
        }
        new AlertDialog.Builder(getContext()).setTitle(chosenTopic.title).setItems(titles, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle args = new Bundle();
        // The key "article" is the one HelpTopicsViewerFragment reads, so the two strings must
        // stay equal; the article must be Parcelable to go in the Bundle.
        args.putParcelable("article", chosenTopic.articles.get(which));
        NavHostFragment.findNavController(this).navigate(R.id.action_help_article, args, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("help");
    }
}
