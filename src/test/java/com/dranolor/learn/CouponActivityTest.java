/*
 * Exercises the coupon centre, the activity centre and its detail screen, the expired coupon lists
 * and the home pop-up, against the backend with a user logged in through the API. Claims made on
 * one screen are checked again in freshly opened screens and by reading the wallet straight from
 * the API, so both screen state and backend state are asserted. Helpers open a screen and wait for
 * its first page, lay out a RecyclerView by hand to reach a row's view holder, and find items by
 * predicate.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.discount.DiscountBean;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.model.main.CouponsBean;
import com.dranolor.learn.model.main.HomeDiscountBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.me.ActivityListActivity;
import com.dranolor.learn.ui.activity.me.CouponListActivity;
import com.dranolor.learn.ui.activity.me.DiscountDetailsActivity;
import com.dranolor.learn.ui.activity.me.DiscountOutTimeListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityInfoObserver;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.LoadingTransformer;
import unnamed.RsaUtil;

/** Coupon centre, activity centre and detail, expired coupons, the home pop-up. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /**
     * Logging in through the API and saving the user makes every screen below request data for
     * that account. The wallet checks read user u1001.
     */
    @Before
    public void setUp() throws Exception {
        TestEnv.backend();
        TestEnv.grantPermissions();
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        LoginRequest login = ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body)).blockingFirst();
        MyApplication.getInstance().userStore.saveUserInfoBean(login.getUserInfo());
    }

    /**
     * MainActivity is built first so the final tap has a pager to switch. The coupon is found by
     * number, so the test does not depend on list order.
     */
    @Test
    public void couponCentreListsAndClaimsACoupon() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CouponListActivity list = couponCentre();
        int pos = indexOf(list.adapter.getData(), c -> c.getRight_No().equals("CP2401"));
        assertEquals("立即领取", button(list.rv_activity, pos).getText().toString());

        button(list.rv_activity, pos).performClick();
        // The claim changes the adapter's bean asynchronously, so the wait is on the data.
        // button() binds the row again before its text is read.
        TestEnv.waitFor(() -> list.adapter.getData().get(pos).isGetCoupon());
        assertEquals("去使用", button(list.rv_activity, pos).getText().toString());

        // the stand-in remembers it: a new coupon centre shows it claimed; tapping it goes to the mall tab
        CouponListActivity again = couponCentre();
        // A new screen reloads from the backend, so the claimed flag at the same position shows
        // the claim was stored there.
        assertTrue(again.adapter.getData().get(pos).isGetCoupon());
        button(again.rv_activity, pos).performClick();
        TestEnv.idle();
        assertTrue(again.isFinishing());
        // Tapping a claimed coupon finishes the centre and moves the main pager to index 2.
        assertEquals(2, main.mViewPager.getCurrentItem());
    }

    /**
     * Opens activity a3 and claims its coupons. The button, the list row, the backend's activity
     * list and the wallet must all reflect the claim.
     */
    @Test
    public void activityOpenedAndItsCouponsClaimed() throws Exception {
        ActivityListActivity list = activityCentre();
        int pos = indexOf(list.adapter.getData(), a -> a.getId().equals("a3"));
        DiscountDetailsActivity details = openActivity(list, pos);
        assertEquals("五一学习节", details.text_context.getText().toString());
        // ll_discount holds one child per coupon, three for this activity.
        assertEquals(3, details.ll_discount.getChildCount());

        details.btn_get_coupons.performClick();
        TestEnv.waitFor(() -> details.btn_get_coupons.getText().toString().equals("已领取"));
        assertFalse(details.btn_get_coupons.isEnabled());

        // "RefreshActivityList" marked the row: opened again, the activity shows claimed
        assertFalse(openActivity(list, pos).btn_get_coupons.isEnabled());
        // the stand-in remembers it, and the coupons are in the user's wallet
        assertTrue(activityCentre().adapter.getData().get(pos).isUserStatus());
        // The wallet is read straight from the API, independent of any screen.
        assertEquals(2, wallet("myShoppingCouponList", "0").size());
        assertEquals("PK2401", wallet("myParkCouponList", "0").get(0).getRight_No());
    }

    /**
     * Flag 0 opens the expired shopping list and flag 1 the expired park list. Each is checked for
     * its title, its coupon numbers in order and the text bound in row 0.
     */
    @Test
    public void expiredCouponsOfBothKindsListed() throws Exception {
        DiscountOutTimeListActivity shopping = expired("0");
        assertEquals("已失效商城优惠券", shopping.text_context.getText().toString());
        assertEquals("CP2201,CP2202,CP2203", numbers(shopping.adapter.getData()));
        assertEquals("有效期至2023-06-30", ((TextView) row(shopping.rv_list, 0).findViewById(R.id.tv_limit)).getText().toString());

        DiscountOutTimeListActivity park = expired("1");
        assertEquals("已失效停车优惠券", park.text_context.getText().toString());
        assertEquals("PK2201,PK2202", numbers(park.adapter.getData()));
        assertEquals("停车券", ((TextView) row(park.rv_list, 0).findViewById(R.id.tv_discount_type)).getText().toString());
    }

    @Test
    public void homePopUpClaimsTheActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home-activity request is wrapped by LoadingTransformer with main as its host, and
        // ActivityInfoObserver turns the answer into the pop-up.
        ApiClient.getApi().getHomeActivity("u1001").compose(LoadingTransformer.create(main, "", false))
                .subscribe(new ActivityInfoObserver(main.helper));
        TestEnv.waitFor(() -> popUp() != null);
        Dialog popUp = popUp();
        assertEquals(3, ((android.view.ViewGroup) popUp.findViewById(R.id.ll_discount)).getChildCount());

        // The claim button dismisses the pop-up at once. The claim itself finishes later, so the
        // wallet is polled.
        popUp.findViewById(R.id.btn_get).performClick();
        TestEnv.idle();
        assertFalse(popUp.isShowing());
        TestEnv.waitFor(() -> wallet("myParkCouponList", "0").size() == 1);
        assertTrue(activityCentre().adapter.getData().get(2).isUserStatus());
    }

    /**
     * Both centres are loaded before either claim, so both show row 0 unclaimed. The second claim
     * therefore reaches the backend and is refused.
     */
    @Test
    public void claimingTwiceIsRefused() throws Exception {
        // two coupon centres show CP2401 unclaimed; claimed in one, the other's claim is refused
        CouponListActivity first = couponCentre();
        CouponListActivity second = couponCentre();
        button(first.rv_activity, 0).performClick();
        TestEnv.waitFor(() -> first.adapter.getData().get(0).isGetCoupon());
        button(second.rv_activity, 0).performClick();
        // String.valueOf keeps the comparison working while no toast has been shown yet.
        TestEnv.waitFor(() -> "您已领取过该优惠券".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(second.adapter.getData().get(0).isGetCoupon());

        // an activity claimed from one detail screen is refused on another: that button stays as it was
        ActivityListActivity list = activityCentre();
        DiscountDetailsActivity one = openActivity(list, 3);
        DiscountDetailsActivity other = openActivity(list, 3);
        one.btn_get_coupons.performClick();
        TestEnv.waitFor(() -> !one.btn_get_coupons.isEnabled());
        other.btn_get_coupons.performClick();
        // The refused request is over once its loading dialog is gone. Its button stays enabled,
        // and the wallet holds CP2404 only once.
        TestEnv.waitFor(() -> TestEnv.dialog() == null);
        assertTrue(other.btn_get_coupons.isEnabled());
        assertEquals(1, wallet("myShoppingCouponList", "0").stream().filter(c -> c.getRight_No().equals("CP2404")).count());
    }

    private static CouponListActivity couponCentre() throws Exception {
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        // Waits for rows because positions are looked up right after this returns.
        TestEnv.waitFor(() -> list.adapter.getData().size() > 0);
        return list;
    }

    private static ActivityListActivity activityCentre() throws Exception {
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        TestEnv.waitFor(() -> list.adapter.getData().size() > 0);
        return list;
    }

    private static DiscountDetailsActivity openActivity(ActivityListActivity list, int pos) {
        row(list.rv_activity, pos).performClick();
        // Tapping a row starts DiscountDetailsActivity, which TestEnv.next builds. The cast fails
        // if some other screen opened.
        return (DiscountDetailsActivity) TestEnv.next();
    }

    private static DiscountOutTimeListActivity expired(String flag) throws Exception {
        // The flag chosen here becomes the list's kind, checked through the title in the test
        // above.
        DiscountOutTimeListActivity.start(RuntimeEnvironment.getApplication(), flag);
        DiscountOutTimeListActivity list = (DiscountOutTimeListActivity) TestEnv.next();
        TestEnv.waitFor(() -> list.adapter.getData().size() > 0);
        return list;
    }

    private static List<DiscountBean> wallet(String kind, String flag) {
        // Asks for page 1 with 12 items, and blockingFirst waits on the calling thread for the
        // answer.
        return ApiClient.getApi().getDiscountList(kind, "u1001", flag, 1, 12).blockingFirst().getObjList();
    }

    /**
     * The pop-up is told apart from other showing dialogs by its claim button.
     */
    private static Dialog popUp() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_get) != null) {
                return d;
            }
        }
        return null;
    }

    private static View row(RecyclerView rv, int pos) {
        // Forces a layout pass at 1080x1920 pixels after scrolling so that a view holder is bound
        // for pos. The assert below fails if the row is still not bound.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static TextView button(RecyclerView rv, int pos) {
        return row(rv, pos).findViewById(R.id.tv_get);
    }

    /**
     * Returns the first match, or -1 when none matches. A -1 then fails the later row lookups.
     */
    private static <T> int indexOf(List<T> items, Predicate<T> p) {
        for (int i = 0; i < items.size(); i++) {
            if (p.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Joins the numbers in list order, for example CP2201,CP2202,CP2203, so order and contents are
     * compared in one assertion.
     */
    private static String numbers(List<DiscountBean> items) {
        List<String> out = new ArrayList<>();
        for (DiscountBean d : items) {
            out.add(d.getRight_No());
        }
        return String.join(",", out);
    }

    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
