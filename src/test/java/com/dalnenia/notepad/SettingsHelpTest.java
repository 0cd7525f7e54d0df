/*
 * Covers the settings screen's language picker, its fingerprint-lock switch and its outgoing
 * intents, plus the help screen opened from the dashboard. The language picker is a dialog holding
 * a RecyclerView whose rows each carry a radio button. The chosen language is read back from
 * SessionUtility and from the settings label. Outgoing intents are never followed; they are only
 * read from the shadow activity in the order they were started.
 */
package com.dalnenia.notepad;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.DashboardActivity;
import com.dalnenia.notepad.ZCommon.activity.HelpActivity;
import com.dalnenia.notepad.ZCommon.activity.SettingsActivity;
import com.dalnenia.notepad.ZCommon.app.VoiceNotepadApplication;
import com.dalnenia.notepad.ZCommon.utility.SessionUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 9 and 10: the settings screen and the help screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {

    /**
     * Whether the radio button in the popup row at this position is checked.
     */
    private static boolean ticked(int position) {
        return ((RadioButton) Ui.popupRow(position).findViewById(R.id.item_rb)).isChecked();
    }

    @Test
    public void theChosenLanguageIsStoredAndShown() {
        Robolectric.buildActivity(DashboardActivity.class).setup();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView languageTV = settings.findViewById(R.id.language_tv);
        // English (India), the row ticked at position 1, is the language before any choice is
        // made.
        assertEquals("English (India)", languageTV.getText().toString());

        Ui.click(settings, R.id.select_language_ll);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.popup_item_rv);
        // The language list has 57 rows, including the row at position 18 that the note editor
        // test uses for French (France).
        assertEquals(57, rows.getAdapter().getItemCount());
        assertTrue(ticked(1));
        assertFalse(ticked(4));
        // Row 4 is English (Britain); picking it stores both its name and its code en_GB, updates
        // the label and closes the dialog.
        Ui.popupRow(4).performClick();

        SessionUtility session = VoiceNotepadApplication.getInstance().getSessionUtility();
        assertEquals("English (Britain)", session.getLanguageName());
        assertEquals("en_GB", session.getLanguageCode());
        assertEquals("English (Britain)", languageTV.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theLockToggleKeepsTheStoreAndTheBoxInStep() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SessionUtility session = VoiceNotepadApplication.getInstance().getSessionUtility();
        CheckBox box = settings.findViewById(R.id.fingerprint_lock_cb);
        assertFalse(box.isChecked());

        // The lock can be switched from the whole row or from the box itself; each tap flips the
        // stored value between 0 and 1 and changes the box with it.
        Ui.click(settings, R.id.fingerprint_lock_ll);
        assertEquals(1, session.getFingerprintLock());
        assertTrue(box.isChecked());
        Ui.click(box);
        assertEquals(0, session.getFingerprintLock());
        assertFalse(box.isChecked());
    }

    @Test
    public void theSettingsIntentsGoOut() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Ui.click(settings, R.id.share_the_app_ll);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // there: share_body, a newline, then share_link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_body) + "\n" + settings.getString(R.string.share_link),
                send.getStringExtra(Intent.EXTRA_TEXT));

        Ui.click(settings, R.id.rate_the_app_ll);
        // getNextStartedActivity takes started intents off the shadow's queue one at a time, so
        // after each click it returns that click's intent.
        assertEquals(Uri.parse("market://details?id=com.dalnenia.notepad"), shadowOf(settings).getNextStartedActivity().getData());

        Ui.click(settings, R.id.download_offline_language_packs_ll);
        // The language-pack button names its class directly, so only the class name is checked.
        assertEquals("com.google.android.voicesearch.greco3.languagepack.InstallActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Ui.click(settings, R.id.adjust_media_volume_ll);
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());

        Ui.click(settings, R.id.back_ll);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void helpShowsItsTextAndBackReturns() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Ui.click(dashboard, R.id.help_ll);
        HelpActivity help = Ui.next(dashboard, HelpActivity.class).get();
        assertEquals("Help", ((TextView) help.findViewById(R.id.title_tv)).getText().toString());
        // isShown is false when the view or any of its ancestors is not visible, so the file-type
        // control exists on the help screen but is not shown.
        assertFalse(help.findViewById(R.id.file_type_ll).isShown());
        ArrayList<View> shown = new ArrayList<>();
        help.getWindow().getDecorView().findViewsWithText(shown, help.getString(R.string.help_text), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view shows the help text; FIND_VIEWS_WITH_TEXT matches views whose text
        // contains the string, ignoring case.
        assertEquals(1, shown.size());
        Ui.click(help, R.id.back_ll);
        assertTrue(help.isFinishing());
    }
}
