/*
 * Holds the views of a speaker list screen under a constraint root: a RecyclerView of speakers, a
 * category spinner and a filter button. Fields are final and set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SpeakerListBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton filterButton;

    public final RecyclerView speakerList;

    public final AppCompatSpinner categorySpinner;

    /**
     * Arguments are stored without null checks.
     */
    public SpeakerListBinding(
        ConstraintLayout rootView,
        View emptyView,
        MaterialButton filterButton,
        RecyclerView speakerList,
        MaterialTextView headerText,
        AppCompatSpinner categorySpinner
    ) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.speakerList = speakerList;
        this.categorySpinner = categorySpinner;
    }

}
