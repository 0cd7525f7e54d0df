package com.dalnenia.notepad.ZCommon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

/**
 * The fingerprint lock. DashboardActivity sends here while the lock is on and this process has
 * not passed it. Only a recognised finger marks the process verified and opens the dashboard.
 */
public class FingerprintActivity extends BaseActivity {

    @BindView(R.id.fingerprint_status_tv)
    TextView fingerprintStatusTV;

    CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        ButterKnife.bind(this);
    }

    /**
     * With no sensor or no enrolled finger the screen says so and stays; otherwise the sensor
     * listens until a finger matches or the screen leaves the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utilities.isFullScreen(this, true);
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        if (!fingerprintManager.isHardwareDetected()) {
            fingerprintStatusTV.setText(R.string.fingerprint_no_sensor);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            fingerprintStatusTV.setText(R.string.fingerprint_not_enrolled);
        } else {
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    VoiceNotepadApplication.getInstance().setFingerprintVerified(true);
                    startActivity(new Intent(FingerprintActivity.this, DashboardActivity.class));
                    finish();
                }

                // The sensor goes on listening after a finger that does not match.
                @Override
                public void onAuthenticationFailed() {
                    fingerprintStatusTV.setText(R.string.fingerprint_not_recognised);
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    fingerprintStatusTV.setText(errString);
                }
            }, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
