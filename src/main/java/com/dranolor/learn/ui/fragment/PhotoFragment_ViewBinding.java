/*
 * Binds PhotoFragment's PhotoView and download icon from the inflated view into its public fields,
 * throwing if either id is absent or has the wrong type. unbind clears both fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.dranolor.learn.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranolor.learn.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoFragment_ViewBinding implements Unbinder {
  public PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoView'", PhotoView.class);
    target.ic_download = Utils.findRequiredViewAsType(source, R.id.ic_download, "field 'ic_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mPhotoView = null;
    target.ic_download = null;
  }
}
