/*
 * Settings screen with a banner ad, share and rate actions, a fingerprint lock toggle, a speech
 * language picker and shortcuts into system and voice search settings. The lock and language
 * values live in the session store reached through
 * VoiceNotepadApplication.getInstance().getSessionUtility(). onResume reads them back into the
 * checkbox and the language text, so the screen matches the store after returning from elsewhere.
 * The picker fills languageList from the parallel LANGUAGE_NAME and LANGUAGE_CODE arrays and shows
 * it in a dialog. onItemClick then writes the chosen index back to the store.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.SelectPopupAdapter;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.config.ApplicationConfiguration;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.listener.SelectPopupItemInterface;
import com.dalnenia.notepad.ZCommon.model.LanguageModel;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity implements SelectPopupItemInterface {

    @BindView(R.id.menu_ll)
    LinearLayout menuLL;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.back_ll)
    LinearLayout backLL;
    @BindView(R.id.help_ll)
    LinearLayout helpLL;
    @BindView(R.id.edit_ll)
    LinearLayout editLL;
    @BindView(R.id.save_ll)
    LinearLayout saveLL;
    @BindView(R.id.delete_ll)
    LinearLayout deleteLL;
    @BindView(R.id.settings_ll)
    LinearLayout settingsLL;
    @BindView(R.id.cancel_ll)
    LinearLayout cancelLL;
    @BindView(R.id.file_type_ll)
    LinearLayout fileTypeLL;
    @BindView(R.id.language_tv)
    TextView languageTV;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * Rebuilt from ApplicationConfiguration each time the picker opens; its order matches the
     * array indexes that onItemClick uses.
     */
    ArrayList<LanguageModel> languageList = new ArrayList<>();

    /**
     * Holds the most recent picker dialog so that the cancel button and an item click can dismiss
     * it.
     */
    AlertDialog selectPopupDialog;

    @BindView(R.id.fingerprint_lock_cb)
    CheckBox fingerprintLockCB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        toolbar();
        // The ad is requested once, at creation; the listener makes the view visible only when an
        // ad has loaded.
        setAdMob();
    }

    private void setAdMob() {
        // The request registers one test device id, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Only onAdLoaded changes anything; the other overrides just call the base implementation,
        // so a failed load leaves the view as the layout set it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        adView.loadAd(adRequest);
    }

    private void toolbar() {
        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);
        // Same shared toolbar as the other screens; here the file type group is hidden as well.
        titleTV.setText(R.string.settings);
        backLL.setVisibility(View.VISIBLE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.GONE);
        fileTypeLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.share_the_app_ll)
    protected void shareTheApp() {
        shareApp();
    }

    @OnClick(R.id.rate_the_app_ll)
    protected void rateTheApp() {
        rateApp();
    }

    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The message is the share_body string, a newline, then the share_link string, sent as
        // plain text through a chooser titled "Share via".
        String appShareMessage = getString(R.string.share_body);
        appShareMessage = appShareMessage + "\n";
        appShareMessage = appShareMessage + getString(R.string.share_link);
        shareIntent.putExtra(Intent.EXTRA_TEXT, appShareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void rateApp() {
        try {
            // Tries the store app through the market scheme first; if no activity handles it,
            // startActivity throws ActivityNotFoundException and the web page for the same package
            // id opens instead.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        }
    }

    private void setCheckedFingerprintCB() {
        // The stored value is compared with both constants, and a value matching neither leaves
        // the checkbox as it was.
        if (VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock() == Constants.UNLOCK) {
            fingerprintLockCB.setChecked(false);
        } else if (VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock() == Constants.LOCK) {
            fingerprintLockCB.setChecked(true);
        }
    }

    @OnClick({R.id.fingerprint_lock_cb, R.id.fingerprint_lock_ll})
    void fingerprintLock() {
        if (VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock() == Constants.UNLOCK) {
            VoiceNotepadApplication.getInstance().getSessionUtility().setFingerprintLock(Constants.LOCK);
        } else if (VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock() == Constants.LOCK) {
            VoiceNotepadApplication.getInstance().getSessionUtility().setFingerprintLock(Constants.UNLOCK);
        }
        setCheckedFingerprintCB();
    }

    @OnClick(R.id.download_offline_language_packs_ll)
    void downloadOfflineLanguagePacks() {
        showInstallOfflineVoiceFiles(this);
    }

    /**
     * Opens the offline speech language pack installer inside the Google search app by explicit
     * component. Returns true if startActivity succeeded and false if it threw, for example when
     * that app or activity is absent.
     */
    public static boolean showInstallOfflineVoiceFiles(@NonNull Context context) {
        Intent packIntent = new Intent();
        packIntent.setComponent(new ComponentName("com.google.android.googlequicksearchbox",
                "com.google.android.voicesearch.greco3.languagepack.InstallActivity"));
        // NEW_TASK is set because the method accepts any Context, and starting an activity from a
        // context that is not an activity requires it.
        packIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            context.startActivity(packIntent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    // Tries the known voice search settings screens until one of them opens.
    public boolean openSpeechRecognitionSettings() {
        Intent SRSettingsIntent = new Intent(Intent.ACTION_MAIN);
        boolean returnValue = false;
        SRSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName[] ComponentsToTry = {
                new ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.apps.gsa.settingsui.VoiceSearchPreferences"),
                new ComponentName("com.google.android.voicesearch",
                        "com.google.android.voicesearch.VoiceSearchPreferences"),
                new ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.voicesearch.VoiceSearchPreferences"),
                new ComponentName("com.google.android.googlequicksearchbox",
                        "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences")
        };
        // The same intent is reused and only its component changes on each pass. The first start
        // that doesn't throw sets the result to true and ends the loop; false is returned only
        // when all four fail.
        for (ComponentName c : ComponentsToTry) {
            try {
                SRSettingsIntent.setComponent(c);
                startActivity(SRSettingsIntent);
                returnValue = true;
                break;
            } catch (Exception e) {
                continue;
            }
        }
        return returnValue;
    }


    @OnClick(R.id.adjust_media_volume_ll)
    void adjustMediaVolume() {
        Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
        // Opens the system sound settings page, where the media volume can be changed.
        startActivityForResult(intent, 0);
    }

    private void setLanguageTV() {
        // Shows the stored language name, so the text follows the store rather than the dialog.
        languageTV.setText(VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageName());
    }

    @Override
    public void onItemClick(int position) {
        selectPopupDismiss();
        VoiceNotepadApplication.getInstance().getSessionUtility().setLanguageName(ApplicationConfiguration.LANGUAGE_NAME[position]);
        VoiceNotepadApplication.getInstance().getSessionUtility().setLanguageCode(ApplicationConfiguration.LANGUAGE_CODE[position]);
        setLanguageTV();
    }

    private void addLanguage() {
        // Cleared first so that reopening the picker doesn't add the languages a second time.
        languageList.clear();
        // Loops over the length of LANGUAGE_NAME and reads LANGUAGE_CODE at the same index, so the
        // code array must be at least as long.
        for (int i = 0; ApplicationConfiguration.LANGUAGE_NAME.length > i; i++) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setLanguageName(ApplicationConfiguration.LANGUAGE_NAME[i]);
            languageModel.setLanguageCode(ApplicationConfiguration.LANGUAGE_CODE[i]);
            languageList.add(languageModel);
        }
    }

    @OnClick(R.id.select_language_ll)
    void selectLanguage() {
        addLanguage();
        selectPopupShow(getString(R.string.language_popup_title));
    }

    private void selectPopupShow(String popupTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.select_popup, null, false);
        RecyclerView popupItemRV = view.findViewById(R.id.popup_item_rv);
        TextView cancelTV = view.findViewById(R.id.cancel_tv);
        TextView popupTitleTV = view.findViewById(R.id.popup_title_tv);
        popupTitleTV.setText(popupTitle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupItemRV.setLayoutManager(linearLayoutManager);
        // The activity is passed as the item listener, so taps in the list arrive at onItemClick
        // with the row position.
        SelectPopupAdapter popupAdapter = new SelectPopupAdapter(this, languageList, this);
        popupItemRV.setAdapter(popupAdapter);
        popupAdapter.notifyDataSetChanged();
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupDismiss();
            }
        });
        builder.setView(view);
        selectPopupDialog = builder.create();
        selectPopupDialog.show();
        // The window background is made transparent so only the popup layout's own background
        // shows.
        selectPopupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void selectPopupDismiss() {
        selectPopupDialog.dismiss();
    }


    @OnClick(R.id.back_ll)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.isFullScreen(this, false);
        // Refreshed on every resume, so values changed elsewhere appear when the screen returns.
        setLanguageTV();
        setCheckedFingerprintCB();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity, so it stops its work and releases its
        // resources along with the screen.
        adView.destroy();
        super.onDestroy();
    }
}
