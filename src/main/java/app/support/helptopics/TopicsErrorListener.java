/*
 * Handles a failed topics request for HelpTopicsFragment. Only when the error is an m does it pass
 * the offline title, the no-internet message, and the retry and dismiss labels to a b_2 builder,
 * with a TopicsRetryClickListener behind retry, and then call b(). Other errors do nothing.
 */
package app.support.helptopics;

import b.a.c.m;
import b.a.c.q;
import b.a.c.u;
import b.c.a.c.p.b_2;

import com.surgtalk.R;
import com.surgtalk.fragments.support.HelpTopicsFragment;

public final class TopicsErrorListener implements q.a_2 {
    public final HelpTopicsFragment fragment;

    public TopicsErrorListener(HelpTopicsFragment helpTopicsFragment) {
        this.fragment = helpTopicsFragment;
    }

    @Override
    public void a(u error) {
        // offer a retry only when there is no connection
        if (error instanceof m) {
            b_2 builder = new b_2(fragment.getContext());
            builder.f(R.string.title_offline);
            builder.c(R.string.no_internet);
            builder.e(R.string.action_retry, new TopicsRetryClickListener(fragment));
            builder.d(R.string.action_dismiss, null);
            builder.b();
        }
    }
}
