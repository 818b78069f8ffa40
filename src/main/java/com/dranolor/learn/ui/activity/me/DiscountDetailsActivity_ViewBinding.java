/*
 * Binds the activity's annotated view fields and routes clicks on the claim and back buttons to
 * its onClick. The constructor looks up each view by id under the source view, failing if a view
 * is missing or of the wrong type. It keeps the clickable views so unbind can clear both the
 * fields and the listeners.
 */
package com.dranolor.learn.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

import wendu.dsbridge.DWebView;

public class DiscountDetailsActivity_ViewBinding implements Unbinder {
    public DiscountDetailsActivity target;

    public View btnGetCouponsView;
    public View layBackView;

    @UiThread
    public DiscountDetailsActivity_ViewBinding(DiscountDetailsActivity target) {
        // Searches from the window's decor view, the root of the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountDetailsActivity_ViewBinding(final DiscountDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
        target.d_web_view = Utils.findRequiredViewAsType(source, R.id.d_web_view, "field 'd_web_view'", DWebView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
        // The claim button needs both a field and a listener, so it is fetched once as a plain
        // View and then cast; lay_back gets only a listener.
        view = Utils.findRequiredView(source, R.id.btn_get_coupons, "field 'btn_get_coupons' and method 'onClick'");
        target.btn_get_coupons = Utils.castView(view, R.id.btn_get_coupons, "field 'btn_get_coupons'", AppCompatButton.class);
        btnGetCouponsView = view;
        // DebouncingOnClickListener adds its own click debounce ahead of the ClickFilter check in
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
        layBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountDetailsActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text_context = null;
        target.d_web_view = null;
        target.ll_discount = null;
        target.btn_get_coupons = null;

        // Removing the listeners drops their references to the activity, which they reach through
        // target.
        btnGetCouponsView.setOnClickListener(null);
        btnGetCouponsView = null;
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
