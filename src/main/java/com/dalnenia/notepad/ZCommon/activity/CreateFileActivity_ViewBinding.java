/*
 * Looks up each of CreateFileActivity's required views in a source view, stores them in the
 * activity's fields, and routes four clicks to save, cancel, selectFileType and speechInput. The
 * constructor must run after the layout is set, since every lookup fails on a missing id. It must
 * also run before the activity touches any bound field. unbind undoes all of this once: it nulls
 * the fields, detaches the listeners and forgets the target, so a second call throws.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

/**
 * Binds CreateFileActivity's views and click handlers, written by hand in the form ButterKnife's
 * processor gives, since no processor runs.
 */
public class CreateFileActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeat call is caught.
   */
  private CreateFileActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View viewSaveLL;

  private View viewCancelLL;

  private View viewFileTypeLL;

  private View viewSpeakTV;

  @UiThread
  public CreateFileActivity_ViewBinding(CreateFileActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFileActivity_ViewBinding(final CreateFileActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent or the view is
    // not of the given type.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
    target.backLL = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLL'", LinearLayout.class);
    target.helpLL = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
    target.editLL = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
    target.deleteLL = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
    target.settingsLL = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
    target.noteTitleET = Utils.findRequiredViewAsType(source, R.id.note_title_et, "field 'noteTitleET'", EditText.class);
    target.noteTextET = Utils.findRequiredViewAsType(source, R.id.note_text_et, "field 'noteTextET'", EditText.class);
    View view;
    // Views that carry a click are found once as plain views and then cast into their field, so
    // one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.save_ll, "field 'saveLL' and method 'save'");
    target.saveLL = Utils.castView(view, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
    viewSaveLL = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a fast double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_ll, "field 'cancelLL' and method 'cancel'");
    target.cancelLL = Utils.castView(view, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
    viewCancelLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.file_type_ll, "field 'fileTypeLL' and method 'selectFileType'");
    target.fileTypeLL = Utils.castView(view, R.id.file_type_ll, "field 'fileTypeLL'", LinearLayout.class);
    viewFileTypeLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFileType();
      }
    });
    // speak_tv has a handler but no field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.speak_tv, "method 'speechInput'");
    viewSpeakTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speechInput();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFileActivity target = this.target;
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
    target.noteTitleET = null;
    target.noteTextET = null;

    // Detaching the listeners stops these views from holding the activity after unbind.
    viewSaveLL.setOnClickListener(null);
    viewSaveLL = null;
    viewCancelLL.setOnClickListener(null);
    viewCancelLL = null;
    viewFileTypeLL.setOnClickListener(null);
    viewFileTypeLL = null;
    viewSpeakTV.setOnClickListener(null);
    viewSpeakTV = null;
  }
}
