/*
 * Connects the views of PersonalDataActivity's layout to the activity and sends their taps to it.
 * The constructor looks each view up by resource id in a source view. Eleven views are stored into
 * activity fields and also get a click listener, seven more get only a listener, and three get
 * only a field. Every listener forwards to target.onClick. Each view that has a listener is also
 * kept in this object's own fields. unbind, which may run once, uses them to null the fourteen
 * activity fields, detach the eighteen listeners and drop its own references.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; the constructor sets it and unbind clears it first thing, which is
     * how a second unbind call is detected.
     */
    public PersonalDataActivity target;

    /**
     * Each of these holds a view that received a click listener so unbind can remove it; the
     * eighteen fields match the eighteen setOnClickListener calls in the constructor.
     */
    public View viewAvatar;
    public View viewName;
    public View viewEmail;
    public View viewSex;
    public View viewBirthday;
    public View viewSign;
    public View viewAddress;
    public View viewPassword;
    public View viewThemeColor;
    public View viewAbout;
    public View viewMap;
    public View viewHead;
    public View viewBind;
    public View viewSysData;
    public View viewNew;
    public View viewFeedback;
    public View viewOutLogin;
    public View viewCancelLogin;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup throws.
     */
    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils throws IllegalStateException as soon as an id is missing from source or has the wrong
     * view type, and the quoted description strings are used only in that message. Lookups run in
     * order, so a failure part-way leaves the fields assigned before it in place on the activity.
     */
    @UiThread
    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used when a view needs both a typed field and a
        // listener: the untyped reference is kept for the listener, the cast one goes to the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_person_data_avatar, "field 'mAvatarView' and method 'onClick'");
        target.mAvatarView = Utils.castView(view, R.id.iv_person_data_avatar, "field 'mAvatarView'", ImageView.class);
        viewAvatar = view;
        // The debouncing listener drops any further debounced click until its re-enable post runs
        // on the main thread, so a quick double tap calls onClick once. The anonymous class
        // captures target, so the view keeps the activity reachable until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_name, "field 'sb_person_name' and method 'onClick'");
        target.sb_person_name = Utils.castView(view, R.id.sb_person_name, "field 'sb_person_name'", SettingBar.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The phone bar only gets a field: no listener is attached, so tapping it never reaches
        // onClick, and unbind has no view field for it.
        target.sb_person_phone = Utils.findRequiredViewAsType(source, R.id.sb_person_phone, "field 'sb_person_phone'", SettingBar.class);
        view = Utils.findRequiredView(source, R.id.sb_person_emali, "field 'sb_person_emali' and method 'onClick'");
        target.sb_person_emali = Utils.castView(view, R.id.sb_person_emali, "field 'sb_person_emali'", SettingBar.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_sex, "field 'sb_person_sex' and method 'onClick'");
        target.sb_person_sex = Utils.castView(view, R.id.sb_person_sex, "field 'sb_person_sex'", SettingBar.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_birthday, "field 'sb_person_birthday' and method 'onClick'");
        target.sb_person_birthday = Utils.castView(view, R.id.sb_person_birthday, "field 'sb_person_birthday'", SettingBar.class);
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_sign, "field 'sb_person_sign' and method 'onClick'");
        target.sb_person_sign = Utils.castView(view, R.id.sb_person_sign, "field 'sb_person_sign'", SettingBar.class);
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_data_address, "field 'sb_person_data_address' and method 'onClick'");
        target.sb_person_data_address = Utils.castView(view, R.id.sb_person_data_address, "field 'sb_person_data_address'", SettingBar.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_data_psw, "field 'sb_person_data_psw' and method 'onClick'");
        target.sb_person_data_psw = Utils.castView(view, R.id.sb_person_data_psw, "field 'sb_person_data_psw'", SettingBar.class);
        viewPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_theme_color, "field 'sb_theme_color' and method 'onClick'");
        target.sb_theme_color = Utils.castView(view, R.id.sb_theme_color, "field 'sb_theme_color'", SettingBar.class);
        viewThemeColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_about, "field 'sb_person_about' and method 'onClick'");
        target.sb_person_about = Utils.castView(view, R.id.sb_person_about, "field 'sb_person_about'", SettingBar.class);
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_map, "field 'sb_person_map' and method 'onClick'");
        target.sb_person_map = Utils.castView(view, R.id.sb_person_map, "field 'sb_person_map'", SettingBar.class);
        viewMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Two image views are bound as fields only; findRequiredViewAsType does the lookup and the
        // cast in one call.
        target.iv_bind_wx = Utils.findRequiredViewAsType(source, R.id.iv_bind_wx, "field 'iv_bind_wx'", ImageView.class);
        target.iv_bind_zfb = Utils.findRequiredViewAsType(source, R.id.iv_bind_zfb, "field 'iv_bind_zfb'", ImageView.class);
        // From here on views get a listener but no activity field; the reference lives only in
        // this object's view fields, and the activity tells them apart by view id inside onClick.
        view = Utils.findRequiredView(source, R.id.fl_person_data_head, "method 'onClick'");
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_bind, "method 'onClick'");
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_sys_data, "method 'onClick'");
        viewSysData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_new, "method 'onClick'");
        viewNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_person_feedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_out_login, "method 'onClick'");
        viewOutLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_login, "method 'onClick'");
        viewCancelLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must run at most once, on the UI thread. this.target is cleared before anything else, so a
     * repeated call fails the null check instead of detaching twice.
     */
    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that still touches these fields sees null rather than a
        // stale view.
        target.mAvatarView = null;
        target.sb_person_name = null;
        target.sb_person_phone = null;
        target.sb_person_emali = null;
        target.sb_person_sex = null;
        target.sb_person_birthday = null;
        target.sb_person_sign = null;
        target.sb_person_data_address = null;
        target.sb_person_data_psw = null;
        target.sb_theme_color = null;
        target.sb_person_about = null;
        target.sb_person_map = null;
        target.iv_bind_wx = null;
        target.iv_bind_zfb = null;

        // Removing each listener breaks the view-to-activity link held by the captured target; the
        // view field is then cleared so this object holds no views either.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewPassword.setOnClickListener(null);
        viewPassword = null;
        viewThemeColor.setOnClickListener(null);
        viewThemeColor = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewMap.setOnClickListener(null);
        viewMap = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewBind.setOnClickListener(null);
        viewBind = null;
        viewSysData.setOnClickListener(null);
        viewSysData = null;
        viewNew.setOnClickListener(null);
        viewNew = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewOutLogin.setOnClickListener(null);
        viewOutLogin = null;
        viewCancelLogin.setOnClickListener(null);
        viewCancelLogin = null;
    }
}
