package app.support.helptopics;

import b.a.c.q;

import com.surgtalk.fragments.support.HelpTopicsViewerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one help article's HTML body in the viewer's web view.
 */
public final class ArticleResponseListener implements q.b_2 {
    public final HelpTopicsViewerFragment fragment;

    public ArticleResponseListener(HelpTopicsViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        JSONObject resp = (JSONObject) response;
        try {
            JSONObject article = resp.getJSONObject("article");
            String body = article.getString("body");
            // The body is passed as HTML text in UTF-8, so a "%" or "#" in it is shown as it is. A
            // missing "article" or "body" leaves the web view unchanged.
            fragment.webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
        catch (JSONException ignored) { }
    }
}
