/*
 * Exercises three flows under Robolectric against a StandInServer started fresh for each test:
 * picking two free videos in VideoChooserActivity, going from help topics to an article, and
 * recording a billing purchase. Each test starts the server through TestServer.start and seeds a
 * signed-in account where it needs one. It then drives views and dialogs, polling with
 * TestServer.await because answers arrive asynchronously. Offline branches are reached by stopping
 * the server partway through and triggering a load again, which must end in the no_internet
 * dialog.
 */
package com.surgtalk;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import app.data.RequestQueueManager;

import b.a.a.a.d_2;

import com.android.billingclient.api.Purchase;
import com.surgtalk.fragments.support.HelpTopicsFragment;
import com.surgtalk.fragments.support.HelpTopicsViewerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChooserHelpPurchaseTest {

    /**
     * Resolves the string resource through the application, so assertions compare against the same
     * text the app puts on screen.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Builds the activity and waits through two loads. First the list must hold exactly one video
     * with id "101" and RequestQueueManager.instance.requestQueue.b must be empty. Then the
     * spinner change must hide progress and give two videos. Callers rely on rows 0 and 1 existing
     * afterwards.
     */
    static VideoChooserActivity chooser() {
        VideoChooserActivity chooser = Robolectric.buildActivity(VideoChooserActivity.class).setup().get();
        TestServer.await(() -> chooser.videoAdapter.getItemCount() == 1 && "101".equals(chooser.videoAdapter.getItem(0).videoId)
                && RequestQueueManager.instance.requestQueue.b.isEmpty());
        // The second load follows this selection change, and the await after it is what guarantees
        // the second row is laid out before tapRow uses it.
        chooser.binding.roleSpinner.setSelection(1);
        TestServer.await(() -> chooser.binding.progress.getVisibility() == View.GONE && chooser.videoAdapter.getItemCount() == 2);
        return chooser;
    }

    /**
     * Clicks the laid-out child view, so it only works for rows that speakerList has already
     * created.
     */
    static void tapRow(VideoChooserActivity chooser, int row) {
        chooser.binding.speakerList.getChildAt(row).performClick();
    }

    @Test
    public void twoPickedVideosAreKeptAsTheFreeVideos() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        TestServer.signIn(account);
        VideoChooserActivity chooser = chooser();
        assertEquals(3, chooser.playlistAdapter.getCount());
        // Chooser rows are expected to keep their play button hidden.
        assertEquals(View.GONE, chooser.binding.speakerList.getChildAt(0).findViewById(R.id.playButton).getVisibility());
        tapRow(chooser, 0);
        tapRow(chooser, 1);
        chooser.binding.saveButton.performClick();
        TestServer.await(chooser::isFinishing);
        // The expected value is the two selected ids joined by a comma in selection order, checked
        // on both the app's user and the server's account.
        String picks = chooser.selectedVideos[0].videoId + "," + chooser.selectedVideos[1].videoId;
        assertEquals(picks, RequestQueueManager.user.freeVideos);
        assertEquals(picks, account.freeVideos);
    }

    @Test
    public void chooserRefusalsAndOffline() throws Exception {
        StandInServer server = TestServer.start();
        TestServer.signIn(TestServer.account(server, "ann@example.org"));
        VideoChooserActivity chooser = chooser();
        tapRow(chooser, 0);
        // Tapping the same row twice makes both picks the same video, which the save refuses with
        // a dialog rather than closing.
        tapRow(chooser, 0);
        chooser.binding.saveButton.performClick();
        TestServer.tap("Please pick two different videos.", BUTTON_POSITIVE);
        // With the server stopped, sendRequest and loadVideos below both take their failure paths.
        server.stop();
        chooser.sendRequest();
        TestServer.tap(text(R.string.no_internet), BUTTON_POSITIVE);
        // After the first no_internet dialog is tapped away, a no_internet dialog must be showing
        // again.
        TestServer.dialog(text(R.string.no_internet));
        chooser.loadVideos();
        TestServer.await(() -> chooser.binding.progress.getVisibility() == View.GONE);
        // Neither refusal nor failure is allowed to close the chooser.
        assertTrue(!chooser.isFinishing());
    }

    @Test
    public void helpTopicsOpenAnArticle() throws Exception {
        StandInServer server = TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.help);
        // The fragment transaction commits on the looper, so the content slot is polled until
        // HelpTopicsFragment is in it.
        TestServer.await(() -> main.getFragmentManager().findFragmentById(R.id.content) instanceof HelpTopicsFragment);
        HelpTopicsFragment topics = (HelpTopicsFragment) main.getFragmentManager().findFragmentById(R.id.content);
        TestServer.await(() -> topics.topicsAdapter.getCount() == 2);
        assertEquals("Getting started", topics.topicsAdapter.getItem(0).title);
        // Calling the item listener directly for position 0 is expected to show a dialog listing
        // that topic's article titles.
        topics.onItemClick(null, null, 0, 0);
        AlertDialog articles = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sharing a video", articles.getListView().getAdapter().getItem(1));
        // Choosing index 1 of that dialog replaces the content with HelpTopicsViewerFragment.
        topics.onClick(articles, 1);
        TestServer.await(() -> main.getFragmentManager().findFragmentById(R.id.content) instanceof HelpTopicsViewerFragment);
        HelpTopicsViewerFragment viewer = (HelpTopicsViewerFragment) main.getFragmentManager().findFragmentById(R.id.content);
        // The viewer fills its WebView through loadDataWithBaseURL, so the shadow's last recorded
        // call holds the article HTML whose ending is checked.
        TestServer.await(() -> shadowOf(viewer.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(viewer.webView).getLastLoadDataWithBaseURL().data.endsWith("100% of the video is shown: see #free-videos.</p>"));

        // Once the server is stopped, loading an article and reloading the topics must each end in
        // a no_internet dialog that shows again after being tapped.
        server.stop();
        viewer.loadArticle("Free videos");
        TestServer.tap(text(R.string.no_internet), BUTTON_POSITIVE);
        TestServer.dialog(text(R.string.no_internet));
        topics.loadTopics();
        TestServer.tap(text(R.string.no_internet), BUTTON_POSITIVE);
        TestServer.dialog(text(R.string.no_internet));
    }

    @Test
    public void aGrantedPurchaseIsRecordedAndAcknowledged() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        TestServer.signIn(account);
        App app = (App) RuntimeEnvironment.getApplication();
        // The grant is expected to produce one "ack" log with message "0", the token stored on the
        // server account, the purchase_complete toast and a subscription end date on the account.
        app.billingClient.grant(new Purchase("purchase-1"));
        TestServer.await(() -> ShadowLog.getLogsForTag("ack").size() == 1);
        assertEquals("0", ShadowLog.getLogsForTag("ack").get(0).msg);
        assertEquals("purchase-1", account.purchaseToken);
        assertEquals(text(R.string.message_purchase_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(account.subscribedTill != null);

        // With a fresh d_2 built on the app in place, the second acknowledgement is expected to
        // log "-1" instead of "0".
        app.billingClient = new d_2(app);
        app.billingClient.grant(new Purchase("purchase-2"));
        TestServer.await(() -> ShadowLog.getLogsForTag("ack").size() == 2);
        assertEquals("-1", ShadowLog.getLogsForTag("ack").get(1).msg);
    }
}
