/*
 * Runs when the registration success prompt is dismissed. It moves from the register screen to the
 * email verification screen through the navigation action declared for RegisterFragment, with no
 * arguments or options.
 */
package app.account.callbacks;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.surgtalk.R;
import com.surgtalk.fragments.account.RegisterFragment;

public final class RegisterVerifyListener implements DialogInterface.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterVerifyListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_RegisterFragment_to_emailVerifyFragment, null, null);
    }
}
