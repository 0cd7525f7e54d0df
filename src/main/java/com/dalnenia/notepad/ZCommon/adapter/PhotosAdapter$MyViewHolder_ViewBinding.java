/*
 * Connects a PhotosAdapter.MyViewHolder to its two image views, galleryIV and bitmapIV. It looks
 * up each one by id in source with a type check, and unbind sets both fields back to null.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class PhotosAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotosAdapter.MyViewHolder target;

  @UiThread
  public PhotosAdapter$MyViewHolder_ViewBinding(PhotosAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.galleryIV = Utils.findRequiredViewAsType(source, R.id.gallery_iv, "field 'galleryIV'", ImageView.class);
    target.bitmapIV = Utils.findRequiredViewAsType(source, R.id.bitmap_iv, "field 'bitmapIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosAdapter.MyViewHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryIV = null;
    target.bitmapIV = null;
  }
}
