// Stand-in for wendu.dsbridge.DWebView (DSBridge-Android, X5 flavour, not served by the Maven registry): an X5 WebView that
// serves the page's dsbridge.js calls ("namespace.method") from the registered Java objects and calls the page's handlers.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Handler calls made before the page's dsbridge.js said dsinit; null once it did. */
    private List<String> pendingCalls = new ArrayList<>();
    private int callID;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
    }

    /** Exposes the object's methods of the shape (Object arg, CompletionHandler handler) as namespace.method. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /** Calls the handler the page registered with dsBridge.register(method, ...); its return value goes to handler. */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
            String script = "window._handleMessageFromNative(" + info + ")";
            if (pendingCalls != null) {
                pendingCalls.add(script);
            } else {
                evaluate(script);
            }
        } catch (Exception e) {
            Log.e("DWebView", "callHandler " + method, e);
        }
    }

    /**
     * Only this overload resets the queue of handler calls. DSBridge also does so for loadUrl with
     * headers and for reload.
     */
    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                pendingCalls = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    private void evaluate(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            JSONObject args = new JSONObject(argStr);
            String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            Object data = args.has("data") ? args.get("data") : null;
            // Only the built-in dsinit and returnValue are served here. DSBridge's other _dsb
            // built-ins, such as hasNativeMethod and closePage, reach the namespace lookup below
            // and fail there.
            if (methodName.equals("_dsb.dsinit")) {
                dsinit();
            } else if (methodName.equals("_dsb.returnValue")) {
                returnValue((JSONObject) data);
            } else {
                int dot = methodName.lastIndexOf('.');
                Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                if (target == null) {
                    Log.e("DWebView", "no JavaScript object for " + methodName);
                    return ret.toString();
                }
                // This stub only finds asynchronous methods of the shape (Object,
                // CompletionHandler), and its reply never carries "data". DSBridge also calls
                // synchronous methods that take a single Object and returns their result in the
                // reply.
                Method method = target.getClass().getMethod(methodName.substring(dot + 1), Object.class, CompletionHandler.class);
                if (method.getAnnotation(JavascriptInterface.class) == null) {
                    Log.e("DWebView", methodName + " is not a @JavascriptInterface method");
                    return ret.toString();
                }
                method.invoke(target, data, new ResultHandler(callback));
            }
            ret.put("code", 0);
        } catch (Exception e) {
            Log.e("DWebView", "call " + methodName, e);
        }
        return ret.toString();
    }

    private synchronized void dsinit() {
        if (pendingCalls != null) {
            for (String script : pendingCalls) {
                evaluate(script);
            }
            pendingCalls = null;
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void returnValue(JSONObject result) throws Exception {
        int id = result.getInt("id");
        OnReturnValue handler = handlerMap.get(id);
        if (handler == null) {
            return;
        }
        if (result.optBoolean("complete")) {
            handlerMap.remove(id);
        }
        Object value = result.has("data") ? result.get("data") : null;
        mainHandler.post(() -> handler.onValue(value));
    }

    /** Sends a Java method's result to the page's callback; progress data keeps the callback for more. */
    private class ResultHandler implements CompletionHandler<Object> {

        private final String callback;

        ResultHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value);
                String script = callback + "(" + ret + ".data);";
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluate(script);
            } catch (Exception e) {
                Log.e("DWebView", "complete " + callback, e);
            }
        }
    }
}
