/*
 * Reloads the article by calling the fragment's loadArticle with the title captured when the
 * listener was built; the dialog and button arguments are ignored.
 */
package app.support.helptopics;

import android.content.DialogInterface;

import com.surgtalk.fragments.support.HelpTopicsViewerFragment;

public final class ArticleRetryClickListener implements DialogInterface.OnClickListener {
    public final HelpTopicsViewerFragment fragment;
    public final String articleTitle;

    public ArticleRetryClickListener(HelpTopicsViewerFragment fragment, String articleTitle) {
        this.fragment = fragment;
        this.articleTitle = articleTitle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.loadArticle(articleTitle);
    }
}
