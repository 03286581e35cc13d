/*
 * Gathers the views of a profile card under a constraint root: a title text and primary, secondary
 * and tertiary buttons. References are final and assigned once in the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView titleText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    /**
     * The card view argument sits between the primary and secondary buttons, so callers must pass
     * arguments in exactly this order.
     */
    public ProfileCardBinding(
        ConstraintLayout rootView,
        AppCompatTextView titleText,
        MaterialButton primaryButton,
        MaterialCardView cardView,
        MaterialButton secondaryButton,
        MaterialButton tertiaryButton
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

}
