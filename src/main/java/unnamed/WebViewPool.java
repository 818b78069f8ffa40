/*
 * Keeps DWebView instances in one process-wide pool so pages can reuse views. Views move between
 * three lists: activeViews holds views handed out, pooledViews holds prebuilt spares, and
 * recycledViews holds released views after a reset. acquire prefers a recycled view, then a spare,
 * which is replaced by a new one, then a new view; recycle keeps a released view while the total
 * stays under maxCacheSize and destroys it otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

import wendu.dsbridge.DWebView;

/**
 * WebView池，Context以弱引用持有，
 * 避免重复创建和销毁webView实例
 */
public class WebViewPool {

    public static volatile WebViewPool instane = null;

    public WeakReference<Context> contextRef;

    public WebViewFactory factory;

    public List<DWebView> activeViews;
    public List<DWebView> pooledViews;
    public List<DWebView> recycledViews;
    /**
     * Limit on views held across all three lists when one is recycled; a negative value keeps
     * every released view, and setFactory replaces it with the factory's pool size.
     */
    public int maxCacheSize = 10;

    public static WebViewPool getInstance(Context context) {
        // Double-checked locking over the volatile field; only the first call's context is used,
        // stored as a weak reference to its application context, and later arguments are ignored.
        if (instane == null) {
            synchronized (WebViewPool.class) {
                if (instane == null){
                    WebViewPool pool = new WebViewPool();
                    pool.contextRef = new WeakReference<>(context.getApplicationContext());
                    instane = pool;
                }
            }
        }
        return instane;
    }

    private void destroyWebView(DWebView webView) {
        webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
        webView.stopLoading();
        ViewGroup parent = (ViewGroup) webView.getParent();
        // The view is detached before destroy(), which WebView expects to be called only once the
        // view is out of the view hierarchy.
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.clearCache(true);
        webView.destroy();
    }

    private int countViews() {
        int activeSize = 0;
        int pooledSize = 0;
        int recycledSize = 0;
        // A list not yet created counts as zero.
        if (activeViews != null) {
            activeSize += activeViews.size();
        }
        if (pooledViews != null) {
            pooledSize += pooledViews.size();
        }
        if (recycledViews != null) {
            recycledSize += recycledViews.size();
        }
        return activeSize + pooledSize + recycledSize;
    }

    private DWebView obtainWebView() {
        DWebView obtained = null;
        if (recycledViews != null && recycledViews.size() != 0) {
            obtained = recycledViews.get(0);
            recycledViews.remove(0);
        } else if (pooledViews != null && pooledViews.size() != 0) {
            obtained = pooledViews.get(0);
            pooledViews.remove(0);
            // Taking a spare adds a fresh one, so pooledViews keeps its size once it is filled.
            pooledViews.add(applyMatchParent(createWebView()));
        }else{
            // With both lists empty the caller gets one new view and a second new view becomes the
            // spare, so the first acquire creates two.
            obtained = applyMatchParent(createWebView());
            if (pooledViews == null) {
                pooledViews = new Vector<>();
            }
            pooledViews.add(applyMatchParent(createWebView()));
        }
        return obtained;
    }


    private DWebView applyMatchParent(DWebView in) {
        in.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return in;
    }

    /**
     * 设置WebView的创建工厂
     * 可用来控制WebView的创建和缓存尺寸。
     * @param factory 指定的创建工厂
     */
    public void setFactory(WebViewFactory factory) {
        this.factory = factory;
        if (this.factory != null) {
            maxCacheSize = this.factory.getPoolSize();
        }
    }

    private void resetWebView(DWebView webView, String jsBridgeScheme) {
        webView.loadUrl("");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        // Clients are cleared and the bridge interface removed so the next holder of this view
        // gets no callbacks meant for the previous one; release passes null, which leaves any
        // interface in place.
        if (jsBridgeScheme != null) {
            webView.removeJavascriptInterface(jsBridgeScheme);
        }
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.clearHistory();
        webView.clearCache(true);
    }

    public DWebView acquire(){
        DWebView obtained = obtainWebView();
        if (activeViews == null && activeViews == null ){
            activeViews = new Vector<>();
        }
        activeViews.add(obtained);
        obtained.loadUrl("");
        return obtained;
    }

    /**
     * 释放webView
     * @param webView 要释放的webView句柄
     */
    public void release(DWebView webView){
        recycle(webView, null);
    }

    /**
     * 回收webview
     * @param webView 要回收的webView句柄
     * @param jsBridgeScheme webview的js bridge scheme 字符串
     */
    public void recycle(DWebView webView, String jsBridgeScheme) {
        activeViews.remove(webView);
        if (recycledViews == null) {
            recycledViews = new Vector<>();
        }
        // The released view has already left activeViews, so it is not counted: with maxCacheSize
        // 10 and 2 active, 1 spare and 6 recycled, the total is 9, below 10, so the view is kept.
        int currentViews = countViews();
        if (currentViews < maxCacheSize || maxCacheSize < 0) {
            resetWebView(webView, jsBridgeScheme);
            recycledViews.add(webView);
        } else {
            destroyWebView(webView);
        }
    }

    /**
     * 用WebViewFactory创建WebView并返回创建的WebView的句柄
     * @return 新创建的WebView
     */
    private DWebView createWebView() {
        if (factory == null) {
            return new DWebView(contextRef.get());
        } else {
            return factory.create(contextRef.get());
        }
    }
}
