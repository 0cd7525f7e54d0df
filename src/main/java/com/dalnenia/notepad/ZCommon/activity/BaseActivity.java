/*
 * Parent of the app's activities, giving each a one-call way to show a short toast.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * The activity every screen extends.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
