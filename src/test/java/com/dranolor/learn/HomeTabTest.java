/*
 * Checks MainActivity's home tab and course tab against the local backend, both as a logged-in
 * user and as a guest. Helpers find each tab's fragment among the activity's fragments and wait
 * until its lists are filled. The tests then compare the shown data with the backend's data and
 * tap rows and buttons, checking the target screen and extras of each started intent. setUp logs
 * out, so every test starts as a guest unless it logs in itself.
 */
package com.dranolor.learn;

import static com.dranolor.learn.ScreenSupport.await;
import static com.dranolor.learn.ScreenSupport.nextIntent;
import static com.dranolor.learn.ScreenSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.model.course.CourseBean;
import com.dranolor.learn.model.course.CourseType;
import com.dranolor.learn.model.course.SearchBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.fragment.course.FragmentCourseType;
import com.dranolor.learn.ui.fragment.main.FragmentCourse;
import com.dranolor.learn.ui.fragment.main.FragmentShow;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The home tab and the course tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
        // Logging out here makes the guest state the default for every test.
        ScreenSupport.logOut();
    }

    /**
     * Returns the first attached fragment of the given type. If there is none, it throws an
     * AssertionError that names the type, so a missing tab fails with a readable message instead
     * of a NullPointerException.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static FragmentShow home(MainActivity main) throws InterruptedException {
        FragmentShow show = fragment(main, FragmentShow.class);
        // Waits for all three parts together: ten free courses, three banners and a visible notice
        // marquee, each of which is filled in asynchronously.
        await(() -> show.articleAdapter.getData().size() == 10 && show.banners.size() == 3
                && show.lay_hy_marquee.getVisibility() == View.VISIBLE);
        return show;
    }

    static FragmentCourseType coursePage(MainActivity main, int index) throws InterruptedException {
        main.selectCourseTab();
        FragmentCourse course = fragment(main, FragmentCourse.class);
        // Waits for the three category pages before selecting one, so the index is valid.
        await(() -> course.fragments.size() == 3);
        course.mTabLayout.getTabAt(index).select();
        FragmentCourseType page = (FragmentCourseType) course.fragments.get(index);
        // niceAdapter is checked for null first because the page may not have created its adapters
        // when polling begins; all three lists must then hold data.
        await(() -> page.niceAdapter != null && page.niceAdapter.getData().size() > 0
                && page.newAdapter.getData().size() > 0 && page.courseTypeAdapter.getData().size() > 0);
        return page;
    }

    private static void assertHybrid(Intent intent, String url, String title) {
        // target gives the started screen's simple class name, which is compared here.
        assertEquals("HybridActivity", target(intent));
        assertEquals(url, intent.getStringExtra("mUrl"));
        assertEquals(title, intent.getStringExtra("mTitle"));
    }

    @Test
    public void homeTabShowsBannersNoticesAndFreeCoursesAndTapsOpenTheirScreens() throws Exception {
        ScreenSupport.logIn();
        MainActivity main = ScreenSupport.main();
        FragmentShow show = home(main);
        String h5 = backend.baseUrl() + "h5/";
        // Waits until the stored H5 base URL equals the backend's "h5/" path, because the notice
        // addresses checked below are built from it.
        await(() -> h5.equals(SPUtils.getInstance("auth_choose_sp").getString("H5_URL")));

        // free courses, newest first; banners of bannerSort 1; the recommended notices of the column
        assertEquals("Java 入门到精通", show.articleAdapter.getData().get(0).getCourseName());
        // Every listed free course has the price "0".
        assertTrue(show.articleAdapter.getData().stream().allMatch(c -> "0".equals(c.getPrice())));
        assertEquals(Arrays.asList("新学期免费课程", "名师直播课", "英语四级冲刺"),
                show.banners.stream().map(b -> b.getBannerName()).collect(Collectors.toList()));
        assertTrue(ScreenSupport.texts(show.marquee_view).contains("平台 5 月课程更新公告"));

        // Clears earlier starts so that nextIntent only returns intents from the taps below.
        ScreenSupport.clearStarted();
        // Row 1 of the free list is course 5.
        ScreenSupport.tapRow(show.rv_show_list, 1);
        Intent player = nextIntent();
        assertEquals("ClassPlayerActivity", target(player));
        assertEquals("5", player.getStringExtra("course_id"));

        ((View) ScreenSupport.findText(show.show_banner, "新学期免费课程").getParent()).performClick();
        assertHybrid(nextIntent(), backend.baseUrl() + "h5/activityDetail?id=1", "新学期免费课程");
        ((View) ScreenSupport.findText(show.marquee_view, "平台 5 月课程更新公告").getParent()).performClick();
        // A notice opens its detail with id and type 1; "more" opens the notice list with type 2;
        // the article entry opens the list with type 1.
        assertHybrid(nextIntent(), h5 + "testInformationDetail?id=n1&type=1", "公告详情");
        ScreenSupport.click(main.findViewById(R.id.text_hy_more));
        assertHybrid(nextIntent(), h5 + "testInformation?type=2", "公告列表");
        ScreenSupport.click(show.getView().findViewById(R.id.rl_show_article));
        assertHybrid(nextIntent(), h5 + "testInformation?type=1", "咨询文章");

        ScreenSupport.click(show.getView().findViewById(R.id.tv_more_course));
        Intent list = nextIntent();
        assertEquals("CourseListActivity", target(list));
        assertEquals("1", list.getStringExtra("course_type"));
        ScreenSupport.click(show.getView().findViewById(R.id.edit_search));
        assertEquals("SearchActivity", target(nextIntent()));
        ScreenSupport.click(show.getView().findViewById(R.id.rl_show_course));
        // This tap starts no screen; it moves the main pager to page 1, the course tab.
        assertEquals(1, main.mViewPager.getCurrentItem());

        // pull to refresh loads the list again
        show.articleAdapter.setList(null);
        // The adapter was emptied just before, so reaching ten rows again proves the refresh
        // reloaded the list.
        show.srl_show.autoRefresh();
        await(() -> show.articleAdapter.getData().size() == 10);
    }

    @Test
    public void courseTabShowsOnePagePerCategoryWithItsLists() throws Exception {
        ScreenSupport.logIn();
        MainActivity main = ScreenSupport.main();
        FragmentCourseType first = coursePage(main, 0);
        FragmentCourse course = fragment(main, FragmentCourse.class);
        assertEquals(Arrays.asList("职业技能", "学历提升", "兴趣生活"),
                course.courseTypes.stream().map(CourseType::getName).collect(Collectors.toList()));

        // first category: its sub-categories, its 4 newest courses, its courses by likes
        assertEquals(Arrays.asList("编程开发", "办公软件", "设计创作"),
                first.courseTypeAdapter.getData().stream().map(CourseType::getName).collect(Collectors.toList()));
        // The four newest courses of the first category, in the order the page shows them.
        assertEquals(Arrays.asList("前端开发 Vue", "Java 入门到精通", "Photoshop 基础", "Python 数据分析"),
                first.newAdapter.getData().stream().map(SearchBean::getCourseName).collect(Collectors.toList()));
        assertEquals("Excel 高效办公", first.niceAdapter.getData().get(0).getCourseName());
        // The liked list holds ten courses, with the most liked first.
        assertEquals(10, first.niceAdapter.getData().size());

        FragmentCourseType second = coursePage(main, 1);
        assertEquals(Arrays.asList("高等数学", "大学英语"),
                second.courseTypeAdapter.getData().stream().map(CourseType::getName).collect(Collectors.toList()));
        assertEquals("大学英语四级", second.newAdapter.getData().get(0).getCourseName());

        ScreenSupport.clearStarted();
        // Row 0 of the second category's newest list is course 10.
        ScreenSupport.tapRow(second.rv_new_list, 0);
        Intent player = nextIntent();
        assertEquals("ClassPlayerActivity", target(player));
        assertEquals("10", player.getStringExtra("course_id"));
        ScreenSupport.tapRow(second.rv_show_type, 1);
        assertEquals("CourseNextTypeListActivity", target(nextIntent()));
        ScreenSupport.click(second.getView().findViewById(R.id.rl_course_good_more));
        Intent liked = nextIntent();
        assertEquals("CourseListActivity", target(liked));
        // "More liked" opens the course list with type 3, sort "c2" and that list's name as
        // extras.
        assertEquals(Arrays.asList("3", "c2", "点赞最多"), Arrays.asList(liked.getStringExtra("course_type"),
                liked.getStringExtra("course_sort"), liked.getStringExtra("course_name")));

        // Search and both category icons sit on the course tab's own view, not on a category page.
        View bar = course.getView();
        ScreenSupport.click(bar.findViewById(R.id.edit_search));
        assertEquals("SearchActivity", target(nextIntent()));
        ScreenSupport.click(bar.findViewById(R.id.iv_class_type));
        assertEquals("CourseTypeActivity", target(nextIntent()));
        ScreenSupport.click(bar.findViewById(R.id.iv_class_type1));
        assertEquals("CourseNextTypeListActivity", target(nextIntent()));
    }

    @Test
    public void aGuestSeesBothTabsButGetsTheLoginHintOnTaps() throws Exception {
        MainActivity main = ScreenSupport.main();
        FragmentShow show = home(main);
        ScreenSupport.clearStarted();
        ScreenSupport.tapRow(show.rv_show_list, 0);
        // As a guest, tapping a course shows the login hint instead of opening the player.
        assertTrue(ScreenSupport.hintShown());
        ScreenSupport.click(show.getView().findViewById(R.id.tv_more_course));
        assertTrue(ScreenSupport.hintShown());
        // null confirms that neither guest tap started a screen.
        assertNull(nextIntent());
        // the notice list needs no login
        ScreenSupport.click(main.findViewById(R.id.text_hy_more));
        assertEquals("HybridActivity", target(nextIntent()));

        FragmentCourseType page = coursePage(main, 0);
        ScreenSupport.tapRow(page.rv_show_list, 0);
        assertTrue(ScreenSupport.hintShown());
        // The sub-category icon also needs a login.
        ScreenSupport.click(fragment(main, FragmentCourse.class).getView().findViewById(R.id.iv_class_type1));
        assertTrue(ScreenSupport.hintShown());
        assertNull(nextIntent());
    }

    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
