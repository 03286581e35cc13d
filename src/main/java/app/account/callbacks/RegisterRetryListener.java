/*
 * Retry action from RegisterErrorCallback's offline prompt; it calls submitRegistration directly,
 * without the progress-bar and button changes that RegisterSubmitListener makes first.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.RegisterFragment;

public final class RegisterRetryListener implements DialogInterface.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterRetryListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.submitRegistration();
    }
}
