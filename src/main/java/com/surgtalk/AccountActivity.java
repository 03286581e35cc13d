/*
 * Builds a bare FrameLayout as the screen and registers each account fragment class under an id in
 * a NavController bound to it. It then opens the screen whose id arrives in the "screen" extra,
 * with login as the default.
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import com.surgtalk.fragments.account.EmailVerifyFragment;
import com.surgtalk.fragments.account.LoginFragment;
import com.surgtalk.fragments.account.PasswordRecoverFragment;
import com.surgtalk.fragments.account.PasswordUpdateFragment;
import com.surgtalk.fragments.account.ProfileEditFragment;
import com.surgtalk.fragments.account.RegisterFragment;

/**
 * Hosts the account screens; the "screen" extra names the first, and the extras are its
 * arguments.
 */
public class AccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content);
        setContentView(container);
        NavController nav = new NavController(this, container);
        nav.actions.put(R.id.login, LoginFragment.class);
        nav.actions.put(R.id.register, RegisterFragment.class);
        nav.actions.put(R.id.recover, PasswordRecoverFragment.class);
        nav.actions.put(R.id.profile, ProfileEditFragment.class);
        nav.actions.put(R.id.password, PasswordUpdateFragment.class);
        nav.actions.put(R.id.action_RegisterFragment_to_emailVerifyFragment, EmailVerifyFragment.class);
        // On recreation savedInstanceState is non-null, so no first screen is opened again.
        if (savedInstanceState == null) {
            // The whole extras bundle, "screen" included, goes on as the first screen's arguments;
            // with no extras it is null.
            nav.navigate(getIntent().getIntExtra("screen", R.id.login), getIntent().getExtras(), null);
        }
    }
}
