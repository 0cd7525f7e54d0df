/*
 * Callback reporting the position of the item picked in a popup.
 */
package com.dalnenia.notepad.ZCommon.listener;

public interface SelectPopupItemInterface {

    void onItemClick(int pos);
}
