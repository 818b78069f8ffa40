/*
 * Displays a web page whose address and title arrive as intent extras, normally through start.
 * initView stores the self-reference, shows the toolbar and sizes the top spacer to the status
 * bar. initData reads the extras and closes the screen when the address is empty. Otherwise it
 * configures the WebView, loads the page and installs a client that keeps http and https links
 * inside the WebView and hands other schemes to external activities. The back key and the back
 * area both step through the WebView history before finishing.
 */
package com.dranolor.learn.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

import unnamed.ClickFilter;
import unnamed.StringUtils2;

public class LoadFirstWebActivity extends MyActivity {

    /**
     * Extra keys shared by start and initData.
     */
    public static final String URL_EXTRA = "WEB_URL";
    public static final String TITLE_EXTRA = "WEB_TITLE";

    @BindView(R.id.toolbar)
    public RelativeLayout base_toolbar;

    @BindView(R.id.lay_top_state)
    public RelativeLayout lay_top_state;

    @BindView(R.id.lay_back)
    public RelativeLayout lay_back;

    @BindView(R.id.web_view)
    public WebView web_view;

    @BindView(R.id.text_context)
    public TextView text_context;


    public String title, url;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, LoadFirstWebActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        context.startActivity(intent);
    }

    public LoadFirstWebActivity activity;

    /**
     * Returns the instance's own activity field, which is null until initView runs; the web client
     * uses it to reach the telephony service.
     */
    public static LoadFirstWebActivity getActivity(LoadFirstWebActivity activity) {
        return activity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_first_web;
    }

    /**
     * Sets lay_top_state's height to the status bar's pixel height; for example, a 24dp bar at
     * density 3 gives 72px. If the dimen is missing, the height becomes 0.
     */
    public void fitStatusBarHeight() {
        ViewGroup.LayoutParams hLayoutParams;
        int resHeightId = getStatusBarHeight(activity);
        hLayoutParams = lay_top_state.getLayoutParams();
        hLayoutParams.height = resHeightId;
        lay_top_state.setLayoutParams(hLayoutParams);
    }

    @Override
    public void initView() {
        // Must be set first, because fitStatusBarHeight, initData and the back handling all go
        // through this field.
        activity = this;
        base_toolbar.setVisibility(View.VISIBLE);
        fitStatusBarHeight();
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
        url = getIntent().getStringExtra(URL_EXTRA);

        // When StringUtils2 reports the address empty, the screen closes before any WebView setup.
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }

        if (!StringUtils2.isEmpty(title)) {
            text_context.setText(title);
        }

        WebSettings webSettings = web_view.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // Third-party cookies and mixed-content compatibility are set only on API 21 and up, where
        // these calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(web_view, true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAllowFileAccess(false);  //禁止WebView访问文件
        webSettings.setAppCacheEnabled(false);//禁用WebView Cache;
        // With LOAD_NO_CACHE every load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);  //设置支持JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置允许JS弹窗
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCachePath(this.activity.getFilesDir().getAbsolutePath() + "/webcache");// 设置应用缓存路径

        webSettings.setUseWideViewPort(true); //支持viewport标签
        webSettings.setDatabaseEnabled(true);   //启用数据库存储
        // getDir creates the private directory if needed, and the same path serves both the
        // database and the geolocation stores.
        String dir = this.activity.getDir("database", Context.MODE_PRIVATE).getPath(); //设置数据库缓存路径
        webSettings.setDatabasePath(dir);       //设置数据库缓存路径
        webSettings.setGeolocationDatabasePath(dir); // 设置定位的数据库路径
        webSettings.setSupportZoom(true); // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件, 若为false, 则该 WebView不可缩放
        webSettings.setDisplayZoomControls(true); // 显示原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        web_view.loadUrl(url);

        web_view.setWebViewClient(new WebViewClient() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Uri uri = Uri.parse(request.getUrl().toString());

                LogUtils.e("getScheme", uri.getScheme());
                LogUtils.e("getHost", uri.getHost());

                // The scheme match uses contains, so "https" also counts as http. A "tel:123" link
                // takes the phone branch; any other scheme takes the generic intent branch.
                if (!uri.getScheme().contains("http")) {
                    if (uri.getScheme().contains("tel")) {
                        TelephonyManager telephonyManager = (TelephonyManager) LoadFirstWebActivity.getActivity(LoadFirstWebActivity.this).getSystemService(Context.TELEPHONY_SERVICE);
                        // Devices without a phone radio show a toast instead of launching a
                        // dialer.
                        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                            showTextToast("该设备不支持拨打电话");
                        } else {
                            try {
                                // A parse failure or a missing handler activity is caught and
                                // ignored, leaving the current page on screen.
                                Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // Clearing the component and selector makes the parsed intent
                                // resolve by its data and the BROWSABLE category, not by any class
                                // named in the URI.
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // Same launch as the phone branch, without the telephony check.
                        try {
                            Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    String url = request.getUrl().toString();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.loadUrl(request.getUrl().toString());
                    }
                }

                return true;
            }
        });
    }


    @Override
    public void onDestroy() {
        if (web_view != null) {
            // The WebView is destroyed before the superclass teardown runs.
            web_view.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first and finishes only when none is left.
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            activity.finish();
        }
    }


    @OnClick({R.id.lay_back})
    public void setOnclick(View view) {
        // Returns early when ClickFilter.isFastClick reports a repeat tap; otherwise it mirrors
        // onBackPressed.
        if (ClickFilter.isFastClick(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.lay_back) {
            if (web_view.canGoBack()) {
                web_view.goBack();
            } else {
                activity.finish();
            }
        }
    }



    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status_bar_height dimen by name. An id of 0 means it was not
        // found, and the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
