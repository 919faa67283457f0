/*
 * Opens one web page in an in-app WebView, titled and addressed by the starting intent's extras.
 * Back first walks the WebView's own history and closes the activity only when there is no page
 * left to go back to.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one terms page from LoginFragment: the "title" extra titles the screen and the "url" extra
 * is loaded in a WebView, whose links stay inside it. Back closes the page.
 */
public class WebviewActivity extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWebView = new WebView(this);
        // Without a WebViewClient, a tapped link would be handed to an outside browser app instead
        // of loading here.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);

        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);

        String url = getIntent().getStringExtra("url");
        if (url != null) mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
