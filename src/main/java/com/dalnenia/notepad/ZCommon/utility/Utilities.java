package com.dalnenia.notepad.ZCommon.utility;

import android.app.Activity;
import android.view.WindowManager;

public class Utilities {

    /**
     * Sets the window's full-screen flag when fullScreen is true and clears it otherwise.
     */
    public static void isFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
