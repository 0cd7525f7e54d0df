/*
 * Binds ImagesActivity's annotated fields to views in its layout and wires the three clickable
 * views to the activity's back, systemImages and privateImages methods. The constructor looks up
 * each required view in the source view and writes it into the target's fields. It keeps the
 * clickable views so that unbind can later detach their listeners and clear every field it set.
 * unbind may run only once per binding.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class ImagesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ImagesActivity target;

  /**
   * Kept only so that unbind can remove the click listener registered on this view.
   */
  private View view2131230757;

  private View view2131230981;

  private View view2131230914;

  @UiThread
  public ImagesActivity_ViewBinding(ImagesActivity target) {
    // With no source view given, the activity window's decor view is searched, and it contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesActivity_ViewBinding(final ImagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
    // For a view that is both a field and a click target, it is found once, cast for the field and
    // then kept for the listener.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
    target.backLL = Utils.castView(view, R.id.back_ll, "field 'backLL'", LinearLayout.class);
    view2131230757 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity
    // method, so a quick double tap doesn't run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.helpLL = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
    target.editLL = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
    target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
    target.deleteLL = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
    target.settingsLL = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
    target.cancelLL = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.system_images_tv, "field 'systemImagesTV' and method 'systemImages'");
    target.systemImagesTV = Utils.castView(view, R.id.system_images_tv, "field 'systemImagesTV'", TextView.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_images_tv, "field 'privateImagesTV' and method 'privateImages'");
    target.privateImagesTV = Utils.castView(view, R.id.private_images_tv, "field 'privateImagesTV'", TextView.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privateImages();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields still be cleared after this.target is reset, and
    // the reset comes first.
    ImagesActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; any code that touches them after
    // unbind gets null.
    target.titleTV = null;
    target.menuLL = null;
    target.backLL = null;
    target.helpLL = null;
    target.editLL = null;
    target.saveLL = null;
    target.deleteLL = null;
    target.settingsLL = null;
    target.cancelLL = null;
    target.systemImagesTV = null;
    target.privateImagesTV = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
  }
}
