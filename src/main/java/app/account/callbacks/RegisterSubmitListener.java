/*
 * Starts registration from a dialog click. It shows the progress bar and disables the register
 * button before calling submitRegistration, so the button can't resend while the request is
 * pending. RegisterErrorCallback restores both.
 */
package app.account.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.surgtalk.fragments.account.RegisterFragment;

public final class RegisterSubmitListener implements DialogInterface.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterSubmitListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.registerButton.setEnabled(false);
        fragment.submitRegistration();
    }
}
