/*
 * Wires a SettingNewsActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's field. For the back area and the person-news
 * setting bar, it also installs a debouncing click listener that forwards to the activity's
 * onClick. unbind reverses this once, nulling the fields and removing both listeners.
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
import com.hjq.widget.layout.SettingBar;

public class SettingNewsActivity_ViewBinding implements Unbinder {
  public SettingNewsActivity target;

  public View layBackView;

  public View personNewsView;

  @UiThread
  public SettingNewsActivity_ViewBinding(SettingNewsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewsActivity_ViewBinding(final SettingNewsActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.sb_person_news, "field 'sb_person_news' and method 'onClick'");
    target.sb_person_news = Utils.castView(view, R.id.sb_person_news, "field 'sb_person_news'", SettingBar.class);
    personNewsView = view;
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
    SettingNewsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_right = null;
    target.text_context = null;
    target.sb_person_news = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured as final target.
    layBackView.setOnClickListener(null);
    layBackView = null;
    personNewsView.setOnClickListener(null);
    personNewsView = null;
  }
}
