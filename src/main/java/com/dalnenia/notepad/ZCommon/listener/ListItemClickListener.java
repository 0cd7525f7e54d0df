/*
 * Callbacks that hand a DashboardItemListModel to the listener for viewing, exporting, speaking or
 * sharing.
 */
package com.dalnenia.notepad.ZCommon.listener;

import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;

public interface ListItemClickListener {

    void viewItemOnClick(DashboardItemListModel itemListModel);
    void exportFile(DashboardItemListModel listModel);
    void speakFile(DashboardItemListModel listModel);
    void shareFile(DashboardItemListModel listModel);
}
