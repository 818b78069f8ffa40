package com.dranolor.learn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;

/** Shared steps for the home, course-tab, course-list and search tests. */
final class ScreenSupport {

    private ScreenSupport() {
    }

    /** Starts as a guest: UserInfoStore is one instance per process, so a session of an earlier test stays in it. */
    static void logOut() {
        MyApplication.getInstance().userStore.setUserInfoBean(null);
        MyApplication.getInstance().userStore.setUserInfo(null);
    }

    /** Stores the session the stand-in's login returns for the main user, as LoginActivity does. */
    static void logIn() {
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        LoginRequest reply = ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body))
                .blockingFirst();
        MyApplication.getInstance().userStore.saveUserInfoBean(reply.getUserInfo());
    }

    static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.idle(200);
        return main;
    }

    /** Waits, letting the clock run so animations and delayed posts finish too. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        TestEnv.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app asked for (not started). */
    static Intent nextIntent() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Forgets the activities asked for so far. */
    static void clearStarted() {
        while (nextIntent() != null) {
            // drain
        }
    }

    /** Lays out a list the way the screen shows it, so its rows exist. */
    static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Taps the list's row at position (scrolled into view first). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestEnv.idle();
    }

    /**
     * Scrolls to the list's end, as a user does to load the next page. The load-more footer loads by itself when it
     * binds; where RecyclerView shows it from its cache without binding it again, the user taps it ("点击加载更多").
     */
    static void scrollToEnd(RecyclerView list) {
        int footer = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(footer);
        layout(list);
        TestEnv.idle();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        if (adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Complete) {
            list.findViewHolderForAdapterPosition(footer).itemView.performClick();
            TestEnv.idle();
        }
    }

    /** The first shown view whose text is exactly text. */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts under a view, depth first. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps a view and lets the main thread run (ButterKnife takes one tap per main-thread turn). */
    static void click(View v) {
        v.performClick();
        TestEnv.idle();
    }

    /** Whether the login hint (ToastDialog) is showing; it is dismissed after the check. */
    static boolean hintShown() {
        String hint = RuntimeEnvironment.getApplication().getString(R.string.the_current_operation_requires_a_login_account);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && hint.equals(message.getText().toString())) {
                dialog.dismiss();
                return true;
            }
        }
        return false;
    }

    static Activity host(View v) {
        return (Activity) v.getContext();
    }

    /** A tap on a link to url, as the WebView hands it to its client. */
    static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
