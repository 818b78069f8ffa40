/*
 * Binds CourseNextTypeListActivity's back button, right icon, title text, search field and
 * DropDownMenu by id under a root view, casting each to its declared type, and routes clicks on
 * the back button and the OK button to target.onClick through debouncing listeners. unbind
 * reverses this once: it nulls the target's fields, removes both listeners and throws on a second
 * call.
 */
package com.dranolor.learn.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.dranolor.learn.widget.DropDownMenu;

public final class CourseNextTypeListActivity_ViewBinding implements Unbinder {
  public CourseNextTypeListActivity target;

  public View viewLayBack;

  public View viewBtnOk;

  @UiThread
  public CourseNextTypeListActivity_ViewBinding(CourseNextTypeListActivity target) {
    // Roots the lookups at the window's decor view, which holds the content only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseNextTypeListActivity_ViewBinding(final CourseNextTypeListActivity target,
      View source) {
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
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    // The OK button is bound for its click alone and is held only in viewBtnOk so unbind can
    // detach its listener.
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
    CourseNextTypeListActivity target = this.target;
    // Clearing target first turns a second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.edit_search = null;
    target.mDropDownMenu = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
