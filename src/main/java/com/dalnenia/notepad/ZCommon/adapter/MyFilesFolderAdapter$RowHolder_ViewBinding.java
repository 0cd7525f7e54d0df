/*
 * Connects a MyFilesFolderAdapter.RowHolder to the four views of a file row and later releases
 * them. The constructor looks up each view by id in source and checks its type, and unbind sets
 * the same four fields to null.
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

public class MyFilesFolderAdapter$RowHolder_ViewBinding implements Unbinder {
  private MyFilesFolderAdapter.RowHolder target;

  @UiThread
  public MyFilesFolderAdapter$RowHolder_ViewBinding(MyFilesFolderAdapter.RowHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.fileLL = Utils.findRequiredViewAsType(source, R.id.file_ll, "field 'fileLL'", LinearLayout.class);
    target.fileIV = Utils.findRequiredViewAsType(source, R.id.file_iv, "field 'fileIV'", ImageView.class);
    target.fileTitleTV = Utils.findRequiredViewAsType(source, R.id.file_title_tv, "field 'fileTitleTV'", TextView.class);
    target.fileSizeTV = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'fileSizeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilesFolderAdapter.RowHolder target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileLL = null;
    target.fileIV = null;
    target.fileTitleTV = null;
    target.fileSizeTV = null;
  }
}
