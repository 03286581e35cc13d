/*
 * Checks FirstActivity's startup with a token saved under "user_access_token" in the default
 * SharedPreferences. With the server up, it must sign in, fill RequestQueueManager.user and
 * sessionToken, store the playlists, and then start MainActivity. With the server down, it must
 * still reach MainActivity.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import app.data.RequestQueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void signsInWithTheSavedTokenStoresTheContentAndOpensMain() throws Exception {
        StandInServer server = TestServer.start();
        StandInServer.Account account = TestServer.account(server, "ann@example.org");
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before FirstActivity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_access_token", account.token).commit();

        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The checks after this line rely on sign-in and the content load having finished by the
        // time FirstActivity starts MainActivity.
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(first).getComponent().getClassName());
        assertEquals("ann@example.org", RequestQueueManager.user.email);
        assertEquals("Ann", RequestQueueManager.user.plan.firstName);
        assertEquals(account.token, RequestQueueManager.sessionToken);
        assertEquals(3, RequestQueueManager.database.playlistDao().getAll().size());
        server.stop();
    }

    @Test
    public void reachesMainWithTheServerDown() throws Exception {
        TestServer.start().stop();
        // The saved token cannot be checked against a stopped server, and that failure must not
        // block the next screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("user_access_token", "old").commit();
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen(first).getComponent().getClassName());
    }
}
