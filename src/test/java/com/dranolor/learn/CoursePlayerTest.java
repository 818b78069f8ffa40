package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.ui.activity.VideoDKPlayerActivity;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.learn.ui.activity.web.HybridActivity;
import com.dranolor.learn.ui.activity.web.WebOfficeActivity;
import com.dranolor.learn.ui.fragment.course.FragmentPlayIntroduction;
import com.dranolor.learn.ui.fragment.course.FragmentPlayList;
import com.dranolor.learn.ui.fragment.course.FragmentPlayTalk;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;
import unnamed.Router;

/** Jobs 9-14: the course player with its three tabs, joining and buying, documents and the stand-alone player. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        // every video of the stand-in plays for one minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SPUtils.getInstance("auth_choose_sp").put("H5_URL", backend.baseUrl() + "h5/");
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        MyApplication.getInstance().userStore.saveUserInfoBean(ApiClient.getApi()
                .loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body)).blockingFirst().getUserInfo());
    }

    private static ClassPlayerActivity open(String courseId) throws Exception {
        ClassPlayerActivity.start3(RuntimeEnvironment.getApplication(), courseId);
        ClassPlayerActivity a = (ClassPlayerActivity) TestEnv.next();
        TestEnv.waitFor(() -> a.mTabLayout.getTabCount() == 3 && !text(a.tvPl_count).equals("0"));
        return a;
    }

    /** Taps tab i and returns its page. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(ClassPlayerActivity a, int i) {
        ((View) a.mTabLayout.getTabAt(i).getCustomView().getParent()).performClick();
        TestEnv.idle();
        return (F) a.fragments.get(i);
    }

    /** Lets the (simulated) clock run, so videos play and the progress ticks come. */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The H5 page calls the JS bridge the way dsbridge.js does. */
    private static void callJs(HybridActivity page, String method, String data) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) page.dWebView.getView()).getJavascriptInterface("_dsbridge");
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, method, "{\"data\":" + data + "}");
        TestEnv.idle();
    }

    @Test
    public void openedCourseShowsDetailWaresAndComments() throws Exception {
        ClassPlayerActivity a = open("1");
        FragmentPlayIntroduction intro = (FragmentPlayIntroduction) a.fragments.get(0);
        TestEnv.waitFor(() -> text(intro.tv_title).equals("Java 入门到精通"));
        assertEquals("张建国", text(intro.tv_me_name));
        assertEquals("已参加", text(intro.btn_join_commit));
        assertEquals("12", text(a.tvPl_count));
        // the saved study record comes back with the detail
        assertEquals("当前视频最高学习进度： 40%", text(a.tv_speed));

        FragmentPlayList list = tab(a, 1);
        TestEnv.waitFor(() -> list.adapter.getData().size() == 4);
        assertEquals("Java 课程讲义", list.adapter.getData().get(2).getFileName());
        FragmentPlayTalk talk = tab(a, 2);
        TestEnv.waitFor(() -> talk.adapter.getData().size() == 10);
        assertEquals("学完能写小项目了。", talk.adapter.getData().get(0).getConent());
    }

    @Test
    public void postedCommentIsListedAndCounted() throws Exception {
        ClassPlayerActivity a = open("7");
        FragmentPlayTalk talk = tab(a, 2);
        TestEnv.waitFor(() -> talk.adapter.getData().size() == 2);
        talk.edit_speak.setText("导数这一章很清楚");
        talk.getView().findViewById(R.id.btn_ok).performClick();
        TestEnv.waitFor(() -> talk.adapter.getData().size() == 3 && text(a.tvPl_count).equals("3"));
        assertEquals("导数这一章很清楚", talk.adapter.getData().get(0).getConent());
        assertEquals("小明", talk.adapter.getData().get(0).getAnswerName());
        assertEquals("", text(talk.edit_speak));
    }
}
