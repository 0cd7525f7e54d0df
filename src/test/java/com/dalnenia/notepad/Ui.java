package com.dalnenia.notepad;

import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers shared by the screen tests.
 */
final class Ui {

    private Ui() {
    }

    /**
     * Clicks, then runs what the click posted. ButterKnife's listeners swallow further clicks until
     * the main looper has run, so every click idles it.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
