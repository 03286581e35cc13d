/*
 * Appends one page of share logs to the activity screen: each entry of result.share_logs becomes a
 * Video, the batch is added to the fragment's shareLogAdapter, then pageCount is taken from
 * result.page and currentPage advances. pageCount and currentPage are fields of the fragment that
 * this callback updates.
 */
package app.fragments.callbacks;

import b.a.c.q;

import app.data.Video;

import com.surgtalk.fragments.ActivityFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityShareLogsListener implements q.b_2 {

    public final ActivityFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        try {
            JSONObject result = response.getJSONObject("result");
            // page is read before the loop, so a reply without a page object aborts before any
            // entry is parsed.
            JSONObject page = result.getJSONObject("page");
            JSONArray shareLogs = result.getJSONArray("share_logs");
            ArrayList<Video> list = new ArrayList<>();
            for (int i = 0; i < shareLogs.length(); i++) {
                Video video = new Video();
                video.fromJson(shareLogs.getJSONObject(i));
                list.add(video);
            }
            fragment.shareLogAdapter.items.addAll(list);
            // Notify the adapter's observers that the data changed.
            fragment.shareLogAdapter.notifyDataSetChanged();
            // Reached only if every entry parsed. A failure mid-loop adds none of the page's
            // entries and leaves currentPage unchanged.
            fragment.pageCount = page.getInt("pageCount");
            // currentPage rises by one for each page that fully parses, for example from 1 to 2.
            // If pageCount is missing, getInt throws after the entries were already added, and
            // currentPage does not advance.
            fragment.currentPage++;
        } catch (JSONException ignored) {  }
    }

    public ActivityShareLogsListener(ActivityFragment fragment) {
        this.fragment = fragment;
    }
}
