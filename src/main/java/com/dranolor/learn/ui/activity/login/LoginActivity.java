/*
 * Runs a login screen that accepts either a phone number with an SMS code or an account with a
 * password, plus WeChat and Alipay buttons shown only when those apps are installed. The
 * isSmsLogin flag, toggled by tv_login_type, decides which input row is visible, which checks
 * doLogin makes, and which JSON fields and endpoint path postLogin uses. Requesting a code goes
 * through smsVerifyHelper: its complete callback validates the phone again, calls the code
 * endpoint and starts VerifyCountDownTimer. On success the user info is saved, the login name is
 * remembered in the login_sp preferences for prefill, and MainActivity is started. Keyboard
 * callbacks slide the form up and shrink the logo so the form stays above the keyboard.
 */
package com.dranolor.learn.ui.activity.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.umeng.Platform;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.KeyboardWatcher;
import unnamed.RsaUtil;
import unnamed.DeviceInfo2;
import unnamed.ListDialogBuilder;
import unnamed.Router;
import unnamed.Logger;
import unnamed.LoadingTransformer;
import unnamed.ToastDialog;
import unnamed.ApiClient;
import unnamed.AppInitializer;
import unnamed.ThirdPartyLogin;
import unnamed.VerifyHelper;
import unnamed.DebugUtil;
import unnamed.AppConstants;
import unnamed.PhoneValidator;
import unnamed.ClickFilter;

/**
 * desc   : 登录界面
 */
public final class LoginActivity extends MyActivity
        implements ThirdPartyLogin.OnLoginListener, KeyboardWatcher.SoftKeyboardStateListener, VerifyHelper.OnCompleteListener {

  /**
   * Logo scale while the keyboard is open: 0.8 of its normal size, restored to 1 when the keyboard
   * closes.
   */
  public final float scaleFactor = 0.8f;
  /**
   * Duration in milliseconds shared by every keyboard animation on this screen.
   */
  public final int animDuration = 300;
  @BindView(R.id.iv_login_logo)
  public ImageView mLogoView;
  @BindView(R.id.v_login_blank)
  public View mBlankView;
  @BindView(R.id.ll_login_body)
  public LinearLayout mBodyLayout;
  @BindView(R.id.tv_login_type)
  public TextView tv_login_type;
  @BindView(R.id.et_login_phone)
  public EditText mPhoneView;
  @BindView(R.id.et_login_password)
  public EditText mPasswordView;
  @BindView(R.id.et_login_code)
  public EditText mCodeView;
  @BindView(R.id.btn_login_commit)
  public Button mCommitView;
  @BindView(R.id.iv_login_zfb)
  public View mZFBView;
  @BindView(R.id.iv_login_wx)
  public View mWeChatView;
  @BindView(R.id.ll_login_other)
  public View mOtherView;

  @BindView(R.id.text_verify)
  public TextView text_verify;
  @BindView(R.id.rl_login_code)
  public RelativeLayout rl_login_code;
  @BindView(R.id.rl_login_psw)
  public RelativeLayout rl_login_psw;

  public String phone;
  public String password;
  public String verifyCode;
  public SPUtils spUtils;
  /**
   * Starts in SMS-code mode. tv_login_type clicks and a successful registration change it, and
   * postLogin reads it again to choose the request fields.
   */
  public boolean isSmsLogin = true;
  /**
   * doLogin passes one of these two paths to postLogin as the login type according to isSmsLogin.
   * postLogin reads the same flag to pick the body fields, so the path and the flag always match.
   */
  public String passwordLoginPath = "mobileLogin";
  public String smsLoginPath = "mobileSMSLogin";
  /**
   * Resend lock: 60 * 1000 = 60000 ms, counted down in 1000 ms steps by VerifyCountDownTimer.
   */
  public long countdownMillis = 60 * 1000;

  /**
   * 验证码计时器
   */
  public VerifyCountDownTimer verifyTimer;
  /**
   * Device id, model and OS version are filled in initData and sent with every login request; they
   * are empty until then.
   */
  public String identCode = "";
  public String equipmentName = "";
  public String osVersion = "";
  public LoginActivity activity;
  public ToastDialog alipayLoginHelper;//第三方登录
  public VerifyHelper smsVerifyHelper;//验证码接口

  /**
   * 选择找回密码的方式
   */
  private void showFindPasswordChooser() {
    // The option strings double as the keys compared in onSelected, so changing one text means
    // changing that comparison too.
    List<String> options = new ArrayList<>();
    options.add("手机号找回");
    options.add("邮箱找回");

    //选择模式
    new ListDialogBuilder.Builder(activity)
            .setList(options)
            .setListener(new ListDialogBuilder.OnListener<String>() {
              @Override
              public void onSelected(BaseDialog dialog, int position, String item) {
                // Phone recovery opens the phone password screen with dataType forgetPwd; email
                // recovery opens the email screen with an empty dataType.
                if (item.equals("手机号找回")) {
                  Router.getInstance().build("/Activity/InputPhonePasswordActivity")
                          .withString("dataType", "forgetPwd")
                          .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                          .navigation();
                } else if (item.equals("邮箱找回")) {
                  Router.getInstance().build("/Activity/InputEmailPasswordActivity")
                          .withString("dataType", "")
                          .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                          .navigation();
                }
              }

              @Override
              public void onCancel(BaseDialog dialog) {

              }
            })
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            .show();


  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void initData() {

    // activity is assigned first because the helpers below, the dialogs and the intents all use it
    // as their context.
    activity = this;
    alipayLoginHelper = new ToastDialog(activity);
    smsVerifyHelper = new VerifyHelper(activity);
    smsVerifyHelper.setOnCompleteListener(this);
    equipmentName = DeviceInfo2.getModel();
    osVersion = DeviceInfo2.getOsVersion();
    identCode = DeviceInfo2.getDeviceId();
    // The debug flag sets the first Alipay visibility, then each third-party button is hidden when
    // its app is missing; with both hidden the whole other-login row is hidden.
    if (DebugUtil.isDebug()) {
      mZFBView.setVisibility(View.VISIBLE);
    } else {
      mZFBView.setVisibility(View.GONE);
    }

    if (!AppInitializer.isAppInstalled(this, Platform.ALIPAY)) {
      mZFBView.setVisibility(View.GONE);
    }
    if (!AppInitializer.isAppInstalled(this, Platform.WECHAT)) {
      mWeChatView.setVisibility(View.GONE);
    }

    if (mZFBView.getVisibility() == View.GONE && mWeChatView.getVisibility() == View.GONE) {
      mOtherView.setVisibility(View.GONE);
    }

    // Reads spUtils, which initView creates, so this relies on initView having run first; it
    // prefills the login name saved after the last successful login.
    String lastInputPhone = spUtils.getString("key_login_phone", "");
    if (!TextUtils.isEmpty(lastInputPhone)) {
      mPhoneView.setText(lastInputPhone);
    }

  }

  @Override
  public void initView() {

    spUtils = SPUtils.getInstance("login_sp");

    // Posted so it runs after layout, when the blank view and the form have measured heights; the
    // keyboard watcher is registered only if the blank area is taller than the form.
    post(new Runnable() {
      @Override
      public void run() {
        // 如果当前的软键盘是隐藏状态
        if (mBlankView.getHeight() > mBodyLayout.getHeight()) {
          // 使登录界面跟随键盘移动
          KeyboardWatcher.with(LoginActivity.this)
                  .setListener(LoginActivity.this);
        }
      }
    });

    //状态栏沉浸
    if (Build.VERSION.SDK_INT >= 19) {
      setTranslucentStatus(true);
    }
  }

  @Override
  public void onSoftKeyboardClosed() {

    // The form always animates from its current offset back to zero, even if it never moved.
    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mBodyLayout, "translationY", mBodyLayout.getTranslationY(), 0f);
    translationAnimator.setDuration(animDuration);
    translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    translationAnimator.start();

    // A logo offset of zero means onSoftKeyboardOpened never moved it, so there is no shrink to
    // undo.
    if (mLogoView.getTranslationY() == 0) {
      return;
    }

    // Pivot at the bottom center, so scaling keeps the logo's bottom edge and horizontal center in
    // place.
    mLogoView.setPivotX(mLogoView.getWidth() / 2f);
    mLogoView.setPivotY(mLogoView.getHeight());

    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(mLogoView, "scaleX", scaleFactor, 1f);
    ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(mLogoView, "scaleY", scaleFactor, 1f);
    ObjectAnimator mLogoViewTranslationAnimator = ObjectAnimator.ofFloat(mLogoView, "translationY", mLogoView.getTranslationY(), 0f);
    animatorSet.play(mLogoViewTranslationAnimator)
            .with(scaleAnimatorX)
            .with(scaleAnimatorY);
    animatorSet.setDuration(animDuration);
    animatorSet.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    AppInitializer.onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    activity.finish();
  }

  @OnClick({R.id.tv_login_forget, R.id.btn_login_commit, R.id.iv_login_zfb, R.id.iv_login_wx, R.id.text_verify, R.id.tv_login_type})
  public void onClick(View v) {
    // Clicks that ClickFilter judges too fast are ignored for every button handled here.
    if (ClickFilter.isFastClick(v)) {
      return;
    }

    switch (v.getId()) {
      case R.id.tv_login_forget:
        showFindPasswordChooser();
        break;
      case R.id.btn_login_commit:
        doLogin();
        break;
      case R.id.iv_login_wx:
        AppInitializer.login(this, Platform.WECHAT, this);
        break;
      case R.id.iv_login_zfb:
        alipayLoginHelper.loginWithAlipay();
        break;
      case R.id.text_verify:
        // Only validates the phone here; the code itself is requested later from complete, once
        // smsVerifyHelper finishes.
        phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          showTextToast("手机号不能为空!");
          return;
        }
        if (!PhoneValidator.isMobile(phone)) {
          showTextToast("请输入正确手机号!");
          return;
        }
        smsVerifyHelper.show();
        break;
      case R.id.tv_login_type:
        if (isSmsLogin) {
          isSmsLogin = false;
          rl_login_code.setVisibility(View.GONE);
          rl_login_psw.setVisibility(View.VISIBLE);
          tv_login_type.setText(getResources().getString(R.string.login_type_code));
          mPhoneView.setHint("请输入账号");
        } else {
          isSmsLogin = true;
          rl_login_psw.setVisibility(View.GONE);
          rl_login_code.setVisibility(View.VISIBLE);
          tv_login_type.setText(getResources().getString(R.string.login_type_psw));
          mPhoneView.setHint("请输入手机号码");
        }
        break;

    }
  }

  /**
   * 登录操作
   */
  private void doLogin() {
    // All three fields are read on every attempt, but only the one that matches the current mode
    // is checked and sent.
    phone = mPhoneView.getText().toString().trim();
    password = mPasswordView.getText().toString().trim();
    verifyCode = mCodeView.getText().toString().trim();


    if (TextUtils.isEmpty(phone)) {
      showTextToast("手机号不能为空");
      return;
    }

    if (isSmsLogin) {
      if (TextUtils.isEmpty(verifyCode)) {
        showTextToast("请输入验证码");
        return;
      }
      postLogin(phone, verifyCode, smsLoginPath);
    } else {
      if (StringUtils.isEmpty(password)) {
        showTextToast("请输入登录密码");
        return;
      }
      postLogin(phone, password, passwordLoginPath);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The timer exists only after a code was sent successfully, hence the null checks before
    // releasing resources.
    if (verifyTimer != null)
      verifyTimer.cancel();
    if (smsVerifyHelper != null)
      smsVerifyHelper.release();

  }

  /**
   * 跟随软键盘高度做出适应
   *
   * @param height 键盘高度
   */
  @Override
  public void onSoftKeyboardOpened(int height) {
    // 获取屏幕的高度
    final int screenHeight = getResources().getDisplayMetrics().heightPixels;

    // Worked example: a 1920 px screen with the form's top at y=1000 and 600 px tall gives bottom
    // = 1920 - 1600 = 320. An 800 px keyboard exceeds that, so the form and the logo move up by
    // 800 - 320 = 480 px.
    final int[] location = new int[2];
    // 获取登录表单在屏幕中的坐标（左上角）
    mBodyLayout.getLocationOnScreen(location);
    // 获取登录表单底部距离屏幕底部的距离
    final int bottom = screenHeight - (location[1] + mBodyLayout.getHeight());

    // If the keyboard fits in the space under the form, nothing moves and the logo offset stays 0,
    // which makes onSoftKeyboardClosed skip its logo animation.
    if (height > bottom) {
      // 执行位移动画
      ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(
              mBodyLayout,
              "translationY",
              0f,
              -(height - bottom));
      translationAnimator.setDuration(animDuration);
      translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      translationAnimator.start();

      // 执行缩小动画
      mLogoView.setPivotX(mLogoView.getWidth() / 2f);
      mLogoView.setPivotY(mLogoView.getHeight());

      AnimatorSet animatorSet = new AnimatorSet();
      ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(mLogoView, "scaleX", 1f, scaleFactor);
      ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(mLogoView, "scaleY", 1f, scaleFactor);
      ObjectAnimator logoTranslationAnimator = ObjectAnimator.ofFloat(mLogoView, "translationY", 0f, -(height - bottom));
      animatorSet.play(logoTranslationAnimator)
              .with(scaleAnimatorX)
              .with(scaleAnimatorY);
      animatorSet.setDuration(animDuration);
      animatorSet.start();
    }
  }

  @Override
  public void k() {
  }

  @Override
  public void onRightClick(View v) {
    // Opens registration. A successful result carries a phone and a password, which are filled in;
    // the screen is switched to password mode and a commit click is simulated so doLogin runs.
    startActivityForResult(RegisterActivity.class, new BaseActivity.ActivityCallback() {
      @Override
      public void onActivityResult(int resultCode, @Nullable Intent data) {
        // 注册返回后自动填充并登录
        if (resultCode == RESULT_OK && data != null) {
          mPhoneView.setText(data.getStringExtra("phone"));
          mPasswordView.setText(data.getStringExtra("password"));
          if (isSmsLogin) {
            isSmsLogin = false;
            rl_login_code.setVisibility(View.GONE);
            rl_login_psw.setVisibility(View.VISIBLE);
            tv_login_type.setText(getResources().getString(R.string.login_type_code));
            mPhoneView.setHint("请输入账号");
          }
          onClick(mCommitView);
        }
      }
    });
  }

  @Override//微信登录收回信息
  public void onSucceed(Platform platform, ThirdPartyLogin.LoginData data) {
    // Only WeChat results are forwarded, passing the account name and id to alipayLoginHelper;
    // other platforms are ignored.
    switch (platform) {
      case WECHAT:
        Logger.log("wexinId:", data.getId());
        alipayLoginHelper.loginWithWeChat(data.getName(), data.getId());
        break;
      default:
        break;
    }
  }

  @Override
  public void onError(Platform platform, Throwable t) {
    showTextToast("第三方登录出错：" + t.getMessage());
  }

  @Override
  public void onCancel(Platform platform) {
    showTextToast("取消第三方登录");
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void setTranslucentStatus(boolean on) {
    Window win = getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    // Sets or clears only the translucent status bit, leaving the other window flags unchanged,
    // then applies the attributes.
    final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
  }

  private void postLogin(String userName, String pwd, String loginType) {
    // In SMS mode the body gets the phone and the code. In password mode it gets the login name,
    // the RSA-encrypted password and unlocktype P. Both modes then add the device fields and fixed
    // priorUtype and devicetype values.
    JSONObject jsonObject = null;

    try {
      jsonObject = new JSONObject();

      if (isSmsLogin) {
        jsonObject.put("regCellPhone", userName);
        jsonObject.put("smsCode", pwd);
      } else {
        jsonObject.put("loginName", userName);
        String data = RsaUtil.encrypt(pwd);
        jsonObject.put("userPwd", data);
        jsonObject.put("unlocktype", "P");
      }

      jsonObject.put("identcode", identCode);
      jsonObject.put("equipmentname", equipmentName);
      jsonObject.put("osversion", osVersion);
      jsonObject.put("priorUtype", "g");
      jsonObject.put("devicetype", "3");

    } catch (Exception e) {
      jsonObject = null;
    }
    // A failure while filling the object sends nothing.
    if (jsonObject == null)
      return;
    // The JSON text is sent as the raw request body with a UTF-8 JSON media type.
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    RequestBody body = RequestBody.create(JSON, jsonObject.toString());

    // A loading dialog shows while the request runs, and loginType selects the endpoint path.
    ApiClient.getApi()
            .loginByType(loginType, AppConstants.ACCESS_TOKEN, body)
            .compose(LoadingTransformer.create(this, "登录中...", true))
            .subscribe(new DefaultObserver<LoginRequest>() {
              @Override
              public void onSuccess(LoginRequest loginRequest) {
                // A response without user info is treated as a failure and shows a toast instead
                // of navigating.
                if (loginRequest != null && loginRequest.getUserInfo() != null) {
                  UserInfoBean userInfo = loginRequest.getUserInfo();
                  MyApplication.getInstance().userStore.saveUserInfoBean(userInfo);
                  if (!TextUtils.isEmpty(userInfo.getLoginName())) {
                    // Stores the login name returned by the server, not the typed text, so
                    // initData can prefill it next time.
                    spUtils.put("key_login_phone", userInfo.getLoginName());
                  }

                  LoginActivity.this.startActivityFinish(new Intent(activity, MainActivity.class));
                } else {
                  showTextToast("登录信息为空");
                }

              }

              @Override
              public void onErrorMessage(String message) {
                super.onErrorMessage(message);
                showTextToast(message);
              }
            });

  }


  /**
   * Runs from complete and repeats the phone checks from onClick, because the field may have been
   * edited while the verification helper was open.
   */
  private void validatePhoneAndSendCode() {
    phone = mPhoneView.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      showTextToast("手机号不能为空!");
      return;
    }
    if (!PhoneValidator.isMobile(phone)) {
      showTextToast("请输入正确手机号!");
      return;
    }
    sendVerifyCode(phone);

  }

  @Override
  public void complete() {
    validatePhoneAndSendCode();
  }

  //获取验证码
  public void sendVerifyCode(final String phone) {
    ApiClient.getApi().getMessageCode(phone)
            .compose(LoadingTransformer.create(this, "发送中..."))
            .subscribe(new DefaultObserver<BackResponse>() {
              @Override
              public void onSuccess(BackResponse data) {
                showTextToast("验证码发送成功！");
                text_verify.setEnabled(true);
                // A new timer is created for each successful send; while it runs, onTick keeps the
                // label unclickable and shows the seconds left.
                verifyTimer = new VerifyCountDownTimer(countdownMillis, 1000);
                verifyTimer.start();
                text_verify.setText("");
              }

              @Override
              public void onErrorMessage(String message) {
                super.onErrorMessage(message);
                showTextToast(message);
              }
            });
  }

  /**
   * 验证码计数器
   */
  public class VerifyCountDownTimer extends CountDownTimer {

    public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    //结束时调用
    @Override
    public void onFinish() {
      // After the full countdown the label shows the resend text and becomes clickable again.
      text_verify.setText(getActivity().getResources().getString(R.string.text_register_verify_again));
      text_verify.setClickable(true);//恢复可点击
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
      text_verify.setClickable(false);//防止重复点击
      // Integer division floors the count: 59500 ms left shows 59秒.
      text_verify.setText((millisUntilFinished / 1000) + "秒");
    }
  }

}
