/*
 * Holds the views of a filter screen so code can read the sort and filter spinners, toggle the
 * loading indicator and fill the result list through one object. Every field is final and set only
 * in the constructor.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class FilterDialogBinding {
    public final ConstraintLayout rootView;

    public final AppCompatSpinner sortSpinner;

    public final AppCompatSpinner filterSpinner;

    public final ProgressBar loadingView;

    public final RecyclerView resultList;

    /**
     * Arguments are stored exactly as given, without validation.
     */
    public FilterDialogBinding(
        ConstraintLayout rootView,
        AppCompatSpinner sortSpinner,
        AppCompatSpinner filterSpinner,
        ProgressBar loadingView,
        RecyclerView resultList,
        MaterialCardView cardView
    ) {
        this.rootView = rootView;
        this.sortSpinner = sortSpinner;
        this.filterSpinner = filterSpinner;
        this.loadingView = loadingView;
        this.resultList = resultList;
    }

}
