package com.dalnenia.notepad.ZCommon.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.SelectFolderAdapter;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.config.ApplicationConfiguration;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.SelectPopupItemInterface;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.utility.DateUtility;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

import java.util.ArrayList;

/**
 * The note editor. The intent extra keyed screen_type says whether it makes a new note, saved
 * into the folder chosen from the file-type popup, or edits the text of the note the application
 * holds as the current dashboard item. The text can be typed or dictated.
 */
public class CreateFileActivity extends BaseActivity implements SelectPopupItemInterface {

    @BindView(R.id.title_tv)
    TextView titleTV;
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
    @BindView(R.id.note_title_et)
    EditText noteTitleET;
    @BindView(R.id.note_text_et)
    EditText noteTextET;

    /**
     * True when the screen edits the current dashboard item rather than making a new note.
     */
    boolean editNote;

    AlertDialog selectPopupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_file);
        ButterKnife.bind(this);

        editNote = getString(R.string.editNote).equals(getIntent().getStringExtra(getString(R.string.screen_type)));
        toolbar();
        if (editNote) {
            DashboardItemListModel data = VoiceNotepadApplication.getInstance().getDashboardItemListModel();
            noteTitleET.setText(data.getTitle());
            // updateNote changes only the text, so the title is shown but not edited.
            noteTitleET.setEnabled(false);
            noteTextET.setText(data.getText());
        }
    }

    /**
     * Save and cancel are shown; the folder popup only for a new note, since an edit keeps the
     * note's folder.
     */
    private void toolbar() {
        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);
        titleTV.setText(editNote ? R.string.editNote : R.string.newNote);
        backLL.setVisibility(View.GONE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.VISIBLE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.VISIBLE);
        fileTypeLL.setVisibility(editNote ? View.GONE : View.VISIBLE);
    }

    /**
     * A new note is stored with the current date-time and the file type the popup stored in the
     * session. An edit stores the new text and sets it on the application's model, so that
     * ViewFileActivity shows it when it resumes.
     */
    @OnClick(R.id.save_ll)
    void save() {
        SQLiteHelper sqLiteHelper = new SQLiteHelper(this);
        if (editNote) {
            DashboardItemListModel data = VoiceNotepadApplication.getInstance().getDashboardItemListModel();
            String previousTitle = data.getTitle();
            data.setText(noteTextET.getText().toString());
            sqLiteHelper.updateNote(data, previousTitle);
        } else {
            DashboardItemListModel model = new DashboardItemListModel();
            model.setTitle(noteTitleET.getText().toString());
            model.setText(noteTextET.getText().toString());
            model.setDateTime(DateUtility.getCurrentDateTime(Constants.dateFormat1));
            model.setFileType(VoiceNotepadApplication.getInstance().getSessionUtility().getFileType());
            sqLiteHelper.insertNote(model);
        }
        finish();
    }

    @OnClick(R.id.cancel_ll)
    void cancel() {
        finish();
    }

    /**
     * Asks the speech recogniser for the note's text, in the language chosen in Settings.
     */
    @OnClick(R.id.speak_tv)
    void speechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, VoiceNotepadApplication.getInstance().getSessionUtility().getLanguageCode());
        try {
            startActivityForResult(intent, Constants.REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.speech_not_supported));
        }
    }

    /**
     * The first recognised text is added to the end of the note's text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                String text = noteTextET.getText().toString();
                noteTextET.setText(text.isEmpty() ? result.get(0) : text + " " + result.get(0));
            }
        }
    }

    @OnClick(R.id.file_type_ll)
    void selectFileType() {
        selectPopupShow();
    }

    /**
     * Popup rows come from FOLDER_NAME, so the row position is stored as the file type.
     */
    @Override
    public void onItemClick(int position) {
        VoiceNotepadApplication.getInstance().getSessionUtility().setFileType(position);
        selectPopupDialog.dismiss();
    }

    private void selectPopupShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.select_popup, null, false);
        RecyclerView popupItemRV = view.findViewById(R.id.popup_item_rv);
        TextView popupTitleTV = view.findViewById(R.id.popup_title_tv);
        popupTitleTV.setText(R.string.select_folder);
        popupItemRV.setLayoutManager(new LinearLayoutManager(this));
        popupItemRV.setAdapter(new SelectFolderAdapter(this, ApplicationConfiguration.FOLDER_NAME, this));
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupDialog.dismiss();
            }
        });
        builder.setView(view);
        selectPopupDialog = builder.create();
        selectPopupDialog.show();
        selectPopupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utilities.isFullScreen(this, false);
    }
}
