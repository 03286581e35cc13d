/*
 * Runs when the password-updated prompt is dismissed; it signs the user out locally and leaves the
 * screen.
 */
package app.account.callbacks;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.navigation.fragment.NavHostFragment;

import app.data.RequestQueueManager;

import com.surgtalk.fragments.account.PasswordUpdateFragment;

public final class PasswordUpdateLogoutListener implements DialogInterface.OnClickListener {
    public final PasswordUpdateFragment fragment;

    public PasswordUpdateLogoutListener(PasswordUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears the in-memory user, enabled flag and session token along with the stored token
        // and plan, so neither memory nor the default preferences keep the old session.
        RequestQueueManager.user = null;
        RequestQueueManager.enabled = false;
        RequestQueueManager.sessionToken = null;
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).edit()
                .remove("user_access_token")
                .remove("plan")
                .apply();
        // navigateUp pops back from the update screen after the logout.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
