/*
 * Holds the views of a search screen: a SearchView, type and sort spinners, a result list and a
 * result card, a detail card with a close button, a message text and a progress bar. All ten
 * constructor arguments go into matching public final fields, in the same order as declared.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SearchResultsBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView messageText;

    public final AppCompatSpinner typeSpinner;

    public final AppCompatSpinner sortSpinner;

    public final ProgressBar progressBar;

    public final RecyclerView resultList;

    public final MaterialCardView resultCard;

    /**
     * This is the AndroidX appcompat SearchView, not the framework android.widget one, so
     * listeners and queries use the appcompat API.
     */
    public final SearchView searchView;

    public final MaterialCardView detailCard;

    public final MaterialButton closeButton;

    /**
     * Every argument is kept, and none is checked for null.
     */
    public SearchResultsBinding(
        ConstraintLayout rootView,
        AppCompatTextView messageText,
        AppCompatSpinner typeSpinner,
        AppCompatSpinner sortSpinner,
        ProgressBar progressBar,
        RecyclerView resultList,
        MaterialCardView resultCard,
        SearchView searchView,
        MaterialCardView detailCard,
        MaterialButton closeButton
    ) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.typeSpinner = typeSpinner;
        this.sortSpinner = sortSpinner;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.resultCard = resultCard;
        this.searchView = searchView;
        this.detailCard = detailCard;
        this.closeButton = closeButton;
    }
}
