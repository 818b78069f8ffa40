/*
 * Binds VideoDKPlayerActivity's four views by id and routes lay_back clicks through a debounced
 * listener to the activity's onClick. unbind nulls those fields and detaches the listener, and it
 * may be called only once.
 */
package com.dranolor.learn.ui.activity;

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

public class VideoDKPlayerActivity_ViewBinding implements Unbinder {
  public VideoDKPlayerActivity target;

  public View layBackView;

  @UiThread
  public VideoDKPlayerActivity_ViewBinding(VideoDKPlayerActivity target) {
    // Looks the views up inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDKPlayerActivity_ViewBinding(VideoDKPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout has no lay_back.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'lay_back' and method 'onClick'");
    target.lay_back = Utils.castView(view, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener.
    layBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.text_back = Utils.findRequiredViewAsType(source, R.id.text_back, "field 'text_back'", TextView.class);
    target.icon_video_more = Utils.findRequiredViewAsType(source, R.id.icon_video_more, "field 'icon_video_more'", ImageView.class);
    target.download_pb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'download_pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDKPlayerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_back = null;
    target.text_back = null;
    target.icon_video_more = null;
    target.download_pb = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
