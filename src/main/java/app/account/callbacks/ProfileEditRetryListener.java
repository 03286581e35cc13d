/*
 * Retry action from ProfileEditErrorCallback's offline prompt; a click calls submitProfile on the
 * fragment to send the profile again.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.ProfileEditFragment;

public final class ProfileEditRetryListener implements DialogInterface.OnClickListener {
    public final ProfileEditFragment fragment;

    public ProfileEditRetryListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.submitProfile();
    }
}
