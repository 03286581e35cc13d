/*
 * Stand-in for the navigation library's host: finds the controller of the container that shows a
 * fragment.
 */
package androidx.navigation.fragment;

import android.app.Fragment;
import android.view.View;

import androidx.navigation.NavController;

public class NavHostFragment {
    public static NavController findNavController(Fragment fragment) {
        // Checks only the parent view, unlike the library.
        return (NavController) ((View) fragment.getView().getParent()).getTag();
    }
}
