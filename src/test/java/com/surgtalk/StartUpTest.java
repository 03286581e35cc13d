package com.surgtalk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.data.RequestQueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void signsInWithTheSavedTokenStoresTheContentAndOpensMain() throws Exception {
        StandInServer server = TestServer.start();
        StandInServer.Account account = new StandInServer.Account();
        account.email = "ann@example.org";
        account.password = "secret";
        account.firstName = "Ann";
        server.accounts.put(account.email, account);
        Context context = RuntimeEnvironment.getApplication();
        a.r.a_2.a(context).edit().putString("user_access_token", account.token).commit();

        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(first).getComponent().getClassName());
        assertEquals("ann@example.org", RequestQueueManager.user.email);
        assertEquals("Ann", RequestQueueManager.user.plan.firstName);
        assertEquals(account.token, RequestQueueManager.sessionToken);
        assertEquals(3, RequestQueueManager.database.playlistDao().getAll().size());
        server.stop();
    }

    @Test
    public void reachesMainWithTheServerDown() throws Exception {
        TestServer.start().stop();
        a.r.a_2.a(RuntimeEnvironment.getApplication()).edit().putString("user_access_token", "old").commit();
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(first).getComponent().getClassName());
    }
}
