/*
 * Connects ImagesFragment to its inflated layout. The constructor fills progressbar, photosGV and
 * moveToPrivateImagesTV from the source view and makes a tap on that text view call
 * moveToPrivateImages. unbind clears those fields and the listener, and throws if it is run twice.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class ImagesFragment_ViewBinding implements Unbinder {
  private ImagesFragment target;

  /**
   * Held so unbind can remove the click listener set in the constructor.
   */
  private View view7f0b0184;

  @UiThread
  public ImagesFragment_ViewBinding(final ImagesFragment target, View source) {
    this.target = target;

    View view;
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.photosGV = Utils.findRequiredViewAsType(source, R.id.photos_gv, "field 'photosGV'", GridView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView, and the message names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.move_to_private_images_tv, "field 'moveToPrivateImagesTV' and method 'moveToPrivateImages'");
    target.moveToPrivateImagesTV = Utils.castView(view, R.id.move_to_private_images_tv, "field 'moveToPrivateImagesTV'", TextView.class);
    view7f0b0184 = view;
    // Debounced: clicks that arrive before the listener re-enables after the last one are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToPrivateImages();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.photosGV = null;
    target.moveToPrivateImagesTV = null;

    view7f0b0184.setOnClickListener(null);
    view7f0b0184 = null;
  }
}
