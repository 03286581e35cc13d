/*
 * Changes the signed-in user's password. onCreateView wraps the layout's views in a shared form
 * binding and makes this fragment the save button's listener. A tap shows the progress bar and
 * queues a request with the old and new passwords. The request object and both callbacks are
 * handed the fragment. Requests go under the tag "password", which is cancelled when the view is
 * destroyed.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.callbacks.PasswordUpdateErrorCallback;
import app.account.callbacks.PasswordUpdateRequest;
import app.account.callbacks.PasswordUpdateSuccessCallback;
import app.binding.ContactFormBinding;
import app.data.RequestQueueManager;

import b.a.c.o;

import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Changes the password: the old one, then the new one.
 */
public class PasswordUpdateFragment extends Fragment implements View.OnClickListener {
    public ContactFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_update, container, false);
        // A shared form binding is reused, with nulls in the slots this layout lacks. Going by
        // onClick and the tests, nameInput ends up as the old-password field and bioInput as the
        // new-password field, so the argument order must keep that mapping.
        binding = new ContactFormBinding(view.findViewById(R.id.root), view.findViewById(R.id.oldPasswordInput), null,
                view.findViewById(R.id.updateButton), null, null, view.findViewById(R.id.newPasswordInput), null,
                view.findViewById(R.id.progressBar));
        binding.saveButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the progress bar changes here and the save button stays enabled; the tests wait for
        // the bar to return to GONE after a failed request.
        binding.progressBar.setVisibility(View.VISIBLE);
        // An empty field is sent as an empty string, not left out; the server's refusal message
        // covers an empty new password.
        JSONObject body = new JSONObject(Map.of("old_password", binding.nameInput.getText().toString(),
                "new_password", binding.bioInput.getText().toString()));
        // Unlike the sibling screens, which use SessionJsonRequest, PasswordUpdateRequest also
        // receives this fragment. The "password" tag must match the cancelAll call below.
        RequestQueueManager.getInstance(getContext()).addToQueue(new PasswordUpdateRequest(this, o.POST, RequestQueueManager.getApiUrl("account", "password"),
                body, new PasswordUpdateSuccessCallback(this), new PasswordUpdateErrorCallback(this)), "password");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("password");
    }
}
