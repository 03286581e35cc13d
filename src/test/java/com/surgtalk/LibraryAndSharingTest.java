/*
 * Drives the library, browse, share and share-log screens against the StandInServer. show builds a
 * fresh MainActivity, navigates to a screen id and returns whatever fragment lands in
 * R.id.content. It keeps that activity in main, so later checks can read the intents the activity
 * started. share builds and submits a ShareActivity. Most tests end by stopping the server and
 * repeating a load, so the failure path must also hide its progress view.
 */
package com.surgtalk;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.RequestQueueManager;
import app.data.Video2;

import com.surgtalk.fragments.ActivityFragment;
import com.surgtalk.fragments.LibraryFragment;
import com.surgtalk.fragments.support.LibraryBrowseFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndSharingTest {
    /**
     * Set by each show call, so it is null until show runs; the browse and share-log tests read
     * started intents and the request queue through it.
     */
    MainActivity main;

    /**
     * The unchecked cast trusts the caller's type argument; a wrong one only fails as a
     * ClassCastException where the test assigns the result.
     */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T show(int screen) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.nav.navigate(screen, null, null);
        // Navigation fills the content slot asynchronously, so it is polled until a fragment is
        // there.
        TestServer.await(() -> main.getFragmentManager().findFragmentById(R.id.content) != null);
        return (T) main.getFragmentManager().findFragmentById(R.id.content);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Builds a ShareActivity for a fixed video with id "201", fills a first name and the given
     * email, and taps send. It returns without waiting, so callers await the resulting dialog
     * themselves.
     */
    static ShareActivity share(String email) {
        Video2 video = new Video2();
        video.videoId = "201";
        video.name = "Knee arthroscopy";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("video", video);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        share.binding.firstNameInput.setText("Carl");
        share.binding.emailInput.setText(email);
        share.findViewById(R.id.sendButton).performClick();
        return share;
    }

    @Test
    public void librarySearchesListsFreeVideosAndStoresThem() throws Exception {
        StandInServer server = TestServer.start();
        StandInServer.Account account = TestServer.account(server, "ann@example.org");
        TestServer.signIn(account);
        // With free videos "101,999", the library is expected to list a single video.
        RequestQueueManager.user.freeVideos = "101,999";
        LibraryFragment library = show(R.id.library);
        TestServer.await(() -> library.videoAdapter.getItemCount() == 1 && library.languageAdapter.getCount() == 2);
        // The playlist adapter puts an "All" entry with id "-1" ahead of the server's playlists,
        // which is why it counts 4 while the database holds 3.
        assertEquals("All", library.playlistAdapter.getItem(0).name);
        assertEquals("-1", library.playlistAdapter.getItem(0).id);
        assertEquals(4, library.playlistAdapter.getCount());
        assertEquals(3, RequestQueueManager.database.playlistDao().getAll().size());
        // Reads the first stored Video row by raw SQL to prove the library persisted what it
        // loaded; try-with-resources closes the cursor.
        try (Cursor stored = RequestQueueManager.database.database.rawQuery("SELECT name FROM Video", null)) {
            stored.moveToFirst();
            assertEquals("Laparoscopic cholecystectomy", stored.getString(0));
        }

        library.binding.searchView.setQuery("arthroscopy", true);
        // Both conditions are needed, because the list can still hold the earlier items while the
        // search runs.
        TestServer.await(() -> library.binding.progressBar.getVisibility() == View.GONE && library.videoAdapter.getItemCount() == 2);
        assertEquals("Knee arthroscopy", library.videoAdapter.getItem(0).name);
        library.binding.searchView.setQuery("no such video", true);
        TestServer.await(() -> library.videoAdapter.getItemCount() == 0);
        // An empty result must put search_no_result into messageText.
        assertEquals(text(R.string.search_no_result), library.binding.messageText.getText().toString());

        server.stop();
        library.binding.searchView.setQuery("knee", true);
        // With the server down the search fails, and the only requirement is that the progress bar
        // is hidden again.
        TestServer.await(() -> library.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void browseRowsShowThumbnailsAndOpenThePlayerAndSharing() throws Exception {
        StandInServer server = TestServer.start();
        LibraryBrowseFragment browse = show(R.id.browse);
        // Loading counts as done once loadingView is gone and at least one row exists.
        TestServer.await(() -> browse.binding.loadingView.getVisibility() == View.GONE && browse.videoAdapter.getItemCount() > 0);
        assertEquals(3, browse.playlistAdapter.getCount());
        View row = browse.binding.resultList.getChildAt(0);
        Video2 first = browse.videoAdapter.getItem(0);
        assertEquals(first.name, ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
        // The thumbnail arrives asynchronously, so the row is fetched again on each poll until its
        // image has a drawable.
        TestServer.await(() -> ((ImageView) browse.binding.resultList.getChildAt(0).findViewById(R.id.thumbImageView)).getDrawable() != null);

        // Row buttons start activities through main rather than the fragment, and each started
        // intent carries the row's Video2 under "video".
        row.findViewById(R.id.playButton).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.videoId, ((Video2) play.getParcelableExtra("video")).videoId);
        row.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(first.name, ((Video2) share.getParcelableExtra("video")).name);

        server.stop();
        browse.loadVideos();
        TestServer.await(() -> browse.binding.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void shareIsRecordedOrRefusedWithTheServersMessage() throws Exception {
        StandInServer server = TestServer.start();
        StandInServer.Account account = TestServer.account(server, "ann@example.org");
        TestServer.signIn(account);
        ShareActivity sent = share("carl@example.org");
        // A valid address must end in share_successful with progress hidden, and one share on the
        // account holding that email and video id "201".
        TestServer.tap(text(R.string.share_successful), BUTTON_POSITIVE);
        assertEquals(View.GONE, sent.binding.progress.getVisibility());
        assertEquals("carl@example.org", account.shares.get(0).getString("email"));
        assertEquals("201", account.shares.get(0).getString("video"));

        // An empty email is refused with its own dialog.
        share("");
        TestServer.dialog("Please give the e-mail address to share with.");
        server.stop();
        share("dan@example.org");
        TestServer.tap(text(R.string.no_internet), BUTTON_POSITIVE);
        TestServer.dialog(text(R.string.no_internet));
        // A single recorded share proves that neither the refused send nor the offline send
        // reached the account.
        assertEquals(1, account.shares.size());
    }

    @Test
    public void shareLogAppendsPagesInOrder() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        TestServer.signIn(account);
        // PAGE_SIZE + 2 shares make exactly two pages: a full first page and a second page of two.
        for (int i = 0; i < StandInServer.PAGE_SIZE + 2; i++) {
            account.shares.add(new JSONObject().put("id", "s" + i).put("name", "Contact " + i).put("email", i + "@example.org")
                    .put("view_count", i).put("valid_till", "2027-01-0" + (i + 1) + "T10:00:00"));
        }
        ActivityFragment log = show(R.id.shareLog);
        // currentPage becomes 1 once the first page arrives, at which point only PAGE_SIZE items
        // are held.
        TestServer.await(() -> log.currentPage == 1);
        assertEquals(StandInServer.PAGE_SIZE, log.shareLogAdapter.items.size());
        assertEquals(2, log.pageCount);
        // Each row's text is share_log_row formatted with name, email, view count and valid-till
        // string, in that order.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_log_row, "Contact 0", "0@example.org", 0,
                "2027-01-01T10:00:00"),
                ((TextView) log.binding.videoList.getChildAt(0)).getText().toString());

        // moreButton loads page 2 and appends it, so the list holds every share in server order
        // and item 6 keeps its name.
        log.getView().findViewById(R.id.moreButton).performClick();
        TestServer.await(() -> log.currentPage == 2);
        assertEquals(StandInServer.PAGE_SIZE + 2, log.binding.videoList.getChildCount());
        assertEquals("Contact 6", log.shareLogAdapter.items.get(6).name);
        // Asking for a page beyond pageCount is expected to leave requestQueue.b empty.
        log.loadNextPage();
        assertTrue(RequestQueueManager.getInstance(main).requestQueue.b.isEmpty());
    }
}
