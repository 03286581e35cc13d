/*
 * Holds the text views for a session's time, room, speaker and topic, plus a join button, so code
 * can fill and wire a session display through one object.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SessionInfoBinding {
    public final MaterialTextView timeText;

    public final MaterialTextView roomText;

    public final MaterialButton joinButton;

    public final MaterialTextView speakerText;

    public final MaterialTextView topicText;

    /**
     * Fields are set once here and stay final, so the binding keeps pointing at the views given at
     * construction.
     */
    public SessionInfoBinding(
        ConstraintLayout rootView,
        MaterialTextView timeText,
        MaterialTextView roomText,
        MaterialButton joinButton,
        MaterialTextView speakerText,
        MaterialTextView topicText
    ) {
        this.timeText = timeText;
        this.roomText = roomText;
        this.joinButton = joinButton;
        this.speakerText = speakerText;
        this.topicText = topicText;
    }

}
