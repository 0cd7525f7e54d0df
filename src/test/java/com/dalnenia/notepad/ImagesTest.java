/*
 * Exercises the images screen's two-way move between the device's media store and the app's
 * private store. A fake media-store provider lists three PNG files written to the external DCIM
 * folder with chosen sizes and modification dates. The tests select grid rows, press the move
 * buttons, then check the files on disk, the image rows in SQLiteHelper and the grid counts. One
 * test queues the background loads so it can switch tabs before any of them completes.
 */
package com.dalnenia.notepad;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenia.notepad.ZCommon.activity.ImagesActivity;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 12: the images screen moves images from the media store into the private store and back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /**
     * Plays the device's media store: it lists the camera folder's files in its own order,
     * rows of files that are gone included.
     */
    public static class MediaStoreProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the uri, projection, selection and sort order, and returns one row per name
            // in NAMES order (b_mid, a_new, c_old) with ids 0 to 2. The newest-first order on
            // screen therefore does not come from this cursor's order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE});
            for (int i = 0; i < NAMES.length; i++) {
                File file = new File(camera(), NAMES[i]);
                // File.length() gives 0 for a file that no longer exists, so a moved image still
                // gets a row here, with size 0.
                cursor.addRow(new Object[]{i, NAMES[i], file.getPath(), file.length()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private ImagesActivity screen;

    private static File camera() {
        return new File(Environment.getExternalStorageDirectory(), "DCIM");
    }

    /**
     * Listed neither by name nor by date; by date the order is a_new (yesterday 13:30), b_mid
     * (yesterday 11:00), c_old (thirty days before that).
     */
    private static final String[] NAMES = {"b_mid.png", "a_new.png", "c_old.png"};

    /**
     * Calendar.set leaves seconds and milliseconds as they are now, so yesterdayAt(13, 30) gives
     * yesterday at 13:30 plus the current seconds.
     */
    private static long yesterdayAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    @Before
    public void threeImagesInTheMediaStore() throws Exception {
        camera().mkdirs();
        Color[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        int[][] sizes = {{50, 20}, {600, 400}, {40, 20}};
        // 30L keeps the sum in long: thirty days is 2,592,000,000 ms, which is more than an int
        // can hold.
        long[] dates = {yesterdayAt(11, 0), yesterdayAt(13, 30), yesterdayAt(11, 0) - 30L * 24 * 3600 * 1000};
        for (int i = 0; i < NAMES.length; i++) {
            BufferedImage image = new BufferedImage(sizes[i][0], sizes[i][1], BufferedImage.TYPE_INT_RGB);
            image.getGraphics().setColor(colours[i]);
            image.getGraphics().fillRect(0, 0, sizes[i][0], sizes[i][1]);
            File file = new File(camera(), NAMES[i]);
            ImageIO.write(image, "png", file);
            // The fake provider has no date column, so each chosen date is carried by the file's
            // modification time.
            file.setLastModified(dates[i]);
        }
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        screen = Robolectric.buildActivity(ImagesActivity.class).setup().get();
    }

    private GridView grid() {
        return screen.findViewById(R.id.photos_gv);
    }

    private String label(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Selects the image at a position once Glide has shown it.
     */
    private void select(int position) throws Exception {
        // Builds a fresh row view for the position instead of reading an on-screen child, then
        // waits until bitmap_iv holds a drawable before tapping.
        View row = grid().getAdapter().getView(position, null, grid());
        ImageView bitmapIV = row.findViewById(R.id.bitmap_iv);
        Ui.waitFor(() -> bitmapIV.getDrawable() != null);
        row.findViewById(R.id.gallery_iv).performClick();
    }

    @Test
    public void twoImagesMoveIntoThePrivateStoreAndOneBackOut() throws Exception {
        Ui.waitFor(() -> grid().getAdapter().getCount() == 3);
        // A tap before the photo has loaded selects nothing.
        grid().getAdapter().getView(1, null, grid()).findViewById(R.id.gallery_iv).performClick();
        select(0);
        select(2);
        assertEquals(screen.getString(R.string.move_to_private_images) + "  (2/3)", label(R.id.move_to_private_images_tv));

        // Newest first: a_new, b_mid, c_old, so the first and the last move.
        Ui.click(screen, R.id.move_to_private_images_tv);
        // Only b_mid.png, at position 1, is left in DCIM, and both moved images now have rows in
        // the database.
        assertEquals("[b_mid.png]", Arrays.toString(camera().list()));
        assertEquals(2, new SQLiteHelper(screen).getImages().size());
        // The provider still lists three rows, so a count of one means the screen leaves out rows
        // whose files are gone.
        Ui.waitFor(() -> grid().getAdapter().getCount() == 1);

        // While a file stands where the Images folder goes, the image stays stored.
        File images = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Images");
        images.getParentFile().mkdirs();
        // A plain file named Images stops the Images directory from being created, so moving back
        // out cannot write its file and the stored count must stay at 2.
        images.createNewFile();
        Ui.click(screen, R.id.private_images_tv);
        Ui.waitFor(() -> grid().getAdapter().getCount() == 2);
        grid().getAdapter().getView(0, null, grid()).findViewById(R.id.gallery_iv).performClick();
        Ui.click(screen, R.id.move_to_system_images_tv);
        assertEquals(2, new SQLiteHelper(screen).getImages().size());
        images.delete();

        Ui.waitFor(() -> grid().getAdapter().getCount() == 2);
        View row = grid().getAdapter().getView(0, null, grid());
        assertNotNull(((ImageView) row.findViewById(R.id.gallery_iv)).getDrawable());
        row.findViewById(R.id.gallery_iv).performClick();
        // After this tap the label reads 1 of 2, so once the move has failed, only this tap counts
        // as a selection.
        assertEquals(screen.getString(R.string.move_to_system_images) + "  (1/2)", label(R.id.move_to_system_images_tv));

        Ui.click(screen, R.id.move_to_system_images_tv);
        assertEquals(1, new SQLiteHelper(screen).getImages().size());
        File[] restored = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Images").listFiles();
        assertEquals(1, restored.length);
        // The first two bytes are the JPEG start-of-image marker, so the image comes back as JPEG
        // data even though its name still ends in .png.
        byte[] jpeg = Files.readAllBytes(restored[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The private tab is newest first too, and the photo comes back at the screen's width.
        assertEquals("a_new.png", restored[0].getName());
        // a_new was written at 600 by 400 px and comes back 320 px wide.
        assertEquals(320, ImageIO.read(restored[0]).getWidth());
    }

    @Test
    public void tabsLeftWhileLoadingCrashNothing() {
        List<Runnable> queued = new ArrayList<>();
        // Any AsyncTask the screen starts now waits in this list instead of running, so loads are
        // still pending while the tabs switch.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        // A second screen is built after the executor is swapped, because the one from setup has
        // already finished loading.
        screen = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        Ui.click(screen, R.id.private_images_tv);
        Ui.click(screen, R.id.system_images_tv);
        Ui.run(queued);
        // The grid must end on the system tab's three images.
        assertEquals(3, grid().getAdapter().getCount());
    }
}
