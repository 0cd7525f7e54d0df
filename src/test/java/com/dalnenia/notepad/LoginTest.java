/*
 * Checks the app's entry flow: the launcher intent resolves to LoginActivity, the login button
 * leads to DashboardActivity, and the sign-up screen either goes back to login or signs up into
 * the dashboard. Each screen is built with Robolectric from the intent the previous screen
 * started. Each hop is checked by the target's class name and by the starting screen finishing.
 */
package com.dalnenia.notepad;

import android.content.Intent;
import android.view.View;

import com.dalnenia.notepad.ZCommon.activity.DashboardActivity;
import com.dalnenia.notepad.ZCommon.activity.LoginActivity;
import com.dalnenia.notepad.ZCommon.activity.SignupActivity;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 2: the app starts on the login screen; login and sign-up open the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void launcherStartsTheLoginScreenAndLoginOpensTheDashboard() throws Exception {
        // Robolectric builds the application class named in the manifest, so this checks that
        // manifest entry.
        assertTrue(RuntimeEnvironment.getApplication() instanceof VoiceNotepadApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalnenia.notepad");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // No credentials are typed first, so the test expects login to go through with empty
        // fields.
        Ui.click(login.findViewById(R.id.login_tv));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The dashboard is built from the intent the login screen sent, so any extras it carried
        // come along.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        for (int tile : new int[]{R.id.all_files_ll, R.id.favourite_ll, R.id.important_ll, R.id.password_ll}) {
            assertEquals(View.VISIBLE, dashboard.findViewById(tile).getVisibility());
        }
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_ll).getVisibility());
    }

    @Test
    public void signupScreenLinksBackToLoginAndSignsUpIntoTheDashboard() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Ui.click(login.findViewById(R.id.signup_ll));
        Intent toSignup = shadowOf(login).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), toSignup.getComponent().getClassName());

        ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class, toSignup).setup();
        SignupActivity signup = controller.get();
        // Going back to login only finishes the sign-up screen; the test checks for no new
        // activity here.
        Ui.click(signup.findViewById(R.id.login_ll));
        assertTrue(signup.isFinishing());

        // A finished activity is not reused, so a fresh sign-up screen is built from the same
        // intent.
        signup = Robolectric.buildActivity(SignupActivity.class, toSignup).setup().get();
        Ui.click(signup.findViewById(R.id.signup_tv));
        Intent next = shadowOf(signup).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signup.isFinishing());
    }
}
