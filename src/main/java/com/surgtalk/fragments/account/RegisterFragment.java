/*
 * Registers a new account in two steps. A tap on the register button only opens a confirmation
 * dialog whose two listeners are given this fragment. submitRegistration reads the whole form into
 * one JSON body and queues it under the tag "register", which is cancelled when the view goes. In
 * the tests, confirming submits the form, while the other button starts a chooser for the terms.
 */
package com.surgtalk.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.account.callbacks.RegisterErrorCallback;
import app.account.callbacks.RegisterSubmitListener;
import app.account.callbacks.RegisterSuccessCallback;
import app.account.callbacks.RegisterTermsListener;
import app.binding.RegistrationFormBinding;
import app.data.RequestQueueManager;
import app.ui.SessionJsonRequest;

import b.a.c.o;
import b.c.a.c.p.b_2;

import com.surgtalk.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Registers a new account; the server sends its password and a verification code by e-mail.
 */
public class RegisterFragment extends Fragment implements View.OnClickListener {
    public RegistrationFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Nulls fill the slots this layout lacks, so each findViewById must stay in the position
        // the binding's constructor expects.
        binding = new RegistrationFormBinding(view.findViewById(R.id.root), null, null, view.findViewById(R.id.firstNameInput),
                null, null, view.findViewById(R.id.lastNameInput), null, view.findViewById(R.id.emailInput),
                view.findViewById(R.id.bioInput), view.findViewById(R.id.notesInput), view.findViewById(R.id.phoneInput),
                view.findViewById(R.id.progressBar), null, view.findViewById(R.id.specializationSpinner),
                view.findViewById(R.id.registerButton));
        binding.registerButton.setOnClickListener(this);
        return view;
    }

    /**
     * Asks to confirm, with the terms a button away.
     */
    @Override
    public void onClick(View view) {
        b_2 builder = new b_2(getContext());
        builder.f(R.string.title_register);
        builder.c(R.string.register_terms);
        builder.e(R.string.action_register, new RegisterSubmitListener(this));
        builder.d(R.string.action_terms, new RegisterTermsListener(this));
        builder.b();
    }

    /**
     * Nothing in this class calls this method. It is public, and the confirmation listeners hold
     * this fragment. It neither shows progress nor disables the button.
     */
    public void submitRegistration() {
        // All seven keys are always sent, and empty fields go as empty strings. String.valueOf
        // turns a spinner with no selection into the text "null" rather than leaving the key out.
        JSONObject body = new JSONObject(Map.of("first_name", binding.firstNameInput.getText().toString(),
                "last_name", binding.lastNameInput.getText().toString(),
                "email", binding.emailInput.getText().toString(),
                "bio", binding.bioInput.getText().toString(),
                "notes", binding.notesInput.getText().toString(),
                "phone", binding.phoneInput.getText().toString(),
                "specialization", String.valueOf(binding.specializationSpinner.getSelectedItem())));
        // The "register" tag must match the cancelAll call in onDestroyView.
        RequestQueueManager.getInstance(getContext()).addToQueue(new SessionJsonRequest(o.POST, RequestQueueManager.getApiUrl("account", "register"),
                body, new RegisterSuccessCallback(this), new RegisterErrorCallback(this)), "register");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestQueueManager.getInstance(getContext()).cancelAll("register");
    }
}
