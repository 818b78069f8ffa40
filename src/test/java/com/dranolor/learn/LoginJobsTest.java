/*
 * Drives the app's login screens end to end under Robolectric, against the backend that TestEnv
 * provides. Each test builds a screen or routes to one, then types and taps through helpers that
 * run pending main-looper work. It then waits for a toast or for the next started activity.
 * Finally it checks the stored user, the login_sp preferences or a fresh login call against the
 * backend. The helpers share the main looper and the latest-toast record, so click moves the clock
 * on before each tap and waitToast clears the record after a match. setUp clears the stored user
 * before each test, and settle clears the learn.debug property and calls TestEnv.settle after it.
 */
package com.dranolor.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.ResultInfoActivity;
import com.dranolor.learn.ui.activity.ResultInfoEmaiActivity;
import com.dranolor.learn.ui.activity.login.BindPhoneActivity;
import com.dranolor.learn.ui.activity.login.GuideActivity;
import com.dranolor.learn.ui.activity.login.InputCodeActivity;
import com.dranolor.learn.ui.activity.login.InputEmailPasswordActivity;
import com.dranolor.learn.ui.activity.login.InputPasswordActivity;
import com.dranolor.learn.ui.activity.login.InputPhonePasswordActivity;
import com.dranolor.learn.ui.activity.login.LoginActivity;
import com.dranolor.learn.ui.activity.login.RegisterActivity;
import com.dranolor.learn.ui.activity.me.ChangePasswordActivity;
import com.dranolor.learn.ui.activity.me.SettingBindActivity;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.Router;
import unnamed.RsaUtil;

/** Log in, register, reset / set / change the password, third-party sign-in and binding, the guide. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Backend for the current test, set in setUp; codeAfter reads the verification code it
     * recorded for a phone number or address.
     */
    private BackendServer backend;

    /**
     * Runs before each test; clearing both stored user objects means no test starts logged in, and
     * tests that need a user call storeUser.
     */
    @Before
    public void setUp() throws Exception {
        app().userStore.saveUserInfoBean(null);
        app().userStore.saveUserInfo(null);
        backend = TestEnv.backend();
        TestEnv.grantPermissions();
    }

    // ---- helpers

    private static MyApplication app() {
        // The application singleton; its userStore holds the user state that most assertions read.
        return MyApplication.getInstance();
    }

    /** A tap, a while after the last one (the screens drop quick repeats). */
    private static void click(View view) {
        // Moving the looper clock on by one second before each tap keeps back-to-back taps apart
        // in time, even when a test taps the same button twice in a row.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        view.performClick();
        // Runs the work the tap posted, so its effects are visible to the next step.
        TestEnv.idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Typed in, as a user does (the screens' watchers read the text they saw before the change). */
    private static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        // The field is emptied first so the new text replaces what was there instead of extending
        // it.
        edit.getText().clear();
        edit.append(text);
        TestEnv.idle();
    }

    /** Typed key by key on a keyboard: the field takes the keys its input type allows. */
    private static void typeKeys(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.getText().clear();
        // The virtual keyboard map turns the string into key events and each is dispatched to the
        // field, so characters the field's input type rejects are dropped, unlike with type.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            edit.dispatchKeyEvent(key);
        }
        TestEnv.idle();
    }

    private static String toast() {
        // Latest toast text, or null when none was shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) throws InterruptedException {
        try {
            // If waitFor gives up by throwing AssertionError, the catch asserts equality instead,
            // so the failure reports both the expected text and the actual latest toast.
            TestEnv.waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(text, toast());
        }
        // the next wait needs a new toast, even one with the same text
        ShadowToast.reset();
    }

    /** Waits for the app to ask for the next screen and starts it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        // A one-element array lets the lambda pass the started activity out, since captured locals
        // must be effectively final.
        Activity[] started = new Activity[1];
        // The condition both polls TestEnv.next() and stores what it returns, so polling stops at
        // the first non-null activity.
        TestEnv.waitFor(() -> (started[0] = TestEnv.next()) != null);
        // Exact class match: a subclass of cls fails this check.
        assertEquals(cls, started[0].getClass());
        return (T) started[0];
    }

    /**
     * Depth-first, pre-order search: the root itself is tested before its children, the first
     * match in child order wins, and null means no match anywhere.
     */
    private static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View root, String text) {
        // contentEquals compares characters against the CharSequence, so styled text with the same
        // characters still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The request for a code, then the code the stand-in sent to that phone or address. */
    private String codeAfter(Runnable request, String to) throws InterruptedException {
        request.run();
        // and the screen has the answer: its "发送中..." dialog has closed
        TestEnv.waitFor(() -> backend.lastCode(to) != null && !TestEnv.loading());
        return backend.lastCode(to);
    }

    /** Solves VerifyHelper's sum, as the user does before an SMS code is sent. */
    private static void solveVerifyDialog() {
        AlertDialog dialog = (AlertDialog) TestEnv.dialog();
        // The dialog message holds a sum such as "3 + 4"; the two numbers are added and 7 is typed
        // into the dialog's first EditText before confirming, and assertTrue fails the test if no
        // sum is found.
        Matcher m = Pattern.compile("(\\d+) \\+ (\\d+)").matcher(shadowOf(dialog).getMessage());
        assertTrue(m.find());
        find(dialog.getWindow().getDecorView(), EditText.class)
                .setText(String.valueOf(Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2))));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** "忘记密码" → the list dialog's entry. */
    private static void forgotPassword(LoginActivity login, int entry) {
        click(login, R.id.tv_login_forget);
        // The list is taken from the dialog that the forgot-password tap opened.
        ListView list = find(TestEnv.dialog().getWindow().getDecorView(), ListView.class);
        // The entry index is passed as child, position and id alike, so 0 is the first row.
        list.performItemClick(list.getChildAt(entry), entry, entry);
        TestEnv.idle();
    }

    private static LoginRequest loginByPassword(String name, String password) {
        // The JSON is built by concatenation with the password encrypted by RsaUtil; values are
        // inserted as they stand, so the test values here contain no quotes or backslashes.
        String body = "{\"loginName\":\"" + name + "\",\"userPwd\":\"" + RsaUtil.encrypt(password) + "\",\"unlocktype\":\"P\"}";
        // Any error from the call becomes an empty LoginRequest, so a refused password yields no
        // user info instead of an exception.
        return ApiClient.getApi().loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, TestEnv.json(body))
                .onErrorReturnItem(new LoginRequest()).blockingFirst();
    }

    private static boolean passwordIs(String name, String password) {
        // True only when the backend accepted the pair and returned user info.
        return loginByPassword(name, password).getUserInfo() != null;
    }

    /** Stores the user as the app does after logging in. */
    private static void storeUser(String name, String password) {
        // Needs a successful login: if the pair is refused, getUserInfo() is null and the
        // getUserCode call below throws.
        LoginRequest reply = loginByPassword(name, password);
        app().userStore.saveUserInfoBean(reply.getUserInfo());
        UserInfo info = ApiClient.getApi().getUserInfoDetail(reply.getUserInfo().getUserCode(), "f",
                AppConstants.ACCESS_TOKEN).blockingFirst();
        app().userStore.saveUserInfo(info);
    }

    // ---- log in

    @Test
    public void logInByAccountNameWrongPasswordRefused() throws Exception {
        LoginActivity login = login();
        // The type toggle switches the screen out of its default code mode into
        // account-and-password mode.
        click(login, R.id.tv_login_type);
        // Typed key by key, so the stored name asserted below shows the phone field accepted every
        // letter in this mode.
        typeKeys(login, R.id.et_login_phone, "xiaoming");
        type(login, R.id.et_login_password, "Wrong@2024");
        click(login, R.id.btn_login_commit);
        waitToast("账号或密码错误");
        // A refused login stores nothing.
        assertNull(app().userStore.getUserInfoBean());

        type(login, R.id.et_login_password, "Learn@2024");
        click(login, R.id.btn_login_commit);
        next(MainActivity.class);
        assertEquals("u1001", app().userStore.getUserInfoBean().getUserCode());
        // After a successful login, the login name is kept in the login_sp preferences under
        // key_login_phone.
        assertEquals("xiaoming", SPUtils.getInstance("login_sp").getString("key_login_phone"));
        // The login screen finishes itself once the main screen is started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInBySmsCode() throws Exception {
        LoginActivity login = login();
        type(login, R.id.et_login_phone, "13800000002");
        // Sending an SMS code from the login screen goes through the sum dialog, so the request
        // both taps the button and solves the dialog.
        String code = codeAfter(() -> {
            click(login, R.id.text_verify);
            solveVerifyDialog();
        }, "13800000002");
        type(login, R.id.et_login_code, code);
        click(login, R.id.btn_login_commit);
        next(MainActivity.class);
        assertEquals("u1002", app().userStore.getUserInfoBean().getUserCode());
    }

    // ---- WeChat / Alipay sign-in

    /** Binds the phone with the code sent to it and waits for the main screen. */
    private void bindPhone(BindPhoneActivity bind, String phone) throws InterruptedException {
        type(bind, R.id.et_register_phone, phone);
        String code = codeAfter(() -> click(bind, R.id.text_verify), phone);
        type(bind, R.id.et_register_code, code);
        click(bind, R.id.btn_register_commit);
        next(MainActivity.class);
    }

    @Test
    public void weChatSignInReachesTheBindScreenAndBinds() throws Exception {
        // Registering a package under this name with the shadow package manager makes it appear
        // installed to the app.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = login();
        click(login, R.id.iv_login_wx);
        // The account typed into the dialog is checked below as the bind screen's wxName extra.
        answerAccount("小王");

        BindPhoneActivity bind = next(BindPhoneActivity.class);
        assertEquals("小王", bind.getIntent().getStringExtra("wxName"));
        bindPhone(bind, "13900000021");
        assertEquals("13900000021", app().userStore.getUserInfoBean().getRegCellPhone());
    }

    /** Answers the WeChat or Alipay stand-in's dialog with the account. */
    private static void answerAccount(String account) throws InterruptedException {
        // A dialog counts only once it holds an EditText, so a dialog without an input field is
        // not answered.
        TestEnv.waitFor(() -> TestEnv.dialog() != null && find(TestEnv.dialog().getWindow().getDecorView(), EditText.class) != null);
        AlertDialog dialog = (AlertDialog) TestEnv.dialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(account);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void alipayApp() {
        // learn.debug is set for the test that calls this; settle clears it after each test so it
        // does not reach others.
        System.setProperty("learn.debug", "true");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    @Test
    public void alipaySignInBindsAPhoneOnceThenSignsInDirectly() throws Exception {
        alipayApp();
        click(login(), R.id.iv_login_zfb);
        answerAccount("阿里小王");
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        assertEquals("阿里小王", bind.getIntent().getStringExtra("zfbName"));
        bindPhone(bind, "13900000026");
        String userCode = app().userStore.getUserInfoBean().getUserCode();
        assertEquals("13900000026", app().userStore.getUserInfoBean().getRegCellPhone());

        // Clearing only the stored user bean logs out; the second sign-in with the same account
        // goes straight to the main screen with the same user code, so the backend kept the
        // binding.
        app().userStore.saveUserInfoBean(null);
        click(login(), R.id.iv_login_zfb);
        answerAccount("阿里小王");
        next(MainActivity.class);
        assertEquals(userCode, app().userStore.getUserInfoBean().getUserCode());
    }

    // ---- bind / unbind WeChat and Alipay

    @Test
    public void bindingAndUnbindingAlipayInTheSettingsAnIdAnotherUserHoldsRefused() throws Exception {
        alipayApp();
        storeUser("xiaoming", "Learn@2024");
        Router.getInstance().build("/Activity/SettingBindActivity").navigation();
        SettingBindActivity settings = next(SettingBindActivity.class);
        click(settings, R.id.lay_setting_bind_zfb);
        answerAccount("明");
        // The state label changing to the unbind text marks a finished bind, and the account name
        // shows in parentheses.
        TestEnv.waitFor(() -> "解绑".equals(settings.text_state_zfb.getText().toString()));
        assertEquals("(明)", settings.name_zfb.getText().toString());
        // After the bind, the first user's getUserMark3 holds a non-empty id.
        String alipayId = ApiClient.getApi().getUserInfoDetail("u1001", "f", AppConstants.ACCESS_TOKEN).blockingFirst().getUserMark3();
        assertFalse(alipayId.isEmpty());

        // A second user is stored and given a new settings screen; binding the same account there
        // is refused, and neither user's stored id changes.
        storeUser("lihua", "Lihua#2023");
        Router.getInstance().build("/Activity/SettingBindActivity").navigation();
        SettingBindActivity other = next(SettingBindActivity.class);
        click(other, R.id.lay_setting_bind_zfb);
        answerAccount("明");
        waitToast("该账号已绑定其他用户");
        assertEquals("绑定", other.text_state_zfb.getText().toString());
        assertEquals("", ApiClient.getApi().getUserInfoDetail("u1002", "f", AppConstants.ACCESS_TOKEN).blockingFirst().getUserMark3());
        assertEquals(alipayId, ApiClient.getApi().getUserInfoDetail("u1001", "f", AppConstants.ACCESS_TOKEN).blockingFirst().getUserMark3());

        // Back as the first user, tapping the bound row on the first settings screen unbinds with
        // no account dialog and empties the id.
        storeUser("xiaoming", "Learn@2024");
        click(settings, R.id.lay_setting_bind_zfb);
        TestEnv.waitFor(() -> "绑定".equals(settings.text_state_zfb.getText().toString()));
        assertEquals("", ApiClient.getApi().getUserInfoDetail("u1001", "f", AppConstants.ACCESS_TOKEN).blockingFirst().getUserMark3());
    }

    // ---- register

    @Test
    public void registerANewPhoneThenLogInWithItsPasswordTakenPhoneRefused() throws Exception {
        LoginActivity login = login();
        click(login, R.id.tv_login_type);
        // The register link is found by its text in the login screen's view tree.
        click(findText(login.getWindow().getDecorView(), "注册"));
        RegisterActivity register = next(RegisterActivity.class);

        type(register, R.id.et_register_phone, "13800000001");
        // An already registered phone is rejected as it is typed, and the send-code button stays
        // disabled.
        waitToast("该手机号已经注册！");
        assertFalse(register.text_verify.isEnabled());

        type(register, R.id.et_register_phone, "13900000022");
        // phoneAvailable turning true shows the check of the new number has finished before a code
        // is requested.
        TestEnv.waitFor(() -> register.phoneAvailable);
        String code = codeAfter(() -> click(register, R.id.text_verify), "13900000022");
        type(register, R.id.et_register_code, code);
        type(register, R.id.et_register_password1, "Reg#Pass22");
        type(register, R.id.et_register_password2, "Reg#Pass22");
        click(register, R.id.btn_register_commit);
        // Submitting without ticking the agreement box only shows a toast; click has already run
        // the pending work, so the toast is read directly.
        assertEquals("请勾选用户服务协议和隐私政策", toast());
        click(register, R.id.rb_album_check);
        click(register, R.id.btn_register_commit);
        next(MainActivity.class);
        assertEquals("13900000022", app().userStore.getUserInfoBean().getRegCellPhone());

        // back on the login screen, in its default SMS mode, its callback logs in with the phone and password handed back
        click(login, R.id.tv_login_type);
        // Clearing the stored user makes the final assertion depend on the login that the result
        // callback starts.
        app().userStore.saveUserInfoBean(null);
        // Hands the register screen's result intent back to the login screen as an OK result for a
        // RegisterActivity request.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK,
                shadowOf(register).getResultIntent());
        assertEquals("Reg#Pass22", login.mPasswordView.getText().toString());
        next(MainActivity.class);
        assertEquals("13900000022", app().userStore.getUserInfoBean().getRegCellPhone());
    }

    // ---- reset the password by phone

    private InputPhonePasswordActivity resetScreen() throws InterruptedException {
        LoginActivity login = login();
        // Entry 0 of the forgot-password list opens the phone reset screen.
        forgotPassword(login, 0);
        InputPhonePasswordActivity reset = next(InputPhonePasswordActivity.class);
        type(reset, R.id.et_emali, "13800000001");
        // Waits for the screen to confirm the phone is registered before a code is requested.
        TestEnv.waitFor(() -> reset.phoneRegistered);
        String code = codeAfter(() -> click(reset, R.id.text_verify), "13800000001");
        type(reset, R.id.et_code, code);
        return reset;
    }

    private static void newPassword(Activity screen, String password, String again) {
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_password_again, again);
        click(screen, R.id.bt_next);
    }

    @Test
    public void resetByPhone() throws Exception {
        InputPhonePasswordActivity reset = resetScreen();
        newPassword(reset, "New#Pass99", "New#Pass99");
        ResultInfoActivity result = next(ResultInfoActivity.class);
        // The result screen is opened with type "1" after a phone reset.
        assertEquals("1", result.getIntent().getStringExtra("type"));
        assertTrue(passwordIs("xiaoming", "New#Pass99"));
    }

    @Test
    public void resetScreenPasswordRules() throws Exception {
        InputPhonePasswordActivity reset = resetScreen();
        // One toast text covers all weak cases below: a password that is too short, one without
        // capitals and one without a special character.
        String weak = "1.检测到您的密码长度少于8个字符\n2.密码不包含大小写字母、数字和特殊符号四种！";
        // Mismatched entries are checked first and refused with their own toast.
        newPassword(reset, "New#Pass99", "New#Pass98");
        waitToast("两次输入密码不一致");
        newPassword(reset, "Ab#1", "Ab#1");
        waitToast(weak);
        newPassword(reset, "newpass#99", "newpass#99");
        waitToast(weak);
        newPassword(reset, "NewPass999", "NewPass999");
        waitToast(weak);
        // None of the refused attempts started a screen, and the old password still logs in.
        assertNull(TestEnv.next());
        assertTrue(passwordIs("xiaoming", "Learn@2024"));

        // Picks a code that differs from the one sent: 000000, or 111111 if 000000 was the sent
        // code, so the backend must reject it.
        type(reset, R.id.et_code, "000000".equals(backend.lastCode("13800000001")) ? "111111" : "000000");
        newPassword(reset, "New#Pass99", "New#Pass99");
        waitToast("验证码错误");
        assertTrue(passwordIs("xiaoming", "Learn@2024"));
    }

    // ---- reset the password by e-mail

    @Test
    public void resetByEmail() throws Exception {
        LoginActivity login = login();
        // Entry 1 of the forgot-password list opens the e-mail reset screen.
        forgotPassword(login, 1);
        InputEmailPasswordActivity reset = next(InputEmailPasswordActivity.class);
        type(reset, R.id.et_emali, "xiaoming@example.com");
        String code = codeAfter(() -> click(reset, R.id.text_verify), "xiaoming@example.com");
        type(reset, R.id.et_code, code);
        newPassword(reset, "Mail#Pass1", "Mail#Pass1");
        next(ResultInfoEmaiActivity.class);
        assertTrue(passwordIs("xiaoming", "Mail#Pass1"));
    }

    @Test
    public void emailResetScreenKeepsTheEmailAndCodeHandedOn() throws Exception {
        // Routed with the email and code extras; the screen fills both fields from them.
        Router.getInstance().build("/Activity/InputEmailPasswordActivity")
                .withString("email", "xiaoming@example.com").withString("code", "123456").navigation();
        InputEmailPasswordActivity reset = next(InputEmailPasswordActivity.class);
        assertEquals("xiaoming@example.com", reset.et_emali.getText().toString());
        assertEquals("123456", reset.et_code.getText().toString());
    }

    // ---- change or set the password

    @Test
    public void changeThePassword() throws Exception {
        storeUser("xiaoming", "Learn@2024");
        Router.getInstance().build("/Activity/ChangePasswordActivity").navigation();
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        type(change, R.id.et_setting_password_old, "Learn@2024");
        type(change, R.id.et_setting_password_new, "Change#99");
        type(change, R.id.et_setting_password_new_again, "Change#99");
        click(change, R.id.btn_submit);
        // A successful change opens the e-mail result screen with the success text.
        assertEquals("密码设置成功！", next(ResultInfoEmaiActivity.class).text_result_info.getText().toString());
        assertTrue(passwordIs("xiaoming", "Change#99"));
    }

    @Test
    public void setThePasswordByPhoneCode() throws Exception {
        // The set_phone_set type arrives with the phone preset, so tapping next requests the code
        // without typing.
        Router.getInstance().build("/Activity/InputPhoneActivity").withString("mTitle", "输入手机号")
                .withString("mType", "set_phone_set").withString("mPhone", "13800000003").navigation();
        Activity phone = next(com.dranolor.learn.ui.activity.login.InputPhoneActivity.class);
        String code = codeAfter(() -> click(phone, R.id.bt_next), "13800000003");
        InputCodeActivity codeScreen = next(InputCodeActivity.class);
        // The code view's first EditText takes the whole code in one setText.
        find(codeScreen.findViewById(R.id.verify_code_view), EditText.class).setText(code);
        click(codeScreen, R.id.bt_next);
        InputPasswordActivity password = next(InputPasswordActivity.class);
        newPassword(password, "First#Pwd1", "First#Pwd1");
        next(ResultInfoActivity.class);
        // The phone number serves as the login name for the newly set password.
        assertTrue(passwordIs("13800000003", "First#Pwd1"));
    }

    // ---- the guide

    @Test
    public void guideTurnsPagesAndItsButtonOpensMain() throws Exception {
        Router.getInstance().build("/Activity/GuideActivity").navigation();
        GuideActivity guide = next(GuideActivity.class);
        click(guide, R.id.btn_next_page);
        // One tap on the next-page button moves the pager from page 0 to page 1 and leaves the
        // guide open.
        assertEquals(1, guide.mViewPager.getCurrentItem());
        assertFalse(guide.isFinishing());
        click(guide, R.id.btn_start);
        next(MainActivity.class);
        // Leaving the guide through its start button records key_login_guide_show as true in
        // login_sp.
        assertTrue(SPUtils.getInstance("login_sp").getBoolean("key_login_guide_show"));
    }

    /**
     * Runs after every test: clears learn.debug, which alipayApp may have set, then lets TestEnv
     * settle.
     */
    @org.junit.After
    public void settle() throws Exception {
        System.clearProperty("learn.debug");
        TestEnv.settle();
    }
}
