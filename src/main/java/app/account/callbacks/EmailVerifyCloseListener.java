/*
 * Like EmailVerifyBackListener, a click on the attached dialog button calls resendCode on the
 * stored fragment, whatever the dialog or button index.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import com.surgtalk.fragments.account.EmailVerifyFragment;

public final class EmailVerifyCloseListener implements DialogInterface.OnClickListener {

    public final EmailVerifyFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which)  {
        fragment.resendCode();
    }

    public EmailVerifyCloseListener(EmailVerifyFragment emailVerifyFragment) {
        this.fragment = emailVerifyFragment;
    }
}
