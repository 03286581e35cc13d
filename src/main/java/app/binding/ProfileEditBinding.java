/*
 * Keeps the views for editing a profile under a constraint root: first name, last name and email
 * inputs, a save button and a progress bar. The constructor assigns each kept view to a public
 * final field once, so the references cannot be swapped later.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEditBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final ProgressBar progressBar;

    public final MaterialButton saveButton;

    /**
     * Several arguments share a type, so order matters. Swapping two TextInputEditText arguments
     * still compiles but wires the wrong field.
     */
    public ProfileEditBinding(
        ConstraintLayout rootView,
        TextInputEditText firstNameInput,
        TextInputEditText lastNameInput,
        TextInputEditText emailInput,
        ProgressBar progressBar,
        MaterialButton saveButton,
        TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout,
        TextInputLayout emailLayout
    ) {
        this.rootView = rootView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
    }

}
