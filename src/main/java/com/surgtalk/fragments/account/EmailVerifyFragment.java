/*
 * On creation fetches the profile to learn the verification state. The verify button posts the
 * signed-in user's e-mail with the typed code, and the resend button asks for a new code. Each
 * path shows the progress bar and hands its answer to its own listeners. All requests carry the
 * "verify" tag, which is cancelled when the view goes.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.callbacks.EmailVerifiedListener;
import app.account.callbacks.EmailVerifyAuthJsonRequest;
import app.account.callbacks.EmailVerifyErrorListener;
import app.account.callbacks.EmailVerifyFailureListener;
import app.account.callbacks.EmailVerifyRequest;
import app.account.callbacks.EmailVerifyResponseHandler;
import app.account.callbacks.EmailVerifySentListener;
import app.account.callbacks.PasswordUpdateFailureListener;
import app.binding.ContactFormBinding;
import app.data.RequestQueueManager;

import b.a.c.o;

import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Checks whether the e-mail address is verified, verifies it with the code the server sent, or
 * sends the code again.
 */
public class EmailVerifyFragment extends Fragment implements View.OnClickListener {
    public ContactFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_verify, container, false);
        binding = new ContactFormBinding(view.findViewById(R.id.root), view.findViewById(R.id.codeInput), null,
                view.findViewById(R.id.verifyButton), view.findViewById(R.id.resendButton), null, null, null,
                view.findViewById(R.id.progressBar));
        // onClick treats cancelButton as resend and anything else as verify, with nameInput's text
        // as the code.
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        RequestQueueManager.getInstance(getContext()).addToQueue(new EmailVerifyAuthJsonRequest(this, o.GET, RequestQueueManager.getProfileUrl(),
                null, new EmailVerifyResponseHandler(this), new EmailVerifyErrorListener(this)), "verify");
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only two buttons have this listener, so the path after this check is the verify button.
        if (view == binding.cancelButton) {
            resendCode();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Needs a signed-in RequestQueueManager.user with a non-null email, since Map.of rejects
        // nulls; the code text goes as typed, untrimmed.
        JSONObject body = new JSONObject(Map.of("email", RequestQueueManager.user.email,
                "code", binding.nameInput.getText().toString()));
        RequestQueueManager.getInstance(getContext()).addToQueue(new EmailVerifyRequest(this, o.POST, RequestQueueManager.getApiUrl("account", "verify"),
                body, new EmailVerifiedListener(this), new PasswordUpdateFailureListener(this)), "verify");
    }

    public void resendCode() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The resend request has no body and, like the profile fetch, uses
        // EmailVerifyAuthJsonRequest, while the verify POST uses EmailVerifyRequest.
        RequestQueueManager.getInstance(getContext()).addToQueue(new EmailVerifyAuthJsonRequest(this, o.POST, RequestQueueManager.getApiUrl("account", "resend-code"),
                null, new EmailVerifySentListener(this), new EmailVerifyFailureListener(this)), "verify");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("verify");
    }
}
