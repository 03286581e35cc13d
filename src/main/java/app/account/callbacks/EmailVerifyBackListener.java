/*
 * Dialog click listener that, for whichever button it is attached to, asks the stored
 * EmailVerifyFragment to resend its verification code; dialog and which are ignored.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.EmailVerifyFragment;

public final class EmailVerifyBackListener implements DialogInterface.OnClickListener {

    public final EmailVerifyFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which)  {
        fragment.resendCode();
    }

    public EmailVerifyBackListener(EmailVerifyFragment emailVerifyFragment) {
        this.fragment = emailVerifyFragment;
    }
}
