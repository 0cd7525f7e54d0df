/*
 * Connects a PrivateDocumentsAdapter.RowHolder to the four views of a document row. It looks up
 * each view by id in source with a type check, and unbind sets those fields back to null.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class PrivateDocumentsAdapter$RowHolder_ViewBinding implements Unbinder {
  private PrivateDocumentsAdapter.RowHolder target;

  @UiThread
  public PrivateDocumentsAdapter$RowHolder_ViewBinding(PrivateDocumentsAdapter.RowHolder target,
      View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw, with the quoted field
    // description in the message.
    target.fileLL = Utils.findRequiredViewAsType(source, R.id.file_ll, "field 'fileLL'", LinearLayout.class);
    target.fileIV = Utils.findRequiredViewAsType(source, R.id.file_iv, "field 'fileIV'", ImageView.class);
    target.fileTitleTV = Utils.findRequiredViewAsType(source, R.id.file_title_tv, "field 'fileTitleTV'", TextView.class);
    target.fileSizeTV = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'fileSizeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDocumentsAdapter.RowHolder target = this.target;
    // Each binding can be unbound only once: after the first call target is null, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileLL = null;
    target.fileIV = null;
    target.fileTitleTV = null;
    target.fileSizeTV = null;
  }
}
