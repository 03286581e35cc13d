/*
 * Turns a topics response into HelpTopic objects, each with its list of HelpArticle objects. It
 * adds them one by one to the fragment's topics adapter and then sends a single change
 * notification.
 */
package app.support.helptopics;

import b.a.c.q;

import app.data.HelpArticle;
import app.data.HelpTopic;

import com.surgtalk.fragments.support.HelpTopicsFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TopicsResponseListener implements q.b_2 {
    public final HelpTopicsFragment fragment;

    public TopicsResponseListener(HelpTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        JSONObject resp = (JSONObject) response;
        try {
            JSONArray topics = resp.getJSONArray("topics");
            for (int i = 0; i < topics.length(); ++i) {
                ArrayList<HelpArticle> helpArticles = new ArrayList<>();
                HelpTopic topic = new HelpTopic();
                // The list is attached before it is filled, so the topic holds every article added
                // below.
                topic.articles = helpArticles;

                JSONObject obj = topics.getJSONObject(i);
                topic.title = obj.getString("topic");
                JSONArray articles = obj.getJSONArray("articles");
                for (int j = 0; j < articles.length(); ++j) {
                    HelpArticle article = new HelpArticle();
                    article.fromJson(articles.getJSONObject(j));
                    helpArticles.add(article);
                }

                // Each topic is added as soon as it is parsed. A JSONException partway through
                // leaves the earlier topics in the adapter and skips notifyDataSetChanged. Nothing
                // is cleared first, so a second response appends to what is already there.
                fragment.topicsAdapter.add(topic);
            }

            fragment.topicsAdapter.notifyDataSetChanged();
        }
        catch (JSONException ignored) { }
    }
}
