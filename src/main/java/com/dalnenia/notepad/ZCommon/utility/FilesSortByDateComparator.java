package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.Comparator;

public class FilesSortByDateComparator implements Comparator<FilesModel> {

    @Override
    public int compare(FilesModel filesModel, FilesModel t1) {
        // Sorts newest first by the stored milliseconds; equal dates compare as 0.
        return Long.compare(Long.parseLong(t1.getDate()), Long.parseLong(filesModel.getDate()));
    }
}
