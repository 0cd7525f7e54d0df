/*
 * Callback that reports which menu item was clicked, by position.
 */
package com.dalnenia.notepad.ZCommon.listener;

public interface MenuItemsListener {

    void menuItemOnClick(int pos);
}
