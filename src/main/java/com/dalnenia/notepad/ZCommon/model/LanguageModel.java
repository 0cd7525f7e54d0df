package com.dalnenia.notepad.ZCommon.model;

/**
 * One row of the language popup: a name from ApplicationConfiguration.LANGUAGE_NAME and the code
 * at the same index of LANGUAGE_CODE.
 */
public class LanguageModel {

    String languageName;
    String languageCode;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
