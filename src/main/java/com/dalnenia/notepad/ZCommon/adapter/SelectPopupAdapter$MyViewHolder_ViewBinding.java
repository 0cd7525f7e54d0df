/*
 * Looks up a list row's layout, text and radio button by id and stores them in a view holder's
 * fields, then clears those fields again on unbind. The constructor binds and unbind releases, and
 * only one unbind is allowed.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class SelectPopupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null once unbinding starts.
   */
  private SelectPopupAdapter.MyViewHolder target;

  @UiThread
  public SelectPopupAdapter$MyViewHolder_ViewBinding(SelectPopupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout, and names the field in the
    // message.
    target.itemLL = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLL'", LinearLayout.class);
    target.itemTV = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTV'", TextView.class);
    target.itemRB = Utils.findRequiredViewAsType(source, R.id.item_rb, "field 'itemRB'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPopupAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first makes any second unbind call throw.
    this.target = null;

    target.itemLL = null;
    target.itemTV = null;
    target.itemRB = null;
  }
}
