/*
 * Drives the note editor from the dashboard and from the view screen, and checks both what the
 * screens show and what SQLiteHelper stores. A new note gets its folder from the editor's
 * file-type popup. Dictation goes out as a speech-recognition request, and its result is fed back
 * with receiveResult. Edits are made to a note inserted straight into the database. Returning to
 * an earlier screen is imitated by pausing and resuming its controller, which is when the test
 * expects that screen to reread the store.
 */
package com.dalnenia.notepad;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.CreateFileActivity;
import com.dalnenia.notepad.ZCommon.activity.DashboardActivity;
import com.dalnenia.notepad.ZCommon.activity.SettingsActivity;
import com.dalnenia.notepad.ZCommon.activity.ViewFileActivity;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4 and the edit of job 6: the note editor, opened from the dashboard and the view screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    /**
     * Text of the TextView, or a subclass such as EditText, with the given id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int listSize(DashboardActivity dashboard) {
        // Number of items in the dashboard list's adapter, which is the count for the folder tab
        // opened last.
        return ((RecyclerView) dashboard.findViewById(R.id.item_list_rv)).getAdapter().getItemCount();
    }

    @Test
    public void newNoteSavedIntoTheFavouriteFolderShowsOnlyThere() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        Ui.click(dashboard, R.id.create_new_ll);
        CreateFileActivity editor = Ui.next(dashboard, CreateFileActivity.class).get();
        assertEquals("New Note", text(editor, R.id.title_tv));

        ((EditText) editor.findViewById(R.id.note_title_et)).setText("Groceries");
        ((EditText) editor.findViewById(R.id.note_text_et)).setText("milk, bread");
        Ui.click(editor, R.id.file_type_ll);
        // Row 1 of the file-type popup is the folder the favourite tab later shows; the important
        // tab stays empty.
        Ui.popupRow(1).performClick();
        Ui.click(editor, R.id.save_ll);
        assertTrue(editor.isFinishing());

        // The editor was started from this dashboard, so pausing and resuming the dashboard stands
        // in for coming back from the editor.
        controller.pause().resume();
        Ui.click(dashboard, R.id.favourite_ll);
        assertEquals(1, listSize(dashboard));
        TextView title = Ui.row((RecyclerView) dashboard.findViewById(R.id.item_list_rv), 0).findViewById(R.id.title_tv);
        assertEquals("Groceries", title.getText().toString());
        Ui.click(dashboard, R.id.back_dashboard_ll);
        Ui.click(dashboard, R.id.important_ll);
        assertEquals(0, listSize(dashboard));
    }

    @Test
    public void dictationAsksInTheSettingsLanguageAndAddsTheRecognisedText() {
        Robolectric.buildActivity(DashboardActivity.class).setup();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Ui.click(settings, R.id.select_language_ll);
        Ui.popupRow(18).performClick(); // French (France)

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFileActivity.class)
                .putExtra("screen_type", "New Note");
        CreateFileActivity editor = Robolectric.buildActivity(CreateFileActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.note_text_et)).setText("Call");
        // The text typed beforehand, Call, must survive the dictation.
        Ui.click(editor, R.id.speak_tv);

        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("fr_FR", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add("the bank tomorrow");
        heard.add("the bank to borrow");
        // Two alternatives come back, and only the first is expected in the note, joined to the
        // typed text by one space: Call plus the bank tomorrow gives Call the bank tomorrow.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));

        assertEquals("Call the bank tomorrow", text(editor, R.id.note_text_et));
    }

    @Test
    public void editingFromTheViewScreenChangesTheStoredAndShownText() {
        DashboardItemListModel note = new DashboardItemListModel();
        note.setTitle("Plan");
        note.setText("old text");
        note.setDateTime("Monday, 14 December 2026, 09:30 AM");
        // File type 2 is used both to save the note and to read it back, so the edit must keep the
        // note's type.
        note.setFileType(2);
        new SQLiteHelper(RuntimeEnvironment.getApplication()).insertNote(note);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Ui.click(dashboard, R.id.all_files_ll);
        // The inserted note is the only one this test stores, so it is row 0 of the all-files
        // list.
        Ui.row((RecyclerView) dashboard.findViewById(R.id.item_list_rv), 0).findViewById(R.id.view_item_ll).performClick();
        ActivityController<ViewFileActivity> viewController = Ui.next(dashboard, ViewFileActivity.class);
        ViewFileActivity view = viewController.get();
        assertEquals("old text", text(view, R.id.item_note_tv));

        Ui.click(view, R.id.edit_ll);
        CreateFileActivity editor = Ui.next(view, CreateFileActivity.class).get();
        assertEquals("Plan", text(editor, R.id.note_title_et));
        ((EditText) editor.findViewById(R.id.note_text_et)).setText("new text");
        Ui.click(editor, R.id.save_ll);

        // The view screen stays beneath the editor, and its resume is where the test expects it to
        // show the changed text.
        viewController.pause().resume();
        assertEquals("new text", text(view, R.id.item_note_tv));
        DashboardItemListModel stored = new SQLiteHelper(RuntimeEnvironment.getApplication()).getAllNote(2).get(0);
        assertEquals("new text", stored.getText());
        assertEquals(2, stored.getFileType());
    }
}
