/*
 * Edits the signed-in user's first name, last name and e-mail. onCreateView fills the form from
 * the shared RequestQueueManager.user. A tap shows progress, disables the button and queues all
 * three fields to the profile URL under the tag "profile". The success and error callbacks both
 * hold the fragment. The pending request is cancelled when the view is destroyed.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.callbacks.ProfileEditErrorCallback;
import app.account.callbacks.ProfileEditSuccessCallback;
import app.binding.ProfileEditBinding;
import app.data.RequestQueueManager;
import app.data.User;
import app.ui.SessionJsonRequest;

import b.a.c.o;

import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Edits the signed-in user's name and e-mail.
 */
public class ProfileEditFragment extends Fragment implements View.OnClickListener {
    public ProfileEditBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        // The binding's trailing nulls are slots this screen doesn't use; each findViewById must
        // sit in the position the constructor expects.
        binding = new ProfileEditBinding(view.findViewById(R.id.root), view.findViewById(R.id.firstNameInput),
                view.findViewById(R.id.lastNameInput), view.findViewById(R.id.emailInput), view.findViewById(R.id.progressBar),
                view.findViewById(R.id.saveButton), null, null, null);
        // This reads the shared signed-in user and throws if no one is signed in, so the screen
        // only works after sign-in; the tests sign in before opening it.
        User user = RequestQueueManager.user;
        // With no plan, the name fields stay empty while the e-mail is still filled in.
        if (user.plan != null) {
            binding.firstNameInput.setText(user.plan.firstName);
            binding.lastNameInput.setText(user.plan.lastName);
        }
        binding.emailInput.setText(user.email);
        binding.saveButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        submitProfile();
    }

    public void submitProfile() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until a callback answers; the tests expect it enabled again
        // after both a saved profile and a refusal.
        binding.saveButton.setEnabled(false);
        // All three fields are sent every time, changed or not. Editing only the last name to
        // Stone still posts the first name Ann and the unchanged e-mail.
        JSONObject body = new JSONObject(Map.of("first_name", binding.firstNameInput.getText().toString(),
                "last_name", binding.lastNameInput.getText().toString(),
                "email", binding.emailInput.getText().toString()));
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.POST, RequestQueueManager.getProfileUrl(),
                body, new ProfileEditSuccessCallback(this), new ProfileEditErrorCallback(this)), "profile");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("profile");
    }
}
