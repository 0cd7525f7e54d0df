/*
 * Connects a PrivatePhotosAdapter.MyViewHolder to its row view. The constructor finds the gallery
 * image view by id and stores it in the holder. unbind clears that field and the stored target, so
 * it can succeed only once.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class PrivatePhotosAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrivatePhotosAdapter.MyViewHolder target;

  @UiThread
  public PrivatePhotosAdapter$MyViewHolder_ViewBinding(PrivatePhotosAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.galleryIV = Utils.findRequiredViewAsType(source, R.id.gallery_iv, "field 'galleryIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivatePhotosAdapter.MyViewHolder target = this.target;
    // Because target is cleared just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryIV = null;
  }
}
