package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;

import java.util.Comparator;

public class SortByDateComparator implements Comparator<DashboardItemListModel> {

    @Override
    public int compare(DashboardItemListModel dashboardItemListModel, DashboardItemListModel t1) {

        // Sorts newest first; equal dates compare as 0. Day and month names must be in English;
        // values that fail to parse become 0 and sort last.
        return Long.compare(DateUtility.getDateMiliseconds(t1.getDateTime(), Constants.dateFormat1), DateUtility.getDateMiliseconds(dashboardItemListModel.getDateTime(), Constants.dateFormat1));

    }
}
