/*
 * Binds FragmentCourseType's views and click handlers. The constructor looks up each required view
 * in source by id and stores it on the target, then gives the two "more" buttons debounced
 * listeners that forward to target.onClick. unbind undoes all of this and can run only once.
 */
package com.dranolor.learn.ui.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentCourseType_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the marker that bindings were already cleared.
   */
  public FragmentCourseType target;

  public View newMoreView;

  public View goodMoreView;

  @UiThread
  public FragmentCourseType_ViewBinding(final FragmentCourseType target, View source) {
    this.target = target;

    View view;
    // Fails with the given description in the error if source lacks the id or the view has another
    // type.
    target.show_banner = Utils.findRequiredViewAsType(source, R.id.show_banner, "field 'show_banner'", Banner.class);
    target.srl_show = Utils.findRequiredViewAsType(source, R.id.srl_show, "field 'srl_show'", SmartRefreshLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.rv_show_list = Utils.findRequiredViewAsType(source, R.id.rv_show_list, "field 'rv_show_list'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.rv_show_type = Utils.findRequiredViewAsType(source, R.id.rv_show_type, "field 'rv_show_type'", RecyclerView.class);
    target.rv_new_list = Utils.findRequiredViewAsType(source, R.id.rv_new_list, "field 'rv_new_list'", RecyclerView.class);
    target.rl_tips_new = Utils.findRequiredViewAsType(source, R.id.rl_tips_new, "field 'rl_tips_new'", RelativeLayout.class);
    target.rl_tips_good = Utils.findRequiredViewAsType(source, R.id.rl_tips_good, "field 'rl_tips_good'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_course_new_more, "method 'onClick'");
    newMoreView = view;
    // ButterKnife's debouncing listener; target.onClick adds ClickFilter on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_good_more, "method 'onClick'");
    goodMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCourseType target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_banner = null;
    target.srl_show = null;
    target.rl_banner = null;
    target.rv_show_list = null;
    target.empty_view = null;
    target.rv_show_type = null;
    target.rv_new_list = null;
    target.rl_tips_new = null;
    target.rl_tips_good = null;

    // The listeners are removed so these views no longer reach the fragment through them; the
    // stored views are kept only for this step.
    newMoreView.setOnClickListener(null);
    newMoreView = null;
    goodMoreView.setOnClickListener(null);
    goodMoreView = null;
  }
}
