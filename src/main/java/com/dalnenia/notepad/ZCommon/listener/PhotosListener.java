/*
 * Callback giving the clicked photo's FilesModel and its position.
 */
package com.dalnenia.notepad.ZCommon.listener;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

public interface PhotosListener {

    void onPhotoClick(FilesModel filesModel, int pos);
}
