/*
 * Holds the views of a registration screen that takes a first name, last name, email and phone
 * number, plus an avatar image, a status text and a progress indicator. Every constructor argument
 * lands in a matching public final field, so this binding keeps all eight views it is given.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.ialokim.phonefield.PhoneInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class PhoneRegistrationBinding {
    public final CoordinatorLayout rootView;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    /**
     * This is a composite phone field from the phonefield library rather than a plain text input,
     * so its value is read through that library's API.
     */
    public final PhoneInputLayout phoneInput;

    public final ProgressBar progress;

    public final AppCompatImageView avatarImage;

    public final TextView statusText;

    public PhoneRegistrationBinding(
        CoordinatorLayout rootView,
        TextInputEditText firstNameInput,
        TextInputEditText lastNameInput,
        TextInputEditText emailInput,
        PhoneInputLayout phoneInput,
        ProgressBar progress,
        AppCompatImageView avatarImage,
        TextView statusText
    ) {
        this.rootView = rootView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.progress = progress;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }

}
