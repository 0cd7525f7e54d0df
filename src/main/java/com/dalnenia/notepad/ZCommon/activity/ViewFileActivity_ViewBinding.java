/*
 * Connects ViewFileActivity's view fields and click handlers to its layout and undoes that
 * connection on unbind. The constructor finds each required view by id and assigns it into the
 * activity. Three of the views (back_ll, edit_ll and delete_ll) are both fields and click targets:
 * each gets a debounced listener that calls back, editFile or deleteFile. Those three views are
 * also kept privately so unbind can detach their listeners after clearing the activity's fields.
 * unbind may be called only once.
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

import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;

public class ViewFileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A repeat call detects the null and throws.
   */
  private ViewFileActivity target;

  /**
   * This field and the next two hold the three clickable views, kept only so their listeners can
   * be removed later.
   */
  private View view7f090025;

  private View view7f09004c;

  private View view7f090042;

  @UiThread
  public ViewFileActivity_ViewBinding(ViewFileActivity target) {
    // Searches from the window's decor view, so this requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewFileActivity_ViewBinding(final ViewFileActivity target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
    View view;
    // The view is fetched uncast first so that the same object can be stored for unbinding and
    // given the listener, while the cast copy goes into backLL.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
    target.backLL = Utils.castView(view, R.id.back_ll, "field 'backLL'", LinearLayout.class);
    view7f090025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.helpLL = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
    // Tapping edit goes through the debouncing listener, so a quick double tap launches
    // CreateFileActivity only once.
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'editLL' and method 'editFile'");
    target.editLL = Utils.castView(view, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFile();
      }
    });
    target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
    // Debouncing here means a double tap calls deleteFile once, rather than deleting and going
    // back twice.
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'deleteLL' and method 'deleteFile'");
    target.deleteLL = Utils.castView(view, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFile();
      }
    });
    target.settingsLL = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
    target.cancelLL = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
    target.fileTypeLL = Utils.findRequiredViewAsType(source, R.id.file_type_ll, "field 'fileTypeLL'", LinearLayout.class);
    // These two text views receive the note's title and body in viewNote. A missing id makes
    // construction fail.
    target.itemTitleTV = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTV'", TextView.class);
    target.itemNoteTV = Utils.findRequiredViewAsType(source, R.id.item_note_tv, "field 'itemNoteTV'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFileActivity target = this.target;
    // Checked before any field is touched, so a second unbind leaves everything unchanged and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.itemTitleTV = null;
    target.itemNoteTV = null;
    target.adView = null;

    // The listeners capture target. Detaching them and dropping the view references lets the
    // activity be released.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
  }
}
