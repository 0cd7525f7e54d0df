/*
 * Wires PrivateDocumentsFragment's fields and click handler to its inflated layout. The
 * constructor finds the progress bar, the list and the label in source by id, throwing if any is
 * missing or of the wrong type. It then routes clicks on the label to moveToSystemDocuments.
 * unbind reverses all of this and may run only once.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class PrivateDocumentsFragment_ViewBinding implements Unbinder {
  private PrivateDocumentsFragment target;

  /**
   * Holds the label view so that unbind can detach its click listener.
   */
  private View view2131230885;

  @UiThread
  public PrivateDocumentsFragment_ViewBinding(final PrivateDocumentsFragment target, View source) {
    this.target = target;

    View view;
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.privateFilesLV = Utils.findRequiredViewAsType(source, R.id.private_files_lv, "field 'privateFilesLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.move_to_system_documents_tv, "field 'moveToSystemDocumentsTV' and method 'moveToSystemDocuments'");
    target.moveToSystemDocumentsTV = Utils.castView(view, R.id.move_to_system_documents_tv, "field 'moveToSystemDocumentsTV'", TextView.class);
    view2131230885 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // one tap runs moveToSystemDocuments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveToSystemDocuments();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateDocumentsFragment target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.privateFilesLV = null;
    // Nulling the fields leaves the fragment holding no view after unbind.
    target.moveToSystemDocumentsTV = null;

    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}
