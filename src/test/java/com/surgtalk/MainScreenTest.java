/*
 * Walks MainActivity from its banner pager into the library. The banners show with the action bar
 * hidden, and next and previous move between pages. Done brings in the browse fragment with the
 * action bar. Menu items then start OrViewActivity or AccountActivity.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.surgtalk.fragments.support.LibraryBrowseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Reads the text of the R.id.textView that the pager's view lookup finds first; the test
     * relies on that being the page in view.
     */
    static String banner(MainActivity main) {
        return ((TextView) main.binding.pager.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void bannersThenTheActionBarAndTheMenuScreens() throws Exception {
        // With the server down, the library that the banners give way to ends in an error that the
        // test waits for, so no answer or thumbnail of it lands in the next test.
        TestServer.start().stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true still idles the main looper once, letting startup work
        // posted by setup run before the checks.
        TestServer.await(() -> true);
        assertFalse(main.getActionBar().isShowing());
        assertEquals(main.getString(R.string.complete_library), banner(main));
        // Done stays hidden on the first banner and is tapped only after moving to the second.
        assertEquals(View.GONE, main.binding.doneButton.getVisibility());

        main.binding.nextButton.performClick();
        assertEquals(main.getString(R.string.share_video), banner(main));
        main.binding.prevButton.performClick();
        assertEquals(main.getString(R.string.complete_library), banner(main));
        main.binding.nextButton.performClick();
        main.binding.doneButton.performClick();
        TestServer.await(() -> main.getFragmentManager().findFragmentById(R.id.content) instanceof LibraryBrowseFragment);
        LibraryBrowseFragment browse = (LibraryBrowseFragment) main.getFragmentManager().findFragmentById(R.id.content);
        // The browse load must finish, failing because the server is down, before the test ends.
        TestServer.await(() -> browse.binding.loadingView.getVisibility() == View.GONE);
        assertTrue(main.getActionBar().isShowing());
        assertEquals(View.GONE, main.binding.rootView.getVisibility());

        shadowOf(main).clickMenuItem(R.id.orView);
        assertEquals(OrViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.register);
        Intent account = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        // The register item passes its own menu id as the "screen" extra.
        assertEquals(R.id.register, account.getIntExtra("screen", 0));
    }
}
