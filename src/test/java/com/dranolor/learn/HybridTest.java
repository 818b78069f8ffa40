/*
 * Tests the hybrid WebView screen: opening it by route, link handling, the JavaScript bridge and
 * back navigation. Each page is opened through the router. The tests then act as the page would:
 * they fetch the "_dsbridge" interface from the shadow WebView and invoke its call method
 * reflectively with a JSON argument that names a callback stub. Replies are read back from the
 * last script the WebView evaluated, matched by callback name. Logging in through the real API
 * saves the user to the app's user store, which the user-info bridge call and the role check on
 * back both depend on.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import java.lang.reflect.Method;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.profile.bean.RoleListBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.web.HybridActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.Router;
import unnamed.RsaUtil;

@RunWith(RobolectricTestRunner.class)
public class HybridTest {

    /**
     * Supplies the base URL of the pages the tests open.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
    }

    /** Opens the hybrid page by its route, as the app's screens do. */
    private HybridActivity open(String url, String title) {
        // showTitle is set to true, so the toolbar is expected to be visible.
        Router.getInstance().build("/Activity/HybridActivity")
                .withString("mUrl", url).withString("mTitle", title).withBoolean("showTitle", true).navigation();
        HybridActivity activity = (HybridActivity) TestEnv.next();
        // Lets the page's first load run before the activity is returned.
        TestEnv.idle();
        return activity;
    }

    private static WebView systemWebView(HybridActivity activity) {
        return (WebView) activity.dWebView.getView();
    }

    /**
     * Numbers the callback names. JUnit builds a new instance for each test, so names restart at
     * cb1 in every test.
     */
    private int calls;

    /** Calls a bridge method the way the page's dsbridge.js does; returns the callback name the reply goes to. */
    private String call(HybridActivity activity, String method, Object arg) throws Exception {
        String cb = "cb" + (++calls);
        Object bridge = shadowOf(systemWebView(activity)).getJavascriptInterface("_dsbridge");
        // With org.json, putting a null value removes the key, so a call with a null argument
        // sends only the callback stub and no "data" field.
        JSONObject args = new JSONObject().put("data", arg).put("_dscbstub", cb);
        Method entry = bridge.getClass().getMethod("call", String.class, String.class);
        entry.setAccessible(true); // the page reaches it through the WebView; the class is anonymous
        entry.invoke(bridge, method, args.toString());
        TestEnv.idle();
        return cb;
    }

    /** The reply the page's callback cb got last, as the JSON text the bridge sent; null if none. */
    private static String reply(HybridActivity activity, String cb) throws Exception {
        TestEnv.idle();
        // Only the last evaluated script is examined. A reply to an earlier callback therefore
        // reads as null once any other script has run.
        String script = shadowOf(systemWebView(activity)).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith(cb + "(")) {
            return null;
        }
        // For a script such as cb3({...}.data); the text between "cb3(" and the last ".data);" is
        // parsed as an object, and its "data" field is returned as JSON text.
        return new JSONObject(script.substring(cb.length() + 1, script.lastIndexOf(".data);"))).get("data").toString();
    }

    /**
     * Searches depth-first for a TextView whose text matches exactly, clicks the first one found,
     * and returns performClick's result; it returns false if no view matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private UserInfoBean logIn() {
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        LoginRequest login = ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body)).blockingFirst();
        // Stores the user so that the bridge and the back logic see a logged-in user; the returned
        // info lets a test change the roles later.
        MyApplication.getInstance().userStore.saveUserInfoBean(login.getUserInfo());
        return login.getUserInfo();
    }

    @Test
    public void routeOpensThePageWithItsTitleAndAddress() {
        String url = backend.baseUrl() + "h5/courseIntroduce?courseId=1";
        HybridActivity activity = open(url, "课程介绍");
        assertEquals("课程介绍", activity.text_context.getText().toString());
        assertEquals(View.VISIBLE, activity.base_toolbar.getVisibility());
        assertEquals(url, shadowOf(systemWebView(activity)).getLastLoadedUrl());
        // a link on the same site opens in the page; one to another site goes to the browser
        WebView web = systemWebView(activity);
        // A link on the backend's own host becomes the last loaded URL. A link to another host
        // leaves that URL unchanged and instead starts an activity whose data is the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ScreenSupport.link(backend.baseUrl() + "h5/next"));
        assertEquals(backend.baseUrl() + "h5/next", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ScreenSupport.link("https://other.example/page"));
        assertEquals(backend.baseUrl() + "h5/next", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://other.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        // no address: the bundled placeholder page
        activity = open("", null);
        assertEquals("file:///android_asset/html/development.html", shadowOf(systemWebView(activity)).getLastLoadedUrl());
    }

    @Test
    public void bridgeCallsFromEachNamespaceReachTheScreenAndAnswer() throws Exception {
        logIn();
        HybridActivity activity = open(backend.baseUrl() + "h5/homeListView", "首页");

        String cb = call(activity, "navigation.setTitle", "新标题");
        assertEquals("新标题", activity.text_context.getText().toString());
        // setTitle answers at once, with code "0".
        assertTrue(reply(activity, cb).contains("\"code\":\"0\""));

        // setRight does not answer at once. Its callback gets "Success" only when the right-hand
        // text is tapped.
        String right = call(activity, "navigation.setRight", new JSONObject().put("text", "分享"));
        assertEquals(View.VISIBLE, activity.text_right.getVisibility());
        assertEquals("分享", activity.text_right.getText().toString());
        assertNull(reply(activity, right));
        activity.text_right.performClick();
        assertTrue(reply(activity, right).contains("Success"));

        // A stored item can be read back, and after it is removed a fresh read no longer contains
        // its value.
        call(activity, "util.setStorageItem", new JSONObject().put("name", "token").put("value", "abc"));
        assertTrue(reply(activity, call(activity, "util.getStorageItem", new JSONObject().put("name", "token"))).contains("abc"));
        call(activity, "util.removeStorageItem", new JSONObject().put("name", "token"));
        assertFalse(reply(activity, call(activity, "util.getStorageItem", new JSONObject().put("name", "token"))).contains("abc"));

        cb = call(activity, "notification.toast", new JSONObject().put("message", "你好"));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertTrue(reply(activity, cb).contains("Success"));
        cb = call(activity, "notification.alert", new JSONObject().put("title", "提示").put("message", "注意").put("buttonName", "知道了"));
        assertNotNull(TestEnv.dialog());
        assertTrue(reply(activity, cb).contains("Success"));
        // confirm does not answer until a button is clicked; clicking the first label replies with
        // buttonIndex 0.
        cb = call(activity, "notification.confirm", new JSONObject().put("title", "确认").put("message", "继续吗")
                .put("buttonLabels", new JSONArray().put("继续").put("算了")));
        assertNull(reply(activity, cb));
        assertTrue(clickText(TestEnv.dialog().getWindow().getDecorView(), "继续"));
        assertTrue(reply(activity, cb).contains("\"buttonIndex\":0"));

        cb = call(activity, "device.rotateView", new JSONObject().put("showStatusBar", true));
        // rotateView switches the screen to sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(reply(activity, cb).contains("Success"));

        // With the user logged in above, the reply must carry that user's code and login name.
        cb = call(activity, "permission.getUserInfo", null);
        String user = reply(activity, cb);
        assertTrue(user, user.contains("u1001") && user.contains("xiaoming"));

        cb = call(activity, "pay.otherPay", new JSONObject().put("type", "1").put("orderId", "o1"));
        // otherPay with type "1" replies with code "1".
        assertTrue(reply(activity, cb).contains("\"code\":\"1\""));
    }

    /**
     * Builds one role entry as JSON, for parsing into a role list.
     */
    private static String role(String code) {
        return "{\"roleCode\":\"" + code + "\"}";
    }

    @Test
    public void backGoesToTheJsHookThenHistoryThenFinishOrMainActivity() throws Exception {
        String url = backend.baseUrl() + "h5/courseIntroduce?courseId=1";
        // the page's back hook (navigation.showLeft) takes every back
        HybridActivity activity = open(url, "课程");
        // Once the page registers its back hook, both presses go to the hook, which answers
        // "Success", and the page stays open.
        String hook = call(activity, "navigation.showLeft", null);
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(reply(activity, hook).contains("Success"));
        assertFalse(activity.isFinishing());

        // without a hook: the web history first, then the page closes
        activity = open(url, "课程");
        shadowOf(systemWebView(activity)).setCanGoBack(true); // the page followed a link
        activity.onBackPressed();
        // With web history present, back calls goBack once and keeps the page open; once history
        // is gone, the next back closes it.
        assertEquals(1, shadowOf(systemWebView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(systemWebView(activity)).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // key_auth_choose set and MainActivity not running: a stored user without role "HX" goes to MainActivity
        SPUtils.getInstance("auth_choose_sp").put("key_auth_choose", true);
        // A stored user is needed for the role check that decides where back leads.
        UserInfoBean user = logIn();
        activity = open(url, "课程");
        activity.onBackPressed();
        // Back starts MainActivity instead of closing the page.
        assertFalse(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the back key goes the same way, once
        activity = open(url, "课程");
        // A key down and key up together start MainActivity exactly once; the second read
        // returning null shows that no second start happened.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // ... while a user holding "HX" just closes the page
        user.setRoleList(JSON.parseArray("[" + role("XY") + "," + role("HX") + "]", RoleListBean.class));
        MyApplication.getInstance().userStore.saveUserInfoBean(user);
        activity = open(url, "课程");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @org.junit.After
    public void settle() throws Exception {
        // Lets pending work finish after each test so that state does not carry over.
        TestEnv.settle();
    }
}
