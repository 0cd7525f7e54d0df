/*
 * Connects a DashboardItemListAdapter.MyViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up each of the seven views by its id inside source, checks
 * its type and stores it straight into the holder's package-private field. unbind then sets all of
 * those fields back to null.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class DashboardItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private DashboardItemListAdapter.MyViewHolder target;

  @UiThread
  public DashboardItemListAdapter$MyViewHolder_ViewBinding(
      DashboardItemListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message carries the quoted field description.
    target.shareFileLL = Utils.findRequiredViewAsType(source, R.id.share_file_ll, "field 'shareFileLL'", LinearLayout.class);
    target.exportFileLL = Utils.findRequiredViewAsType(source, R.id.export_file_ll, "field 'exportFileLL'", LinearLayout.class);
    target.speakLL = Utils.findRequiredViewAsType(source, R.id.speak_ll, "field 'speakLL'", LinearLayout.class);
    target.viewItemLL = Utils.findRequiredViewAsType(source, R.id.view_item_ll, "field 'viewItemLL'", LinearLayout.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.itemNameTV = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTV'", TextView.class);
    target.itemDateTimeTV = Utils.findRequiredViewAsType(source, R.id.item_date_time_tv, "field 'itemDateTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardItemListAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed per binding: the first call clears target, so a repeat throws
    // here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareFileLL = null;
    target.exportFileLL = null;
    target.speakLL = null;
    target.viewItemLL = null;
    target.titleTV = null;
    target.itemNameTV = null;
    target.itemDateTimeTV = null;
  }
}
