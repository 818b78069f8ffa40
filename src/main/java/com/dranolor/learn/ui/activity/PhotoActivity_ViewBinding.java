/*
 * Binds a PhotoActivity's list RecyclerView and its floating action button to the activity's
 * fields, and sends clicks on the button to the activity's onClick through a debouncing listener.
 * Only the button gets a listener, so it is the one view kept for unbind to detach; calling unbind
 * a second time throws.
 */
package com.dranolor.learn.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  public View viewFloating;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Takes the decor view as root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_photo_floating, "field 'mFloatingView' and method 'onClick'");
    target.mFloatingView = Utils.castView(view, R.id.fab_photo_floating, "field 'mFloatingView'", FloatingActionButton.class);
    // Stored so that unbind can clear its click listener.
    viewFloating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFloatingView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewFloating.setOnClickListener(null);
    viewFloating = null;
  }
}
