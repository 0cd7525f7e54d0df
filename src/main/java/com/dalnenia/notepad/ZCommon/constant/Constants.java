/*
 * Shared numeric and text constants: screen-mode flags, date patterns, activity request codes,
 * lock states, and the folder and source codes stored in or compared against the database.
 */
package com.dalnenia.notepad.ZCommon.constant;

public class Constants {

    public static final boolean FULL_SCREEN = true;
    public static final boolean EXIT_FULL_SCREEN = false;

    /**
     * "hh" is the 12-hour clock; dateFormat1 and dateFormat2 add the am/pm marker through "a".
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy hh:mm:ss";
    public static final String dateFormat1 = "EEEE, dd MMMM yyyy, hh:mm a";
    public static final String dateFormat2 = "EEE, dd MMM yyyy, hh:mm a";
    public static final String dateFormat3 = "EEEE, dd MMMM";

    public static final int READ_STORAGE_PERMISSION = 200;
    public static final int REQ_CODE_SPEECH_INPUT = 100;

    public static final int UNLOCK = 0;
    public static final int LOCK = 1;

    /**
     * Stored in the note table's FILE_TYPE column; getAllNote filters on 1, 2 and 3 literally.
     */
    public static final int ALL_FILES = 0;
    public static final int FAVOURITE = 1;
    public static final int IMPORTANT = 2;
    public static final int PASSWORD = 3;

    public static final int SYSTEM_IMAGES = 1;
    public static final int PRIVATE_IMAGES = 2;

    public static final int SYSTEM_DOCUMENTS = 1;
    public static final int PRIVATE_DOCUMENTS = 2;

}
