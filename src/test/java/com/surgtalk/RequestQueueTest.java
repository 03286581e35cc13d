/*
 * Checks that RequestQueueManager is a single shared instance and how it delivers results. A
 * playlists request must answer with JSON, and a profile request with no session must fail with
 * status 401. A request cancelled by its tag must leave the queue without either callback firing.
 * Answers records whichever callback fires so the test can poll for it.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import app.data.RequestQueueManager;
import app.ui.SessionJsonRequest;

import b.a.c.o;
import b.a.c.q;
import b.a.c.u;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    /**
     * Serves as both listeners of a request; the two a overloads store the response or the error
     * for polling.
     */
    static class Answers implements q.b_2, q.a_2 {
        Object answer;
        u error;

        @Override
        public void a(Object response) {
            answer = response;
        }

        @Override
        public void a(u error) {
            this.error = error;
        }
    }

    @Test
    public void deliversAnswersAndErrorsAndNothingOfACancelledTag() throws Exception {
        TestServer.start();
        RequestQueueManager queue = RequestQueueManager.getInstance(RuntimeEnvironment.getApplication());
        // Once an instance exists, getInstance returns it even for a null context.
        assertSame(queue, RequestQueueManager.getInstance(null));

        Answers delivered = new Answers();
        queue.addToQueue(new SessionJsonRequest(o.GET, RequestQueueManager.getPlaylistAndLanguagesUrl(), null, delivered, delivered), "a");
        TestServer.await(() -> delivered.answer != null);
        assertEquals(3, ((JSONObject) delivered.answer).getJSONObject("result").getJSONArray("playlists").length());

        Answers refused = new Answers();
        // TestServer.start cleared sessionToken, so this profile request goes out without a
        // session and is expected to be refused with 401.
        queue.addToQueue(new SessionJsonRequest(o.GET, RequestQueueManager.getProfileUrl(), null, refused, refused), "b");
        TestServer.await(() -> refused.error != null);
        assertEquals(401, refused.error.b.a);

        Answers cancelled = new Answers();
        SessionJsonRequest request = new SessionJsonRequest(o.GET, RequestQueueManager.getLibraryUrl(), null, cancelled, cancelled);
        queue.addToQueue(request, "c");
        // Cancelled right after being added, the request must drop out of requestQueue.b. The
        // check calls contains while holding that object's monitor.
        queue.cancelAll("c");
        TestServer.await(() -> {
            synchronized (queue.requestQueue.b) {
                return !queue.requestQueue.b.contains(request);
            }
        });
        // Both fields still being null shows that neither callback ran for the cancelled request.
        assertNull(cancelled.answer);
        assertNull(cancelled.error);
    }
}
