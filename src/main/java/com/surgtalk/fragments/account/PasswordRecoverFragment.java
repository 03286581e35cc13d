/*
 * Lets the user ask for a password reset by e-mail. onCreateView wires the button to this
 * fragment. A tap shows the progress bar, disables the button and queues a request that carries
 * only the typed address. The response handler and error callback both receive the fragment, so
 * they can act on its views when the answer or failure arrives. Each request is queued under the
 * tag "recover", which onDestroyView cancels.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.account.callbacks.PasswordRecoverCallback;
import app.account.callbacks.PasswordRecoverResponseHandler;
import app.data.RequestQueueManager;
import app.ui.SessionJsonRequest;

import b.a.c.o;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the server for a new password, sent to the e-mail address.
 */
public class PasswordRecoverFragment extends Fragment implements View.OnClickListener {
    /**
     * Public and set only in onCreateView, so these are null until the view exists; the tests type
     * into and click them directly.
     */
    public TextInputEditText emailInput;
    public MaterialButton recoverButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_recover, container, false);
        emailInput = view.findViewById(R.id.emailInput);
        recoverButton = view.findViewById(R.id.recoverButton);
        progressBar = view.findViewById(R.id.progressBar);
        recoverButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        recoverPassword();
    }

    public void recoverPassword() {
        progressBar.setVisibility(View.VISIBLE);
        // The button is disabled so a repeat tap can't queue a second request, and this class
        // never re-enables it; the tests expect it enabled again after a failure.
        recoverButton.setEnabled(false);
        JSONObject body = new JSONObject(Map.of("email", emailInput.getText().toString()));
        // The tag "recover" must stay equal to the one cancelled in onDestroyView, or a pending
        // request outlives the view.
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.POST, RequestQueueManager.getApiUrl("account", "recover"),
                body, new PasswordRecoverResponseHandler(this), new PasswordRecoverCallback(this)), "recover");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getContext() still answers here because onDestroyView runs before the fragment detaches.
        // Cancelling drops a pending request whose handlers hold this fragment.
        RequestQueueManager.getInstance(getContext()).cancelAll("recover");
    }
}
