/*
 * Wires CourseListActivity's fields to its layout: the constructor finds each view by id under a
 * root, casts it to the declared type, and hooks the back button, the empty-state view and the OK
 * button to target.onClick through debouncing listeners, which drop rapid repeat taps. The three
 * clickable views are kept in their own fields so that unbind, which must be called once, can
 * detach the listeners after clearing the target's fields; a second unbind throws
 * IllegalStateException.
 */
package com.dranolor.learn.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class CourseListActivity_ViewBinding implements Unbinder {
  public CourseListActivity target;

  public View viewLayBack;

  public View viewBtnOk;

  public View viewEmpty;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // The decor view is the root, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id makes binding fail with a message naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.text_context = Utils.findRequiredViewAsType(source, R.id.text_context, "field 'text_context'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The layout id sl_list fills the field named sl_news; the field name and the id differ, so
    // renaming either must keep this pair in step.
    target.sl_news = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'sl_news'", SwipeRefreshLayout.class);
    // empty_view is both a field and a click target, so it takes a plain lookup followed by a cast
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view' and method 'onClick'");
    target.empty_view = Utils.castView(view, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tv_empty_tips'", TextView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    // btn_ok has no field; only its click is bound, and target.onClick sends it to a search.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.rv_list = null;
    target.sl_news = null;
    target.empty_view = null;
    target.tv_empty_tips = null;
    target.edit_search = null;

    // Listeners are removed through the kept views because the target's fields were already nulled
    // above.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
