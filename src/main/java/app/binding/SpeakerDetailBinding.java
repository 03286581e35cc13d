/*
 * Groups the views of a speaker detail screen under a constraint root. These are save and cancel
 * buttons, role and category spinners, a progress indicator, a speaker list, avatar and photo
 * images, and name and title texts. The constructor copies each kept view into a public final
 * field once, so these references stay fixed for the binding's lifetime.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SpeakerDetailBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final AppCompatSpinner roleSpinner;

    public final AppCompatSpinner categorySpinner;

    public final ProgressBar progress;

    public final RecyclerView speakerList;

    /**
     * Two image views of the same type are told apart only by name. avatarImage comes before
     * photoImage in the constructor, and swapping those arguments would still compile.
     */
    public final AppCompatImageView avatarImage;

    public final AppCompatImageView photoImage;

    public final MaterialTextView nameText;

    public final MaterialTextView titleText;

    /**
     * Card views are interleaved among the kept views in this parameter list, so argument order
     * must follow the signature exactly.
     */
    public SpeakerDetailBinding(
        ConstraintLayout rootView,
        MaterialButton saveButton,
        MaterialButton cancelButton,
        AppCompatSpinner roleSpinner,
        MaterialCardView roleCardView,
        AppCompatSpinner categorySpinner,
        ProgressBar progress,
        RecyclerView speakerList,
        MaterialCardView photoCardView,
        AppCompatImageView avatarImage,
        AppCompatImageView photoImage,
        MaterialTextView nameText,
        MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.roleSpinner = roleSpinner;
        this.categorySpinner = categorySpinner;
        this.progress = progress;
        this.speakerList = speakerList;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

}
