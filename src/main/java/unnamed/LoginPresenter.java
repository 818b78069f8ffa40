/*
 * Sends a password login to the mobileLogin endpoint and turns the reply into the user's role
 * codes for the attached view. The body is JSON with the account, the encrypted password and fixed
 * mode fields. The request runs on io and answers on the main thread. The view gets onLoading
 * before the call, then onLoginSuccess or showError, and onComplete from onFinished.
 */
package unnamed;

import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.RoleListBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Account + password login (admin/login/mobileLogin); reports the user's role codes.
 */
public class LoginPresenter extends HostModule<LoginContract.LoginView> {

    public void login(String account, String password) {
        JSONObject json = new JSONObject();
        try {
            json.put("loginName", account);
            // The password is sent only in the form RsaUtil.encrypt returns.
            json.put("userPwd", RsaUtil.encrypt(password));
            json.put("unlocktype", "P");
            json.put("priorUtype", "g");
            json.put("devicetype", "3");
        } catch (JSONException e) {
            // A failed put ends login with an unchecked exception, before onLoading or any
            // request.
            throw new IllegalStateException(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The view must be attached at this point. The callbacks below check for null instead,
        // since the view can be gone by the time the reply arrives.
        view.onLoading();
        ApiClient.getApi()
                .loginByType("mobileLogin", AppConstants.ACCESS_TOKEN, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LoginRequest>() {
                    @Override
                    public void onSuccess(LoginRequest reply) {
                        if (view == null) {
                            return;
                        }
                        if (reply == null || reply.getUserInfo() == null) {
                            view.showError("登录信息为空");
                            return;
                        }
                        // For example, a role list of two entries gives two codes in the same
                        // order. A null list gives an empty one and still counts as success.
                        List<String> roles = new ArrayList<>();
                        if (reply.getRoleList() != null) {
                            for (RoleListBean role : reply.getRoleList()) {
                                roles.add(role.getRoleCode());
                            }
                        }
                        view.onLoginSuccess(roles);
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        if (view != null) {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onFinished() {
                        if (view != null) {
                            view.onComplete();
                        }
                    }
                });
    }
}
