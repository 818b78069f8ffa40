/*
 * Wraps one Activity for two jobs: a login prompt whose confirm button opens the login screen, and
 * third-party sign-in. The Alipay path is a chain of callbacks. getAuthStr returns a signed
 * string, and authAlipay hands it to AlipayAuthHelper. The auth code that comes back is traded for
 * an Alipay user id, and loginByAlipayUserId posts that id with device details. Each network step
 * runs through LoadingTransformer and shows error messages as toasts. A reply code of 104 leads to
 * phone binding; any other success stores the user and opens MainActivity. WeChat sign-in is
 * handed straight to AuthBindPresenter.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.login.AliAuthIdInfo;
import com.dranolor.learn.model.login.AliAuthSignInfo;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.ui.activity.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "please log in" hint, with a button to the login screen.
 */
public class ToastDialog {

    /**
     * Started by class name through Intent.setClassName, so renaming the login activity breaks the
     * button only at run time, not at compile time.
     */
    private static final String LOGIN_ACTIVITY = "com.dranolor.learn.ui.activity.login.LoginActivity";

    /**
     * Serves as the dialog and toast context and starts activities. loginWithWeChat also casts it
     * to MyActivity.
     */
    private final Activity activity;

    public ToastDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The cancel button has a null listener, so it only closes the dialog. Confirm starts the
     * login activity, and the dialog closes by AlertDialog's default button handling.
     */
    public void show(String msg) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("去登录", (dialog, which) ->
                        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY)))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * WeChat sign-in: log in by the WeChat id, or bind a phone when the account is new.
     */
    public void loginWithWeChat(String name, String unionId) {
        // Throws ClassCastException when the activity given to the constructor is not a
        // MyActivity.
        new AuthBindPresenter((MyActivity) activity).bindThirdPartyAccount(name, unionId);
    }

    /**
     * Alipay sign-in: fetch the signed auth string (an empty one stops with a toast), run Alipay auth with it,
     * look up the Alipay user id, then log in by it.
     */
    public void loginWithAlipay() {
        // The same ACCESS_TOKEN constant goes with each of the three requests in this flow.
        ApiClient.getApi().getAuthStr(AppConstants.ACCESS_TOKEN)
                .compose(LoadingTransformer.create(activity, "加载中...", false))
                .subscribe(new DefaultObserver<AliAuthSignInfo>() {
                    @Override
                    public void onSuccess(AliAuthSignInfo info) {
                        // isEmpty is also true for null, so a missing field stops here too, before
                        // Alipay auth starts.
                        if (StringUtils2.isEmpty(info.getAuthStr())) {
                            Toast.makeText(activity, "授权信息为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        authAlipay(info.getAuthStr());
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // The DefaultObserver handling runs first; the message is then shown as a
                        // toast as well.
                        super.onErrorMessage(msg);
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void authAlipay(String authStr) {
        AlipayAuthHelper.auth(activity, authStr, new AlipayAuthHelper.AuthCallback() {
            @Override
            public void onSuccess(String authCode) {
                ApiClient.getApi().getAlipayUserId(authCode, AppConstants.ACCESS_TOKEN)
                        .compose(LoadingTransformer.create(activity, "加载中...", true))
                        .subscribe(new DefaultObserver<AliAuthIdInfo>() {
                            @Override
                            public void onSuccess(AliAuthIdInfo info) {
                                loginByAlipayUserId(info.getNickname(), info.getUserId());
                            }

                            @Override
                            public void onErrorMessage(String msg) {
                                super.onErrorMessage(msg);
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onFailure() {
                // onFailure carries no reason, so every failed auth shows the same cancelled
                // toast.
                Toast.makeText(activity, "支付宝授权已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Alipay sign-in by the Alipay user id: code "104" (no account bound to it) opens phone binding.
     */
    private void loginByAlipayUserId(String name, String userId) {
        // Android's JSONObject.put drops the key when the value is null. A missing device id or
        // nickname is therefore left out of the body rather than failing.
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("nickname", name);
            body.put("identcode", DeviceInfo2.getDeviceId());
            body.put("equipmentname", DeviceInfo2.getModel());
            body.put("devicetype", "3");
            body.put("osversion", DeviceInfo2.getOsVersion());
            body.put("priorUtype", "g");
        } catch (JSONException ignored) {
        }
        // RequestBody.create takes its charset from the media type, here UTF-8, when encoding the
        // JSON text.
        ApiClient.getApi().loginByAlipayUserId(AppConstants.ACCESS_TOKEN,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .compose(LoadingTransformer.create(activity, "加载中...", true))
                .subscribe(new DefaultObserver<LoginRequest>() {
                    @Override
                    public void onSuccess(LoginRequest reply) {
                        // Putting the literal first keeps a null code from throwing; a null code
                        // falls through to the login branch. userId and name come from this
                        // method's parameters, so the binding screen gets the Alipay account just
                        // looked up.
                        if ("104".equals(reply.getCode())) {
                            Router.getInstance().build("/Activity/BindPhoneActivity").withString("userId", userId)
                                    .withString("zfbName", name)
                                    .withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
                            return;
                        }
                        // Saved before MainActivity starts, so the user is in place when that
                        // screen opens.
                        MyApplication.getInstance().userStore.saveUserInfoBean(reply.getUserInfo());
                        // This method does not finish the current activity.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        super.onErrorMessage(msg);
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
