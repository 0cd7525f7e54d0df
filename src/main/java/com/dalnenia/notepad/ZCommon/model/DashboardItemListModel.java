package com.dalnenia.notepad.ZCommon.model;

/**
 * One note: its title (the key in the note table), its text, the date-time it was created in
 * Constants.dateFormat1, and its file type, 0 to 3 as in ApplicationConfiguration.FOLDER_NAME.
 */
public class DashboardItemListModel {

    String title;
    String text;
    String dateTime;
    int fileType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
