/*
 * Receives a clicked file, or a clicked folder and its position.
 */
package com.dalnenia.notepad.ZCommon.listener;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

public interface FilesFolderListener {
    void onFileClick(FilesModel filesModel);
    void onFolderClick(int pos, FilesModel filesModel);
}
