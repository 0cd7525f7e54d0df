/*
 * Orders FilesModel items by title, putting null titles first.
 */
package com.dalnenia.notepad.ZCommon.utility;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.Comparator;

public class FilesSortByNameComparator implements Comparator<FilesModel> {

    @Override
    public int compare(FilesModel filesModel, FilesModel t1) {

        // == matches the same reference, so two null titles compare equal.
        if (filesModel.getTitle() == t1.getTitle())
            return 0;
        else if (filesModel.getTitle() == null)
            return -1;
        else if (t1.getTitle() == null)
            return 1;
        // String.compareTo is case-sensitive, so uppercase letters sort before lowercase.
        return filesModel.getTitle().compareTo(t1.getTitle());
    }
}
