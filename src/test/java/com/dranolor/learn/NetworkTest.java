/*
 * Tests of ApiClient requests against the backend and of how DefaultObserver routes each kind of
 * reply. recorder() builds an observer that appends one tag per callback to calls in arrival
 * order, so each case clears calls and then compares the sequence. The checks run right after
 * subscribe, so these tests need the callbacks to have run by then. One test also registers an
 * EventBus subscriber to see the event posted for a disabled account.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.model.course.CourseDetailBean;
import com.dranolor.learn.model.course.CourseTypeBean;
import com.dranolor.learn.model.login.LabelListResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private BackendServer backend;
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test; inside
     * a test it is cleared between cases.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
    }

    /** Records which DefaultObserver callback a reply reaches. */
    private <T> DefaultObserver<T> recorder() {
        return new DefaultObserver<T>() {
            @Override
            public void onSuccess(T t) {
                // Only whether the bean is null is recorded, not its contents.
                calls.add("success:" + (t == null ? "null" : "bean"));
            }

            @Override
            public void onErrorMessage(String message) {
                calls.add("error:" + message);
            }

            @Override
            public void onFinished() {
                calls.add("finished");
            }
        };
    }

    @Test
    public void requestRoundTripParsesTheReplyBean() {
        CourseTypeBean types = ApiClient.getApi()
                .getCourseTypeList(TestEnv.json("{\"sortType\":1,\"parentId\":\"\"}")).blockingFirst();
        assertFalse(types.getData().isEmpty());
        assertTrue(types.getData().stream().allMatch(t -> t.getParentId() == null || t.getParentId().isEmpty()));
    }

    @Test
    public void repliesTurnIntoTheObserverCallbacks() {
        // server error message: a wrong password
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("wrong") + "\",\"unlocktype\":\"P\"}";
        ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body))
                .subscribe(this.<LoginRequest>recorder());
        // A wrong password reaches onErrorMessage first and then onFinished, in that order.
        assertTrue(calls.get(0).startsWith("error:"));
        assertEquals("finished", calls.get(1));

        // no data: an unknown course answers onSuccess(null)
        calls.clear();
        ApiClient.getApi().getCourseDetail(TestEnv.json("{\"userCode\":\"\",\"courseId\":\"9999\"}"))
                .subscribe(this.<CourseDetailBean>recorder());
        // Course 9999 does not exist, and the reply arrives as onSuccess(null).
        assertEquals("success:null", calls.get(0));

        // general error: a path the server does not know reaches onErrorMessage
        calls.clear();
        // The backend does not know the label-list path, and that also ends in onErrorMessage.
        ApiClient.getApi().getLabelList(AppConstants.ACCESS_TOKEN, TestEnv.json("{}")).subscribe(this.<LabelListResponse>recorder());
        assertTrue(calls.get(0).startsWith("error:"));

        // login expired: a user the server no longer knows gets no callback but onFinished
        calls.clear();
        ApiClient.getApi().getCourseDetail(TestEnv.json("{\"userCode\":\"u9999\",\"courseId\":\"1\"}"))
                .subscribe(this.<CourseDetailBean>recorder());
        // For an unknown user only onFinished is called: neither success nor error.
        assertEquals(Collections.singletonList("finished"), calls);

        // a timed-out or unknown failure still tells the user
        this.<LoginRequest>recorder().onError(new SocketTimeoutException());
        assertEquals("连接超时，请稍后再试", ShadowToast.getTextOfLatestToast());
        this.<LoginRequest>recorder().onError(new IllegalStateException());
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disabledAccountPostsShowLoss() {
        EventRecorder subscriber = new EventRecorder();
        // The subscriber is unregistered in finally, so a failing call never leaves it on the
        // default bus that all tests share.
        EventBus.getDefault().register(subscriber);
        try {
            // Disabling u1001 makes the next detail request fail with the disabled-account
            // message.
            backend.disableUser("u1001");
            ApiClient.getApi().getUserInfoDetail("u1001", "f", AppConstants.ACCESS_TOKEN)
                    .subscribe(this.<UserInfo>recorder());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        // The first posted event must have type showLoss, and the observer must receive the error
        // text.
        assertEquals("showLoss", subscriber.events.get(0).getType());
        assertEquals("error:此用户已停用", calls.get(0));
    }

    /**
     * EventBus needs the subscriber method to be public; the class is public and static so it can
     * be built without a test instance.
     */
    public static class EventRecorder {
        public final List<Event> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }
    }

    @org.junit.After
    public void settle() throws Exception {
        TestEnv.settle();
    }
}
