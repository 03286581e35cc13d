/*
 * Pairs a constraint root with the RecyclerView named videoList. Both are final and set once in
 * the constructor.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoListBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView videoList;

    public VideoListBinding(
        ConstraintLayout rootView,
        RecyclerView videoList
    ) {
        this.rootView = rootView;
        this.videoList = videoList;
    }
}
