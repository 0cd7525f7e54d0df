/*
 * Runs the notepad's home screen: a dashboard of four note categories that swaps to a date-sorted
 * note list read from SQLite, with a sliding side menu, a category popup, text-to-speech, sharing,
 * export to external storage and a banner ad. The chosen category lives in the application's
 * session object; hideDashboard writes it and setAdapter reads it back to query the database.
 * onResume rebuilds the toolbar and the list each time the screen returns. menuFlag tracks the
 * side menu, and most actions call hideMenu first. Adapters call back into this class through the
 * three listener interfaces.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.DashboardItemListAdapter;
import com.dalnenia.notepad.ZCommon.adapter.MenuListAdapter;
import com.dalnenia.notepad.ZCommon.adapter.SelectFolderAdapter;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.config.ApplicationConfiguration;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.ListItemClickListener;
import com.dalnenia.notepad.ZCommon.listener.MenuItemsListener;
import com.dalnenia.notepad.ZCommon.listener.SelectPopupItemInterface;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.utility.DateUtility;
import com.dalnenia.notepad.ZCommon.utility.SlidingPanelUtility;
import com.dalnenia.notepad.ZCommon.utility.SortByDateComparator;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DashboardActivity extends BaseActivity implements ListItemClickListener, SelectPopupItemInterface, MenuItemsListener {

    @BindView(R.id.dashboard_ll)
    LinearLayout dashboard_ll;

    @BindView(R.id.title_tv)
    TextView titleTV;

    @BindView(R.id.menu_ll)
    LinearLayout menuLL;

    @BindView(R.id.help_ll)
    LinearLayout helpLL;

    @BindView(R.id.back_ll)
    LinearLayout backLL;

    @BindView(R.id.edit_ll)
    LinearLayout editLL;

    @BindView(R.id.delete_ll)
    LinearLayout deleteLL;

    @BindView(R.id.settings_ll)
    LinearLayout settingsLL;

    @BindView(R.id.save_ll)
    LinearLayout saveLL;

    @BindView(R.id.cancel_ll)
    LinearLayout cancelLL;

    @BindView(R.id.file_type_ll)
    LinearLayout fileTypeLL;

    /**
     * Holds the popup built by the latest selectPopupShow call; selectPopupDismiss and onItemClick
     * dismiss it, so they assume a popup has been shown first.
     */
    AlertDialog selectPopupDialog;

    /**
     * The same list object is reused across reloads: setAdapter clears and refills it rather than
     * replacing it.
     */
    ArrayList<DashboardItemListModel> itemList = new ArrayList<>();
    @BindView(R.id.list_ll)
    LinearLayout list_ll;
    @BindView(R.id.item_list_rv)
    RecyclerView itemListRV;
    DashboardItemListAdapter dashboardItemListAdapter;

    /**
     * Created in onCreate and shut down in onDestroy; its language is set only once the engine
     * reports a non-error init status.
     */
    TextToSpeech textToSpeech;

    @BindView(R.id.adView)
    AdView adView;

    Animation menuAnimShow, menuAnimHide;

    @BindView(R.id.menu_window)
    SlidingPanelUtility menuWindowSPU;

    @BindView(R.id.menu_item_lv)
    ListView menuItemLV;

    MenuListAdapter menuListAdapter;

    /**
     * True while the side menu is hidden. menuWindow toggles it and hideMenu only ever sets it
     * back to true; the toolbar shows the back button while it is false and the menu button while
     * it is true.
     */
    boolean menuFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        // The permission request is asynchronous, so the rest of setup continues without waiting
        // for the user's answer.
        allowPermissions();

        // Each launch starts on the all-files category, whatever the session held before.
        VoiceNotepadApplication.getInstance().getSessionUtility().setFileType(Constants.ALL_FILES);

        // Falls back to the second entry of both language tables when either the stored name or
        // the stored code is null or empty, so the name and code are always written as a pair.
        if (VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageName() == null
                || VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageName().length() == 0
                || VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageCode() == null
                || VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageCode().length() == 0) {
            VoiceNotepadApplication.getInstance().getSessionUtility().setLanguageName(ApplicationConfiguration.LANGUAGE_NAME[1]);
            VoiceNotepadApplication.getInstance().getSessionUtility().setLanguageCode(ApplicationConfiguration.LANGUAGE_CODE[1]);
        }

        // With the fingerprint lock on and no verification yet, the fingerprint screen opens and
        // this one finishes; finish does not return early, so the rest of onCreate still runs.
        if (VoiceNotepadApplication.getInstance().getSessionUtility().getFingerprintLock() == Constants.LOCK
                && !VoiceNotepadApplication.getInstance().isFingerprintVerified()) {
            startActivity(new Intent(this, FingerprintActivity.class));
            finish();
        }

        initTextToSpeech();
        setAdMob();

        // Loaded once here and reused by every show and hide of the menu panel.
        menuAnimShow = AnimationUtils.loadAnimation(this, R.anim.menu_anim_show);
        menuAnimHide = AnimationUtils.loadAnimation(this, R.anim.menu_anim_hide);

        menuAdapter();
    }

    /**
     * Touching the menu panel or the dashboard closes the menu; returning false leaves the touch
     * unconsumed so the views still receive it.
     */
    @OnTouch({R.id.menu_window, R.id.dashboard_ll})
    protected boolean hideMenuOnTouch() {
        hideMenu();
        return false;
    }

    @OnClick(R.id.back_ll)
    void back() {
        hideMenu();
    }

    /**
     * Does nothing while the menu is already hidden, which lets callers invoke it before every
     * action without checking menuFlag.
     */
    private void hideMenu() {
        if (!menuFlag) {
            menuWindowSPU.setVisibility(View.GONE);
            menuWindowSPU.startAnimation(menuAnimHide);
            menuFlag = true;
            menuVisible();
        }
    }

    @OnClick(R.id.menu_ll)
    void menuWindow() {
        // Opening shows the panel and swaps the toolbar's menu button for the back button; closing
        // reverses both and sets menuFlag back to true.
        if (menuFlag) {
            menuWindowSPU.setVisibility(View.VISIBLE);
            menuWindowSPU.startAnimation(menuAnimShow);
            menuFlag = false;
            backVisible();
        } else {
            menuWindowSPU.setVisibility(View.GONE);
            menuWindowSPU.startAnimation(menuAnimHide);
            menuFlag = true;
            menuVisible();
        }
    }

    //take Dashboard
    private void showDashboard() {
        dashboard_ll.setVisibility(View.VISIBLE);
        list_ll.setVisibility(View.GONE);
    }

    /**
     * Switches to the note list for the given category. The session file type must be written
     * before setAdapter, because setAdapter reads the category back from the session to query the
     * database. Example: the favourites tile passes Constants.FAVOURITE, which is stored and then
     * used as the query filter.
     */
    private void hideDashboard(int fileType) {
        dashboard_ll.setVisibility(View.GONE);
        list_ll.setVisibility(View.VISIBLE);

        VoiceNotepadApplication.getInstance().getSessionUtility().setFileType(fileType);
        setAdapter();
    }

    @OnClick(R.id.back_dashboard_ll)
    void backToDashboard() {
        showDashboard();
    }

    /**
     * Picks the action by the label at the clicked position in menuItemNameList, so a label there
     * that matches no case falls into the default branch and does nothing beyond closing the menu.
     */
    @Override
    public void menuItemOnClick(int position) {
        hideMenu();
        switch (ApplicationConfiguration.menuItemNameList[position]) {
            case "Dashboard":
                showDashboard();
                break;
            case "Share the app":
                shareApp();
                break;
            case "Rate the app":
                rateApp();
                break;
            case "Settings":
                settingsActivity();
                break;
            case "Help":
                helpActivity();
                break;
            case "Exit":
                exit();
                break;
            default:
                break;
        }
    }

    /**
     * The icon and name arrays are passed side by side, so they must keep the same order and
     * length for the menu rows to line up.
     */
    private void menuAdapter() {
        menuListAdapter = new MenuListAdapter(this, ApplicationConfiguration.menuItemIconList,
                ApplicationConfiguration.menuItemNameList, this);
        menuItemLV.setAdapter(menuListAdapter);
        menuListAdapter.notifyDataSetChanged();
    }

    //setAdMob
    private void setAdMob() {
        // Initialises the ads SDK with the app id resource before the first request is built and
        // loaded.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is made visible only after a successful load; a failed request leaves
                // its visibility unchanged.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }
        });

        adView.loadAd(adRequest);
    }

    @OnClick(R.id.all_files_ll)
    void all_files_ll() {
        hideDashboard(Constants.ALL_FILES);
    }

    @OnClick(R.id.favourite_ll)
    void favourite_ll() {
        hideDashboard(Constants.FAVOURITE);
    }

    @OnClick(R.id.important_ll)
    void important_ll() {
        hideDashboard(Constants.IMPORTANT);
    }

    @OnClick(R.id.password_ll)
    void password_ll() {
        hideDashboard(Constants.PASSWORD);
    }

    @OnClick(R.id.file_type_ll)
    void sortByFileType() {
        hideMenu();
        selectPopupShow();
    }

    /**
     * The popup row position is used directly as the category value, so the order of FOLDER_NAME
     * must match the Constants category numbers, the same mapping shareFile and exportFile use
     * when they index FOLDER_NAME. Example: the row at index Constants.IMPORTANT loads the
     * important notes.
     */
    @Override
    public void onItemClick(int position) {
        hideDashboard(position);
        selectPopupDismiss();
    }

    /**
     * Builds a fresh dialog on every call and keeps it in selectPopupDialog; rows come from
     * FOLDER_NAME and each pick arrives back in onItemClick.
     */
    private void selectPopupShow() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.select_popup, null, false);

        RecyclerView popupItemRV = view.findViewById(R.id.popup_item_rv);
        TextView cancelTV = view.findViewById(R.id.cancel_tv);
        TextView popupTitleTV = view.findViewById(R.id.popup_title_tv);
        popupTitleTV.setText(R.string.sort_by);
        //set Adapter with layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupItemRV.setLayoutManager(mLayoutManager);

        SelectFolderAdapter selectFolderAdapter = new SelectFolderAdapter(this, ApplicationConfiguration.FOLDER_NAME, this);
        popupItemRV.setAdapter(selectFolderAdapter);
        selectFolderAdapter.notifyDataSetChanged();

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupDismiss();
            }
        });

        alertDialog.setView(view);
        selectPopupDialog = alertDialog.create();
        selectPopupDialog.show();
        // Clears the dialog window's default background so only the inflated layout is drawn.
        selectPopupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void selectPopupDismiss() {
        selectPopupDialog.dismiss();
    }

    @Override
    public void viewItemOnClick(DashboardItemListModel dashboardItemListModel) {
        hideMenu();
        VoiceNotepadApplication.getInstance().setDashboardItemListModel(dashboardItemListModel);
        startActivity(new Intent(this, ViewFileActivity.class));
    }

    @Override
    public void speakFile(DashboardItemListModel dashboardItemListModel) {
        hideMenu();
        // QUEUE_FLUSH drops any speech still queued or playing, so speaking another note replaces
        // the current reading.
        textToSpeech.speak(dashboardItemListModel.getText(), TextToSpeech.QUEUE_FLUSH, null);
    }

    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // Locale.UK is set here regardless of the language name and code stored in the
                    // session.
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any speech and releases the engine before the activity goes away.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void shareFile(DashboardItemListModel dashboardItemListModel) {
        hideMenu();
        // Maps the note's category to its folder name; a category outside the four constants
        // leaves type empty. Example: a note with file type Constants.FAVOURITE gets
        // FOLDER_NAME[Constants.FAVOURITE] on its Type line.
        String type = "";
        if (dashboardItemListModel.getFileType() == Constants.ALL_FILES) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.ALL_FILES];
        } else if (dashboardItemListModel.getFileType() == Constants.FAVOURITE) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.FAVOURITE];
        } else if (dashboardItemListModel.getFileType() == Constants.IMPORTANT) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.IMPORTANT];
        } else if (dashboardItemListModel.getFileType() == Constants.PASSWORD) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.PASSWORD];
        }

        // The note title becomes the subject, and the body lists creation date, type, title and
        // text on separate lines.
        shareFile(getString(R.string.app_name) + "/"
                        + DateUtility.getFormattedDate(dashboardItemListModel.getDateTime(), Constants.dateFormat1, Constants.dateFormat3)
                , dashboardItemListModel.getTitle()
                , "Created date: " + dashboardItemListModel.getDateTime() + "\n" +
                        "Type: " + type + "\n" +
                        "Title: " + dashboardItemListModel.getTitle() + "\n" +
                        "Text: " + dashboardItemListModel.getText());
    }

    /**
     * Sends plain text through the system chooser, with fileName as the subject and infoMessage as
     * the body.
     */
    public void shareFile(String folderNameForFile, String fileName, String infoMessage) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                fileName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, infoMessage);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void exportFile(DashboardItemListModel dashboardItemListModel) {
        hideMenu();
        // Same category-to-folder-name mapping and message layout as shareFile, but the result is
        // written to a file instead of being shared.
        String type = "";
        if (dashboardItemListModel.getFileType() == Constants.ALL_FILES) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.ALL_FILES];
        } else if (dashboardItemListModel.getFileType() == Constants.FAVOURITE) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.FAVOURITE];
        } else if (dashboardItemListModel.getFileType() == Constants.IMPORTANT) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.IMPORTANT];
        } else if (dashboardItemListModel.getFileType() == Constants.PASSWORD) {
            type = ApplicationConfiguration.FOLDER_NAME[Constants.PASSWORD];
        }

        // Files go under the app name, a Notepad folder and a per-day folder built from the note's
        // date converted from dateFormat1 to dateFormat3, with the note title as the file name.
        exportFileOnSD(getString(R.string.app_name) + "/Notepad/"
                        + DateUtility.getFormattedDate(dashboardItemListModel.getDateTime(), Constants.dateFormat1, Constants.dateFormat3)
                , dashboardItemListModel.getTitle()
                , "Created date: " + dashboardItemListModel.getDateTime() + "\n" +
                        "Type: " + type + "\n" +
                        "Title: " + dashboardItemListModel.getTitle() + "\n" +
                        "Text: " + dashboardItemListModel.getText());
    }

    /**
     * A note with the same title in the same date folder replaces the older file. On IOException
     * the trace is printed and a toast says the note was not saved.
     */
    public void exportFileOnSD(String folderNameForFile, String fileName, String infoMessage) {
        try {
            File notepadFolder = new File(Environment.getExternalStorageDirectory(), folderNameForFile);
            // mkdirs creates every missing level of the path, including the app-name and Notepad
            // folders.
            if (!notepadFolder.exists()) {
                notepadFolder.mkdirs();
            }
            File file = new File(notepadFolder, fileName + ".txt");
            if (file.exists()) {
                file.delete();
            }
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(infoMessage);
            // The success toast is reached only after the write, flush and close; an IOException
            // from any of them goes straight to the failure toast.
            fileWriter.flush();
            fileWriter.close();
            showToast("SAVED TO SDCARD");
        } catch (IOException e) {
            e.printStackTrace();
            showToast("NOT SAVED TO SDCARD");
        }
    }

    @OnClick(R.id.create_new_ll)
    void createNew() {
        hideMenu();
        // Resets the session category to all files before the create screen opens, whatever list
        // was showing.
        VoiceNotepadApplication.getInstance().getSessionUtility().setFileType(Constants.ALL_FILES);
        Intent intent = new Intent(this, CreateFileActivity.class);
        intent.putExtra(getString(R.string.screen_type), getString(R.string.newNote));
        startActivity(intent);
    }

    @OnClick(R.id.help_ll)
    void help() {
        hideMenu();
        helpActivity();
    }

    private void helpActivity() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    @OnClick(R.id.settings_ll)
    void settings() {
        hideMenu();
        settingsActivity();
    }

    private void settingsActivity() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Sets the toolbar for this screen: title, menu, help, settings and file-type buttons shown;
     * back, edit, delete, save and cancel hidden. onResume calls it, so it is reapplied whenever
     * the screen returns.
     */
    private void toolbar() {
        menuLL.setVisibility(View.VISIBLE);
        helpLL.setVisibility(View.VISIBLE);
        titleTV.setText(R.string.app_name);
        backLL.setVisibility(View.GONE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.VISIBLE);
        cancelLL.setVisibility(View.GONE);
        fileTypeLL.setVisibility(View.VISIBLE);
    }

    /**
     * Used while the side menu is open: the back button replaces the menu button, and menuVisible
     * swaps them back.
     */
    private void backVisible() {
        backLL.setVisibility(View.VISIBLE);
        menuLL.setVisibility(View.GONE);
    }

    private void menuVisible() {
        backLL.setVisibility(View.GONE);
        menuLL.setVisibility(View.VISIBLE);
    }

    /**
     * Called on every resume before setAdapter, giving the list a new vertical layout manager each
     * time.
     */
    private void setLayoutManager() {
        //set Adapter with layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemListRV.setLayoutManager(mLayoutManager);
    }

    /**
     * Reloads from the database on each call: clears the shared list, fetches notes of the session
     * category, sorts them with SortByDateComparator and attaches a new adapter. Because onResume
     * calls it, changes made in other screens show up when the user comes back.
     */
    private void setAdapter() {
        itemList.clear();
        SQLiteHelper sqLiteHelper = new SQLiteHelper(this);
        itemList.addAll(sqLiteHelper.getAllNote(VoiceNotepadApplication.getInstance().getSessionUtility().getFileType()));
        Collections.sort(itemList, new SortByDateComparator());

        dashboardItemListAdapter = new DashboardItemListAdapter(this, itemList, this);
        itemListRV.setAdapter(dashboardItemListAdapter);
        dashboardItemListAdapter.notifyDataSetChanged();
    }

    //Share the app
    public void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name));
        // The share body and link strings are joined with a newline into one text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_body) + "\n" + getString(R.string.share_link));
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    //Rate the app
    public void rateApp() {
        // Tries the Play Store app through the market scheme first; when no activity handles it,
        // the ActivityNotFoundException switches to the web page for the same package id.
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns full-screen mode off, then rebuilds the toolbar, layout manager and list, so these
        // run both on first start and after returning from any other screen.
        Utilities.isFullScreen(this, false);
        toolbar();
        setLayoutManager();
        setAdapter();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, exit finishes the activity and also ends the process.
        super.onBackPressed();
        exit();
    }

    /**
     * System.exit(0) terminates the whole app process, not just this screen, so any other open
     * activity and in-memory application state go with it.
     */
    private void exit() {
        finish();
        System.exit(0);
    }

    //Permission
    private void allowPermissions() {
        // All five permissions are requested together under one request code whenever any one of
        // them is missing.
        if (!checkPermission()) {
            ActivityCompat.requestPermissions(
                    DashboardActivity.this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    Constants.READ_STORAGE_PERMISSION
            );
        }
    }

    private boolean checkPermission() {
        // The non-short-circuit & makes all five checks run; the result is true only when every
        // permission is granted.
        return ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                & ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                & ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED
                & ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                & ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code matches the one used in allowPermissions; grant results come back in
        // the order the permissions were listed there.
        switch (requestCode) {
            case Constants.READ_STORAGE_PERMISSION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED
                        && grantResults[4] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                break;
        }
    }
}
