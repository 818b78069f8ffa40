/*
 * Binds StorageManagerActivity's views by id. Clicks on the back area, the clear button and the
 * storage tips text each go through a debouncing listener to the activity's onClick. unbind nulls
 * the six activity fields, removes all three listeners and can run only once.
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

public class StorageManagerActivity_ViewBinding implements Unbinder {

  public StorageManagerActivity target;

  public View layBackView;

  public View clearView;

  public View storageTipsView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public StorageManagerActivity_ViewBinding(StorageManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageManagerActivity_ViewBinding(final StorageManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, so a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.text_storage_num = Utils.findRequiredViewAsType(source, R.id.text_storage_num, "field 'text_storage_num'", TextView.class);
    target.text_storage_percent = Utils.findRequiredViewAsType(source, R.id.text_storage_percent, "field 'text_storage_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClick'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tips text is looked up only for its click and has no activity field. Its view is kept in
    // storageTipsView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.text_storage_tips, "method 'onClick'");
    storageTipsView = view;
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
    StorageManagerActivity target = this.target;
    // Throws on a second call, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.text_storage_num = null;
    target.text_storage_percent = null;
    target.btn_clear = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity captured as final
    // target.
    layBackView.setOnClickListener(null);
    layBackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    storageTipsView.setOnClickListener(null);
    storageTipsView = null;
  }
}
