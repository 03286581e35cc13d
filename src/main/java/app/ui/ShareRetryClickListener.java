/*
 * Dialog click listener that ShareErrorListener puts on its retry button. Any click calls
 * activity.sendShare() again, ignoring dialog and which.
 */
package app.ui;

import android.content.DialogInterface;

import com.surgtalk.ShareActivity;

public final class ShareRetryClickListener implements DialogInterface.OnClickListener {

    public final ShareActivity activity;

    public ShareRetryClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    // make the request again
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.sendShare();
    }
}
