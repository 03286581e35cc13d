/*
 * Groups references to the views of a contact form: name and bio text inputs, save and cancel
 * buttons, a progress bar and a scrolling root. The constructor stores each kept reference in a
 * public final field once, so holders of this object read the same view instances for its whole
 * lifetime.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormBinding {
    public final NestedScrollView rootView;

    public final TextInputEditText nameInput;

    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final TextInputEditText bioInput;

    public final ProgressBar progressBar;

    /**
     * Fields are assigned straight from the arguments with no null checks, so a null argument
     * becomes a null field.
     */
    public ContactFormBinding(
        NestedScrollView rootView,
        TextInputEditText nameInput,
        TextInputLayout nameLayout,
        MaterialButton saveButton,
        MaterialButton cancelButton,
        AppCompatImageView avatarImage,
        TextInputEditText bioInput,
        TextInputLayout bioLayout,
        ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.bioInput = bioInput;
        this.progressBar = progressBar;
    }

}
