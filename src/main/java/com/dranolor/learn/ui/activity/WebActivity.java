/*
 * Shows a web page in a WebView under a title bar with a load progress bar, taking the page
 * address and title from the launching intent's "url" and "title" extras. initView sets the title,
 * the back button and the WebView's settings and clients, and initData loads the page. Back steps
 * through the WebView's history first and closes the screen only when there is nothing left to go
 * back to.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

/**
 * 浏览器：进度条 + 系统 WebView (extras "url", "title")。Only its binding came with the app; nothing in the app starts it.
 */
public final class WebActivity extends MyActivity {

    @BindView(R.id.pb_web_progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.wv_web_view)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        TextView title = findViewById(R.id.text_context);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.lay_back).setOnClickListener(v -> onBackPressed());
        // JavaScript is off by default in a WebView, so scripted pages need this.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes links open inside this WebView instead of being handed
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible while loading and hides at 100; for example, 45 shows it
                // at 45 and 100 hides it.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
