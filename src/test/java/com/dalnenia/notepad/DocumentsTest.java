/*
 * Robolectric tests of FilesActivity, run against a real folder tree. Before each test, the
 * storage root named by ANDROID_STORAGE is wiped and refilled with a subfolder, a PDF with a fixed
 * modification time, a text file and an MP3. A PDF is also placed under Download in external
 * storage, and then the screen is built. The tests browse the system tab and move a document into
 * the database store and back out to Voice Notepad/Documents. They also check that a vanished
 * file, and tabs left before their background loads run, leave the store and counter consistent.
 */
package com.dalnenia.notepad;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.FilesActivity;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: the documents screen browses the device's storage and moves documents into the private
 * store and back out.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /** The storage root the device names in ANDROID_STORAGE; the build points it here. */
    private final File storage = new File(System.getenv("ANDROID_STORAGE"));
    /**
     * Compared byte for byte after the round trip through the database.
     */
    private final byte[] report = "%PDF-1.4 quarterly report".getBytes();
    private final long afternoon = afternoon();
    private FilesActivity screen;

    /**
     * Calendar.getInstance carries the current milliseconds, so they are zeroed to give the same
     * value on each run; the test later expects this exact number as the stored date.
     */
    private static long afternoon() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 16, 15, 45, 30);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Creates missing parent folders, which also rebuilds the root after deleteTree removes it.
     */
    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    @Before
    public void storageWithFolderDocumentsAndASong() throws Exception {
        // deleteTree removes the root itself too, so no file from an earlier run remains.
        deleteTree(storage);
        write(new File(storage, "Work/plan.txt"), "plan".getBytes());
        write(new File(storage, "report.pdf"), report);
        // Set after writing, because writing stamps the file with the current time.
        new File(storage, "report.pdf").setLastModified(afternoon);
        write(new File(storage, "notes.txt"), "notes".getBytes());
        write(new File(storage, "song.mp3"), new byte[]{1, 2, 3});
        write(new File(Environment.getExternalStorageDirectory(), "Download/manual.pdf"), "manual".getBytes());
        screen = Robolectric.buildActivity(FilesActivity.class).setup().get();
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain file or a missing path, which is then simply deleted;
        // folders are emptied depth first.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private ListView list(int id) {
        return screen.findViewById(id);
    }

    /**
     * Rows are built from the adapter, not read from the laid-out list.
     */
    private View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private String title(View row) {
        return ((TextView) row.findViewById(R.id.file_title_tv)).getText().toString();
    }

    /**
     * A set, since only the Work row's position is asserted.
     */
    private Set<String> titles(ListView list) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(title(row(list, i)));
        }
        return titles;
    }

    @Test
    public void theSystemTabBrowsesFoldersAndListsOnlyDocuments() throws Exception {
        Ui.waitFor(() -> "1".equals(ShadowToast.getTextOfLatestToast()));
        ListView folder = list(R.id.folder_lv);
        TextView path = screen.findViewById(R.id.files_path_tv);
        assertEquals(storage.getPath() + "/", path.getText().toString());
        // song.mp3 is not listed, and neither is Download/manual.pdf.
        assertEquals(new HashSet<>(Arrays.asList("Work", "report.pdf", "notes.txt")), titles(folder));
        View first = row(folder, 0);
        assertEquals("Work", title(first));
        assertEquals("Folder", ((TextView) first.findViewById(R.id.file_size_tv)).getText().toString());

        first.findViewById(R.id.file_ll).performClick();
        // Inside a folder the path is shown canonical, while the root keeps storage.getPath() as
        // given.
        assertEquals(new File(storage, "Work").getCanonicalPath() + "/", path.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("plan.txt")), titles(folder));

        Ui.click(screen, R.id.files_path_ll);
        assertEquals(3, folder.getAdapter().getCount());
        // The second press, made at the root, leaves the root path in place.
        Ui.click(screen, R.id.files_path_ll);
        assertEquals(storage.getPath() + "/", path.getText().toString());
    }

    @Test
    public void aDocumentMovesIntoThePrivateStoreAndBackOutIntact() throws Exception {
        ListView folder = list(R.id.folder_lv);
        File original = new File(storage, "report.pdf");
        for (int i = 0; i < folder.getAdapter().getCount(); i++) {
            View row = row(folder, i);
            if (title(row).equals("report.pdf")) {
                row.findViewById(R.id.file_ll).performClick();
            }
        }
        // The move deletes the source file, which is what this waits on.
        Ui.waitFor(() -> !original.exists());
        assertEquals(new HashSet<>(Arrays.asList("Work", "notes.txt")), titles(folder));
        assertEquals(1, new SQLiteHelper(screen).getDocuments().size());
        // The stored date is the file's last-modified time as a decimal string.
        assertEquals("" + afternoon, new SQLiteHelper(screen).getDocuments().get(0).getDate());

        // While a file stands where the Documents folder goes, the document stays stored.
        File documents = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Documents");
        write(documents, new byte[0]);
        Ui.click(screen, R.id.private_documents_tv);
        Ui.waitFor(() -> list(R.id.private_files_lv).getAdapter().getCount() == 1);
        row(list(R.id.private_files_lv), 0).findViewById(R.id.file_ll).performClick();
        Ui.click(screen, R.id.move_to_system_documents_tv);
        // The failed move keeps the row, so nothing is lost.
        assertEquals(1, new SQLiteHelper(screen).getDocuments().size());
        documents.delete();

        Ui.waitFor(() -> list(R.id.private_files_lv).getAdapter().getCount() == 1);
        ListView stored = list(R.id.private_files_lv);
        row(stored, 0).findViewById(R.id.file_ll).performClick();
        TextView move = screen.findViewById(R.id.move_to_system_documents_tv);
        // The label counts selected over stored documents: one of one.
        assertEquals(screen.getString(R.string.move_to_system_documents) + "  (1/1)", move.getText().toString());

        Ui.click(move);
        File restored = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Documents/report.pdf");
        assertArrayEquals(report, Files.readAllBytes(restored.toPath()));
        // A successful move writes the bytes out and deletes the row.
        assertTrue(new SQLiteHelper(screen).getDocuments().isEmpty());
        Ui.waitFor(() -> ((TextView) screen.findViewById(R.id.move_to_system_documents_tv)).getText().toString().endsWith("(0/0)"));
        // The document returns to Voice Notepad/Documents, not to its original folder.
        assertFalse(original.exists());
    }

    @Test
    public void aDocumentGoneBeforeItsTapAndTabsLeftWhileLoadingCrashNothing() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // Background tasks are collected in queued instead of running, so the test chooses when
        // they run.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        // Built after the override so its own loads are queued too.
        screen = Robolectric.buildActivity(FilesActivity.class).setup().get();
        ListView folder = list(R.id.folder_lv);
        for (int i = 0; i < folder.getAdapter().getCount(); i++) {
            View row = row(folder, i);
            if (title(row).equals("notes.txt")) {
                // The file is deleted after its row was built, so the tap meets a path that no
                // longer exists.
                new File(storage, "notes.txt").delete();
                row.findViewById(R.id.file_ll).performClick();
            }
        }
        Ui.run(queued);
        // Nothing is stored for the vanished file.
        assertTrue(new SQLiteHelper(screen).getDocuments().isEmpty());

        // Each tab is left before its load has run.
        Ui.click(screen, R.id.private_documents_tv);
        Ui.click(screen, R.id.system_documents_tv);
        Ui.click(screen, R.id.private_documents_tv);
        Ui.run(queued);
        // With every queued load run after the tabs changed, the counter must read zero of zero.
        assertEquals(screen.getString(R.string.move_to_system_documents) + "  (0/0)",
                ((TextView) screen.findViewById(R.id.move_to_system_documents_tv)).getText().toString());
    }
}
