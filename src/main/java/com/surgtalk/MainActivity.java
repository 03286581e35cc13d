/*
 * Shows a pager of banners with previous, next, skip and done buttons; skip or done hides the
 * banners and opens the browse screen in the content area. The options menu shows the signed-out
 * or signed-in group according to RequestQueueManager.user. Each menu choice opens an activity,
 * swaps a fragment through the NavController, or opens AccountActivity on the chosen screen.
 */
package com.surgtalk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;

import app.account.callbacks.BannerAdapter;
import app.binding.MainPagerBinding;
import app.data.RequestQueueManager;
import app.ui.MainActivityStartTask;
import app.ui.MainActivityStopTask;

import com.surgtalk.fragments.ActivityFragment;
import com.surgtalk.fragments.LibraryFragment;
import com.surgtalk.fragments.support.HelpTopicsFragment;
import com.surgtalk.fragments.support.HelpTopicsViewerFragment;
import com.surgtalk.fragments.support.LibraryBrowseFragment;

/**
 * The how-it-works banners, then the screens of the menu.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    public MainPagerBinding binding;
    public NavController nav;
    public BannerAdapter bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new MainPagerBinding(findViewById(R.id.banners), null, null, findViewById(R.id.prevButton),
                findViewById(R.id.nextButton), findViewById(R.id.pager), null, null, null, null,
                findViewById(R.id.skipButton), null, findViewById(R.id.doneButton));
        // Ids registered here switch fragments in place; onOptionsItemSelected sends any other
        // unmatched menu id to AccountActivity.
        nav = new NavController(this, findViewById(R.id.content));
        nav.actions.put(R.id.browse, LibraryBrowseFragment.class);
        nav.actions.put(R.id.library, LibraryFragment.class);
        nav.actions.put(R.id.shareLog, ActivityFragment.class);
        nav.actions.put(R.id.help, HelpTopicsFragment.class);
        nav.actions.put(R.id.action_help_article, HelpTopicsViewerFragment.class);
        bannerAdapter = new BannerAdapter(this);
        binding.pager.setAdapter(bannerAdapter);
        binding.prevButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        showBanner(0);
        // Posted so that it runs on the UI thread after onCreate returns.
        binding.rootView.post(new MainActivityStopTask(this));
    }

    /**
     * Moves to page, then sets the buttons from the page the pager actually shows, read back after
     * setCurrentItem. Example: with 3 banners, page 0 disables previous, and page 2 hides next and
     * shows done.
     */
    public void showBanner(int page) {
        binding.pager.setCurrentItem(page);
        boolean last = binding.pager.getCurrentItem() == bannerAdapter.getItemCount() - 1;
        binding.prevButton.setEnabled(binding.pager.getCurrentItem() > 0);
        binding.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.prevButton) {
            // Previous is disabled on the first page, so a click never asks for page -1.
            showBanner(binding.pager.getCurrentItem() - 1);
        } else if (view == binding.nextButton) {
            showBanner(binding.pager.getCurrentItem() + 1);
        } else {
            // skip or done: the banners give way to the library
            binding.rootView.setVisibility(View.GONE);
            binding.rootView.post(new MainActivityStartTask(this));
            nav.navigate(R.id.browse, null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the menu so that onPrepareOptionsMenu reads the sign-in state again, for
        // instance after returning from AccountActivity.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A non-null user counts as signed in; the two groups are always shown as opposites.
        boolean signedIn = RequestQueueManager.user != null;
        menu.setGroupVisible(R.id.signedOut, !signedIn);
        menu.setGroupVisible(R.id.signedIn, signedIn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.orView) {
            startActivity(new Intent(this, OrViewActivity.class));
        } else if (id == R.id.freeVideos) {
            startActivity(new Intent(this, VideoChooserActivity.class));
        } else if (nav.actions.get(id) != null) {
            nav.navigate(id, null, null);
        } else {
            // The menu id becomes the "screen" extra, which AccountActivity uses as its first
            // screen.
            startActivity(new Intent(this, AccountActivity.class).putExtra("screen", id));
        }
        // Returning true for every item means no item falls through to the default handling.
        return true;
    }
}
