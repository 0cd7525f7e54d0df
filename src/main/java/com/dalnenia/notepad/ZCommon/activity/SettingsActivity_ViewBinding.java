/*
 * Connects SettingsActivity's view fields and click handlers to the views in its layout, and later
 * undoes that connection. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor finds each required view by id, casts it, assigns it to the
 * matching activity field, and attaches debounced click listeners that call the activity's handler
 * methods. Every view that gets a listener is also kept in a private field so that unbind can
 * detach it. Call unbind at most once, and only after construction.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private SettingsActivity target;

  /**
   * This field and the seven like it hold the views that received click listeners. They exist only
   * so that unbind can remove those listeners.
   */
  private View view7f090025;

  private View view7f090065;

  private View view7f0900e4;

  private View view7f0900c7;

  private View view7f090066;

  private View view7f09004b;

  private View view7f09001d;

  private View view7f0900e0;

  /**
   * Looks views up from the whole window, so the layout must already be inflated with
   * setContentView. Otherwise the required lookups below fail.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Finds the view and casts it in one step. The quoted text only names the field in the error
    // raised when the id is absent or the type is wrong.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
    View view;
    // back_ll is both a field and a click target, so it is found once and cast separately. The
    // uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
    target.backLL = Utils.castView(view, R.id.back_ll, "field 'backLL'", LinearLayout.class);
    view7f090025 = view;
    // The debouncing listener collapses rapid repeat taps so that back runs once per burst rather
    // than once per tap.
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
    target.fileTypeLL = Utils.findRequiredViewAsType(source, R.id.file_type_ll, "field 'fileTypeLL'", LinearLayout.class);
    target.languageTV = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'languageTV'", TextView.class);
    // The checkbox and its surrounding row (bound further down) both call fingerprintLock, so
    // tapping either one goes through the same handler.
    view = Utils.findRequiredView(source, R.id.fingerprint_lock_cb, "field 'fingerprintLockCB' and method 'fingerprintLock'");
    target.fingerprintLockCB = Utils.castView(view, R.id.fingerprint_lock_cb, "field 'fingerprintLockCB'", CheckBox.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fingerprintLock();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // This view is bound only for its click method and has no activity field. The reference is
    // stored solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.share_the_app_ll, "method 'shareTheApp'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTheApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_the_app_ll, "method 'rateTheApp'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateTheApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerprint_lock_ll, "method 'fingerprintLock'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fingerprintLock();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_offline_language_packs_ll, "method 'downloadOfflineLanguagePacks'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadOfflineLanguagePacks();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjust_media_volume_ll, "method 'adjustMediaVolume'");
    view7f09001d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adjustMediaVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_language_ll, "method 'selectLanguage'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding onto views after unbinding.
    target.titleTV = null;
    target.menuLL = null;
    target.backLL = null;
    target.helpLL = null;
    target.editLL = null;
    target.saveLL = null;
    target.deleteLL = null;
    target.settingsLL = null;
    target.cancelLL = null;
    target.fileTypeLL = null;
    target.languageTV = null;
    target.fingerprintLockCB = null;
    target.adView = null;

    // Each anonymous listener captures target. Removing the listeners and dropping the view
    // references releases both the views and the activity.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f09001d.setOnClickListener(null);
    view7f09001d = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
