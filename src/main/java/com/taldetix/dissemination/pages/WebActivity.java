/*
 * Shows a web page inside the app. goToWebActivity packs the title and URL into an intent, and
 * onCreate reads them back. onCreate then turns on JavaScript, keeps navigation inside the view
 * and drives the progress bar from load events. onDestroy releases the WebView before the
 * activity's own teardown. A missing title shows as empty text, and a missing URL leaves the view
 * blank.
 */
package com.taldetix.dissemination.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * Shows the page at KEY_URL under the title KEY_TITLE; the thin bar under the title follows the
 * load and hides once it is done. Links open in the same view.
 */
public class WebActivity extends BackTitleActivity {
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_URL = "KEY_URL";

    @BindView(R.id.webprogress)
    ProgressBar webprogress;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Static launcher, so callers never need the extra keys; both values may be null and onCreate
     * copes with that.
     */
    public static void goToWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The views are first touched after super.onCreate, so that call must stay first.
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(KEY_TITLE);
        setTitle(title == null ? "" : title);

        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a clicked link would be handed to an outside browser; with the
        // plain one, it loads here.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webprogress.setProgress(newProgress);
                // newProgress runs from 0 to 100: 40 shows the bar at 40, 100 hides it, and the
                // next load below 100 makes it visible again.
                webprogress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown, while the view is still
        // attached.
        webView.destroy();
        super.onDestroy();
    }
}
