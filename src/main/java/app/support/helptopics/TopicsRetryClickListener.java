/*
 * Asks HelpTopicsFragment to fetch the topics again through loadTopics on click; the dialog and
 * button arguments are ignored.
 */
package app.support.helptopics;

import android.content.DialogInterface;

import com.surgtalk.fragments.support.HelpTopicsFragment;

public final class TopicsRetryClickListener implements DialogInterface.OnClickListener {
    public final HelpTopicsFragment fragment;

    public TopicsRetryClickListener(HelpTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.loadTopics();
    }
}
