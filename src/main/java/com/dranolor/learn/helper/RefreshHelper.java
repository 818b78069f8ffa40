/*
 * Static dispatchers that carry out requests from a web page through the dsbridge bridge. Each
 * method compares event.getAction() against fixed action strings and casts event.getData() to the
 * bean type that action expects. It then performs the native work, such as opening a screen
 * through Router, launching an Intent, changing window flags, encrypting, or showing a dialog. It
 * answers through event.getMHandler().complete with a fastjson-serialized BaseBackInfo: code "0"
 * means success, and code "1" carries an error message. Dialog-based actions reply later, from
 * button listeners, instead of before the method returns. An action that matches no branch gets no
 * reply from these methods.
 */
package com.dranolor.learn.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.dsBridge.dsBean.BaseBackInfo;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.device.MailInfo;
import com.dranolor.learn.dsBridge.dsBean.device.PhoneInfo;
import com.dranolor.learn.dsBridge.dsBean.device.ScreenShotInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ActionSheetInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.AlertInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ConfirmBackInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ConfirmInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PromptBackInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.PromptInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.SendMsgInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.ToastInfo;
import com.dranolor.learn.dsBridge.dsBean.notification.VibrateInfo;
import com.dranolor.learn.dsBridge.dsBean.permission.CustomerServiceBean;
import com.dranolor.learn.dsBridge.dsBean.permission.UserBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.FileInfo;
import com.dranolor.learn.dsBridge.dsBean.util.SecretBackInfo;
import com.dranolor.learn.dsBridge.dsBean.util.SecretInfo;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.OptionsPickerView;
import unnamed.OptionsPickerBuilder;
import unnamed.Router;
import unnamed.SecretUtils;

import wendu.dsbridge.CompletionHandler;

public class RefreshHelper implements Serializable {

    /**
     * web UCF工具方法注册
     *
     * @param activity web携带activity
     * @param event    参数
     * @throws Exception 抛出异常
     */
    public static void utilRegister(RxAppCompatActivity activity, Event event) throws Exception {
        // TextUtils.equals returns false when the action is null, so a null action matches no
        // branch and the handler is never completed here.
        if (TextUtils.equals("event_device_open_file_office", event.getAction())) {
            // The cast assumes the bridge built a FileInfo for this action. Any other type throws
            // ClassCastException out of the method, which declares throws Exception.
            FileInfo fileInfo = (FileInfo) event.getData();
            fileInfo.getType();
            // The file URL travels under the extra key "id", next to "name" and "type". The reply
            // is sent right after navigation() is requested, so "Success" only means the screen
            // was requested.
            Router.getInstance().build("/Activity/WebOfficeActivity")
                    .withString("id", fileInfo.getUrl()).withString("name", fileInfo.getName()).withString("type", fileInfo.getType())
                    .navigation();
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(json);
        } else if (TextUtils.equals("event_device_open_file_video", event.getAction())) {
            FileInfo fileInfo = (FileInfo) event.getData();
            fileInfo.getType();
            // The video route sends the URL as "videoUrl" plus the name, adds enter and exit
            // animations, and does not forward the type.
            Router.getInstance().build("/Activity/VideoDKPlayerActivity")
                    .withString("videoUrl", fileInfo.getUrl()).withString("name", fileInfo.getName())
                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out)
                    .navigation();
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            event.getMHandler().complete(json);
        } else if (TextUtils.equals("event_util_encrypt", event.getAction())) {
            //加密
            CompletionHandler mHandler = event.getMHandler();
            SecretInfo secretInfo = (SecretInfo) event.getData();
            String secretCode = "";
            // If either text or key is null, SecretUtils is not called. The reply still carries
            // code "0", with an empty result string inside SecretBackInfo.
            if (secretInfo.getText() != null && secretInfo.getKey() != null) {
                secretCode = SecretUtils.encrypt(secretInfo.getText(), secretInfo.getKey());
            }
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new SecretBackInfo(secretCode)));
            // This logs the whole reply at error level before completing. The decrypt branch below
            // completes without logging.
            LogUtils.e(json);
            mHandler.complete(json);
        } else if (TextUtils.equals("event_util_decrypt", event.getAction())) {
            //解密
            CompletionHandler mHandler = event.getMHandler();
            SecretInfo secretInfo = (SecretInfo) event.getData();
            String secretCode = "";
            if (secretInfo.getText() != null && secretInfo.getKey() != null) {
                // This mirrors the encrypt branch: both text and key must be non-null for
                // SecretUtils.decrypt to run, otherwise the result field is empty.
                secretCode = SecretUtils.decrypt(secretInfo.getText(), secretInfo.getKey());
            }
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success", new SecretBackInfo(secretCode))));
        }
    }

    /**
     * web device对应UCF方法注册
     *
     * @param activity web携带activity
     * @param event    参数
     * @throws Exception 抛出异常
     */
    public static void deviceRegister(Activity activity, Event event) throws Exception {
        if (TextUtils.equals("event_device_reset_view", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            // The activity is forced to portrait only when it is currently landscape. A portrait
            // screen is left as it is, and the reply is success in both cases.
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(activity);
            }
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_device_screen_shot_enable", event.getAction())) {
            //禁用截屏
            CompletionHandler mHandler = event.getMHandler();
            ScreenShotInfo screenShotInfo = (ScreenShotInfo) event.getData();
            // When enable is true, FLAG_SECURE is cleared so screenshots are allowed again. When
            // it is false, the flag is set, which blocks screenshots and recording of this window.
            // Passing the flag as both value and mask changes only that bit.
            if (screenShotInfo.isEnable()) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_device_call_phone", event.getAction())) {
            //手机拨打电话
            CompletionHandler mHandler = event.getMHandler();
            PhoneInfo phoneInfo = (PhoneInfo) event.getData();
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, phone number 12345 becomes the URI tel:12345.
            Uri uri = Uri.parse("tel:" + phoneInfo.getPhoneNum());
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_device_send_message", event.getAction())) {
            //手机发送短信
            CompletionHandler mHandler = event.getMHandler();
            PhoneInfo phoneInfo = (PhoneInfo) event.getData();
            // The smsto: URI with ACTION_SENDTO targets messaging apps. The body is added only
            // when the message is neither null nor empty, since TextUtils.isEmpty checks both.
            Uri uri = Uri.parse("smsto:" + phoneInfo.getPhoneNum());
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            if (!TextUtils.isEmpty(phoneInfo.getMessage())) {
                it.putExtra("sms_body", phoneInfo.getMessage());
            }
            activity.startActivity(it);
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        } else if (TextUtils.equals("event_device_send_mail", event.getAction())) {
            //手机发送邮件
            CompletionHandler mHandler = event.getMHandler();
            MailInfo mailInfo = (MailInfo) event.getData();
            // Missing data or an empty recipient list is answered with code "1", and the method
            // returns early. This guarantees that receiver[0] below exists.
            if (mailInfo == null || mailInfo.getEmail() == null || mailInfo.getEmail().size() <= 0) {
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "传入数据格式错误！")));
                return;
            }
            //主要实现方式
            String[] receiver = mailInfo.getEmail().toArray(new String[0]);
            // With a non-empty CC list, ACTION_SEND carries the full recipient and CC arrays, and
            // a chooser lets the user pick the app. Without CC, the mailto: path puts only the
            // first recipient into the URI. For example, recipients [a, b] with no CC give
            // mailto:a.
            if (mailInfo.getCcEmail() != null && mailInfo.getCcEmail().size() > 0) {
                //针对有抄送的添加
                Intent intent = new Intent(Intent.ACTION_SEND);
                String[] cc = mailInfo.getCcEmail().toArray(new String[0]);
                intent.putExtra(Intent.EXTRA_EMAIL, receiver);
                intent.putExtra(Intent.EXTRA_CC, cc);
                intent.putExtra(Intent.EXTRA_SUBJECT, mailInfo.getSubject());
                intent.putExtra(Intent.EXTRA_TEXT, mailInfo.getText());
                activity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
            } else {
                Intent it = new Intent(Intent.ACTION_SENDTO);
                //利用Intent打开发送邮件软件
                it.setData(Uri.parse("mailto:" + receiver[0]));
                it.putExtra(Intent.EXTRA_SUBJECT, mailInfo.getSubject());
                it.putExtra(Intent.EXTRA_TEXT, mailInfo.getText());
                activity.startActivity(it);
            }
            mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success")));
        }
    }

    /**
     * web notification对应UCF方法注册
     *
     * @param activity web携带activity
     * @param event    参数
     * @throws Exception 抛出异常
     */
    public static void navigationRegister(Activity activity, Event event) throws Exception {
        // Toast and alert answer null data with code "1". The cast to MyActivity requires the
        // caller's activity to be that type, otherwise ClassCastException is thrown.
        if (TextUtils.equals("event_navigation_toast", event.getAction())) {
            ToastInfo toastInfo = (ToastInfo) event.getData();
            CompletionHandler mHandler = event.getMHandler();
            if (toastInfo != null) {
                ((MyActivity) activity).showTextToast(toastInfo.getMessage());
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                LogUtils.e("webInfo", json);
                mHandler.complete(json);
            } else {
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "传入数据格式错误！")));
            }
        } else if (TextUtils.equals("event_navigation_alert", event.getAction())) {
            AlertInfo alertInfo = (AlertInfo) event.getData();
            CompletionHandler mHandler = event.getMHandler();
            if (alertInfo != null) {
                // The alert reply is sent right after the dialog is shown, not when the user
                // closes it.
                MessageDialog.show((AppCompatActivity) activity, alertInfo.getTitle(), alertInfo.getMessage(), alertInfo.getButtonName());
                String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
                LogUtils.e("webInfo", json);
                mHandler.complete(json);
            } else {
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "传入数据格式错误！")));
            }
        } else if (TextUtils.equals("event_navigation_confirm", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            ConfirmInfo confirmInfo = (ConfirmInfo) event.getData();
            // Requires non-null data with at least two button labels: index 0 labels the OK button
            // and index 1 the cancel button. Fewer labels throw IndexOutOfBoundsException before
            // any dialog appears.
            MessageDialog.show((AppCompatActivity) activity, confirmInfo.getTitle(), confirmInfo.getMessage(),
                    confirmInfo.getButtonLabels().get(0), confirmInfo.getButtonLabels().get(1))
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        // The reply waits for a click: OK sends ConfirmBackInfo(0) after showing
                        // an "ok" toast, and cancel sends ConfirmBackInfo(1). Returning false lets
                        // the dialog close after the click.
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            ((MyActivity) activity).showTextToast("ok");
                            String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(0)));
                            LogUtils.e("webInfo", json);
                            mHandler.complete(json);
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(1)));
                    LogUtils.e("webInfo", json);
                    mHandler.complete(json);
                    return false;
                }
            });
        } else if (TextUtils.equals("event_navigation_prompt", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            PromptInfo promptInfo = (PromptInfo) event.getData();
            // The data must be present with exactly two button labels, otherwise the reply is code
            // "1". Index 0 becomes the OK button and index 1 the cancel button.
            if (promptInfo == null || promptInfo.getButtonLabels().size() != 2) {
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "传入数据格式错误！")));
                return;
            }
            String message = promptInfo.getMessage();
            // Messages longer than 20 characters are cut to their first 20. For example, a
            // 25-character message shows characters 0 to 19. The input field is also limited to 20
            // characters below.
            if (promptInfo.getMessage().length() > 20) {
                message = promptInfo.getMessage().substring(0, 20);
            }
            InputDialog.build((AppCompatActivity) activity)
                    .setButtonTextInfo(new TextInfo().setFontColor(activity.getResources().getColor(R.color.colorPrimary)))
                    .setTitle(promptInfo.getTitle())
                    .setMessage(message)
                    .setInputText(promptInfo.getDefaultText())
                    .setOkButton(promptInfo.getButtonLabels().get(0), new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog dialog, View v, String inputStr) {
                            // OK replies with PromptBackInfo(0, typed text) and cancel with
                            // PromptBackInfo(1, typed text), so the cancel reply also carries
                            // whatever was typed.
                            String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PromptBackInfo(0, inputStr)));
                            LogUtils.e("webInfo", json);
                            mHandler.complete(json);
                            return false;
                        }
                    })
                    .setCancelButton(promptInfo.getButtonLabels().get(1), new OnInputDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog dialog, View v, String inputStr) {
                            String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new PromptBackInfo(1, inputStr)));
                            mHandler.complete(json);
                            return false;
                        }
                    })
                    .setHintText("")
                    .setInputInfo(new InputInfo().setMAX_LENGTH(20).setInputType(InputType.TYPE_CLASS_TEXT)
                            .setTextInfo(new TextInfo().setFontColor(activity.getResources().getColor(R.color.colorPrimary))))
                    .setCancelable(false)
                    .show();
        } else if (TextUtils.equals("event_navigation_action_sheet", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            ActionSheetInfo actionSheetInfo = (ActionSheetInfo) event.getData();
            if (actionSheetInfo != null) {
                // The labels in otherButtons become the menu rows. A click replies with the row's
                // zero-based index in ConfirmBackInfo, and the dismiss listener replies with -1.
                List<String> menuList = actionSheetInfo.getOtherButtons();
                BottomMenu.show((AppCompatActivity) activity, menuList, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(index)));
                        LogUtils.e("webInfo", json);
                        mHandler.complete(json);
                    }
                }).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(-1)));
                        mHandler.complete(json);
                    }
                }).setCancelButtonText(actionSheetInfo.getCancelButton())
                        .setTitle(actionSheetInfo.getTitle());
            } else {
                // Missing data is answered with code "1" and an error message, and no menu is
                // shown.
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "Error：请设置弹出框的信息！")));
            }
        } else if (TextUtils.equals("event_navigation_action_select", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            ActionSheetInfo actionSheetInfo = (ActionSheetInfo) event.getData();
            if (actionSheetInfo != null) {
                List<String> menuList = actionSheetInfo.getOtherButtons();
                // The picker callback's options1 is the selected index in the single list of
                // labels, and it is sent back as ConfirmBackInfo. Cancel replies with -1, the same
                // value the action sheet uses on dismiss.
                OptionsPickerView choosePopup = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                    String json = JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(options1)));
                    LogUtils.e("webInfo", json);
                    mHandler.complete(json);
                }).setCancelClickListener(v -> {
                    mHandler.complete(JSON.toJSONString(new BaseBackInfo("0", "Success", new ConfirmBackInfo(-1))));
                }).setCancelText(actionSheetInfo.getCancelButton())
                        .setSubmitText("确定")
                        .setSelectedIndex(actionSheetInfo.getDefaultIndex())
                        .setTitleText(actionSheetInfo.getTitle())
                        .build();
                // The labels are set on the built picker view before show(). The confirm button
                // text is fixed while the cancel text comes from the request.
                choosePopup.setPickerData(menuList);
                choosePopup.show();
            } else {
                mHandler.complete(JSON.toJSONString(new BaseBackInfo("1", "Error：请设置弹出框的信息！")));
            }
        } else if (TextUtils.equals("event_navigation_vibrate", event.getAction())) {
            //手机震动
            CompletionHandler mHandler = event.getMHandler();
            VibrateInfo vibrateInfo = (VibrateInfo) event.getData();
            // The duration is passed straight to VibrateUtils.vibrate, which takes milliseconds.
            // The data must be non-null, and success is reported at once without waiting for the
            // vibration to end.
            VibrateUtils.vibrate(vibrateInfo.getDuration());
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            LogUtils.e("webInfo", json);
            mHandler.complete(json);
        } else if (TextUtils.equals("event_navigation_send_msg", event.getAction())) {
            //手机发送消息
            CompletionHandler mHandler = event.getMHandler();
            SendMsgInfo sendMsgInfo = (SendMsgInfo) event.getData();
            // getType() must be non-null for equals to run. Only the type "AuthSuccess" posts the
            // String "refreshInfo" on the default EventBus, for any subscriber of String events.
            // Every other type just gets a success reply.
            if (sendMsgInfo.getType().equals("AuthSuccess")) {
                //认证成功，通知刷新信息
                EventBus.getDefault().post("refreshInfo");
            }
            String json = JSON.toJSONString(new BaseBackInfo("0", "Success"));
            LogUtils.e("webInfo", json);
            mHandler.complete(json);
        }
    }

    /**
     * web permission对应UCF方法注册
     *
     * @param activity web携带activity
     * @param event    参数
     * @throws Exception 抛出异常
     */
    public static void permissionRegister(RxAppCompatActivity activity, Event event) throws Exception {
        // Both user objects are read from the application's userStore before the action is
        // checked, so the application must be a MyApplication even when no branch matches.
        UserInfoBean userInfoBean = ((MyApplication) activity.getApplication()).userStore.getUserInfoBean();
        UserInfo userInfo = ((MyApplication) activity.getApplication()).userStore.getUserInfo();
        if (TextUtils.equals("event_permission_get_user_info", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            UserBackInfo userBackInfo = new UserBackInfo();
            // Each profile field is copied only when StringUtils.isEmpty reports it non-empty, and
            // otherwise set to "". As a result none of these reply fields is null, even when
            // userInfoBean itself is null.
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserCode())) {
                userBackInfo.setUserCode(userInfoBean.getUserCode());
            } else {
                userBackInfo.setUserCode("");
            }
            // The password comes from UserInfo, not from UserInfoBean. When that object is null or
            // its password is empty, a fixed literal is sent in its place.
            if (userInfo != null && !StringUtils.isEmpty(userInfo.getUserPwd())) {
                userBackInfo.setPwd(userInfo.getUserPwd());
            } else {
                userBackInfo.setPwd("DEFAULT_PASSWORD_PLACEHOLDER");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getLoginName())) {
                userBackInfo.setLoginName(userInfoBean.getLoginName());
            } else {
                userBackInfo.setLoginName("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserName())) {
                userBackInfo.setUserName(userInfoBean.getUserName());
            } else {
                userBackInfo.setUserName("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getNickName())) {
                userBackInfo.setNickName(userInfoBean.getNickName());
            } else {
                userBackInfo.setNickName("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getPhoto())) {
                userBackInfo.setPhoto(userInfoBean.getPhoto());
            } else {
                userBackInfo.setPhoto("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getSex())) {
                userBackInfo.setSex(userInfoBean.getSex());
            } else {
                userBackInfo.setSex("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserIdentityCode())) {
                userBackInfo.setUserIdentityCode(userInfoBean.getUserIdentityCode());
            } else {
                userBackInfo.setUserIdentityCode("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getRegCellPhone())) {
                userBackInfo.setRegCellPhone(userInfoBean.getRegCellPhone());
            } else {
                userBackInfo.setRegCellPhone("");
            }
            userBackInfo.setDeviceType("Android");
            // The iPhone field repeats the registered cell phone value that was already set above.
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getRegCellPhone())) {
                userBackInfo.setiPhone(userInfoBean.getRegCellPhone());
            } else {
                userBackInfo.setiPhone("");
            }
            // The serialized reply is parsed back into a fastjson object, and the handler is
            // completed with that object instead of the JSON string used by the other branches.
            mHandler.complete(JSON.parseObject(JSON.toJSONString(new BaseBackInfo("0", "Success", userBackInfo))));
        }
    }

    /**
     * web 客服获取用户信息
     *
     * @param activity web携带activity
     * @param event    参数
     * @throws Exception 抛出异常
     */
    public static void customerService(RxAppCompatActivity activity, Event event) throws Exception {
        // This handles the same action string as permissionRegister but returns a smaller bean. It
        // holds only the user code, nickname, phone and the fixed device type, with "" for missing
        // values.
        UserInfoBean userInfoBean = ((MyApplication) activity.getApplication()).userStore.getUserInfoBean();
        if (TextUtils.equals("event_permission_get_user_info", event.getAction())) {
            CompletionHandler mHandler = event.getMHandler();
            CustomerServiceBean customerServiceBean = new CustomerServiceBean();
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getUserCode())) {
                customerServiceBean.setUserCode(userInfoBean.getUserCode());
            } else {
                customerServiceBean.setUserCode("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getNickName())) {
                customerServiceBean.setNickName(userInfoBean.getNickName());
            } else {
                customerServiceBean.setNickName("");
            }
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.getRegCellPhone())) {
                customerServiceBean.setiPhone(userInfoBean.getRegCellPhone());
            } else {
                customerServiceBean.setiPhone("");
            }
            customerServiceBean.setDeviceType("Android");
            // Like permissionRegister, this completes with a parsed fastjson object rather than
            // the JSON string.
            mHandler.complete(JSON.parseObject(JSON.toJSONString(new BaseBackInfo("0", "Success", customerServiceBean))));
        }
    }
}
