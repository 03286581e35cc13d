/*
 * Handles errors from VideoChooserActivity's request; the progress bar is hidden first in every
 * case. An m error gets a title_offline dialog whose retry button calls sendRequest. When error.b
 * is present, error.b.a is logged under the tag "status", and a value of 400 also shows the body's
 * message field in an error dialog.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import b.a.c.m;
import b.a.c.q.a_2;
import b.a.c.u;

import com.surgtalk.R;
import com.surgtalk.VideoChooserActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoChooserErrorListener implements a_2 {

    public final VideoChooserActivity activity;

    public VideoChooserErrorListener(VideoChooserActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a(u error) {
        activity.binding.progress.setVisibility(View.GONE);

        if (error instanceof m) {
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(activity);
            builder.f(R.string.title_offline);
            builder.c(R.string.no_internet);
            builder.e(R.string.action_retry, new VideoChooserRetryClickListener(activity));
            builder.d(R.string.action_dismiss, null);
            builder.b();
        } else if (error.b != null) {
            Log.d("status", String.valueOf(error.b.a));
            if (error.b.a == 400) {
                // Stays empty when the body is not JSON or has no message string, so the dialog
                // then shows an empty message.
                String messageString = "";
                try {
                    // The body bytes in error.b.b are decoded as UTF-8 before JSON parsing.
                    JSONObject errorResponse = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                    messageString = errorResponse.getString("message");
                } catch (JSONException ignore) {
                }
                final b.c.a.c.p.b_2 alertDialog = new b.c.a.c.p.b_2(activity);
                alertDialog.f(R.string.title_alert_error);
                alertDialog.a_5.f = messageString;
                alertDialog.e(R.string.action_dismiss, null);
                alertDialog.b();
            }
        }
    }
}
