/*
 * Displays one note taken from the application-wide DashboardItemListModel. onCreate inflates the
 * layout, binds views, and starts loading a banner ad. onResume reads the shared model again each
 * time, then sets up the toolbar and fills the title and body text. That way, returning from
 * another screen shows whatever model is current. Edit opens CreateFileActivity in edit mode;
 * delete removes a note through SQLiteHelper and then goes back.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.content.Intent;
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
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class ViewFileActivity extends BaseActivity {

    /*************************
     *
     *
     * Variable
     *
     */
    DashboardItemListModel data;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.menu_ll)
    LinearLayout menuLL;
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
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.item_title_tv)
    TextView itemTitleTV;
    @BindView(R.id.item_note_tv)
    TextView itemNoteTV;

    /*************************
     *
     *
     * The Init
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_file);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);

        setAdMob();

    }

    /**
     * The ad view becomes visible only once an ad has loaded. The other callbacks do nothing, so a
     * failed load leaves the view in its layout-defined state.
     */
    private void setAdMob() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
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

            @Override
            public void onAdFailedToLoad(int error) {
            }
        });
        adView.loadAd(adRequest);

    }

    private void viewNote() {
        itemTitleTV.setText(data.getTitle());
        itemNoteTV.setText(data.getText());
    }

    /*************************
     *
     *
     * The Button Clicks
     *
     */
    @OnClick(R.id.back_ll)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.edit_ll)
    void editFile() {
        // Only the screen-type extra is put in the intent. The note to edit is not passed here.
        Intent intent = new Intent(ViewFileActivity.this, CreateFileActivity.class);
        intent.putExtra(getString(R.string.screen_type), getString(R.string.editNote));
        startActivity(intent);
    }

    @OnClick(R.id.delete_ll)
    void deleteFile() {
        SQLiteHelper sqLiteHelper = new SQLiteHelper(ViewFileActivity.this);
        // The row to delete is chosen by the title text currently displayed, not by a field of
        // data.
        sqLiteHelper.deleteNote(itemTitleTV.getText().toString());
        // Leaves the screen after deleting, so the removed note is not left on display.
        back();
    }

    /**
     * Shows only back, edit and delete in the shared toolbar layout. The title shows the note's
     * date and time.
     */
    private void toolbar() {

        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);

        titleTV.setText(data.getDateTime());
        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing.
        titleTV.setSelected(true);
        backLL.setVisibility(View.VISIBLE);
        editLL.setVisibility(View.VISIBLE);
        deleteLL.setVisibility(View.VISIBLE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.GONE);
        fileTypeLL.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Here the flag is false, whereas the signup screen passes true.
        Utilities.isFullScreen(this, false);
        // Reading the model on every resume, not in onCreate, picks up any note set while this
        // screen was in the background.
        data = VoiceNotepadApplication.getInstance().getDashboardItemListModel();
        toolbar();
        viewNote();
    }
}
