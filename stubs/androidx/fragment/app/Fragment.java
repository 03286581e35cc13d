/*
 * Stand-in for AndroidX's Fragment: the framework Fragment under the names the code calls; f_3 is
 * the arguments.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public Bundle f_3;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f_3 = args;
    }

    public Context n() {
        return getContext();
    }

    public Activity j() {
        return getActivity();
    }

    public Activity o0() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public void z0(Intent intent) {
        startActivity(intent);
    }
}
