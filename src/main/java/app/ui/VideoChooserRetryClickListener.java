/*
 * Click listener that VideoChooserErrorListener puts on its retry button. A click calls
 * activity.sendRequest() whatever dialog or button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

import com.surgtalk.VideoChooserActivity;

// make the request again
public final class VideoChooserRetryClickListener implements DialogInterface.OnClickListener {

    public final VideoChooserActivity activity;

    public VideoChooserRetryClickListener(VideoChooserActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.sendRequest();
    }
}
