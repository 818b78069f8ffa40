/*
 * Covers the course category tree, the advanced filter screen, the per-type course list and
 * keyword search, each reached by tapping its entry on the course or home tab of a logged-in
 * MainActivity. courseTab and homeTab clear the started-intent queue before the tap, so
 * TestEnv.next returns the screen that tap opened. Assertions compare course names in adapter
 * order once loading is over, so they rest on the backend's data and its sort order. One test
 * empties the backend's categories to check that the filter screen still lists courses.
 */
package com.dranolor.learn;

import static com.dranolor.learn.ScreenSupport.await;
import static com.dranolor.learn.ScreenSupport.click;
import static com.dranolor.learn.ScreenSupport.nextIntent;
import static com.dranolor.learn.ScreenSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.model.course.CourseBean;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.SearchBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.SearchActivity;
import com.dranolor.learn.ui.activity.course.CourseListActivity;
import com.dranolor.learn.ui.activity.course.CourseNextTypeListActivity;
import com.dranolor.learn.ui.activity.course.CourseTypeActivity;
import com.dranolor.learn.ui.fragment.main.FragmentCourse;
import com.dranolor.learn.ui.fragment.main.FragmentShow;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Category tree, advanced search, course lists and keyword search, each from its entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseListsTest {

    /**
     * The logged-in home screen, built again in setUp for every test.
     */
    private MainActivity main;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Backend first, then login, then MainActivity, so the home screen's first requests are
        // made as the logged-in user.
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        ScreenSupport.logIn();
        main = ScreenSupport.main();
    }

    private View courseTab(int id) throws InterruptedException {
        main.selectCourseTab();
        FragmentCourse course = HomeTabTest.fragment(main, FragmentCourse.class);
        // Waits for the tab's three child fragments, so its page is populated before the entry is
        // tapped.
        await(() -> course.fragments.size() == 3);
        // Drops earlier started intents so the next one comes from this tap.
        ScreenSupport.clearStarted();
        click(course.getView().findViewById(id));
        return course.getView();
    }

    private View homeTab(int id) throws InterruptedException {
        FragmentShow show = HomeTabTest.home(main);
        ScreenSupport.clearStarted();
        click(show.getView().findViewById(id));
        return show.getView();
    }

    /**
     * Names in adapter order, for comparisons with list equality.
     */
    private static List<String> names(List<CourseBean> courses) {
        return courses.stream().map(CourseBean::getCourseName).collect(Collectors.toList());
    }

    @Test
    public void categoryTreeShowsTheChildrenOfTheChosenCategory() throws Exception {
        courseTab(R.id.iv_class_type);
        CourseTypeActivity tree = (CourseTypeActivity) TestEnv.next();
        // the first category's children are asked for twice (the list's setData and onSuccess): both answers must be
        // in before a tap, or the later one overwrites the tapped category's children
        await(() -> tree.leftAdapter.getItemCount() == 3 && tree.rightAdapter.getData().size() == 3 && !TestEnv.loading());
        assertEquals(Arrays.asList("编程开发", "办公软件", "设计创作"),
                tree.rightAdapter.getData().stream().map(CourseType::getName).collect(Collectors.toList()));

        // Tapping the third category replaces the right list with that category's two children.
        ScreenSupport.tapRow(tree.mRvLeftView, 2);
        await(() -> tree.rightAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("摄影", "音乐"),
                tree.rightAdapter.getData().stream().map(CourseType::getName).collect(Collectors.toList()));
        ScreenSupport.tapRow(tree.mRvRightView, 1);
        // A child category opens the advanced filter screen, which target reads from the started
        // intent's component.
        assertEquals("CourseNextTypeListActivity", target(nextIntent()));
    }

    /** Opens the filter tab, picks the option at position and waits for its first page (the loading dialog). */
    private static void pick(CourseNextTypeListActivity screen, String tab, int list, int position) throws InterruptedException {
        // The tab is found by its visible text. dropViews holds the option lists in tab order, so
        // list must match tab.
        click(ScreenSupport.findText(screen.mDropDownMenu, tab));
        ListView options = (ListView) screen.dropViews.get(list);
        // performItemClick needs a row view, which getView builds from the adapter when given no
        // view to reuse.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        // Each pick reloads page one behind a loading dialog, so its going away marks the new
        // list.
        await(() -> TestEnv.dialog() == null);
    }

    /**
     * Each filter narrows the previous result, and both paging and the name search keep the
     * filters already chosen.
     */
    @Test
    public void advancedSearchListsWhatTheFiltersAllowAndPagesOn() throws Exception {
        courseTab(R.id.iv_class_type1);
        CourseNextTypeListActivity screen = (CourseNextTypeListActivity) TestEnv.next();
        // Ten items is a full first page, and four drop-down views mean the filter tabs are built.
        await(() -> screen.courseAdapter.getData().size() == 10 && screen.dropViews.size() == 4);

        // category 职业技能 (with its sub-categories): 11 courses, the next page brings the last one with the filter kept
        pick(screen, "课程类型", 0, 1);
        assertEquals(Arrays.asList("前端开发 Vue", "Java 入门到精通"), names(screen.courseAdapter.getData()).subList(0, 2));
        // Scrolling to the end loads the next page, which adds the eleventh course while the
        // category filter stays applied.
        ScreenSupport.scrollToEnd(screen.recyclerView);
        await(() -> screen.courseAdapter.getData().size() == 11);
        assertEquals("Blender 三维建模", screen.courseAdapter.getData().get(10).getCourseName());

        // teacher title 教授 on top of it, then price 100~200
        pick(screen, "教师职称", 1, 1);
        assertEquals(Arrays.asList("前端开发 Vue", "Java 入门到精通", "Python 数据分析", "C 语言程序设计", "UI 设计实战"),
                names(screen.courseAdapter.getData()));
        pick(screen, "课程价格", 2, 2);
        assertEquals(Arrays.asList("Python 数据分析"), names(screen.courseAdapter.getData()));

        // a name search keeps the filters: neither 高等数学 course is in 职业技能 at 100~200
        screen.edit_search.setText("数学");
        // The search runs on OK. The empty result shows the filters still narrow the name matches.
        click(screen.findViewById(R.id.btn_ok));
        await(() -> TestEnv.dialog() == null);
        assertEquals(Arrays.asList(), names(screen.courseAdapter.getData()));
    }

    @Test
    public void advancedSearchWithoutCourseTypesStillShowsTheList() throws Exception {
        courseTab(R.id.iv_class_type1);
        // Categories are emptied after the tap but before TestEnv.next creates the screen, so its
        // category request gets none.
        TestEnv.data(backend).put("categories", new JSONArray());
        CourseNextTypeListActivity screen = (CourseNextTypeListActivity) TestEnv.next();
        await(() -> screen.courseAdapter.getData().size() == 10);
        // The drop content view is still attached even though no filter lists exist.
        assertNotNull(screen.dropContentView.getParent());
        assertEquals(0, screen.dropViews.size());
    }

    @Test
    public void courseListPagesAndSearchesWithinItsType() throws Exception {
        homeTab(R.id.tv_more_course);
        CourseListActivity list = (CourseListActivity) TestEnv.next();
        await(() -> list.adapter.getData().size() == 10);
        assertEquals("免费课程", list.text_context.getText().toString());
        click(list.findViewById(R.id.btn_ok)); // an empty box only asks for a word; paging goes on
        assertEquals("请输入搜索的内容!", ShadowToast.getTextOfLatestToast());
        ScreenSupport.scrollToEnd(list.rv_list);
        // The second page brings the total to 13, and every course has price "0".
        await(() -> list.adapter.getData().size() == 13);
        assertTrue(list.adapter.getData().stream().allMatch(c -> "0".equals(c.getPrice())));

        list.edit_search.setText("英语");
        await(() -> TestEnv.dialog() == null); // typing into the empty box reloads the plain list first
        SystemClock.sleep(500); // a second tap on OK within 0.5 s would be dropped
        click(list.findViewById(R.id.btn_ok));
        // Only the two matching courses remain, in this order.
        await(() -> names(list.adapter.getData()).equals(Arrays.asList("英语语法精讲", "英语口语")));

        ScreenSupport.tapRow(list.rv_list, 1);
        // The second row passes its course id, 11, under course_id.
        assertEquals("11", nextIntent().getStringExtra("course_id"));

        // type 3 (most liked, from a category page's "更多"): that category's courses, most liked first
        CourseListActivity.launch(main, "3", "c2", "点赞最多");
        CourseListActivity liked = (CourseListActivity) TestEnv.next();
        await(() -> liked.adapter.getData().size() == 8);
        // Most-liked order puts these three first among the category's eight courses.
        assertEquals(Arrays.asList("大学英语四级", "高等数学（上）", "英语口语"), names(liked.adapter.getData()).subList(0, 3));
    }

    /**
     * Two searches record history, latest first. The history survives into a new SearchActivity,
     * and clearing it after confirmation hides the section and stores an empty string.
     */
    @Test
    public void keywordSearchKeepsAndClearsItsHistory() throws Exception {
        homeTab(R.id.edit_search);
        SearchActivity search = (SearchActivity) TestEnv.next();
        search.et_search.setText("英语");
        click(search.findViewById(R.id.text_search));
        await(() -> search.adapter.getData().size() == 4);
        assertTrue(search.adapter.getData().stream().map(SearchBean::getCourseName).allMatch(n -> n.contains("英语")));
        search.et_search.setText("数学");
        click(search.findViewById(R.id.text_search));
        await(() -> search.adapter.getData().size() == 2);
        // The later search, 数学, is listed first.
        assertEquals(Arrays.asList("数学", "英语"), ScreenSupport.texts(search.flow_history));

        // kept for the next visit
        search.finish();
        // A fresh SearchActivity must read the history back from storage.
        HomeTabTest.fragment(main, FragmentShow.class).getView().findViewById(R.id.edit_search).performClick();
        SearchActivity again = (SearchActivity) TestEnv.next();
        assertEquals(Arrays.asList("数学", "英语"), ScreenSupport.texts(again.flow_history));

        // The clear icon asks for confirmation, and only the positive button clears.
        click(again.findViewById(R.id.icon_history_cancel));
        ((AlertDialog) TestEnv.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.idle();
        assertEquals(View.GONE, again.ll_history.getVisibility());
        // The history lives under key_search_history in devices_sp, and clearing leaves an empty
        // string there.
        assertEquals("", SPUtils.getInstance("devices_sp").getString("key_search_history"));
    }

    /**
     * Hot words come from the backend as three chips. Tapping the third fills the box with its
     * word and runs the search.
     */
    @Test
    public void hotWordsComeFromTheServerAndATapSearchesIt() throws Exception {
        homeTab(R.id.edit_search);
        SearchActivity search = (SearchActivity) TestEnv.next();
        await(() -> search.flow_hot_words.getChildCount() == 3);
        assertEquals(View.VISIBLE, search.ll_hot_words.getVisibility());
        assertEquals(Arrays.asList("Java", "Excel", "英语"), ScreenSupport.texts(search.flow_hot_words));
        click(search.flow_hot_words.getChildAt(2));
        await(() -> search.adapter.getData().size() == 4);
        assertEquals("英语", search.et_search.getText().toString());
    }

    @org.junit.After
    public void settle() throws Exception {
        // Hands cleanup to TestEnv.settle after every test.
        TestEnv.settle();
    }
}
