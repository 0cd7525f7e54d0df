/*
 * Robolectric tests of the dashboard and the screens it opens. Before each test, three dated notes
 * are written straight to SQLiteHelper, two in folder 1 and one in folder 3. Only then is
 * DashboardActivity built, so its first load sees them. The tests drive the folder tabs, row
 * buttons and side menu, then check visibility, list order, started intents, spoken text, the
 * exported file and toasts. The deletion test reuses the same controller to pause and resume the
 * dashboard, and its list is checked again after that.
 */
package com.dalnenia.notepad;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.DashboardActivity;
import com.dalnenia.notepad.ZCommon.activity.HelpActivity;
import com.dalnenia.notepad.ZCommon.activity.SettingsActivity;
import com.dalnenia.notepad.ZCommon.activity.ViewFileActivity;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.FilesSortByDateComparator;
import com.dalnenia.notepad.ZCommon.utility.SortByDateComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5 to 8 and 13: folders, view and delete, the row actions, the menu and the banners.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Kept so a test can pause and resume the same dashboard.
     */
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;

    /**
     * Bypasses the editor so each note gets a fixed date-time and folder.
     */
    private static void insert(String title, String text, String dateTime, int fileType) {
        DashboardItemListModel note = new DashboardItemListModel();
        note.setTitle(title);
        note.setText(text);
        note.setDateTime(dateTime);
        note.setFileType(fileType);
        new SQLiteHelper(RuntimeEnvironment.getApplication()).insertNote(note);
    }

    @Before
    public void notesInTwoFolders() {
        insert("Receipt", "shoes 40", "Monday, 14 December 2026, 09:30 AM", 1);
        insert("Wifi", "secret", "Tuesday, 15 December 2026, 08:00 AM", 3);
        insert("Recipe", "flour, eggs", "Wednesday, 16 December 2026, 06:15 PM", 1);
        // setup drives create, start and resume, so the dashboard is on screen.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
    }

    private RecyclerView list() {
        return dashboard.findViewById(R.id.item_list_rv);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            titles.add(((TextView) Ui.row(list(), i).findViewById(R.id.title_tv)).getText().toString());
        }
        return titles;
    }

    private View rowAction(int position, int id) {
        return Ui.row(list(), position).findViewById(id);
    }

    /**
     * The row is built from the menu's adapter rather than taken from the laid-out list, and the
     * click goes to its inner menu_list_item_ll, so that is where the row's handler must sit.
     */
    private void menuRow(int position) {
        ListView menu = dashboard.findViewById(R.id.menu_item_lv);
        menu.getAdapter().getView(position, null, menu).findViewById(R.id.menu_list_item_ll).performClick();
        Ui.idle();
    }

    @Test
    public void eachFolderListsItsNotesNewestFirst() {
        Ui.click(dashboard, R.id.all_files_ll);
        // Newest first by date-time: Recipe on the 16th, Wifi on the 15th, Receipt on the 14th.
        assertEquals(Arrays.asList("Recipe", "Wifi", "Receipt"), titles());
        // The list panel takes the dashboard panel's place.
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_ll).getVisibility());

        Ui.click(dashboard, R.id.back_dashboard_ll);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_ll).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.list_ll).getVisibility());

        // By these results favourite_ll shows folder 1, important_ll shows folder 2, which is
        // empty, and password_ll shows folder 3.
        Ui.click(dashboard, R.id.favourite_ll);
        assertEquals(Arrays.asList("Recipe", "Receipt"), titles());
        Ui.click(dashboard, R.id.back_dashboard_ll);
        Ui.click(dashboard, R.id.important_ll);
        assertEquals(0, list().getAdapter().getItemCount());
        Ui.click(dashboard, R.id.back_dashboard_ll);
        Ui.click(dashboard, R.id.password_ll);
        assertEquals(Arrays.asList("Wifi"), titles());

        // Popup row 1 switches the open list from folder 3 to folder 1.
        Ui.click(dashboard, R.id.file_type_ll);
        Ui.popupRow(1).performClick();
        assertEquals(Arrays.asList("Recipe", "Receipt"), titles());
    }

    @Test
    public void viewShowsTheNoteAndDeleteRemovesIt() {
        Ui.click(dashboard, R.id.favourite_ll);
        // Row 1 of folder 1 is Receipt, the older of its two notes.
        rowAction(1, R.id.view_item_ll).performClick();
        ViewFileActivity view = Ui.next(dashboard, ViewFileActivity.class).get();
        assertEquals("Receipt", ((TextView) view.findViewById(R.id.item_title_tv)).getText().toString());
        assertEquals("shoes 40", ((TextView) view.findViewById(R.id.item_note_tv)).getText().toString());
        // The viewer's toolbar title carries the note's date-time.
        assertEquals("Monday, 14 December 2026, 09:30 AM", ((TextView) view.findViewById(R.id.title_tv)).getText().toString());

        Ui.click(view, R.id.delete_ll);
        assertTrue(view.isFinishing());
        // Delete both finishes the viewer and removes the row, leaving only Recipe in folder 1.
        assertEquals(1, new SQLiteHelper(view).getAllNote(1).size());
        // The dashboard's list is read again only after a pause and resume, so the deletion must
        // show up by then.
        controller.pause().resume();
        assertEquals(Arrays.asList("Recipe"), titles());
    }

    @Test
    public void rowsSpeakShareAndExportTheirNote() throws Exception {
        Ui.click(dashboard, R.id.password_ll);
        rowAction(0, R.id.speak_ll).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // What is spoken is the note's text, not its title.
        assertEquals("secret", shadowOf(tts).getLastSpokenText());

        // Share and export use one body: the date-time, the name of folder 3, the title and the
        // text, one per line.
        String body = "Created date: Tuesday, 15 December 2026, 08:00 AM\nType: Password\nTitle: Wifi\nText: secret";
        rowAction(0, R.id.share_file_ll).performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Wifi", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, send.getStringExtra(Intent.EXTRA_TEXT));

        rowAction(0, R.id.export_file_ll).performClick();
        // The export folder is the date-time cut before its year: "Tuesday, 15 December 2026,
        // 08:00 AM" gives "Tuesday, 15 December".
        File exported = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Notepad/Tuesday, 15 December/Wifi.txt");
        assertEquals(body, new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        assertEquals("SAVED TO SDCARD", ShadowToast.getTextOfLatestToast());

        // A note dated under another language keeps that date as its folder's name.
        insert("Memo", "call", "Donnerstag, 17 Dezember 2026, 10:00", 2);
        Ui.click(dashboard, R.id.back_dashboard_ll);
        Ui.click(dashboard, R.id.important_ll);
        // Memo is the only note in folder 2, so it is row 0.
        rowAction(0, R.id.export_file_ll).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Notepad/Donnerstag, 17 Dezember 2026, 10:00/Memo.txt").exists());
    }

    @Test
    public void equalDatesCompareEqual() {
        DashboardItemListModel note = new DashboardItemListModel();
        note.setDateTime("Monday, 14 December 2026, 09:30 AM");
        // Comparing an item with itself must give 0, both for a note's date-time string and for an
        // image's millisecond string.
        assertEquals(0, new SortByDateComparator().compare(note, note));
        FilesModel image = new FilesModel();
        image.setDate("1765000000000");
        assertEquals(0, new FilesSortByDateComparator().compare(image, image));
    }

    @Test
    public void theMenuOpensClosesAndItsRowsDoTheirJobs() {
        View panel = dashboard.findViewById(R.id.menu_window);
        // Opening the menu shows the panel and swaps the menu button for back; back reverses both.
        Ui.click(dashboard, R.id.menu_ll);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.back_ll).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.menu_ll).getVisibility());
        Ui.click(dashboard, R.id.back_ll);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.menu_ll).getVisibility());

        // A touch outside the panel closes it too.
        Ui.click(dashboard, R.id.menu_ll);
        View parent = dashboard.findViewById(R.id.parent_ll);
        // Only an ACTION_DOWN at the parent's bottom-right pixel is sent, so closing must happen
        // on the down event.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, parent.getWidth() - 1, parent.getHeight() - 1, 0));
        assertEquals(View.GONE, panel.getVisibility());

        Ui.click(dashboard, R.id.all_files_ll);
        // From a folder list, the Dashboard row brings back the dashboard panel.
        menuRow(0); // Dashboard
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_ll).getVisibility());

        menuRow(1); // Share the app
        Intent send = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share body and link are joined by one newline.
        assertEquals(dashboard.getString(R.string.share_body) + "\n" + dashboard.getString(R.string.share_link),
                send.getStringExtra(Intent.EXTRA_TEXT));

        menuRow(2); // Rate the app
        // Rate opens the market URI for this package.
        assertEquals(Uri.parse("market://details?id=com.dalnenia.notepad"), shadowOf(dashboard).getNextStartedActivity().getData());

        // Rows 3 and 4 must start SettingsActivity and HelpActivity.
        menuRow(3);
        Ui.next(dashboard, SettingsActivity.class);
        menuRow(4);
        Ui.next(dashboard, HelpActivity.class);
    }

    @Test
    public void bannersStayHidden() {
        // The ad view stays gone on the dashboard, help and settings screens.
        assertEquals(View.GONE, dashboard.findViewById(R.id.adView).getVisibility());
        Ui.click(dashboard, R.id.help_ll);
        HelpActivity help = Ui.next(dashboard, HelpActivity.class).get();
        assertEquals(View.GONE, help.findViewById(R.id.adView).getVisibility());
        Ui.click(dashboard, R.id.settings_ll);
        SettingsActivity settings = Ui.next(dashboard, SettingsActivity.class).get();
        assertEquals(View.GONE, settings.findViewById(R.id.adView).getVisibility());
        // Both screens must still be open, not finished at launch.
        assertFalse(help.isFinishing() || settings.isFinishing());
    }
}
