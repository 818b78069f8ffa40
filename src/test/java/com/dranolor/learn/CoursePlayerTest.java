/*
 * Drives the course player screen under Robolectric against a local HTTP backend. Each test logs
 * in through the real API client, opens a course by id, and checks one area: the three tabs, like,
 * favourite and join, the paywall of an unpaid course, document wares, the H5 play-video bridge
 * call, saved study progress, or blocked seeking. Simulated time is advanced on the main looper so
 * the player's timers and progress ticks fire. The backend's state is re-read with blocking API
 * calls to confirm what the screen sent. setUp must run first, because the screens read the H5
 * base URL and the logged-in user it stores.
 */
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

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.course.CourseDetailBean;
import com.dranolor.learn.ui.activity.VideoDKPlayerActivity;
import com.dranolor.learn.ui.activity.course.ClassPlayerActivity;
import com.dranolor.learn.ui.activity.web.HybridActivity;
import com.dranolor.learn.ui.activity.web.WebOfficeActivity;
import com.dranolor.learn.ui.fragment.course.FragmentPlayIntroduction;
import com.dranolor.learn.ui.fragment.course.FragmentPlayList;
import com.dranolor.learn.ui.fragment.course.FragmentPlayTalk;

import java.io.File;
import java.time.Duration;
import java.util.List;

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

/** The course player with its three tabs, joining and buying, documents and the stand-alone player. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {

    /**
     * Used for its base URL, to build expected addresses, and to mark an order as paid mid-test.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        // every video of the stand-in plays for one minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The purchase page's address is built from this value, so the unpaid-course test can
        // expect the backend's base URL followed by "h5/courseIntroduce?courseId=10".
        SPUtils.getInstance("auth_choose_sp").put("H5_URL", backend.baseUrl() + "h5/");
        // SPUtils keeps its stores across tests: no video starts where an earlier test left it
        SPUtils.getInstance("play_progress_sp").clear();
        // The password is RSA-encrypted, as the login request expects. The login runs
        // synchronously through blockingFirst, and its user info is saved to the app's user store
        // before any screen opens, so every screen sees a logged-in user.
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        MyApplication.getInstance().userStore.saveUserInfoBean(ApiClient.getApi()
                .loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body)).blockingFirst().getUserInfo());
    }

    /**
     * Starts the player through its static start method, takes the activity that start launched,
     * and waits until the tab layout holds three tabs, so callers can safely index fragments 0 to
     * 2.
     */
    private static ClassPlayerActivity open(String courseId) throws Exception {
        ClassPlayerActivity.start(RuntimeEnvironment.getApplication(), courseId);
        ClassPlayerActivity a = (ClassPlayerActivity) TestEnv.next();
        TestEnv.waitFor(() -> a.mTabLayout.getTabCount() == 3);
        return a;
    }

    /** Taps tab i and returns its page. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(ClassPlayerActivity a, int i) {
        ((View) a.mTabLayout.getTabAt(i).getCustomView().getParent()).performClick();
        // Lets the tab switch and the page's first load run before the page is returned. The cast
        // is unchecked, so a wrong type fails with ClassCastException at the caller's assignment.
        TestEnv.idle();
        return (F) a.fragments.get(i);
    }

    /** Lets the (simulated) clock run, so videos play and the progress ticks come. */
    private static void play(long millis) {
        // idleFor advances the simulated clock and runs everything that falls due in that span.
        // With the one-minute media length set in setUp, play(4000) leaves a freshly started video
        // four seconds in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The course detail as the stand-in answers it now, for the logged-in user. */
    private static CourseDetailBean detail(String courseId) {
        // The body is built by string concatenation, so courseId must not contain a quote.
        String body = "{\"userCode\":\"u1001\",\"courseId\":\"" + courseId + "\"}";
        return ApiClient.getApi().getCourseDetail(TestEnv.json(body)).blockingFirst();
    }

    /** The user's latest study record of the course at the stand-in, or null. */
    private static CourseDetailBean.JxCourseRecordList record(String courseId) {
        // Reads only the first course of the detail and that course's first record; a null or
        // empty record list gives null, which the progress test polls on.
        List<CourseDetailBean.JxCourseRecordList> records = detail(courseId).getCourse().get(0).getJxCourseRecordList();
        return records == null || records.isEmpty() ? null : records.get(0);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The H5 page calls the JS bridge the way dsbridge.js does. */
    private static void callJs(HybridActivity page, String method, String data) throws Exception {
        // Fetches the object the WebView registered as "_dsbridge" and invokes its two-string call
        // method reflectively. The argument wraps data in a "data" field with no callback stub, so
        // no reply is read back.
        Object bridge = shadowOf((android.webkit.WebView) page.dWebView.getView()).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Needed so the reflective call works even when the interface's class is not public.
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + "}");
        TestEnv.idle();
    }

    @Test
    public void openedCourseShowsDetailWaresAndComments() throws Exception {
        ClassPlayerActivity a = open("1");
        FragmentPlayIntroduction intro = (FragmentPlayIntroduction) a.fragments.get(0);
        // Polls until both the title and the comment count are shown, because both are filled in
        // asynchronously after the screen opens.
        TestEnv.waitFor(() -> text(intro.tv_title).equals("Java 入门到精通") && text(a.tvPl_count).equals("12"));
        assertEquals("张建国", text(intro.tv_me_name));
        assertEquals("已参加", text(intro.btn_join_commit));
        // the saved study record comes back with the detail
        assertEquals("当前视频最高学习进度： 40%", text(a.tv_speed));

        // Course 1 has four wares; entry 2 is the document ware that the web-office test also
        // opens.
        FragmentPlayList list = tab(a, 1);
        TestEnv.waitFor(() -> list.adapter.getData().size() == 4);
        assertEquals("Java 课程讲义", list.adapter.getData().get(2).getFileName());
        FragmentPlayTalk talk = tab(a, 2);
        TestEnv.waitFor(() -> talk.adapter.getData().size() == 10);
        assertEquals("学完能写小项目了。", talk.adapter.getData().get(0).getConent());
    }

    @Test
    public void postedCommentIsListedAndCounted() throws Exception {
        // Course 7 starts with two comments. After posting, the list holds three with the new one
        // on top under the logged-in user's name, the count reads 3, and the input is cleared.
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

    @Test
    public void likeAndFavouriteAreKept() throws Exception {
        ClassPlayerActivity a = open("1");
        FragmentPlayIntroduction intro = (FragmentPlayIntroduction) a.fragments.get(0);
        TestEnv.waitFor(() -> intro.courseDetail != null);
        intro.getView().findViewById(R.id.rl_dz).performClick();
        // The count rises to 36 at once, on the tap itself, before any request returns; the
        // backend is then polled until it has stored the flag.
        assertEquals("36", text(intro.tv_dz_value));
        TestEnv.idle();
        // each tap sends both flags: the second request must not overtake the first on its way
        TestEnv.waitFor(() -> detail("1").getCourseIsGoodByUser() == 1);
        intro.getView().findViewById(R.id.rl_sc).performClick();
        assertEquals("21", text(intro.tv_sc_value));
        TestEnv.waitFor(() -> detail("1").getCourseCollectionByUser() == 1);

        // Reopening fetches the detail again, so the flags and counts asserted here must come from
        // the backend rather than from the first screen.
        FragmentPlayIntroduction again = (FragmentPlayIntroduction) open("1").fragments.get(0);
        TestEnv.waitFor(() -> again.courseDetail != null);
        assertEquals(1, again.courseDetail.getCourseIsGoodByUser());
        assertEquals(1, again.courseDetail.getCourseCollectionByUser());
        assertEquals("36", text(again.tv_dz_value));
        assertEquals("21", text(again.tv_sc_value));
    }

    @Test
    public void joiningAFreeCourse() throws Exception {
        ClassPlayerActivity a = open("5");
        FragmentPlayIntroduction intro = (FragmentPlayIntroduction) a.fragments.get(0);
        // Course 5 is free and not yet joined, so the button offers to join. One tap must switch
        // it to joined, and a reopened screen must show the same state.
        TestEnv.waitFor(() -> intro.courseDetail != null && text(intro.btn_join_commit).equals("立即参加"));
        intro.btn_join_commit.performClick();
        TestEnv.waitFor(() -> text(intro.btn_join_commit).equals("已参加"));

        FragmentPlayIntroduction again = (FragmentPlayIntroduction) open("5").fragments.get(0);
        TestEnv.waitFor(() -> again.courseDetail != null);
        assertEquals("已参加", text(again.btn_join_commit));
    }

    @Test
    public void unpaidCourseStopsAfterFiveSecondsUntilTheOrderIsPaid() throws Exception {
        ClassPlayerActivity a = open("10");
        // At 4 simulated seconds the unpaid video still plays with no buy overlay. Two seconds
        // later the overlay shows and the video is hidden and stopped, so the cutoff falls between
        // 4 s and 6 s.
        play(4000);
        assertTrue(a.videoView.isPlaying());
        assertEquals(View.GONE, a.rl_buy_video.getVisibility());
        play(2000);
        assertEquals(View.VISIBLE, a.rl_buy_video.getVisibility());
        assertEquals(View.GONE, a.videoView.getVisibility());
        assertTrue(!a.videoView.isPlaying());

        // "去购买" opens the purchase page; it reports the order back, which is still unpaid
        a.findViewById(R.id.tv_play).performClick();
        HybridActivity page = (HybridActivity) TestEnv.next();
        assertEquals(backend.baseUrl() + "h5/courseIntroduce?courseId=10", page.getIntent().getStringExtra("mUrl"));
        // The page reports the order id back through navigation.comeBackOriginal. While the order
        // is unpaid, the overlay is still there 500 ms later.
        callJs(page, "navigation.comeBackOriginal", "\"ORD-T1\"");
        TestEnv.idle(500);
        assertEquals(View.VISIBLE, a.rl_buy_video.getVisibility());

        // Once the backend marks the same order paid, the same call hides the overlay and shows
        // the video. Playback then runs on for ten more seconds, and the join button shows the
        // bought label.
        backend.markOrderPaid("ORD-T1");
        callJs(page, "navigation.comeBackOriginal", "\"ORD-T1\"");
        TestEnv.waitFor(() -> a.rl_buy_video.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.videoView.getVisibility());
        play(10000);
        assertTrue(a.videoView.isPlaying());
        assertEquals("已购买", text(((FragmentPlayIntroduction) a.fragments.get(0)).btn_join_commit));
    }

    @Test
    public void documentWareOpensWebOfficeWithItsFile() throws Exception {
        ClassPlayerActivity a = open("1");
        FragmentPlayList list = tab(a, 1);
        TestEnv.waitFor(() -> list.adapter.getData().size() == 4);
        // Scrolling and a short idle let row 2 be laid out; otherwise
        // findViewHolderForAdapterPosition could return null.
        list.mRecyclerView.scrollToPosition(2);
        play(100);
        list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        WebOfficeActivity office = (WebOfficeActivity) TestEnv.next();
        assertEquals("Java 课程讲义", text(office.text_context));
        // The expected download is "ware-103.pdf" followed by the ware name and ".pdf" in the
        // office screen's save directory. The viewer intent's data must be that file's
        // FileProvider URI under the app's authority.
        File file = new File(office.saveDir, "ware-103.pdfJava 课程讲义.pdf");
        // no X5 reader core here: once downloaded, the file goes to an outside app
        TestEnv.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        assertEquals(FileProvider.getUriForFile(office, "com.dranolor.learn.fileprovider", file), viewer.getData());
        // Once the file is handed to the outside viewer, the office screen closes itself.
        assertTrue(office.isFinishing());
    }

    @Test
    public void webPagePlayVideoOpensTheVideoPlayer() throws Exception {
        Router.getInstance().build("/Activity/HybridActivity").withString("mTitle", "课程")
                .withString("mUrl", backend.baseUrl() + "h5/courseIntroduce?courseId=1").navigation();
        HybridActivity page = (HybridActivity) TestEnv.next();
        // util.playVideo with a url and a name must start the stand-alone player with that url and
        // the name as its title; after three simulated seconds it is playing.
        callJs(page, "util.playVideo", "{\"url\":\"" + backend.baseUrl() + "files/ware-101.mp4\",\"name\":\"第1讲\"}");
        VideoDKPlayerActivity player = (VideoDKPlayerActivity) TestEnv.next();
        assertEquals(backend.baseUrl() + "files/ware-101.mp4", player.videoUrl);
        assertEquals("第1讲", text(player.text_back));
        play(3000);
        assertTrue(player.player.isPlaying());
    }

    @Test
    public void studyProgressSavedOnLeavingIsReadBack() throws Exception {
        ClassPlayerActivity a = open("1");
        // 36.5 s of the 60 s video gives 60.8 %, and the screen later shows 60 %, which matches
        // the percentage being rounded down.
        play(36500);
        assertTrue(a.videoView.isPlaying());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // the progress is saved by a request that runs after the page has gone
        TestEnv.waitFor(() -> record("1") != null && android.text.TextUtils.isEmpty(record("1").getWareId()));

        // The reopened screen must read the saved course-level progress back from the detail.
        ClassPlayerActivity again = open("1");
        TestEnv.waitFor(() -> text(again.tv_speed).equals("当前视频最高学习进度： 60%"));
        // a ware record comes back through the ware detail
        FragmentPlayList list = tab(again, 1);
        TestEnv.waitFor(() -> list.adapter.getData().size() == 4);
        list.mRecyclerView.scrollToPosition(1);
        play(100);
        list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping row 1 switches the player to ware 102.
        TestEnv.waitFor(() -> "102".equals(again.wareId));
        // 15.5 s of the 60 s ware is 25.8 %, shown below as 25 %. Leaving again saves a record
        // that carries the ware id, so the third opening resumes ware 102.
        play(15500);
        again.onBackPressed();
        TestEnv.waitFor(() -> "102".equals(record("1").getWareId()));
        ClassPlayerActivity third = open("1");
        TestEnv.waitFor(() -> "102".equals(third.wareId) && text(third.tv_speed).equals("当前视频最高学习进度： 25%"));
    }

    @Test
    public void seekingAheadStaysBlocked() throws Exception {
        ClassPlayerActivity a = open("1");
        play(3000);
        View seekBar = a.videoView.findViewById(R.id.seekBar);
        // Gives the seek bar a 1000 px width, so a tap at x = 900 asks for about 90 % of the 60 s
        // video, roughly 54 s.
        seekBar.layout(0, 0, 1000, 40);
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 20, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 900, 20, 0));
        // a horizontal swipe over the picture
        View controller = (View) seekBar.getParent().getParent().getParent();
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int x = 50; x <= 300; x += 50) {
            controller.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 300, 100, 0));
        TestEnv.idle();
        // After both the tap ahead and the swipe, the position must still be under 4000 ms, near
        // the 3 s already played.
        assertTrue(a.videoView.getCurrentPosition() < 4000);
    }

    @Test
    public void playlistPlaysAWareAndTheHeaderTheCourseVideoAgain() throws Exception {
        ClassPlayerActivity a = open("1");
        FragmentPlayList list = tab(a, 1);
        TestEnv.waitFor(() -> list.adapter.getData().size() == 4);
        play(100);
        // Row 0 is ware 101.
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestEnv.waitFor(() -> "101".equals(a.wareId));
        play(2000);
        assertTrue(a.videoView.isPlaying());

        // Tapping the list header returns to the course video, so wareId goes back to the empty
        // string while playback continues.
        list.rl_top_head.performClick();
        play(2000);
        assertEquals("", a.wareId);
        assertTrue(a.videoView.isPlaying());
    }

    @org.junit.After
    public void settle() throws Exception {
        // Runs after every test so that work left pending does not leak into the next test.
        TestEnv.settle();
    }
}
