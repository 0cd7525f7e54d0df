/*
 * Finds FingerprintActivity's status text view in a source view and stores it in the activity;
 * unbind clears it once and throws if called again.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

/**
 * Binds FingerprintActivity's status line, written by hand in the form ButterKnife's processor
 * gives, since no processor runs.
 */
public class FingerprintActivity_ViewBinding implements Unbinder {
  private FingerprintActivity target;

  @UiThread
  public FingerprintActivity_ViewBinding(FingerprintActivity target) {
    // Uses the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintActivity_ViewBinding(FingerprintActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.fingerprintStatusTV = Utils.findRequiredViewAsType(source, R.id.fingerprint_status_tv, "field 'fingerprintStatusTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerprintStatusTV = null;
  }
}
