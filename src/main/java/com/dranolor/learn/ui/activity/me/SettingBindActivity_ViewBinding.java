/*
 * Attaches SettingBindActivity's layout views to the activity's fields and forwards taps on four
 * of them to its onClick. The constructor binds eight fields. lay_back and lay_setting_bind_zfb
 * get both a field and a listener, lay_setting_bind_wx and img_wx get only a listener, and the
 * rest get only a field. unbind clears the eight fields and removes the four listeners, and it may
 * run only once.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class SettingBindActivity_ViewBinding implements Unbinder {
    public SettingBindActivity target;

    /**
     * Views that received a listener, kept so unbind can detach them; one field for each listener
     * attached below.
     */
    public View viewBack;
    public View viewBindZfb;
    public View viewBindWx;
    public View viewImgWx;

    /**
     * Uses the decor view as source, so binding must happen after the layout is on the window.
     */
    @UiThread
    public SettingBindActivity_ViewBinding(SettingBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or wrong view type throws IllegalStateException at once, with the quoted
     * description in the message.
     */
    @UiThread
    public SettingBindActivity_ViewBinding(final SettingBindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
        target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six views get only a typed field and no listener, so taps on them never reach
        // onClick.
        target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
        target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
        target.name_wx = Utils.findRequiredViewAsType(source, R.id.name_wx, "field 'name_wx'", TextView.class);
        target.text_state_wx = Utils.findRequiredViewAsType(source, R.id.text_state_wx, "field 'text_state_wx'", TextView.class);
        target.name_zfb = Utils.findRequiredViewAsType(source, R.id.name_zfb, "field 'name_zfb'", TextView.class);
        target.text_state_zfb = Utils.findRequiredViewAsType(source, R.id.text_state_zfb, "field 'text_state_zfb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_setting_bind_zfb, "field 'lay_setting_bind_zfb' and method 'onClick'");
        target.lay_setting_bind_zfb = Utils.castView(view, R.id.lay_setting_bind_zfb, "field 'lay_setting_bind_zfb'", RelativeLayout.class);
        viewBindZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wx row gets a listener without a field; the activity tells it apart only by its view
        // id in onClick.
        view = Utils.findRequiredView(source, R.id.lay_setting_bind_wx, "method 'onClick'");
        viewBindWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wx, "method 'onClick'");
        viewImgWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingBindActivity target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_back = null;
        target.icon_right = null;
        target.text_context = null;
        target.name_wx = null;
        target.text_state_wx = null;
        target.name_zfb = null;
        target.text_state_zfb = null;
        target.lay_setting_bind_zfb = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBindZfb.setOnClickListener(null);
        viewBindZfb = null;
        viewBindWx.setOnClickListener(null);
        viewBindWx = null;
        viewImgWx.setOnClickListener(null);
        viewImgWx = null;
    }
}
