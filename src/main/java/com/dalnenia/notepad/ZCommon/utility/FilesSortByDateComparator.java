package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.Comparator;

public class FilesSortByDateComparator implements Comparator<FilesModel> {

    @Override
    public int compare(FilesModel filesModel, FilesModel t1) {
        // Sorts newest first and never returns 0. Dates that fail to parse count as 0, so they
        // sort last.
        if (DateUtility.getDateMiliseconds(filesModel.getDate(),"dd-MM-yyyy hh:mm:ss") < DateUtility.getDateMiliseconds(t1.getDate(),"dd-MM-yyyy hh:mm:ss"))
            return 1;
        else
            return -1;
    }
}
