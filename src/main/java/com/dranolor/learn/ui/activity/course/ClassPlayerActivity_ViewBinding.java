/*
 * Connects ClassPlayerActivity's fields to views in its layout: the constructor looks up each id
 * under a root view, casts it to the field's declared type and stores it, and gives the back
 * button and the play button debouncing click listeners that forward to target.onClick. unbind
 * must come after construction and only once; it clears the fields and detaches both listeners,
 * and a second call throws.
 */
package com.dranolor.learn.ui.activity.course;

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

import com.androidkun.xtablayout.XTabLayout;
import com.dranolor.learn.R;
import com.hjq.widget.layout.NoScrollViewPager;

public class ClassPlayerActivity_ViewBinding implements Unbinder {
  public ClassPlayerActivity target;

  public View viewLayBack;

  public View viewPlay;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public ClassPlayerActivity_ViewBinding(ClassPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPlayerActivity_ViewBinding(final ClassPlayerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if no view with this id is under source, the call fails with a message
    // naming the field and method, so this activity's layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    // Kept so unbind can remove the listener after the target's field has been cleared.
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon_video_more = Utils.findRequiredViewAsType(source, R.id.icon_video_more, "field 'icon_video_more'", ImageView.class);
    target.download_pb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'download_pb'", ProgressBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_layout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.center_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.rl_buy_video = Utils.findRequiredViewAsType(source, R.id.rl_buy_video, "field 'rl_buy_video'", RelativeLayout.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.tvPl_count = Utils.findRequiredViewAsType(source, R.id.tvPl_count, "field 'tvPl_count'", TextView.class);
    // tv_play is bound only for its click; the target has no field for it, and viewPlay is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onClick'");
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Marked CallSuper because the class is not final: a subclass overriding unbind must call this
   * so the fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassPlayerActivity target = this.target;
    // Nulling target before anything else makes a repeated call stop here instead of detaching
    // listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.icon_video_more = null;
    target.download_pb = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.rl_buy_video = null;
    target.tv_speed = null;
    target.tvPl_count = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
  }
}
