/*
 * Robolectric tests that drive the Me tab and the pages it opens, each against the BackendServer
 * handed out in setUp. openMeTab logs in through ApiClient, stores the returned user in
 * MyApplication's userStore, builds MainActivity, switches to the Me item and keeps the FragmentMe
 * in the field me. openPersonalData builds on that by tapping the settings icon. Tests then click
 * through tap, which moves the main looper clock first, and check three things: the views on
 * screen, the latest toast, and the user record read back through user(). TestEnv.settle runs
 * after every test.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.ui.activity.web.HybridActivity;
import com.dranolor.learn.ui.activity.ImageActivity;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.login.LoginActivity;
import com.dranolor.learn.ui.activity.me.AboutAppActivity;
import com.dranolor.learn.ui.activity.me.AboutVersionActivity;
import com.dranolor.learn.ui.activity.me.MyErrorListActivity;
import com.dranolor.learn.ui.activity.me.PersonalDataActivity;
import com.dranolor.learn.ui.activity.me.SettingBindActivity;
import com.dranolor.learn.ui.activity.me.SettingNewsActivity;
import com.dranolor.learn.ui.activity.me.StorageManagerActivity;
import com.dranolor.learn.ui.fragment.main.FragmentMe;
import com.hjq.widget.layout.SettingBar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.RsaUtil;

/** Everything reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private BackendServer backend;
    /**
     * Null until openMeTab runs, so every test that reads it starts with openMeTab or
     * openPersonalData.
     */
    private FragmentMe me;

    @Before
    public void setUp() throws Exception {
        // Each test takes the backend from TestEnv; a record changed by one test is checked
        // through ApiClient calls in that same test.
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
    }

    /** Logs xiaoming in (the stand-in's login reply stored as the app stores it) and opens the Me tab. */
    private MainActivity openMeTab() throws Exception {
        // The password goes into the JSON body already encrypted by RsaUtil, built the same way as
        // in the other test classes.
        String body = "{\"loginName\":\"xiaoming\",\"userPwd\":\"" + RsaUtil.encrypt("Learn@2024") + "\",\"unlocktype\":\"P\"}";
        // blockingFirst makes the login synchronous, so the user is in the store before
        // MainActivity is built.
        LoginRequest login = ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body))
                .blockingFirst();
        MyApplication.getInstance().userStore.saveUserInfoBean(login.getUserInfo());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the Me item through the bottom navigation view moves the app to that tab the
        // same way a user tap would.
        main.mBottomNavigationView.setSelectedItemId(R.id.home_me);
        TestEnv.idle();
        // Scans every fragment and keeps the last FragmentMe found; if there is none, me keeps its
        // old value, which is null on the first call.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMe) {
                me = (FragmentMe) f;
            }
        }
        // The wait covers two things: the Me tab has its menu items, and the store holds the user
        // detail, not only the login bean saved above.
        TestEnv.waitFor(() -> me.menuItems != null && MyApplication.getInstance().userStore.getUserInfo() != null);
        return main;
    }

    private PersonalDataActivity openPersonalData() throws Exception {
        openMeTab();
        // The settings icon on the Me tab is the way into the personal data page.
        tap(me.getView().findViewById(R.id.iv_me_setting));
        // The cast throws ClassCastException if the tap started any other activity.
        PersonalDataActivity personal = (PersonalDataActivity) TestEnv.next();
        TestEnv.idle(300);
        return personal;
    }

    /** A user's tap; the clock moves on so ClickFilter does not take two test taps for a double tap. */
    private static void tap(View view) {
        // Advancing one second per tap keeps two taps in a row one second apart on the looper
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test here.
        assertTrue(view.performClick());
        TestEnv.idle();
    }

    private static <T extends Activity> T next(Class<T> cls) {
        // Fails with the expected class name when nothing was started.
        Activity next = TestEnv.next();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), next);
        // The class must match exactly; a subclass of cls fails this check.
        assertEquals(cls, next.getClass());
        return cls.cast(next);
    }

    private static void typeAndConfirm(String text) {
        // The dialog is the one opened by the tap just before, with its text field
        // tv_input_message and its confirm button tv_input_confirm.
        Dialog dialog = TestEnv.dialog();
        ((EditText) dialog.findViewById(R.id.tv_input_message)).setText(text);
        tap(dialog.findViewById(R.id.tv_input_confirm));
    }

    private JSONObject user(String userCode) {
        // The reply bean is written to a JSON string and parsed back into a fastjson JSONObject,
        // so tests read fields such as nickName or regEmail by name.
        return JSONObject.parseObject(ApiClient.getApi().getUserInfoDetail(userCode, "f", AppConstants.ACCESS_TOKEN)
                .map(JSONObject::toJSONString).blockingFirst());
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException when the view with that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheProfileAndItsMenuOpensPages() throws Exception {
        openMeTab();
        View view = me.getView();
        assertEquals("小明", ((TextView) view.findViewById(R.id.tv_me_name)).getText().toString());
        assertEquals("获得2个证书", ((TextView) view.findViewById(R.id.tv_me_info)).getText().toString());

        tap(view.findViewById(R.id.rl_order1));
        // The intent is read from the application's started-activity queue rather than from a
        // running activity; its mUrl extra must end with h5/myOrder.
        Intent hybrid = shadowOf(me.getActivity().getApplication()).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), hybrid.getComponent().getClassName());
        assertTrue(hybrid.getStringExtra("mUrl").endsWith("h5/myOrder"));
        tap(view.findViewById(R.id.rl_cuoti_history));
        next(MyErrorListActivity.class);
    }

    /** The left label of a SettingBar row. */
    private static String label(Activity activity, int id) {
        // Assumes the row's first child is the TextView that holds the label.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void theRowsShowTheirLabelsAndMapNavigationFindsNoMapApp() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        // Parallel to labels: rows[i] must show labels[i], so both arrays need the same length and
        // order.
        int[] rows = {R.id.sb_person_name, R.id.sb_person_phone, R.id.sb_person_emali, R.id.sb_person_sex,
                R.id.sb_person_birthday, R.id.sb_person_sign, R.id.sb_person_data_psw, R.id.sb_person_data_address,
                R.id.sb_person_new, R.id.sb_person_sys_data, R.id.sb_person_map, R.id.sb_person_feedback,
                R.id.sb_person_about};
        String[] labels = {"昵称", "手机号", "邮箱", "性别", "出生年月", "个性签名", "修改密码", "收货地址",
                "消息通知", "存储空间", "地图导航", "帮助与反馈", "关于"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(labels[i], label(personal, rows[i]));
        }

        tap(personal.findViewById(R.id.sb_person_map));
        // Robolectric reports no navigation app installed, so the map row shows this toast instead
        // of starting anything.
        assertEquals("暂未检测到导航软件。", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEditedFieldIsStoredAndShownAgain() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.sb_person_name));
        typeAndConfirm("小明同学");
        // The success toast comes first; only then is the nickname checked on the backend record.
        TestEnv.waitFor(() -> "设置昵称成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("小明同学", user("u1001").getString("nickName"));

        // A second, freshly built PersonalDataActivity must show the new name, so the value comes
        // from the stored data and not from the first page's views.
        PersonalDataActivity again = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TestEnv.waitFor(() -> "小明同学".equals(((SettingBar) again.findViewById(R.id.sb_person_name)).getRightText().toString()));
    }

    @Test
    public void aPickedAvatarIsUploadedAndBecomesThePhoto() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        // The avatar file holds known bytes so the uploaded photo can be compared byte for byte.
        File picked = new File(personal.getCacheDir(), "crop.png");
        byte[] bytes = "picked-avatar".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(bytes);
        }
        tap(personal.findViewById(R.id.fl_person_data_head));
        LocalMedia media = new LocalMedia();
        media.setCutPath(picked.getPath());
        // Calls PictureSelectionConfig's static result listener directly with a LocalMedia whose
        // cut path is the file, as if the picker had returned a cropped image.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media)); // the user picks and crops it
        TestEnv.waitFor(() -> "设置头像成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The photo URL on the backend must equal the one in the local store, and downloading it
        // must return exactly the bytes written above.
        String photo = user("u1001").getString("photo");
        assertEquals(photo, MyApplication.getInstance().userStore.getUserInfo().getPhoto());
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void anEmailAlreadyTakenIsRefused() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.sb_person_emali));
        // This address already belongs to another account, so the refusal toast appears and the
        // record keeps its old regEmail.
        typeAndConfirm("lihua@example.com");
        TestEnv.waitFor(() -> "此邮箱已被设置！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("xiaoming@example.com", user("u1001").getString("regEmail"));

        tap(personal.findViewById(R.id.sb_person_emali));
        // A free address is then accepted, and the wait ends when the backend record shows it.
        typeAndConfirm("ming@example.com");
        TestEnv.waitFor(() -> "ming@example.com".equals(user("u1001").getString("regEmail")));
    }

    @Test
    public void bindingAndUnbindingWeChatChangeTheShownState() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.rl_person_bind));
        SettingBindActivity bind = next(SettingBindActivity.class);
        assertEquals("绑定", text(bind, R.id.text_state_wx));

        tap(bind.findViewById(R.id.lay_setting_bind_wx));
        // The cast to AlertDialog gives access to getButton; the positive button is clicked
        // directly, not through tap.
        AlertDialog signIn = (AlertDialog) TestEnv.dialog();
        findEdit(signIn).setText("ming");
        signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> "解绑".equals(text(bind, R.id.text_state_wx)));
        assertEquals("(ming)", text(bind, R.id.name_wx));
        // Binding fills userMark4 on the backend record and unbinding empties it again.
        assertFalse(user("u1001").getString("userMark4").isEmpty());

        // Tapping the same row while bound unbinds it without a sign-in dialog.
        tap(bind.findViewById(R.id.lay_setting_bind_wx));
        TestEnv.waitFor(() -> "绑定".equals(text(bind, R.id.text_state_wx)));
        assertTrue(user("u1001").getString("userMark4").isEmpty());
    }

    private static EditText findEdit(Dialog dialog) {
        // The EditText is found by searching the dialog's decor view, since no id is used to look
        // it up.
        return (EditText) find(dialog.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Depth-first search that checks v itself, then its children in order; it returns the first
     * match, or null when none is found.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void notificationSettingsShowTheState() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.sb_person_new));
        SettingNewsActivity news = next(SettingNewsActivity.class);
        assertEquals("新消息通知", label(news, R.id.sb_person_news));
        assertEquals("已开通", ((SettingBar) news.findViewById(R.id.sb_person_news)).getRightText().toString());
    }

    @Test
    public void clearingStorageEmptiesTheCache() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        // A 4096-byte file is placed in a subfolder of the cache directory, so clearing must also
        // remove nested files.
        File cached = new File(personal.getCacheDir(), "pages/page.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(personal.findViewById(R.id.sb_person_sys_data));
        StorageManagerActivity storage = next(StorageManagerActivity.class);
        // 4096 bytes is shown as 4.00KB (4096 / 1024 = 4).
        assertEquals("4.00KB", text(storage, R.id.text_storage_num));

        tap(storage.findViewById(R.id.btn_clear));
        // After clearing, the page reads 0K and the file is gone.
        assertEquals("0K", text(storage, R.id.text_storage_num));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndTheVersionList() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.sb_person_about));
        AboutAppActivity about = next(AboutAppActivity.class);
        assertEquals("V1.3.0", text(about, R.id.tv_version));
        // The latest-version text is filled in later, so it is waited for instead of read at once.
        TestEnv.waitFor(() -> "已是最新的版本".equals(about.tv_new_version_name.getText().toString()));

        tap(about.findViewById(R.id.rl_function));
        AboutVersionActivity versions = next(AboutVersionActivity.class);
        TestEnv.waitFor(() -> versions.adapter != null);
        RecyclerView list = versions.findViewById(R.id.rv_version);
        // The backend has four versions, and the first row is the newest, 1.3.0.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("1.3.0", versions.versions.get(0).getVersionid());
    }

    @Test
    public void logOutAndDeleteAccountReturnToLogin() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        tap(personal.findViewById(R.id.btn_out_login));
        // The confirm button of the confirmation dialog carries out the logout.
        tap(TestEnv.dialog().findViewById(R.id.confirm_dialog_builder_confirm));
        next(LoginActivity.class);
        // Logging out clears both the login bean and the user detail.
        assertNull(MyApplication.getInstance().userStore.getUserInfoBean());
        assertNull(MyApplication.getInstance().userStore.getUserInfo());

        // openPersonalData logs in again, so the account deletion below runs with a fresh session.
        personal = openPersonalData();
        tap(personal.findViewById(R.id.btn_cancel_login));
        tap(TestEnv.dialog().findViewById(R.id.confirm_dialog_builder_confirm));
        // Deletion finishes asynchronously, so the test waits for the store to be cleared before
        // checking for the login page.
        TestEnv.waitFor(() -> MyApplication.getInstance().userStore.getUserInfoBean() == null);
        next(LoginActivity.class);
        try {
            // Once deleted, u1001 makes blockingFirst throw a RuntimeException. The AssertionError
            // is an Error, not a RuntimeException, so the catch below does not swallow it when the
            // account still exists.
            user("u1001");
            throw new AssertionError("the account is still there");
        } catch (RuntimeException expected) {
            // the stand-in no longer knows u1001
        }
    }

    @Test
    public void theAvatarOpensInImageActivityWhichSavesIt() throws Exception {
        PersonalDataActivity personal = openPersonalData();
        UserInfo info = MyApplication.getInstance().userStore.getUserInfo();
        tap(personal.findViewById(R.id.iv_person_data_avatar));
        ImageActivity image = next(ImageActivity.class);
        // ImageActivity receives the photo URL as the first entry of the picture string list
        // extra.
        assertEquals(info.getPhoto(), image.getIntent().getStringArrayListExtra("picture").get(0));
        assertFalse(image.isFinishing());

        File album = new File(Environment.getExternalStorageDirectory(), "JSDJY");
        tap(image.findViewById(R.id.ic_download));
        assertEquals("已保存到系统相册", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Exactly one file named JSDJY_*.jpg must exist in the album folder, and it must not be
        // empty.
        File[] saved = album.listFiles((dir, name) -> name.startsWith("JSDJY_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @org.junit.After
    public void settle() throws Exception {
        // Runs after every test, whatever the test left running.
        TestEnv.settle();
    }
}
