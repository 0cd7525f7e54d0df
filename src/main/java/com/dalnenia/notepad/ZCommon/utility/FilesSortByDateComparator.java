package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.Comparator;

public class FilesSortByDateComparator implements Comparator<FilesModel> {

    @Override
    public int compare(FilesModel filesModel, FilesModel t1) {
        // Sorts newest first by the stored milliseconds and never returns 0.
        if (Long.parseLong(filesModel.getDate()) < Long.parseLong(t1.getDate()))
            return 1;
        else
            return -1;
    }
}
