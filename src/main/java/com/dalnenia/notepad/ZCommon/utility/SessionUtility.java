/*
 * Stores session settings, the language choice and the auth token in one private SharedPreferences
 * file. Each setter writes through the editor made in the constructor and calls commit, which
 * saves synchronously on the calling thread. Getters return 0 or null when a key was never set.
 */
package com.dalnenia.notepad.ZCommon.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionUtility {
    private static final String PREFERENCE_KEY = "INEED-PREF";
    private static final String AUTHENTICATION_STATUS = "authentication";
    private static final String AUTH_TOKEN_KEY = "auth_token";
    private static final String USER_MODEL = "usermodel";
    private static final String LANGUAGE_NAME = "language_name";
    private static final String LANGUAGE_CODE = "language_code";
    SharedPreferences.Editor editor;
    private static final String FILE_TYPE = "file_type";
    private Context context;
    private SharedPreferences sharedPreferences;
    private static final String FINGERPRINT_LOCK = "FINGERPRINT_LOCK";

    public SessionUtility(Context context) {
        this.context = context;
        // Every instance opens the same named file, so values written through one instance are
        // visible through the others.
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }


    public void setFingerprintLock(int fingerprintLock) {
        editor.putInt(FINGERPRINT_LOCK, fingerprintLock);
        editor.commit();
    }

    public int getFingerprintLock() {
        // A value stored under this key with a different type makes getInt throw
        // ClassCastException.
        if (sharedPreferences.contains(FINGERPRINT_LOCK)) {
            return sharedPreferences.getInt(FINGERPRINT_LOCK, 0);
        }
        return 0;
    }

    public void setFileType(int fileType) {
        editor.putInt(FILE_TYPE, fileType);
        editor.commit();
    }

    public int getFileType() {
        if (sharedPreferences.contains(FILE_TYPE)) {
            return sharedPreferences.getInt(FILE_TYPE, 0);
        }
        return 0;
    }

    public void setLanguageName(String languageName) {
        editor.putString(LANGUAGE_NAME, languageName);
        editor.commit();
    }

    public String getLanguageName() {
        if (sharedPreferences.contains(LANGUAGE_NAME)) {
            // A name that was never set comes back as null, so callers must handle null.
            return sharedPreferences.getString(LANGUAGE_NAME, null);
        }
        return null;
    }

    public void setLanguageCode(String languageCode) {
        editor.putString(LANGUAGE_CODE, languageCode);
        editor.commit();
    }

    public String getLanguageCode() {
        if (sharedPreferences.contains(LANGUAGE_CODE)) {
            return sharedPreferences.getString(LANGUAGE_CODE, null);
        }
        return null;
    }

    public void setAuthenticationStatus(int authStatus) {
        editor.putInt(AUTHENTICATION_STATUS, authStatus);
        editor.commit();
    }

    public int getAuthenticationStatus() {
        if (sharedPreferences.contains(AUTHENTICATION_STATUS)) {
            return sharedPreferences.getInt(AUTHENTICATION_STATUS, 0);
        }
        return 0;
    }

    public void setAuthTokenKey(String authToken) {
        editor.putString(AUTH_TOKEN_KEY, authToken);
        editor.commit();
    }

    public String getAuthTokenKey() {
        if (sharedPreferences.contains(AUTH_TOKEN_KEY)) {
            return sharedPreferences.getString(AUTH_TOKEN_KEY, null);
        }
        return null;
    }

    public void resetSession() {
    }
}
