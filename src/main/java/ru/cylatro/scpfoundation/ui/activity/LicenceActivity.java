/*
 * Gates entry to the app on licence acceptance. If the stored preference says the licence is
 * accepted, it forwards straight to MainActivity and finishes. Otherwise it shows the licence
 * layout, where accepting stores the flag and forwards, and declining just finishes.
 */
package ru.cylatro.scpfoundation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class LicenceActivity extends AppCompatActivity {

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first because mMyPreferenceManager is read right after
        // super.onCreate.
        MyApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (mMyPreferenceManager.isLicenceAccepted()) {
            startMainActivity();
            return;
        }
        setContentView(R.layout.activity_licence);
        findViewById(R.id.accept).setOnClickListener(v -> {
            mMyPreferenceManager.setLicenceAccepted(true);
            startMainActivity();
        });
        findViewById(R.id.decline).setOnClickListener(v -> finish());
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
