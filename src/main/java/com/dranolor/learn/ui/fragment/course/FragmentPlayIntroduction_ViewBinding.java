/*
 * Connects FragmentPlayIntroduction to its inflated layout. The constructor looks up each required
 * view by id, casts it into the matching target field, and gives seven clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. References to those clickable views
 * are kept so that unbind can remove their listeners and clear the target's view fields.
 * Construction must come before unbind, and unbind may run once only.
 */
package com.dranolor.learn.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;

public final class FragmentPlayIntroduction_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public FragmentPlayIntroduction target;

  /**
   * Kept so unbind can detach the listener; the cast button itself is also stored in the target's
   * field.
   */
  public View btnJoinCommitView;

  public View rlDzView;

  public View rlScView;

  public View rlFxView;

  public View rlHcView;

  public View tvFollowView;

  public View itemClassHeaderView;

  @UiThread
  public FragmentPlayIntroduction_ViewBinding(FragmentPlayIntroduction target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the layout lacks the id or the
    // view has another type, so the layout and the field list must change together.
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.iv_dz, "field 'iv_dz'", ImageView.class);
    target.tv_dz_value = Utils.findRequiredViewAsType(source, R.id.tv_dz_value, "field 'tv_dz_value'", TextView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.tv_sc_value = Utils.findRequiredViewAsType(source, R.id.tv_sc_value, "field 'tv_sc_value'", TextView.class);
    target.tv_me_name = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tv_me_name'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_scllo = Utils.findRequiredViewAsType(source, R.id.tv_scllo, "field 'tv_scllo'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title_free = Utils.findRequiredViewAsType(source, R.id.tv_title_free, "field 'tv_title_free'", TextView.class);
    // The button is found once as a plain View for the listener, then cast for the field, both
    // from the same lookup.
    view = Utils.findRequiredView(source, R.id.btn_join_commit, "field 'btn_join_commit' and method 'onClick'");
    target.btn_join_commit = Utils.castView(view, R.id.btn_join_commit, "field 'btn_join_commit'", AppCompatButton.class);
    btnJoinCommitView = view;
    // Debouncing here is a second guard against repeat taps, in addition to ClickFilter inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dz, "method 'onClick'");
    rlDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sc, "method 'onClick'");
    rlScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids go through the same onClick even though the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_fx, "method 'onClick'");
    rlFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hc, "method 'onClick'");
    rlHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_class_header, "method 'onClick'");
    itemClassHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPlayIntroduction target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dz = null;
    target.tv_dz_value = null;
    target.iv_sc = null;
    target.tv_sc_value = null;
    target.tv_me_name = null;
    target.tv_tips = null;
    target.tv_scllo = null;
    target.tv_title = null;
    target.tv_mark = null;
    target.tv_content = null;
    target.tv_title_free = null;
    target.btn_join_commit = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbinding.
    btnJoinCommitView.setOnClickListener(null);
    btnJoinCommitView = null;
    rlDzView.setOnClickListener(null);
    rlDzView = null;
    rlScView.setOnClickListener(null);
    rlScView = null;
    rlFxView.setOnClickListener(null);
    rlFxView = null;
    rlHcView.setOnClickListener(null);
    rlHcView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    itemClassHeaderView.setOnClickListener(null);
    itemClassHeaderView = null;
  }
}
