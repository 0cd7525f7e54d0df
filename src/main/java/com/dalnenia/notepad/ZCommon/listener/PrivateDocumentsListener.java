/*
 * Callback that receives the FilesModel of a clicked file.
 */
package com.dalnenia.notepad.ZCommon.listener;

import com.dalnenia.notepad.ZCommon.model.FilesModel;

public interface PrivateDocumentsListener {

    void onFileClick(FilesModel filesModel);
}
