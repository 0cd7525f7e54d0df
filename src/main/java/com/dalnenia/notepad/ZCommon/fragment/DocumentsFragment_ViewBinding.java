/*
 * Connects DocumentsFragment to its inflated layout. The constructor looks up files_path_tv and
 * folder_lv into the fragment's fields and makes a tap on files_path_ll call getParentDir. unbind
 * then nulls those fields and removes the click listener.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class DocumentsFragment_ViewBinding implements Unbinder {
  private DocumentsFragment target;

  /**
   * Held so unbind can detach the click listener set in the constructor.
   */
  private View view7f0b00af;

  @UiThread
  public DocumentsFragment_ViewBinding(final DocumentsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.filesPathTV = Utils.findRequiredViewAsType(source, R.id.files_path_tv, "field 'filesPathTV'", TextView.class);
    target.folderLV = Utils.findRequiredViewAsType(source, R.id.folder_lv, "field 'folderLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.files_path_ll, "method 'getParentDir'");
    view7f0b00af = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after the last one
    // it handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getParentDir();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filesPathTV = null;
    target.folderLV = null;

    view7f0b00af.setOnClickListener(null);
    view7f0b00af = null;
  }
}
