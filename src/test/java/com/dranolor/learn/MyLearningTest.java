/*
 * Robolectric tests for the learning tabs on a fixed 360dp by 640dp xhdpi screen: exams on pager
 * page 2, practice sets on page 3, and the wrong-answer list opened from the Me tab on page 4.
 * setUp clears the user store so every test starts as a guest, and tests that need a user call
 * login first. main() builds MainActivity and waits until the H5 base URL is stored in
 * SharedPreferences under auth_choose_sp. rows waits for an exact row count, load-more is driven
 * through the adapter's load-more module, and tapped rows are checked through the HybridActivity
 * intent they produce.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.learn.MyErrorSubjectBean;
import com.dranolor.learn.model.learn.MyExamList;
import com.dranolor.learn.model.learn.MyExerList;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.me.MyErrorListActivity;
import com.dranolor.learn.ui.activity.web.HybridActivity;
import com.dranolor.learn.ui.fragment.learn.FragmentMyCourse;
import com.dranolor.learn.ui.fragment.learn.FragmentMyLearn;
import com.dranolor.learn.ui.fragment.main.FragmentLearn;
import com.dranolor.learn.ui.fragment.main.FragmentMe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;

/** My exams (tab 2), my practice sets (tab 3), wrong answers by course (Me → 错题记录). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyLearningTest {

    /**
     * Read in the wrong-answer test, which edits the backend's errorSubjects data through
     * TestEnv.data.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        // the store is a static singleton that outlives an earlier test's application: start as a guest
        MyApplication.getInstance().userStore.saveUserInfoBean(null);
        // Both the login bean and the user detail are cleared, so nothing from a logged-in state
        // is left behind.
        MyApplication.getInstance().userStore.saveUserInfo(null);
    }

    /** Logs in as the stand-in's main user u1001 and keeps the session as LoginActivity does. */
    private static void login() {
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        // The login runs synchronously and only the user from the reply is stored; MainActivity is
        // built afterwards in each test.
        MyApplication.getInstance().userStore.saveUserInfoBean(ApiClient.getApi()
                .loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body)).blockingFirst().getUserInfo());
    }

    /** MainActivity with the H5 base loaded (it asks for it on resume). */
    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row URLs are built from this base, so tests compare against h5() only after it is
        // non-empty.
        TestEnv.waitFor(() -> !SPUtils.getInstance("auth_choose_sp").getString("H5_URL").isEmpty());
        return main;
    }

    private static Fragment page(MainActivity main, int index) {
        // The indexes used here are 2 for exams, 3 for practice and 4 for Me.
        return main.pagerAdapter.getItem(index);
    }

    /** The rows the list shows once its first page has come in. */
    private static List<?> rows(RecyclerView list, int count) throws InterruptedException {
        // The count must match exactly, so rows(list, 10) is reached after the first page loads
        // and not after a later page.
        TestEnv.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps row i of the list and returns the address of the hybrid page it opened. */
    private static String tapRow(RecyclerView list, int i, String title) {
        // 720 by 1280 px equals the configured 360dp by 640dp at xhdpi's factor of 2; the list
        // needs a layout before findViewHolderForAdapterPosition returns the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        return hybrid(title);
    }

    private static String hybrid(String title) {
        // Takes the next intent from the application's started-activity queue; it must target
        // HybridActivity with the given mTitle.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("mTitle"));
        return intent.getStringExtra("mUrl");
    }

    private static String h5() {
        return SPUtils.getInstance("auth_choose_sp").getString("H5_URL");
    }

    @Test
    public void myExamsTabListsTheUsersExamsAndStartsOne() throws Exception {
        login();
        MainActivity main = main();
        main.findViewById(R.id.home_learn).performClick();
        TestEnv.idle();
        // Tapping the learn item must actually switch the pager, which happens only for a
        // logged-in user.
        assertEquals(2, main.mViewPager.getCurrentItem());
        FragmentMyLearn exams = (FragmentMyLearn) page(main, 2);
        List<?> shown = rows(exams.rv_list, 10);
        assertEquals("e1", ((MyExamList) shown.get(0)).getExamId());
        assertEquals("Java 基础测验", ((MyExamList) shown.get(0)).getExamName());
        // Row 2 is exam e3, so the URL is the H5 base followed by startExam?examId=e3.
        assertEquals(h5() + "startExam?examId=e3", tapRow(exams.rv_list, 2, "开始考试"));
    }

    @Test
    public void examPagesLoadWhenShownThenPageOnAndReloadOnResume() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestEnv.idle(1500);
        // a page of the pager resumes before it is first shown: it loads nothing until then
        FragmentMyLearn exams = (FragmentMyLearn) page(main, 2);
        // Before the page is first shown, its list is empty and pageNo is still 1.
        assertTrue(exams.examList.isEmpty());
        assertEquals(1, exams.pageNo);
        main.findViewById(R.id.home_learn).performClick();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) exams.rv_list.getAdapter();
        rows(exams.rv_list, 10);
        // 12 exams: page 2 brings the last 2 and ends the list
        adapter.getLoadMoreModule().loadMoreToLoading();
        rows(exams.rv_list, 12);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // back from an exam: the list starts again from page 1
        controller.pause().resume();
        rows(exams.rv_list, 10);
    }

    @Test
    public void myPracticeTabListsTheUsersSetsAndStartsOne() throws Exception {
        login();
        MainActivity main = main();
        main.findViewById(R.id.home_lianxi).performClick();
        TestEnv.idle();
        assertEquals(3, main.mViewPager.getCurrentItem());
        FragmentLearn sets = (FragmentLearn) page(main, 3);
        List<?> shown = rows(sets.rv_list, 10);
        assertEquals("Java 语法练习", ((MyExerList) shown.get(0)).getExerciseName());
        // Row 1 is set p2, so its URL ends with startPractice?exerciseId=p2.
        assertEquals(h5() + "startPractice?exerciseId=p2", tapRow(sets.rv_list, 1, "开始练习"));
    }

    @Test
    public void wrongAnswersAreListedPerCourseTab() throws Exception {
        login();
        MainActivity main = main();
        main.findViewById(R.id.home_me).performClick();
        // Page 4 of the pager is the Me fragment; its menu items have to load before the
        // wrong-answer row can be used.
        FragmentMe me = (FragmentMe) page(main, 4);
        TestEnv.waitFor(() -> me.menuItems != null);
        me.getView().findViewById(R.id.rl_cuoti_history).performClick();
        MyErrorListActivity errors = (MyErrorListActivity) TestEnv.next();
        TestEnv.waitFor(() -> errors.mTabLayout.getTabCount() > 0);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < errors.mTabLayout.getTabCount(); i++) {
            // Each tab's text comes from its custom view, which is cast to TextView.
            tabs.add(String.valueOf(((TextView) errors.mTabLayout.getTabAt(i).getCustomView()).getText()));
        }
        assertEquals(Arrays.asList("全部", "Java 入门到精通", "Python 数据分析", "Excel 高效办公", "高等数学（上）", "其他"), tabs);
        // The first tab holds all 14 wrong answers, so its first page shows 10.
        rows(((FragmentMyCourse) errors.fragments.get(0)).rv_list, 10); // 14 wrong answers in all, page 1
        errors.mTabLayout.getTabAt(3).select();
        FragmentMyCourse excel = (FragmentMyCourse) errors.fragments.get(3);
        // The course at tab 3 has 4 wrong answers, the first being s301.
        List<?> shown = rows(excel.rv_list, 4);
        assertEquals("s301", ((MyErrorSubjectBean.StudentErrorSubjectListBean) shown.get(0)).getSubjectId());
        // Row 1 is s302, opened as a detail page.
        assertEquals(h5() + "wrongQuestionDetail?subjectId=s302", tapRow(excel.rv_list, 1, "错题详情"));
        errors.findViewById(R.id.iv_error).performClick();
        // The retry button uses the selected tab's course id, 3 here.
        assertEquals(h5() + "wrongQuestion?id=3", hybrid("错题重练"));

        // "全部" with only the 10 answers it shows: the next page comes back empty and the list ends
        FragmentMyCourse all = (FragmentMyCourse) errors.fragments.get(0);
        List<String> first = all.adapter.getData().stream().map(MyErrorSubjectBean.StudentErrorSubjectListBean::getSubjectId).collect(Collectors.toList());
        // Keeps only the 10 subjects already shown, so the request for page 2 comes back empty.
        TestEnv.data(backend).getJSONArray("errorSubjects").removeIf(e -> !first.contains(((JSONObject) e).getString("subjectId")));
        all.adapter.getLoadMoreModule().loadMoreToLoading();
        TestEnv.waitFor(() -> all.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // An empty page ends the list without adding rows, so the data stays at 10.
        assertEquals(10, all.adapter.getData().size());
    }

    @Test
    public void wrongAnswerTabsRecreatedByTheSystemKeepTheirCourse() throws Exception {
        login();
        ActivityController<MyErrorListActivity> controller = Robolectric.buildActivity(MyErrorListActivity.class).setup();
        TestEnv.waitFor(() -> controller.get().mTabLayout.getTabCount() > 0);
        controller.get().mTabLayout.getTabAt(3).select();
        TestEnv.idle();
        // After the system recreates the activity, the restored FragmentMyCourse instances must
        // still include course id 3 from the tab selected before.
        controller.recreate();
        List<String> courses = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMyCourse).map(f -> ((FragmentMyCourse) f).courseId).collect(Collectors.toList());
        assertTrue(courses.contains("3"));
    }

    @Test
    public void aGuestIsAskedToLogInForTabsTwoAndThree() throws Exception {
        MainActivity main = main();
        for (int tab : new int[]{R.id.home_learn, R.id.home_lianxi}) {
            main.findViewById(tab).performClick();
            TestEnv.idle();
            // A guest stays on page 0, and a login dialog appears for each tab.
            assertEquals(0, main.mViewPager.getCurrentItem());
            assertNotNull(TestEnv.dialog());
            // Each dialog is dismissed before the next tab is tried.
            TestEnv.dialog().dismiss();
        }
    }

    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
