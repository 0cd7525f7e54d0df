/*
 * Checks the fingerprint gate in front of the dashboard under Robolectric. The setup fakes a
 * sensor with an enrolled finger through the shadow FingerprintManager, then switches the lock on
 * from the settings screen. Each test drives the sensor shadow to succeed or fail, then reads the
 * result from whether activities finish, which intents start, the status text and the
 * application's verified flag. The flag lives on the application instance, so after one match it
 * also lets later dashboards through.
 */
package com.dalnenia.notepad;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.DashboardActivity;
import com.dalnenia.notepad.ZCommon.activity.FingerprintActivity;
import com.dalnenia.notepad.ZCommon.activity.SettingsActivity;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: the fingerprint lock, switched on in Settings, guards the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLockTest {

    /**
     * Shadow of the system FingerprintManager; tests use it to change enrolment and to report a
     * success or a failure to the lock screen.
     */
    private ShadowFingerprintManager sensor;

    /**
     * The device has a sensor with an enrolled finger, and the user switches the lock on.
     */
    @Before
    public void lockOn() {
        // Runs before every test, so each test starts with the lock switched on.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // One tap must both store 1 for the lock and tick the box; asserting both catches a toggle
        // that changes only one of them.
        Ui.click(settings, R.id.fingerprint_lock_cb);
        assertEquals(1, VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock());
        assertTrue(((CheckBox) settings.findViewById(R.id.fingerprint_lock_cb)).isChecked());
    }

    @Test
    public void theDashboardSendsToTheLockUntilAFingerMatches() {
        DashboardActivity locked = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // With the lock on and no finger verified yet, the dashboard is expected to finish at once
        // and hand over to FingerprintActivity.
        assertTrue(locked.isFinishing());
        FingerprintActivity lock = Ui.next(locked, FingerprintActivity.class).get();

        sensor.authenticationSucceeds();
        assertTrue(VoiceNotepadApplication.getInstance().isFingerprintVerified());
        assertTrue(lock.isFinishing());
        DashboardActivity open = Ui.next(lock, DashboardActivity.class).get();
        assertFalse(open.isFinishing());
        // A second, freshly built dashboard also stays open, so the verified flag outlives the
        // activity that set it.
        assertFalse(Robolectric.buildActivity(DashboardActivity.class).setup().get().isFinishing());
    }

    @Test
    public void anUnknownFingerLeavesTheLockShut() {
        FingerprintActivity lock = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        // A failed match may change only the status text: nothing finishes, nothing starts, and
        // the flag stays false.
        sensor.authenticationFails();

        assertEquals(lock.getString(R.string.fingerprint_not_recognised),
                ((TextView) lock.findViewById(R.id.fingerprint_status_tv)).getText().toString());
        assertFalse(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(VoiceNotepadApplication.getInstance().isFingerprintVerified());

        // The sensor still listens: a matching finger then opens the dashboard.
        sensor.authenticationSucceeds();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void withNoEnrolledFingerTheLockSaysSoAndStaysShut() {
        // Enrolment is withdrawn before the lock screen is built, so the screen must notice it on
        // start-up, before any authentication attempt.
        sensor.setHasEnrolledFingerprints(false);
        FingerprintActivity lock = Robolectric.buildActivity(FingerprintActivity.class).setup().get();

        assertEquals(lock.getString(R.string.fingerprint_not_enrolled),
                ((TextView) lock.findViewById(R.id.fingerprint_status_tv)).getText().toString());
        assertNull(shadowOf(lock).getNextStartedActivity());
    }
}
