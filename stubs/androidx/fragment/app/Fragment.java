/*
 * Stand-in for AndroidX's Fragment: the framework Fragment, with AndroidX's requireActivity().
 */
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
