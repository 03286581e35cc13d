/*
 * Binds the views of a longer registration form inside a scrolling root. These are five text
 * inputs for names, email, bio and notes, a phone field, a specialization spinner, a register
 * button and a progress bar. The constructor stores each kept view in a public final field, so
 * code filling or reading the form works through one object built once.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import com.github.ialokim.phonefield.PhoneInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormBinding {
    public final NestedScrollView rootView;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText bioInput;

    public final TextInputEditText notesInput;

    public final PhoneInputLayout phoneInput;

    public final ProgressBar progressBar;

    public final AppCompatSpinner specializationSpinner;

    public final MaterialButton registerButton;

    /**
     * Layouts and inputs are interleaved in this parameter list and many share a type, so
     * positional mistakes compile silently. For example, passing the email input as the fourth
     * argument would land it in firstNameInput.
     */
    public RegistrationFormBinding(
        NestedScrollView rootView,
        TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout,
        TextInputEditText firstNameInput,
        TextInputLayout emailLayout,
        TextInputLayout bioLayout,
        TextInputEditText lastNameInput,
        TextInputLayout notesLayout,
        TextInputEditText emailInput,
        TextInputEditText bioInput,
        TextInputEditText notesInput,
        PhoneInputLayout phoneInput,
        ProgressBar progressBar,
        TextView hintText,
        AppCompatSpinner specializationSpinner,
        MaterialButton registerButton
    ) {
        this.rootView = rootView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.bioInput = bioInput;
        this.notesInput = notesInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.specializationSpinner = specializationSpinner;
        this.registerButton = registerButton;
    }

}
