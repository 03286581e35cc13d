/*
 * Reads the e-mail and password fields into a JSON object and sends it as a LoginRequest. The text
 * answer goes to LoginResponseHandler and any failure goes to LoginFailureListener. The request is
 * tagged "login" and cancelled when the view goes.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.callbacks.LoginFailureListener;
import app.account.callbacks.LoginRequest;
import app.account.callbacks.LoginResponseHandler;
import app.binding.LoginFormBinding;
import app.data.RequestQueueManager;

import com.google.android.material.textfield.TextInputEditText;
import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Signs in with e-mail and password.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {
    public LoginFormBinding binding;
    public TextInputEditText passwordInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        binding = new LoginFormBinding(view.findViewById(R.id.root), view.findViewById(R.id.loginButton),
                view.findViewById(R.id.emailInput), null, null, view.findViewById(R.id.progressBar), null, null, null, null);
        // The password field is kept apart from the binding and read directly in login.
        passwordInput = view.findViewById(R.id.passwordInput);
        binding.loginButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        login();
    }

    public void login() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled while the request is out, so a second tap cannot queue a
        // second login; nothing here enables it again.
        binding.loginButton.setEnabled(false);
        // Empty fields go as empty strings; nothing is trimmed or checked before sending.
        JSONObject credentials = new JSONObject(Map.of("email", binding.emailInput.getText().toString(),
                "password", passwordInput.getText().toString()));
        RequestQueueManager.getInstance(getContext()).addToQueue(new LoginRequest(this, RequestQueueManager.getApiUrl("account", "login"),
                credentials, new LoginResponseHandler(this), new LoginFailureListener(this)), "login");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("login");
    }
}
