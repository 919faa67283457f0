/*
 * Forwards the launch to MainActivity and finishes at once, so the launcher screen never stays on
 * the back stack.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.mcptt.ktp.ui.main.MainActivity;

/**
 * The launcher: opens MainActivity (which shows the login page or the main tabs) and closes.
 * Extras such as a notification id are passed on.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        // Both checks are needed, because a launch from the home screen may carry no extras bundle
        // at all.
        if (getIntent() != null && getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
