/*
 * Dialog click listener that restarts the login by calling login on the stored LoginFragment,
 * whichever dialog or button fired it.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.LoginFragment;

public final class LoginRetryListener implements DialogInterface.OnClickListener {

    public final LoginFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which)  {
        fragment.login();
    }

    public LoginRetryListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
