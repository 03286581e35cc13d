/*
 * Collects the views of a paged screen: a ViewPager2 with its TabLayout, a title, previous and
 * next navigation buttons, three numbered buttons, and skip and done buttons. Every reference is
 * public and final and assigned once in the constructor, so code driving the pager and its buttons
 * reads the same instances throughout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class MainPagerBinding {
    /**
     * Typed as a plain View, so any view class may serve as the root here.
     */
    public final View rootView;

    public final AppCompatTextView titleText;

    public final MaterialButton prevButton;

    public final MaterialButton nextButton;

    public final ViewPager2 pager;

    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final TabLayout tabLayout;

    public final MaterialButton skipButton;

    public final MaterialButton doneButton;

    /**
     * Arguments are stored as passed, with no checks for null.
     */
    public MainPagerBinding(
        View rootView,
        AppCompatTextView titleText,
        View divider,
        MaterialButton prevButton,
        MaterialButton nextButton,
        ViewPager2 pager,
        MaterialButton button1,
        MaterialButton button2,
        MaterialButton button3,
        TabLayout tabLayout,
        MaterialButton skipButton,
        AppCompatTextView subtitleText,
        MaterialButton doneButton
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.tabLayout = tabLayout;
        this.skipButton = skipButton;
        this.doneButton = doneButton;
    }

}
