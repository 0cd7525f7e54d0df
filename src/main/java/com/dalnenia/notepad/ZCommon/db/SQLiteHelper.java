/*
 * Keeps notes, images and documents in one local SQLite database with three tables, built in
 * onCreate and rebuilt from scratch on a version change. Each operation opens a connection through
 * getReadableDatabase, keeps it in the shared database field, runs one statement or query, and
 * closes it before returning. Images pass through ImageBitmapUtility to bytes on insert and back
 * to bitmaps on read, while document bytes are stored as given. Notes are keyed by title; images
 * and documents by file path.
 */
package com.dalnenia.notepad.ZCommon.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.model.DashboardItemListModel;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.ImageBitmapUtility;

import java.util.ArrayList;

public class SQLiteHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "SQLiteDatabase.db";
    /**
     * Raising this runs onUpgrade, which drops all three tables and loses their rows.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String NOTE_TABLE = "NOTE_TABLE";
    public static final String NOTE_TITLE = "NOTE_TITLE";
    public static final String NOTE_TEXT = "NOTE_TEXT";
    public static final String NOTE_DATE = "NOTE_DATE";
    public static final String FILE_TYPE = "FILE_TYPE";

    public static final String IMAGES_TABLE = "IMAGES_TABLE";
    public static final String IMAGES_TITLE = "IMAGES_TITLE";
    public static final String IMAGES_PATH = "IMAGES_PATH";
    public static final String IMAGES_SIZE = "IMAGES_SIZE";
    public static final String IMAGES_DATE = "IMAGES_DATE";
    public static final String IMAGES_MIME = "IMAGES_MIME";
    public static final String IMAGES_BYTES = "IMAGES_BYTES";

    public static final String DOCUMENTS_TABLE = "DOCUMENTS_TABLE";
    public static final String DOCUMENTS_TITLE = "DOCUMENTS_TITLE";
    public static final String DOCUMENTS_PATH = "DOCUMENTS_PATH";
    public static final String DOCUMENTS_SIZE = "DOCUMENTS_SIZE";
    public static final String DOCUMENTS_DATE = "DOCUMENTS_DATE";
    public static final String DOCUMENTS_MIME = "DOCUMENTS_MIME";
    public static final String DOCUMENTS_BYTES = "DOCUMENTS_BYTES";


    /**
     * Replaced by every call and closed before that call returns, so it holds no open connection
     * between calls.
     */
    private SQLiteDatabase database;

    public SQLiteHelper(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: getAllNote reads columns by index 0 to 3 in this order. With the
        // title as primary key, two notes cannot share a title.
        db.execSQL("create table " + NOTE_TABLE + " ( " + NOTE_TITLE +" VARCHAR PRIMARY KEY," + NOTE_TEXT + " VARCHAR,"
                + NOTE_DATE + " VARCHAR," + FILE_TYPE + " INTEGER);");

        // Title, path, size, date, mime, bytes is the index order 0 to 5 that getImages and
        // getDocuments read back.
        db.execSQL("create table " + IMAGES_TABLE + " ( " + IMAGES_TITLE +" VARCHAR," + IMAGES_PATH + " VARCHAR PRIMARY KEY,"
                + IMAGES_SIZE + " VARCHAR," + IMAGES_DATE + " VARCHAR," + IMAGES_MIME + " VARCHAR," + IMAGES_BYTES + " BLOB);");

        db.execSQL("create table " + DOCUMENTS_TABLE + " ( " + DOCUMENTS_TITLE +" VARCHAR," + DOCUMENTS_PATH + " VARCHAR PRIMARY KEY,"
                + DOCUMENTS_SIZE + " VARCHAR," + DOCUMENTS_DATE + " VARCHAR," + DOCUMENTS_MIME + " VARCHAR," + DOCUMENTS_BYTES + " BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + NOTE_TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + IMAGES_TABLE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DOCUMENTS_TABLE);
        // Tables are dropped before onCreate, since "create table" would fail if they still
        // existed.
        onCreate(sqLiteDatabase);
    }

    // Document Operation //

    public void insertDocuments(FilesModel model) {

        // Writes work here because getReadableDatabase normally returns the same writable database
        // that getWritableDatabase would.
        database = this.getReadableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(DOCUMENTS_TITLE, model.getTitle());
        contentValues.put(DOCUMENTS_PATH, model.getPath());
        contentValues.put(DOCUMENTS_SIZE, model.getSize());
        contentValues.put(DOCUMENTS_DATE, model.getDate());
        contentValues.put(DOCUMENTS_MIME, model.getMimeType());
        contentValues.put(DOCUMENTS_BYTES, model.getDocumentBytes());

        // insert returns -1 instead of throwing when the path already exists, and that result is
        // ignored, so a duplicate path leaves the old row unchanged.
        database.insert(DOCUMENTS_TABLE, null, contentValues);
        database.close();
    }

    public ArrayList<FilesModel> getDocuments() {

        database = getReadableDatabase();

        // All null arguments select every column of every row, with no ordering specified.
        Cursor cursor = database.query(DOCUMENTS_TABLE, null, null, null, null, null, null);

        ArrayList<FilesModel> documentsList = new ArrayList<>();

        // The cursor starts before the first row, so each moveToNext steps onto the next one;
        // three rows give three moves reading rows 0, 1 and 2. An empty table returns an empty
        // list.
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();

                FilesModel model = new FilesModel();
                model.setTitle(cursor.getString(0));
                model.setPath(cursor.getString(1));
                model.setSize(cursor.getString(2));
                model.setDate(cursor.getString(3));
                model.setMimeType(cursor.getString(4));
                // The whole stored blob is loaded into memory for every row.
                model.setDocumentBytes(cursor.getBlob(5));

                documentsList.add(model);
            }
        }

        cursor.close();
        database.close();

        return documentsList;
    }

    public void deleteDocuments(FilesModel model) {

        database = getReadableDatabase();

        // Bound parameter; a path with no matching row deletes nothing and raises no error.
        database.execSQL("delete from " + DOCUMENTS_TABLE
                + " where " + DOCUMENTS_PATH
                + " = ?", new Object[]{model.getPath()});

        database.close();
    }

    // Images Operation //

    public void insertImages(FilesModel model) {

        database = this.getReadableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(IMAGES_TITLE, model.getTitle());
        contentValues.put(IMAGES_PATH, model.getPath());
        contentValues.put(IMAGES_SIZE, model.getSize());
        contentValues.put(IMAGES_DATE, model.getDate());
        contentValues.put(IMAGES_MIME, model.getMimeType());
        // The bitmap becomes bytes here; getImages reverses this with getPhoto.
        contentValues.put(IMAGES_BYTES, ImageBitmapUtility.getBytes(model.getImageBitmap()));

        database.insert(IMAGES_TABLE, null, contentValues);
        database.close();
    }

    public ArrayList<FilesModel> getImages(){

        database = getReadableDatabase();

        Cursor cursor = database.query(IMAGES_TABLE,null,null,null, null,null,null);

        ArrayList<FilesModel> imagesList = new ArrayList<>();

        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();

                FilesModel model = new FilesModel();
                model.setTitle(cursor.getString(0));
                model.setPath(cursor.getString(1));
                model.setSize(cursor.getString(2));
                model.setDate(cursor.getString(3));
                model.setMimeType(cursor.getString(4));
                // Each row's bytes are rebuilt into a bitmap while the list is filled.
                model.setImageBitmap(ImageBitmapUtility.getPhoto(cursor.getBlob(5)));

                imagesList.add(model);
            }
        }

        cursor.close();
        database.close();

        return imagesList;
    }

    public void deleteImages(FilesModel model) {

        database = getReadableDatabase();

        database.execSQL("delete from " + IMAGES_TABLE
                + " where " + IMAGES_PATH
                + " = ?", new Object[]{model.getPath()});

        database.close();
    }

    // Note Operation //

    public void insertNote(DashboardItemListModel model){

        database = this.getReadableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(NOTE_TITLE, model.getTitle());
        contentValues.put(NOTE_TEXT, model.getText());
        contentValues.put(NOTE_DATE, model.getDateTime());
        contentValues.put(FILE_TYPE, model.getFileType());

        // A title already present makes insert return -1, which is ignored, so the existing note
        // stays.
        database.insert(NOTE_TABLE,null,contentValues);
        database.close();
    }

    /**
     * fileType must be one of ALL_FILES, FAVOURITE, IMPORTANT or PASSWORD. Any other value leaves
     * cursor null, and the getCount call below then throws.
     */
    public ArrayList<DashboardItemListModel> getAllNote(int fileType){

        database = getReadableDatabase();

        Cursor cursor = null;

        // ALL_FILES returns every note whatever its type. The other branches compare against
        // quoted digits; SQLite converts them to numbers for the INTEGER column, so fileType 2
        // selects rows whose FILE_TYPE is 2.
        if(fileType == Constants.ALL_FILES) {
            cursor = database.query(NOTE_TABLE, null, null, null, null, null, null);
        } else if(fileType == Constants.FAVOURITE) {
            cursor = database.rawQuery("SELECT * FROM " + NOTE_TABLE + " WHERE " + FILE_TYPE + " = '1'", null);
        } else if(fileType == Constants.IMPORTANT) {
            cursor = database.rawQuery("SELECT * FROM " + NOTE_TABLE + " WHERE " + FILE_TYPE + " = '2'", null);
        } else if(fileType == Constants.PASSWORD) {
            cursor = database.rawQuery("SELECT * FROM " + NOTE_TABLE + " WHERE " + FILE_TYPE + " = '3'", null);
        }

        ArrayList<DashboardItemListModel> noteList = new ArrayList<>();

        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();

                DashboardItemListModel model = new DashboardItemListModel();
                model.setTitle(cursor.getString(0));
                model.setText(cursor.getString(1));
                model.setDateTime(cursor.getString(2));
                // The type code comes back as saved by insertNote, for example 1 for a favourite.
                model.setFileType(cursor.getInt(3));

                noteList.add(model);
            }
        }

        cursor.close();
        database.close();

        return noteList;
    }

    public void deleteNote(String title){

        database = getReadableDatabase();

        // Deletes only the exact title; an unknown title changes nothing.
        database.execSQL("delete from " + NOTE_TABLE
                + " where " + NOTE_TITLE + " = ?", new Object[]{title});

        database.close();
    }

    public void updateNote(DashboardItemListModel model, String previousTitle) {

        database = getReadableDatabase();

        // Only the text is rewritten, found by previousTitle; the model's title, date and file
        // type are not saved, so a renamed title or new date is not stored by this call.
        database.execSQL("update " + NOTE_TABLE
                + " set " + NOTE_TEXT + " = ?"
                + " where " + NOTE_TITLE + " = ?", new Object[]{model.getText(), previousTitle});

        database.close();
    }

}
