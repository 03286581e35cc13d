/*
 * Opens the site's terms-and-conditions page, built from the base site URL plus
 * pages/terms-conditions, through a system chooser titled "Open with".
 */
package app.account.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.data.RequestQueueManager;

import com.surgtalk.fragments.account.RegisterFragment;

public final class RegisterTermsListener implements DialogInterface.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterTermsListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Boolean sub = RequestQueueManager.enabled;
        Uri uri = Uri.parse("https://www.app-site.example").buildUpon()
                .appendPath("pages").appendPath("terms-conditions")
                .build();
        // Wrapping the view intent in createChooser shows the app picker each time instead of
        // going straight to a default handler.
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "Open with");
        fragment.startActivity(chooser);
    }
}
