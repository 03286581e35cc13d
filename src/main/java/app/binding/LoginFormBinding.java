/*
 * Bundles the views of a login form into one object built once: the email input, the login, back
 * and next buttons, a progress bar and the constraint root. Fields are public and final, so the
 * set of referenced views is fixed when the constructor returns.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LoginFormBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton loginButton;

    public final TextInputEditText emailInput;

    public final ProgressBar progressBar;

    public final MaterialButton backButton;

    public final MaterialButton nextButton;

    /**
     * Each kept argument is copied into its field unchanged, and nothing is validated.
     */
    public LoginFormBinding(
        ConstraintLayout rootView,
        MaterialButton loginButton,
        TextInputEditText emailInput,
        TextInputLayout emailLayout,
        MaterialTextView hintText,
        ProgressBar progressBar,
        MaterialButton backButton,
        MaterialButton nextButton,
        MaterialTextView titleText,
        MaterialTextView subtitleText
    ) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

}
