/*
 * Error callback for the library screen that only hides the fragment's progress bar; the error is
 * not read and no message is shown.
 */
package app.fragments.callbacks;

import android.view.View;

import b.a.c.q;
import b.a.c.u;

import com.surgtalk.fragments.LibraryFragment;

public final class LibraryHideProgressErrorListener implements q.a_2 {

    public final LibraryFragment fragment;

    @Override
    public final void a(u error)  {
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    public LibraryHideProgressErrorListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
