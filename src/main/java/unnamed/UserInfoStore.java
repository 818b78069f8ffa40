/*
 * Keeps two user objects in memory and in one private SharedPreferences file, reading them once
 * when the single instance is built. Each setter updates its field and then writes the fastjson
 * form under that field's own key; the save methods just call the setters. getInstance is
 * synchronized and builds the store from the application context, so the store does not hold on to
 * the first caller's activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.dranolor.learn.profile.bean.UserInfo;
import com.dranolor.learn.profile.bean.UserInfoBean;

/**
 * The signed-in user, kept across starts as JSON in SharedPreferences: the login reply's
 * {@link UserInfoBean} and the profile detail {@link UserInfo}. Null clears either one.
 */
public class UserInfoStore {
    private static final String PREFS_NAME = "user_info_sp";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_INFO_BEAN = "user_info_bean";

    private static UserInfoStore instance;

    private final SharedPreferences prefs;
    private UserInfo userInfo;
    private UserInfoBean userInfoBean;

    private UserInfoStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields null, and parsing null gives a null field, so a fresh install
        // starts with both fields null.
        userInfo = JSON.parseObject(prefs.getString(KEY_USER_INFO, null), UserInfo.class);
        userInfoBean = JSON.parseObject(prefs.getString(KEY_USER_INFO_BEAN, null), UserInfoBean.class);
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static synchronized UserInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        write(KEY_USER_INFO, userInfo);
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        write(KEY_USER_INFO_BEAN, userInfoBean);
    }

    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public void saveUserInfoBean(UserInfoBean userInfoBean) {
        setUserInfoBean(userInfoBean);
    }

    /**
     * apply() writes in the background; the field is already set, so the getters see the new value
     * at once, even before the write finishes.
     */
    private void write(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }
}
