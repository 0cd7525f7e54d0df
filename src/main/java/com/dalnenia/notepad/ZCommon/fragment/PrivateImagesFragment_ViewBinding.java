/*
 * Wires PrivateImagesFragment's fields and click handler to its inflated layout. The constructor
 * finds the progress bar, the grid and the label in source by id, throwing if any is missing or of
 * the wrong type. It then routes clicks on the label to moveToSystemImages. unbind reverses all of
 * this and may run only once.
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

public class PrivateImagesFragment_ViewBinding implements Unbinder {
  private PrivateImagesFragment target;

  /**
   * Holds the label view so that unbind can detach its click listener.
   */
  private View view2131230886;

  @UiThread
  public PrivateImagesFragment_ViewBinding(final PrivateImagesFragment target, View source) {
    this.target = target;

    View view;
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.photosGV = Utils.findRequiredViewAsType(source, R.id.photos_gv, "field 'photosGV'", GridView.class);
    view = Utils.findRequiredView(source, R.id.move_to_system_images_tv, "field 'moveToSystemImagesTV' and method 'moveToSystemImages'");
    target.moveToSystemImagesTV = Utils.castView(view, R.id.move_to_system_images_tv, "field 'moveToSystemImagesTV'", TextView.class);
    view2131230886 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // one tap runs moveToSystemImages once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveToSystemImages();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateImagesFragment target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.photosGV = null;
    // Nulling the fields leaves the fragment holding no view after unbind.
    target.moveToSystemImagesTV = null;

    view2131230886.setOnClickListener(null);
    view2131230886 = null;
  }
}
