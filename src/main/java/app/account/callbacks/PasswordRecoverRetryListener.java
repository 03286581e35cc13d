/*
 * Retry action for the offline prompt built by PasswordRecoverCallback; a click calls
 * recoverPassword on the same fragment to send the request again.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.PasswordRecoverFragment;

public final class PasswordRecoverRetryListener implements DialogInterface.OnClickListener {
    public final PasswordRecoverFragment fragment;

    public PasswordRecoverRetryListener(PasswordRecoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.recoverPassword();
    }
}
