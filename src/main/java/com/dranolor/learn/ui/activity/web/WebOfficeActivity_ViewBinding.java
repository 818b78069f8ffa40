/*
 * Binds WebOfficeActivity's views by id from a source view and routes lay_back clicks to its
 * onClick through a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.dranolor.learn.ui.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public class WebOfficeActivity_ViewBinding implements Unbinder {
  public WebOfficeActivity activity;

  public View layBackView;

  @UiThread
  public WebOfficeActivity_ViewBinding(WebOfficeActivity activity) {
    // With only the activity given, its window's decor view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebOfficeActivity_ViewBinding(WebOfficeActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description names the field and method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    activity.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    // Kept so unbind can remove the click listener after the activity fields are cleared.
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Each remaining view is required and cast to its field's type.
    activity.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    activity.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    activity.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    activity.progressBar_download = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'progressBar_download'", ProgressBar.class);
    activity.rl_tbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'rl_tbsView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOfficeActivity target = this.activity;
    // Clearing activity first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.tv_download = null;
    target.progressBar_download = null;
    target.rl_tbsView = null;

    // Detaches the listener so the view no longer calls back into the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
