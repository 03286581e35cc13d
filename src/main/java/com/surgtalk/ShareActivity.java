/*
 * Shows the video's name and reads the contact fields; on send, it posts the video id together
 * with the contact to the share endpoint. The progress bar is shown when sending, and the
 * listeners receive the answer. Closing the screen cancels whatever is still queued under "share".
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.binding.PhoneRegistrationBinding;
import app.data.RequestQueueManager;
import app.data.Video2;
import app.ui.SessionJsonRequest;
import app.ui.ShareErrorListener;
import app.ui.ShareSuccessListener;

import b.a.c.o;

import java.util.Map;

import org.json.JSONObject;

/**
 * Shares the video of the "video" extra with a contact: name, e-mail and phone.
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    public PhoneRegistrationBinding binding;
    public Video2 video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        video = getIntent().getParcelableExtra("video");
        binding = new PhoneRegistrationBinding(findViewById(R.id.root), findViewById(R.id.firstNameInput),
                findViewById(R.id.lastNameInput), findViewById(R.id.emailInput), findViewById(R.id.phoneInput),
                findViewById(R.id.progressBar), null, findViewById(R.id.statusText));
        binding.statusText.setText(video.name);
        findViewById(R.id.sendButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click sends again, one request per tap.
        sendShare();
    }

    public void sendShare() {
        binding.progress.setVisibility(View.VISIBLE);
        // The two names are joined with a space and trimmed below, so an empty last name gives
        // just the first: "Ann" and "" give "Ann".
        String name = binding.firstNameInput.getText() + " " + binding.lastNameInput.getText();
        // Map.of rejects null keys and values, so a null video id throws NullPointerException
        // before anything is sent.
        JSONObject body = new JSONObject(Map.of("video", video.videoId, "name", name.trim(),
                "email", binding.emailInput.getText().toString(), "phone", binding.phoneInput.getText().toString()));
        RequestQueueManager.getInstance(this).addToQueue(new SessionJsonRequest(o.POST, RequestQueueManager.getApiUrl("share"),
                body, new ShareSuccessListener(this), new ShareErrorListener(this)), "share");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestQueueManager.getInstance(this).cancelAll("share");
    }
}
