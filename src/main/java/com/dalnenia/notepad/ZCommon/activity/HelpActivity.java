/*
 * Shows the help screen with a toolbar reduced to title and back, plus a banner ad. onCreate
 * inflates the layout, binds the views, sets up the toolbar and starts loading the ad. onDestroy
 * releases the ad view before the activity is torn down.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.title_tv) TextView titleTV;
    @BindView(R.id.menu_ll) LinearLayout menuLL;
    @BindView(R.id.back_ll) LinearLayout backLL;
    @BindView(R.id.help_ll) LinearLayout helpLL;
    @BindView(R.id.edit_ll) LinearLayout editLL;
    @BindView(R.id.save_ll) LinearLayout saveLL;
    @BindView(R.id.delete_ll) LinearLayout deleteLL;
    @BindView(R.id.settings_ll) LinearLayout settingsLL;
    @BindView(R.id.cancel_ll) LinearLayout cancelLL;
    @BindView(R.id.adView) AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must follow setContentView, since toolbar() and setAdMob() use the bound fields
        // immediately.
        ButterKnife.bind(this);

        toolbar();
        setAdMob();
    }

    /**
     * The listener is set before loadAd, so a quick load cannot finish without onAdLoaded running.
     * The ad view is made visible only in onAdLoaded, so after a failed load its visibility stays
     * as the layout set it.
     */
    private void setAdMob() {
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
            @Override
            public void onAdLeftApplication() {

            }
            @Override
            public void onAdClosed() {
            }
        });

        // Loading is asynchronous; the result arrives through the listener callbacks above.
        adView.loadAd(adRequest);
    }

    /**
     * Leaves only the help title and back button visible in the shared toolbar.
     */
    private void toolbar(){
        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);
        titleTV.setText(R.string.help);
        backLL.setVisibility(View.VISIBLE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_ll)
    void back(){
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so it is reapplied each time the activity returns to the
        // foreground.
        Utilities.isFullScreen(this,false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The ad view is destroyed before super.onDestroy, while the activity is still intact.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
