/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, signature, email, sex and
 * birthday, plus password, bound accounts, theme colour, logout and account deletion. The cached
 * profile in app.userStore fills the rows first, then a network fetch refreshes that cache. Each
 * field edit goes through a dialog or picker into uploadExtraData. That method posts one JSON
 * update with the field chosen by an index, and on success writes the value back into userInfo,
 * userInfoBean and the store. The avatar takes a longer path: gallery pick and crop, then
 * uploadAvatarFile, whose returned URL goes to uploadExtraData as index 1. Logout and deletion
 * both end in clearLoginAndExit, which empties the store and caches before opening the login
 * screen.
 */
package com.dranolor.learn.ui.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;

import androidx.appcompat.widget.ThemeUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.model.me.AppInfoResponse;
import com.dranolor.learn.model.me.AppVersionInfo;
import com.dranolor.learn.model.me.HisLocationBean;
import com.dranolor.learn.model.me.SaveImgResponse;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.ImageActivity;
import com.dranolor.learn.ui.activity.MainActivity;
import com.dranolor.learn.ui.activity.login.LoginActivity;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

import unnamed.AppConstants;
import unnamed.ApiClient;
import unnamed.AppDataCleaner;
import unnamed.ImageLoaderManager;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.ConfirmDialogBuilder;
import unnamed.Dialogs;
import unnamed.FeedbackAnimator;
import unnamed.ImageEngineFactory;
import unnamed.ListDialogBuilder;
import unnamed.LoadingTransformer;
import unnamed.MapNavigationHelper;
import unnamed.OptionsPickerView;
import unnamed.PackageUtils;
import unnamed.PhoneValidator;
import unnamed.ClickFilter;
import unnamed.Router;
import unnamed.StringUtils2;
import unnamed.DebugUtil;
import unnamed.OptionsPickerBuilder;
import unnamed.TimePickerBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.TimePickerView;

/**
 * 用户个人信息设置页面
 */

public final class PersonalDataActivity extends MyActivity {

    /**
     * Self reference, used wherever anonymous callbacks and helpers need the Activity as a
     * Context.
     */
    public PersonalDataActivity activity;
    /**
     * Application instance whose userStore holds the cached session bean and profile that every
     * read and write here goes through.
     */
    public MyApplication app;
    /**
     * Detailed profile; it can be null until the store or the network supplies it, so click
     * handlers check it before use.
     */
    public UserInfo userInfo;
    /**
     * Session bean from login; its user code keys the profile fetch and account deletion, and
     * photo and nickname changes are copied into it.
     */
    public UserInfoBean userInfoBean;

    @BindView(R.id.iv_person_data_avatar)
    public ImageView mAvatarView;

    @BindView(R.id.sb_person_name)
    public SettingBar sb_person_name;

    @BindView(R.id.sb_person_phone)
    public SettingBar sb_person_phone;

    @BindView(R.id.sb_person_emali)
    public SettingBar sb_person_emali;

    @BindView(R.id.sb_person_sign)
    public SettingBar sb_person_sign;

    @BindView(R.id.sb_person_data_psw)
    public SettingBar sb_person_data_psw;

    @BindView(R.id.sb_person_data_address)
    public SettingBar sb_person_data_address;

    @BindView(R.id.sb_person_sex)
    public SettingBar sb_person_sex;

    @BindView(R.id.sb_person_birthday)
    public SettingBar sb_person_birthday;

    @BindView(R.id.sb_person_about)
    public SettingBar sb_person_about;

    @BindView(R.id.sb_theme_color)
    public SettingBar sb_theme_color;

    @BindView(R.id.iv_bind_zfb)
    public ImageView iv_bind_zfb;

    @BindView(R.id.iv_bind_wx)
    public ImageView iv_bind_wx;

    @BindView(R.id.sb_person_map)
    public SettingBar sb_person_map;

    public String pendingText = "";

    /**
     * Created in initPresenter and used only by the map row to test whether a navigation app is
     * available.
     */
    public MapNavigationHelper navigationChecker;
    /**
     * Set by checkAppVersion: true when no update is needed, false when the red dot is shown on
     * the About row.
     */
    public boolean upToDate = true;
    /**
     * Badge drawn on the About row; its shape is fixed in initView and its colour and text are set
     * per result in checkAppVersion.
     */
    public QBadgeView badgeView;
    public String versionDescription;
    /**
     * Preference file "theme_sp"; key "key_theme_color_show" holds the chosen theme colour as a
     * lowercase hex string.
     */
    public SPUtils themeSp;

    @Override
    public int getLayoutId() {
        // Inflated by MyActivity; the @BindView fields refer to views in this layout.
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {

        // Order matters: app must be set before the store is read, and the session check must come
        // before anything that uses userInfoBean.
        activity = this;
        app = (MyApplication) getApplication();

        userInfoBean = app.userStore.getUserInfoBean();
        // Without a session bean there is nobody to edit, so the screen closes at once and skips
        // all later setup.
        if (null == userInfoBean) {
            finish();
            return;
        }
        userInfo = app.userStore.getUserInfo();
        // With no cached profile the rows can't be filled yet, so the profile is fetched;
        // otherwise the cached values are shown straight away.
        if (null == userInfo) {
            loadUserInfo();
        } else {
            showUserInfo();
        }
        // iv_bind_zfb is shown only in debug builds, while the theme colour row is hidden in both
        // branches, so showThemeColorDialog cannot be reached from this screen.
        if(DebugUtil.isDebug()){
            iv_bind_zfb.setVisibility(View.VISIBLE);
            sb_theme_color.setVisibility(View.GONE);

        } else{
            iv_bind_zfb.setVisibility(View.GONE);
            sb_theme_color.setVisibility(View.GONE);
        }

        badgeView = new QBadgeView(activity);
        // The badge has no shadow, sits at the top end of its target, and shows the exact text it
        // is given rather than an abbreviated count.
        badgeView.setShowShadow(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(8, true)
                .setBadgePadding(1, true)
                .setBadgeTextSize(14, true)
                .setExactMode(true);
        themeSp = SPUtils.getInstance("theme_sp");
    }

    @Override
    public void initPresenter() {
        // Runs after initView, so activity is already set when the helper is built.
        navigationChecker = new MapNavigationHelper(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Runs on each return to the screen, including after child screens such as password or
     * binding. The cached profile is shown first, then refreshed from the server, then the version
     * badge is checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
        // The fetched profile is written to the store only; the rows pick it up on the next
        // showUserInfo call, such as the next onResume.
        loadUserInfo();
        checkAppVersion();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. If a theme colour was confirmed, the task is then
        // rebuilt with MainActivity as its only root.
        super.onBackPressed();
        if (themeChanged && activity != null) {
            Intent intent = getIntent();
            // NEW_TASK together with CLEAR_TASK drops every Activity in the task, so MainActivity
            // is recreated with the new theme. The zero transitions make the restart appear
            // instant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(activity, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            // Reset so the restart happens only once per confirmed theme change.
            themeChanged = false;
        }
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo() {
        // Re-reads the store on every call, so values saved by uploadExtraData or loadUserInfo
        // appear here. Blank fields leave the row's previous text in place.
        userInfo = app.userStore.getUserInfo();
        if (userInfo != null) {
            if (!StringUtils2.isBlank(userInfo.getPhoto())) {
                ImageLoaderManager.with(this).asDrawable().load(userInfo.getPhoto())
                        .placeholder(getResources().getDrawable(R.drawable.ic_head_placeholder))
                        .into(mAvatarView);
            }
            if (!StringUtils2.isBlank(userInfo.getNickName())) {
                sb_person_name.setRightText(userInfo.getNickName());
            }
            if (!StringUtils2.isBlank(userInfo.getRegCellPhone())) {
                sb_person_phone.setRightText(userInfo.getRegCellPhone());
            }
            if (!StringUtils2.isBlank(userInfo.getRegEmail())) {
                sb_person_emali.setRightText(userInfo.getRegEmail());
            }
            if (!StringUtils2.isBlank(userInfo.getSex())) {
                // Sex is stored as a code: "1" shows 男 and "2" shows 女; any other code leaves the
                // row unchanged. showSexPicker uses the same codes.
                if (userInfo.getSex().equals("1")) {
                    sb_person_sex.setRightText("男");
                } else if (userInfo.getSex().equals("2")) {
                    sb_person_sex.setRightText("女");
                }
            }
            // A birthday without '-' is treated as epoch milliseconds. TimeUtils formats it as
            // "yyyy-MM-dd HH:mm:ss", so for example "2000-01-01 00:00:00" is cut to its first 10
            // characters, "2000-01-01".
            if (!StringUtils2.isBlank(userInfo.getBirthday())
                    && !userInfo.getBirthday().contains("-")) {
                String birthday = TimeUtils.millis2String(Long.parseLong(userInfo.getBirthday()));
                if (birthday.length() > 10) {
                    sb_person_birthday.setRightText(birthday.substring(0, 10));
                } else {
                    sb_person_birthday.setRightText(birthday);
                }

            } else if (!StringUtils2.isBlank(userInfo.getBirthday())
                    && userInfo.getBirthday().contains("-")) {
                String birthday = userInfo.getBirthday();
                if (birthday.length() > 10) {
                    sb_person_birthday.setRightText(birthday.substring(0, 10));
                } else {
                    sb_person_birthday.setRightText(birthday);
                }

            }
            if (!StringUtils2.isBlank(userInfo.getSignature())) {
                sb_person_sign.setRightText(userInfo.getSignature());
            }

            // A non-empty userMark3 switches iv_bind_zfb to its bound icon, and an empty one to
            // the unbound icon; userMark4 does the same for the wx icon.
            if (!StringUtils.isEmpty(userInfo.getUserMark3())) {
//                绑定了支付宝
                iv_bind_zfb.setImageDrawable(getResources().getDrawable(R.drawable.ic_login_zfb));
            } else {
                iv_bind_zfb.setImageDrawable(getResources().getDrawable(R.drawable.icon_unbind_zfb));
            }
            if (!StringUtils.isEmpty(userInfo.getUserMark4())) {
//                绑定了微信
                iv_bind_wx.setImageDrawable(getResources().getDrawable(R.drawable.ic_login_wx));
            } else {
                iv_bind_wx.setImageDrawable(getResources().getDrawable(R.drawable.icon_unbind_wx));
            }
        }
    }


    /**
     * 从本地应用Session获取用户信息，再从网络获取更新数据
     */
    public void loadUserInfo() {
        // Re-read because clearLoginAndExit or another screen may have replaced the session. The
        // request is skipped when there is no user code to send.
        userInfoBean = app.userStore.getUserInfoBean();
        if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserCode())) {
            ApiClient.getApi()
                    .getUserInfoDetail(userInfoBean.getUserCode(), "f", AppConstants.ACCESS_TOKEN)
                    .compose(LoadingTransformer.create(this, "加载中...", false))
                    .subscribe(new DefaultObserver<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {

                            if (userInfo != null) {
                                // The callback parameter shadows the field, which is why the field
                                // and bean are reached through PersonalDataActivity.this.
                                PersonalDataActivity.this.userInfo = userInfo;
                                app.userStore.setUserInfo(PersonalDataActivity.this.userInfo);
                                if (PersonalDataActivity.this.userInfoBean != null) {
                                    // The photo and a non-empty nickname are copied into the
                                    // session bean, so that bean matches the fresh profile before
                                    // both are saved to the store.
                                    PersonalDataActivity.this.userInfoBean
                                            .setPhoto(PersonalDataActivity.this.userInfo.getPhoto());
                                    if (!TextUtils.isEmpty(
                                            PersonalDataActivity.this.userInfo.getNickName())) {
                                        PersonalDataActivity.this.userInfoBean
                                                .setUserName(PersonalDataActivity.this.userInfo
                                                        .getNickName());
                                    }
                                    app.userStore
                                            .setUserInfoBean(PersonalDataActivity.this.userInfoBean);
                                }
                            }
                        }

                        @Override
                        public void onErrorMessage(String msg) {
                            super.onErrorMessage(msg);
                            // Server or network errors only produce a toast; the cached profile
                            // stays as it was.
                            showTextToast(msg);
                        }
                    });
        }
    }


    @OnClick({R.id.iv_person_data_avatar, R.id.sb_person_sys_data, R.id.fl_person_data_head,
            R.id.sb_person_name, R.id.sb_person_new, R.id.sb_person_emali, R.id.sb_person_sign,
            R.id.sb_person_data_psw, R.id.sb_person_sex, R.id.sb_person_birthday,
             R.id.sb_person_about, R.id.sb_person_data_address, R.id.rl_person_bind, R.id.btn_out_login, R.id.btn_cancel_login, R.id.sb_person_feedback, R.id.sb_person_map, R.id.sb_theme_color})
    public void onClick(View v) {
        // Repeated taps that ClickFilter treats as too fast are dropped, so a double tap cannot
        // open two dialogs or send two uploads.
        if (ClickFilter.isFastClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.sb_person_feedback:
                showTextToast("帮助与反馈");
                break;

            case R.id.sb_person_map:
                // Fixed coordinates are used only to test whether a navigation app is installed;
                // the branch shows a toast and launches no navigation.
                HisLocationBean hisLocationBean = new HisLocationBean("32.048337", "118.79525");
                if (navigationChecker.isNavigationAvailable(hisLocationBean)) {
                    showTextToast("开始导航");
                } else {
                    showTextToast("暂未检测到导航软件。");
                }
                break;
            case R.id.rl_person_bind:
                Router.getInstance().build("/Activity/SettingBindActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                break;
            case R.id.sb_person_new:
                Router.getInstance().build("/Activity/SettingNewsActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                break;
            case R.id.btn_out_login:
                // Logout asks for confirmation and then clears only local state. Unlike the
                // deletion branch below, it sends nothing to the server.
                new ConfirmDialogBuilder.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要退出当前登录账号吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new ConfirmDialogBuilder.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                clearLoginAndExit();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();

                break;
            case R.id.btn_cancel_login:
                // Account deletion asks for confirmation, then logoutAccount calls the server and
                // clears local state only if the server reports success.
                new ConfirmDialogBuilder.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定要注销当前账号吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new ConfirmDialogBuilder.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                logoutAccount();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_person_sys_data:
                startActivity(StorageManagerActivity.class);
                break;
            case R.id.sb_person_birthday:
                // All three branches open the birthday picker. The extra toast asking for real
                // data appears only when a birthday exists and isbirth equals "0"; a successful
                // birthday upload sets isbirth to "1".
                if (userInfo != null && StringUtils2.isBlank(userInfo.getBirthday())) {
                    showBirthdayPicker();
                } else if (userInfo != null && !StringUtils2.isBlank(userInfo.getIsbirth())
                        && userInfo.getIsbirth().equals("0")) {
                    showTextToast("请填写真实数据哟!");
                    showBirthdayPicker();
                } else {
                    showBirthdayPicker();
                }
                break;
            case R.id.sb_person_sex:
                showSexPicker();
                break;
            case R.id.fl_person_data_head:
                // Opens the gallery for a single image. The image is compressed and cropped to 1:1
                // under a circular dimmed layer, and the cropped file's path is what gets
                // uploaded.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .minimumCompressSize(100)
                        .cutOutQuality(60)
                        .circleDimmedLayer(true)
                        .isEnableCrop(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .withAspectRatio(1, 1)
                        .imageEngine(ImageEngineFactory.create())
                        .theme(R.style.AppTheme_default)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调
                                ImageLoaderManager.with(activity).load(result.get(0).getCutPath())
                                        .into(mAvatarView);
                                uploadAvatarFile(result.get(0).getCutPath());
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling puts back the server photo, if one exists, so the
                                // avatar doesn't stay on a stale image.
                                if (null != userInfo && !StringUtils2
                                        .isBlank(userInfo.getPhoto())) {
                                    ImageLoaderManager.with(activity).asDrawable()
                                            .load(userInfo.getPhoto())
                                            .placeholder(getResources()
                                                    .getDrawable(R.drawable.ic_head_placeholder))
                                            .into(mAvatarView);
                                }
                            }
                        });
                break;
            case R.id.iv_person_data_avatar:
                // With a photo, tapping the avatar opens it full screen. Without one, the tap is
                // handled as a tap on the head frame, which opens the picker; that second onClick
                // call passes through ClickFilter again for the other view.
                if (userInfo != null && !StringUtils2.isBlank(userInfo.getPhoto())) {
                    ImageActivity.startWithPicture(getContext(), userInfo.getPhoto());
                } else {
                    onClick(findViewById(R.id.fl_person_data_head));
                }
                break;
            case R.id.sb_person_emali:
                // The dialog is prefilled with the email currently shown; a valid, different
                // address goes to submitEmail rather than straight to the upload.
                new Dialogs.InputDialogBuilder(this)
                        .setTitleText("邮箱")
                        .setMessageText(sb_person_emali.getRightText().toString().trim())
                        .setHint("输入您的邮箱吧~")
                        .setListener(new Dialogs.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // The checks run in order: format first, then sameness with the
                                // current email (checked only once userInfo has loaded), and
                                // only then the submit request.
                                if (!PhoneValidator.isEmail(content)) {
                                    showTextToast("请输入正确邮箱！");
                                } else if (userInfo != null
                                        && content.equals(userInfo.getRegEmail())) {
                                    showTextToast("此邮箱和您现在的相同");
                                } else {
                                    submitEmail(content);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();

                break;
            case R.id.sb_person_name:
                new Dialogs.InputDialogBuilder(this)
                        .setTitleText(getString(R.string.personal_data_name_hint))
                        .setMessageText(sb_person_name.getRightText())
                        .setListener(new Dialogs.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Confirming the unchanged name does nothing. A name over 8
                                // characters, such as "abcdefghi" with 9, is rejected. Otherwise
                                // the row shows the new name before the server answers, and a
                                // failed upload only shows a toast.
                                if (!(sb_person_name.getRightText().equals(content))) {
                                    if (content.length() > 8) {
                                        showTextToast("昵称不得超过8个字符！");
                                    } else {
                                        sb_person_name.setRightText(content);
                                        uploadExtraData(content, 2);
                                    }
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();

                break;
            case R.id.sb_person_sign:
                new Dialogs.InputDialogBuilder(this)
                        .setTitleText("个性签名")
                        .setMessageText(sb_person_sign.getRightText().toString().trim())
                        .setHint("设置您的个性签名吧")
                        .setListener(new Dialogs.InputListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // The same pattern as the nickname, with a limit of 10 characters.
                                // Empty text is accepted and uploaded as an empty signature; the
                                // row animates after the upload is sent.
                                if (!(sb_person_sign.getRightText().equals(content))) {
                                    if (content.length() > 10) {
                                        showTextToast("个性签名不得超过10位！");
                                    } else {
                                        if (StringUtils.isEmpty(content)) {
                                            sb_person_sign.setRightText("");
                                        } else {
                                            sb_person_sign.setRightText(content);
                                        }
                                        uploadExtraData(content, 3);
                                        FeedbackAnimator
                                                .animate(activity, sb_person_sign);
                                    }
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();

                break;
            case R.id.sb_person_data_psw:
                // A user who already has a password goes to change it. A user without one is sent
                // to the phone-input flow of type "set_phone_set" with their registered phone.
                // With no profile loaded, nothing happens.
                if (userInfo != null && !StringUtils2.isBlank(userInfo.getUserPwd())) {
                    Router.getInstance().build("/Activity/ChangePasswordActivity")
                            .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                } else if (userInfo != null) {
                    Router.getInstance().build("/Activity/InputPhoneActivity")
                            .withString("mTitle", "输入手机号")
                            .withString("mType", "set_phone_set")
                            .withString("mPhone", userInfo.getRegCellPhone())
                            .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                }
                break;
            case R.id.sb_person_data_address:
                // Opens the address list as an in-app web page, with the native title bar hidden.
                Router.getInstance().build("/Activity/HybridActivity")
                        .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                        .withString("mTitle", "收货地址")
                        .withBoolean("showTitle", false)
                        .withString("mUrl", "http://h5.example:10084/JSJY_PHONE/addressList?fromType=native")
                        .navigation();
                break;
            case R.id.sb_person_about:
                startActivity(new Intent(this,
                        AboutAppActivity.class));
                break;
            case R.id.sb_theme_color:
                showThemeColorDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Set by the theme dialog's OK button when MainActivity.instance exists, and read and cleared
     * in onBackPressed.
     */
    public boolean themeChanged = false;

    /**
     * 手机号与邮箱设置选择
     */
    private void showContactSettingDialog() {
        List<String> list = new ArrayList<>();
        list.add("手机号设置");
        list.add("邮箱设置");
        new ListDialogBuilder.Builder(activity)
                .setList(list)
                .setListener(new ListDialogBuilder.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String content) {
                        if (content.equals("手机号设置")) {
                            Router.getInstance().build("/Activity/InputPhoneActivity")
                                    .withString("mTitle", "输入手机号")
                                    .withString("dataType", "set_phone_forget")
                                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                        } else if (content.equals("邮箱设置")) {
                            Router.getInstance().build("/Activity/InputEmailActivity")
                                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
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

    @SuppressLint("CheckResult")
    private void showThemeColorDialog() {
        // Six palette colours from resources. Because colour choice is compared as hex strings,
        // colorPrimary is also the default stored value.
        int[] colorInts = new int[]{getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary1),
                getResources().getColor(R.color.colorPrimary3),
                getResources().getColor(R.color.colorPrimary4),
                getResources().getColor(R.color.colorPrimary5),
                getResources().getColor(R.color.colorPrimary6)};
        // material-dialogs is a Kotlin library, so its callbacks from Java are functions returning
        // Unit; each lambda therefore returns null.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.personal_data_theme_color), null);


        // waitForPositiveButton is true, so the selection callback fires when OK is pressed.
        // Custom ARGB entry, the alpha slider and tinting of the action buttons are turned off.
        DialogColorChooserExtKt.colorChooser(dialog, colorInts, null, null, true, false, false, false, (dialog1, color) -> {
            // Integer.toHexString gives lowercase ARGB without "0x", for example 0xFF3F51B5
            // becomes "ff3f51b5". Both the stored and the default value use this form, so equals
            // compares them correctly.
            String colorString = Integer.toHexString(color);
            LogUtils.e("color",  Integer.toHexString(color));
            LogUtils.e("color",  Integer.toHexString(getResources().getColor(R.color.colorPrimary)));
            String defaultColor = Integer.toHexString(getResources().getColor(R.color.colorPrimary));
            String themeColor2 = themeSp.getString("key_theme_color_show", defaultColor);

            // Writes only when the chosen colour differs from the stored one, or from colorPrimary
            // when nothing is stored yet.
            if (!themeColor2.equals(colorString)) {

                themeSp.put("key_theme_color_show", colorString);


            }


            return null;
        });


        dialog.positiveButton(Integer.valueOf(android.R.string.ok), null, dialog1 -> {
            // MainActivity is told through its static instance to apply the new theme. If no
            // instance exists, themeChanged stays false and onBackPressed does no restart.
            MyActivity mainActivity = MainActivity.instance;
            if (null != mainActivity) {
                mainActivity.invokeThemeChanged();
                themeChanged = true;
            }
            return null;
        });
        dialog.negativeButton(Integer.valueOf(android.R.string.cancel), null, dialog1 -> {
            return null;
        });

        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("CheckResult")
    private void checkAppVersion() {
        // Sends the platform name and the installed version name; the server's answer decides
        // whether the About row shows an update dot.
        ApiClient.getApi().getAppInfo("Android",
                PackageUtils.getVersionName(activity))
                .compose(LoadingTransformer
                        .create(PersonalDataActivity.this))
                .subscribe(new DefaultObserver<AppVersionInfo>() {
                    @Override
                    public void onSuccess(AppVersionInfo appResponse) {
                        // A null response or null data leaves the badge and upToDate as they were.
                        if (null != appResponse) {
                            if (appResponse.getData() != null) {
                                versionInfo = appResponse.getData();
                                if (versionInfo.isNeedUpdate()) {
                                    versionDescription = versionInfo.getVersiondes();
                                    if (!versionInfo.isNeedUpdate()) {
                                        upToDate = true;
                                        badgeView.setBadgeBackgroundColor(activity.getResources()
                                                .getColor(R.color.red)).setBadgeNumber(0)
                                                .setBadgeTextSize(8, true).setBadgeTextColor(activity.getResources()
                                                .getColor(R.color.red))
                                                .bindTarget(sb_person_about);

                                    } else {
                                        // An update is available: the description is kept, and the
                                        // badge shows a single-space text in red, which draws a
                                        // small red dot on the About row.
                                        upToDate = false;
                                        badgeView.setBadgeBackgroundColor(activity.getResources()
                                                .getColor(R.color.red)).setBadgeText(" ")
                                                .setBadgeTextSize(8, true).setBadgeTextColor(activity.getResources()
                                                .getColor(R.color.white))
                                                .bindTarget(sb_person_about);

                                    }
                                } else {
                                    // No update: setBadgeNumber(0) is how QBadgeView hides the
                                    // badge, and the red text colour keeps any text invisible
                                    // against the red background.
                                    upToDate = true;
                                    badgeView.setBadgeBackgroundColor(activity.getResources()
                                            .getColor(R.color.red)).setBadgeNumber(0)
                                            .setBadgeTextSize(8, true).setBadgeTextColor(activity.getResources()
                                            .getColor(R.color.red))
                                            .bindTarget(sb_person_about);
                                }
                            }
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    private void logoutAccount() {
        // The body is {"userCode": ...} taken from the session bean. If building it throws,
        // jsonObject stays as created or null, and only null stops the request.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userCode", userInfoBean.getUserCode());
        } catch (Exception e) {
            //
        }
        if (null == jsonObject) {
            return;
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        ApiClient.getApi().deleteUser(body)
                .compose(LoadingTransformer
                        .create(this, "注销中..."))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {
                        // Only retCode 0 counts as deleted and triggers the local clear-out. Any
                        // other code shows a failure toast and keeps the user signed in.
                        if (response != null && response.getRetCode() == 0) {
                            showTextToast("注销账号成功！");
                            clearLoginAndExit();
                        } else {
                            showTextToast("注销账号失败！");
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    public AppInfoResponse versionInfo;


    /**
     * Shared by logout and by successful deletion. It clears fields and store first, so anything
     * reading userStore afterwards finds no user.
     */
    public void clearLoginAndExit() {

        userInfoBean = null;

        userInfo = null;
        app.userStore.setUserInfoBean(null);
        app.userStore.setUserInfo(null);

        //清除缓存的信息
        WebStorage.getInstance().deleteAllData();
        com.tencent.smtt.sdk.WebStorage.getInstance().deleteAllData();

        // Three cache helpers run in turn; they are independent of the store cleared above.
        CacheCleaner.clearCache(activity);
        AppDataCleaner.clearCache(this);
        CacheManager.clearAllCache(this);

        launchActivity(LoginActivity.class);
        // The string event "RefreshMain" is posted on the default EventBus so subscribers can
        // refresh for the signed-out state.
        EventBus.getDefault().post("RefreshMain");
    }


    public void showBirthdayPicker() {
        /**时间选择器*/
        Calendar c = Calendar.getInstance();
        c.set(1900, 1, 1);
        // Passed as the picker's upper bound, with no lower bound, so no date after today can be
        // chosen.
        Calendar today = Calendar.getInstance();
        c.set(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DATE));

        final TimePickerView time = new TimePickerBuilder(getContext(), (date, v) -> {
            // The chosen date is formatted with sdf as "yyyy-MM-dd". The row is updated at once,
            // and the same text is uploaded as field 5.
            String birthday = TimeUtils.date2String(date, sdf);
            sb_person_birthday.setRightText(birthday);
            uploadExtraData(birthday, 5);
        }).setRangDate(null, today)
                .build();
        time.setTitleText("出生年月");
        time.show();
    }


    public void showSexPicker() {

        final List<String> options1SettingInfo = new ArrayList<>();
        options1SettingInfo.add("男");
        options1SettingInfo.add("女");
        OptionsPickerView optionsPicker =
                new OptionsPickerBuilder(getContext(), (options1, option2, options3, view) -> {

                    // Picker index to sex code: index 0 (男) becomes "1" and index 1 (女) becomes
                    // "2", matching the codes read in showUserInfo.
                    sexValue = String.valueOf(options1 + 1);
                    sb_person_sex.setRightText(options1SettingInfo.get(options1));
                    uploadExtraData(sexValue, 6);
                }).setSubmitColor(
                        ThemeUtils.getThemeAttrColor(activity, R.attr.colorAccent))
                        .setCancelColor(
                                ThemeUtils.getThemeAttrColor(activity, R.attr.colorAccent))
                        .setTitleText("性别")
                        .setDividerColor(getContext().getResources().getColor(R.color.gray))
                        .setTextColorCenter(getContext().getResources().getColor(R.color.text_black))
                        .setContentTextSize(16)

                        .build();
        optionsPicker.setPicker(options1SettingInfo);
        optionsPicker.show();
    }

    /**
     * Last code chosen in the sex picker; it is sent to uploadExtraData as field 6.
     */
    public String sexValue = "";
    /**
     * Format for birthdays chosen here; the result is the same 10-character form that showUserInfo
     * trims stored birthdays to.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 1=头像2=昵称3=签名4=地址5=生日 6=性别 7=邮箱
     */
    @SuppressLint("CheckResult")
    private void uploadExtraData(String value, int fieldIndex) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // If userInfo is null, this throws a NullPointerException; the catch turns it into a
            // null jsonObject and the method returns without a request.
            jsonObject.put("userCode", userInfo.getUserCode());
            jsonObject.put("regCellPhone", userInfo.getRegCellPhone());
            jsonObject.put("utype", "f");
            jsonObject.put("ischangebirth", "1");
            if (fieldIndex == 1) {
                jsonObject.put("photo", value);
            } else if (fieldIndex == 2) {
                jsonObject.put("nickName", value);
            } else if (fieldIndex == 3) {
                jsonObject.put("signature", value);
            } else if (fieldIndex == 4) {
                jsonObject.put("areaCode", value);

            } else if (fieldIndex == 5) {

                jsonObject.put("birthday", value);

            } else if (fieldIndex == 6) {

                jsonObject.put("sex", value);

            } else if (fieldIndex == 7) {

                jsonObject.put("regEmail", value);
            }
        } catch (Exception e) {
            jsonObject = null;
        }
        if (null == jsonObject) {
            return;
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // The update carries the access token; the response body isn't read, only success or
        // failure matters.
        ApiClient.getApi().updateUserInfo(AppConstants.ACCESS_TOKEN, body)
                .compose(LoadingTransformer
                        .create(this))
                .subscribe(new DefaultObserver<LoginRequest>() {

                    @Override
                    public void onSuccess(LoginRequest loginRequest) {
                        // On success the value is written into the cached profile. Photo also
                        // updates the session bean and reloads the avatar, nickname also updates
                        // the bean, and birthday also sets isbirth to "1". Index 4 only shows a
                        // toast.
                        if (fieldIndex == 1) {
                            showTextToast("设置头像成功");
                            userInfo.setPhoto(value);
                            userInfoBean.setPhoto(value);
                            if (!StringUtils2.isBlank(userInfo.getPhoto())) {
                                ImageLoaderManager.with(activity).asDrawable()
                                        .load(userInfo.getPhoto())
                                        .placeholder(getResources()
                                                .getDrawable(R.drawable.ic_head_placeholder))
                                        .into(mAvatarView);
                            }
                        } else if (fieldIndex == 2) {
                            showTextToast("设置昵称成功");
                            userInfo.setNickName(value);
                            userInfoBean.setNickName(value);
                        } else if (fieldIndex == 3) {
                            showTextToast("设置签名成功");
                            userInfo.setSignature(value);
                        } else if (fieldIndex == 4) {
                            showTextToast("设置地址成功");
                        } else if (fieldIndex == 5) {
                            showTextToast("设置生日成功");
                            sb_person_birthday.setRightText(value);
                            userInfo.setBirthday(value);
                            userInfo.setIsbirth("1");
                        } else if (fieldIndex == 6) {
                            showTextToast("设置性别成功");
                            // Converts the code back to its label, the same mapping as
                            // showUserInfo, then stores the code.
                            if (value.equals("1")) {
                                sb_person_sex.setRightText("男");
                            } else if (value.equals("2")) {
                                sb_person_sex.setRightText("女");
                            }
                            userInfo.setSex(value);
                        } else if (fieldIndex == 7) {
                            showTextToast("设置邮箱成功");
                            sb_person_emali.setRightText(value);
                            userInfo.setRegEmail(value);
                        }
                        // Both objects are saved whichever field changed, so the next showUserInfo
                        // and other screens see the new value.
                        app.userStore.setUserInfo(userInfo);
                        app.userStore.setUserInfoBean(userInfoBean);
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        // A failed update only shows a toast; rows already changed before the
                        // call, such as nickname and signature, keep their new text.
                        showTextToast(msg);
                    }
                });
    }

    /**
     * 设置邮箱，发送到后台
     *
     * @param email
     */
    @SuppressLint("CheckResult")
    private void submitEmail(String email) {
        // The address is first checked on the server. Only flag "1" leads to the upload; flag "2"
        // means another account uses it, and any other flag does nothing.
        ApiClient.getApi().checkEmail(email)
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<BackResponse>() {
                    @Override
                    public void onSuccess(BackResponse response) {

                        if (response.getFlag().equals("1")) {
                            // Skips the upload when the row already shows this address. On a
                            // change, the row is updated before the upload and then animated.
                            if (!sb_person_emali.getRightText().equals(email)) {
                                if (StringUtils.isEmpty(email)) {
                                    sb_person_emali.setRightText("");
                                } else {
                                    sb_person_emali.setRightText(email);
                                }
                                uploadExtraData(email, 7);
                                FeedbackAnimator
                                        .animate(activity, sb_person_emali);
                            }
                        } else if (response.getFlag().equals("2")) {
                            showTextToast("此邮箱已被设置！");
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        showTextToast(msg);
                    }
                });
    }

    /**
     * 上传头像，通过网络接口, 上传完成后重新设置用户信息
     *
     * @param fileName
     */
    @SuppressLint("CheckResult")
    private void uploadAvatarFile(String fileName) {

        // fileName is the local path of the cropped image from the picker.
        File file = new File(fileName);

        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileRq = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key is placed inside the multipart Content-Disposition header, so this key
        // yields name="file" with filename set to the path; for example "/a/crop.jpg" gives
        // filename="/a/crop.jpg".
        params.put("file\"; filename=\"" + fileName, fileRq);

        ApiClient.getApi().uploadFile(
                params)
                .compose(LoadingTransformer
                        .create(this, "上传中...", true))
                .subscribe(new DefaultObserver<SaveImgResponse>() {

                    @Override
                    public void onSuccess(SaveImgResponse loginRequest) {
                        // Only the first returned URL is used; it goes to uploadExtraData as field
                        // 1, which saves it as the photo and reloads the avatar. An empty list
                        // does nothing more.
                        if (null != loginRequest && loginRequest.getData().size() > 0) {
                            uploadExtraData(loginRequest.getData().get(0).getUrl(), 1);
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        // An upload error only shows a toast; the avatar keeps the locally picked
                        // image until the next showUserInfo reloads the stored photo.
                        showTextToast(msg);
                    }
                });
    }

}
