/*
 * Wraps a single constraint-layout root view, kept in one final field.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpeakerItemBinding {
    public final ConstraintLayout rootView;

    public SpeakerItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
