/*
 * Entry screen with two actions: login goes straight to the dashboard and closes this screen,
 * while signup opens the sign-up screen on top of it and leaves login on the back stack.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.login_tv)
    void login() {
        startActivity(new Intent(this, DashboardActivity.class));
        // finish removes login from the back stack, so back from the dashboard doesn't return
        // here.
        finish();
    }

    @OnClick(R.id.signup_ll)
    void signup() {
        startActivity(new Intent(this, SignupActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // true is passed here, whereas the images and settings screens pass false.
        Utilities.isFullScreen(this,true);
    }
}
