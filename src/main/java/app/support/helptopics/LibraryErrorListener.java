/*
 * Hides the library fragment's loading view on any request error, of whatever type, without
 * showing a message or offering a retry.
 */
package app.support.helptopics;

import android.view.View;

import b.a.c.q;
import b.a.c.u;

import com.surgtalk.fragments.support.LibraryBrowseFragment;

public final class LibraryErrorListener implements q.a_2 {
    public final LibraryBrowseFragment fragment;

    public LibraryErrorListener(LibraryBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(u error) {
        fragment.binding.loadingView.setVisibility(View.GONE);
    }
}
