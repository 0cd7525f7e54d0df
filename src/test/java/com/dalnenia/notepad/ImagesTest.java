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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the images screen moves images from the media store into the private store and back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /**
     * Plays the device's media store: it lists the image files in the camera folder.
     */
    public static class MediaStoreProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE});
            File[] files = camera().listFiles();
            for (int i = 0; i < files.length; i++) {
                cursor.addRow(new Object[]{i, files[i].getName(), files[i].getPath(), files[i].length()});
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

    @Before
    public void threeImagesInTheMediaStore() throws Exception {
        camera().mkdirs();
        Color[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().setColor(colours[i]);
            image.getGraphics().fillRect(0, 0, 40, 40);
            ImageIO.write(image, "png", new File(camera(), "photo" + i + ".png"));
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
        View row = grid().getAdapter().getView(position, null, grid());
        ImageView bitmapIV = row.findViewById(R.id.bitmap_iv);
        Ui.waitFor(() -> bitmapIV.getDrawable() != null);
        row.findViewById(R.id.gallery_iv).performClick();
    }

    @Test
    public void twoImagesMoveIntoThePrivateStoreAndOneBackOut() throws Exception {
        Ui.waitFor(() -> grid().getAdapter().getCount() == 3);
        select(0);
        select(2);
        assertEquals(screen.getString(R.string.move_to_private_images) + "  (2/3)", label(R.id.move_to_private_images_tv));

        Ui.click(screen, R.id.move_to_private_images_tv);
        assertEquals(1, camera().listFiles().length);
        assertEquals(2, new SQLiteHelper(screen).getImages().size());
        Ui.waitFor(() -> grid().getAdapter().getCount() == 1);

        Ui.click(screen, R.id.private_images_tv);
        Ui.waitFor(() -> grid().getAdapter().getCount() == 2);
        View row = grid().getAdapter().getView(0, null, grid());
        assertNotNull(((ImageView) row.findViewById(R.id.gallery_iv)).getDrawable());
        row.findViewById(R.id.gallery_iv).performClick();
        assertEquals(screen.getString(R.string.move_to_system_images) + "  (1/2)", label(R.id.move_to_system_images_tv));

        Ui.click(screen, R.id.move_to_system_images_tv);
        assertEquals(1, new SQLiteHelper(screen).getImages().size());
        File[] restored = new File(Environment.getExternalStorageDirectory(), "Voice Notepad/Images").listFiles();
        assertEquals(1, restored.length);
        byte[] jpeg = Files.readAllBytes(restored[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertTrue(restored[0].getName().startsWith("photo"));
        assertFalse(new File(camera(), restored[0].getName()).exists());
    }
}
