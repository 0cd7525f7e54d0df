/*
 * Shows the signup screen with the soft keyboard hidden, then binds two click handlers through
 * ButterKnife. Signup opens the dashboard and closes this screen, while login simply goes back.
 * Full-screen mode is reapplied, with the flag true, on every resume.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class SignupActivity extends BaseActivity {

    /*************************
     *
     *
     * The Init
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
    }

    /*************************
     *
     *
     * The Clicks 
     *
     */
    @OnClick(R.id.signup_tv)
    void signup() {
        startActivity(new Intent(this, DashboardActivity.class));
        // Finishing here means pressing back from the dashboard does not return to signup.
        finish();
    }

    @OnClick(R.id.login_ll)
    void login() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.isFullScreen(this, true);
    }

}
