/*
 * Holds a constraint root, an action button and five text views for title, subtitle, date,
 * location and description. Each is assigned once to a public final field, and all seven
 * constructor arguments are kept.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SpeakerInfoBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView dateText;

    public final MaterialButton actionButton;

    public final MaterialTextView locationText;

    public final MaterialTextView descriptionText;

    /**
     * Arguments are stored in order with no validation. Five share the MaterialTextView type, so
     * swapping two compiles but puts text in the wrong view.
     */
    public SpeakerInfoBinding(
        ConstraintLayout rootView,
        MaterialTextView titleText,
        MaterialTextView subtitleText,
        MaterialTextView dateText,
        MaterialButton actionButton,
        MaterialTextView locationText,
        MaterialTextView descriptionText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.actionButton = actionButton;
        this.locationText = locationText;
        this.descriptionText = descriptionText;
    }

}
