/*
 * Links and unlinks Alipay and wx accounts to the logged-in user, and logs in by wx unionid. start
 * fetches a signed auth string and hands it to AlipayAuthHelper. It then exchanges the returned
 * code for an Alipay user id, posts the nickname and id to the bind endpoint and reports through
 * the callback. A flag picks the provider: 1 writes userMark1 and userMark3, 2 writes userMark2
 * and userMark4. Each request shows a loading UI through LoadingTransformer and shows server error
 * messages as toasts.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;
import com.dranolor.learn.common.MyApplication;
import com.dranolor.learn.model.BackResponse;
import com.dranolor.learn.model.login.AliAuthIdInfo;
import com.dranolor.learn.model.login.AliAuthSignInfo;
import com.dranolor.learn.model.login.LoginRequest;
import com.dranolor.learn.myNet.net.common.DefaultObserver;
import com.dranolor.learn.profile.bean.UserInfoBean;
import com.dranolor.learn.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AuthBindPresenter{
	/**
	 * Receives results: showMessage after an unbind and onBindSuccess after a bind, each with the
	 * flag used. setCallback must run before those requests succeed, since callback is called
	 * without a null check.
	 */
	public interface AuthBindCallback {
		void showMessage(int flag);
		void onBindSuccess(String zfbName, String zfbId, int flag);
	}

	public MyActivity activity;
	public AuthBindCallback callback;
	/**
	 * Device details are read once in the constructor and sent only by bindThirdPartyAccount.
	 */
	public String identCode = "";
	public String deviceName = "";
	public String osVersion = "";
	/**
	 * Holds the timer subscription from fetchAuthInfo so the timer's own callbacks can dispose it;
	 * a later start replaces it.
	 */
	public Disposable disposable;
	public MyApplication application;

	public AuthBindPresenter(MyActivity activity) {
		this.activity = activity;
		deviceName = DeviceInfo2.getModel();
		osVersion = DeviceInfo2.getOsVersion();
		identCode = DeviceInfo2.getDeviceId();
		application = MyApplication.getInstance();
	}

	private void fetchAuthInfo() {
		ApiClient.getApi()
			.getAuthStr(AppConstants.ACCESS_TOKEN)
			.compose(LoadingTransformer.create(activity, "加载中...", false))
			.subscribe(new DefaultObserver<AliAuthSignInfo>() {
				@Override
				public void onSuccess(AliAuthSignInfo aliAuthSignInfo) {
					String authStr = aliAuthSignInfo.getAuthStr();
					// An empty auth string stops the flow with a toast, and the Alipay step never
					// starts.
					if (StringUtils2.isEmpty(authStr)) {
						activity.showTextToast("授权信息为空！");
						return;
					}
					AlipayAuthHelper.auth(activity, authStr, new AlipayAuthHelper.AuthCallback() {
						@Override
						public void onSuccess(final String zfbId) {
							Logger.log("zfbId:", zfbId);
							// A 1 ms timer observed on the main thread moves the next request onto
							// that thread, whatever thread the auth callback came on, before the
							// loading UI is shown.
							Observable.timer(1, TimeUnit.MILLISECONDS)
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Observer<Long>() {
									@Override
									public void onNext(@NonNull Long aLong) {
										// Flag 1 selects the Alipay fields in the later bind
										// request.
										fetchAlipayUserId(zfbId, 1);
									}

									@Override
									public void onError(@NonNull Throwable e) {
										// Either end of the one-shot timer releases it through the
										// stored disposable.
										disposable.dispose();
									}

									@Override
									public void onComplete() {
										disposable.dispose();
									}

									@Override
									public void onSubscribe(@NonNull Disposable d) {
										disposable = d;
									}
								});
						}

						@Override
						public void onFailure() {
							activity.showTextToast("授权绑定失败");
						}
					});
				}

				@Override
				public void onErrorMessage(String msg) {
					super.onErrorMessage(msg);
					activity.showTextToast(msg);
				}
			});
	}

	public void setCallback(AuthBindCallback callback) {
		this.callback = callback;
	}

	public void start() {
		fetchAuthInfo();
	}

	/**
	 * Unbinding reuses saveUserMark with flag 1 for Alipay; unbindWx uses 2, so only userMark4 is
	 * sent.
	 */
	public void unbindAlipay(String userMark) {
		saveUserMark(userMark, 1);
	}

	public void unbindWx(String userMark) {
		saveUserMark(userMark, 2);
	}

	/**
	 * wx binding skips the auth-string step because the caller already supplies the name and
	 * unique id.
	 */
	public void bindWx(String name, String uniqueId) {
		postUserMarks(name, uniqueId, 2);
	}

	private void fetchAlipayUserId(String authCode, final int flag) {
		ApiClient.getApi()
			.getAlipayUserId(authCode, AppConstants.ACCESS_TOKEN)
			.compose(LoadingTransformer.create(activity, "加载中...", true))
			.subscribe(new DefaultObserver<AliAuthIdInfo>() {
				@Override
				public void onSuccess(AliAuthIdInfo aliAuthIdInfo) {
					String userId = aliAuthIdInfo.getUserId();
					// An empty user id stops the flow with a toast instead of binding.
					if (!TextUtils.isEmpty(userId)) {
						postUserMarks(aliAuthIdInfo.getNickname(), userId, flag);
					} else {
						activity.showTextToast("服务器返回唯一码为空");
					}
				}

				@Override
				public void onErrorMessage(String msg) {
					super.onErrorMessage(msg);
					activity.showTextToast(msg);
				}
			});
	}

	private void saveUserMark(String userMark, final int flag) {
		JSONObject paramJSON = null;
    	try {
    		paramJSON = new JSONObject();
    		// The logged-in user's phone number identifies the account; if reading it throws,
    		// paramJSON becomes null and the method returns without a request.
    		paramJSON.put("regCellPhone",application.userStore.getUserInfo().getRegCellPhone());
            // Any flag other than 1 or 2 sends the phone number alone.
            if (flag == 1) {
            	paramJSON.put("userMark3", userMark);
            }else if (flag == 2) {
            	paramJSON.put("userMark4", userMark);
            }
        }catch(Exception e){
        	paramJSON = null;
    	}
		if (paramJSON == null) {
			return;
		}
		RequestBody requestBody = 
			RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJSON.toString());
		ApiClient.getApi()
			.unbindAliPayAndWx(AppConstants.ACCESS_TOKEN, requestBody)
			.compose(LoadingTransformer.create(activity, "加载中...", true))
			.subscribe(new DefaultObserver<BackResponse>() {
				@Override
				public void onSuccess(BackResponse backResponse) {
					callback.showMessage(flag);
				}

				@Override
				public void onErrorMessage(String msg) {
					super.onErrorMessage(msg);
					activity.showTextToast(msg);
				}
			});
	}

	private void postUserMarks(final String name, final String uniqueId, final int flag) {
		JSONObject paramJSON = null;
    	try {
    		paramJSON = new JSONObject();
    		paramJSON.put("regCellPhone",application.userStore.getUserInfo().getRegCellPhone());
            // Example: flag 1 with name A and id X sends regCellPhone plus userMark1=A and
            // userMark3=X.
            if (flag == 1) {
            	paramJSON.put("userMark1", name);
            	paramJSON.put("userMark3", uniqueId);
            }else if (flag == 2) {
            	paramJSON.put("userMark2", name);
            	paramJSON.put("userMark4", uniqueId);
            }
        }catch(Exception e){
        	paramJSON = null;
    	}
		if (paramJSON == null) {
			return;
		}
		RequestBody requestBody = 
			RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJSON.toString());
		ApiClient.getApi()
			.aliPayAndWxBind(AppConstants.ACCESS_TOKEN, requestBody)
			.compose(LoadingTransformer.create(activity, "加载中...", true))
			.subscribe(new DefaultObserver<BackResponse>() {
				@Override
				public void onSuccess(BackResponse backResponse) {
					// Passes back the same name, id and flag that were sent.
					callback.onBindSuccess(name, uniqueId, flag);
				}

				@Override
				public void onErrorMessage(String msg) {
					super.onErrorMessage(msg);
					activity.showTextToast(msg);
				}
			});
	}

	/**
	 * Logs in with a wx unionid and nickname plus the device fields; devicetype and priorUtype are
	 * sent as fixed values.
	 */
	public void bindThirdPartyAccount(final String wxName, final String unionId) {
		JSONObject dataJSON = null;
		try {
			dataJSON = new JSONObject();
			dataJSON.put("unionid", unionId);
			dataJSON.put("nickname", wxName);
			dataJSON.put("identcode", identCode);
			dataJSON.put("equipmentname", deviceName);
			dataJSON.put("devicetype", "3");
			dataJSON.put("osversion", osVersion);
			dataJSON.put("priorUtype", "g");
		}catch(Exception e){
		}
		if (dataJSON == null) {
			return;
		}
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJSON.toString());
		ApiClient.getApi().loginByWxUnionid(AppConstants.ACCESS_TOKEN, requestBody).
		compose(LoadingTransformer.create(activity, "加载中...", true))
		.subscribe(new DefaultObserver<LoginRequest>() {
			@Override
			public void onSuccess(LoginRequest resultBody) {
				if (resultBody == null) {
					activity.showTextToast("绑定信息为空");
					return;
				}
				// Code 104 routes to BindPhoneActivity with the unionid and wx name instead of
				// logging in; the code is compared only when non-empty, so a null code never
				// reaches equals.
				if (!StringUtils2.isEmpty(resultBody.getCode()) && resultBody.getCode().equals("104")) {
					Router.getInstance().build("/Activity/BindPhoneActivity").withString("unionid", unionId).withString("wxName", wxName)
						.withTransition(R.anim.mode_activity_in, R.anim.mode_activity_out).navigation();
					return;
				}
				if (resultBody.getUserInfo() == null) {
					activity.showTextToast("绑定信息为空");
					return;
				}
				UserInfoBean userBean = resultBody.getUserInfo();
				// The returned user is stored in the application's userStore before MainActivity
				// opens.
				MyApplication.getInstance().userStore.saveUserInfoBean(userBean);
				activity.openActivity(new Intent(activity, MainActivity.class));
			}

			@Override
			public void onErrorMessage(String errorMsg) {
				super.onErrorMessage(errorMsg);
				activity.showTextToast(errorMsg);
			}
		});
	}

}
