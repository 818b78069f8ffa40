/*
 * Connects FillInfoActivity's view fields to layout views and sends clicks on the commit button,
 * back area, birthday row and sex row to its onClick. The constructor looks up each view under the
 * given root. unbind undoes this by clearing the activity's fields and the four listeners.
 */
package com.dranolor.learn.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.nex3z.flowlayout.FlowLayout;

public final class FillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public FillInfoActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. Three of them have no matching
   * field in the activity.
   */
  public View commitView;

  public View backView;

  public View birthdayView;

  public View sexView;

  @UiThread
  public FillInfoActivity_ViewBinding(FillInfoActivity target) {
    // The window's decor view is the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoActivity_ViewBinding(final FillInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a missing id fails here, and the error text names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_fill_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_fill_commit, "field 'mCommitView'", Button.class);
    commitView = view;
    // The debouncing listener keeps taps in quick succession from each reaching onClick, so the
    // form is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.flow_label = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flow_label'", FlowLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FillInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitView = null;
    target.flow_label = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_label = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sexView.setOnClickListener(null);
    sexView = null;
  }
}
