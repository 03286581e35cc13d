/*
 * Stand-in for the navigation library's controller: shows the fragment that an action id names in
 * its container, and goes back on navigateUp(). It is kept as the container view's tag.
 */
package androidx.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

public class NavController {
    public final SparseArray<Class<? extends Fragment>> actions = new SparseArray<>();
    final Activity activity;
    final int containerId;

    public NavController(Activity activity, View container) {
        this.activity = activity;
        this.containerId = container.getId();
        container.setTag(this);
    }

    /** Shows the action's destination; the one it replaces is kept for going back. */
    public void navigate(int action, Bundle args, Object options) {
        try {
            // options is ignored in this stub, unlike the library, which applies them; an unknown
            // action fails here with a NullPointerException instead of the library's
            // IllegalArgumentException.
            Fragment fragment = actions.get(action).newInstance();
            fragment.setArguments(args);
            FragmentManager manager = activity.getFragmentManager();
            boolean first = manager.findFragmentById(containerId) == null;
            android.app.FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment);
            if (!first) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Goes back to the previous destination, or leaves the activity from the first one. */
    public void navigateUp() {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
