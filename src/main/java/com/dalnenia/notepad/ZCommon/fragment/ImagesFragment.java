/*
 * Shows the device's MediaStore images in a grid, lets the user select some, and moves the
 * selection into the app's database, deleting each file from storage. PhotosAsyncTask queries on a
 * background thread into loadedPhotosList, then on the UI thread copies the result into
 * photosList, the list the adapter shares, and sorts it by date. Taps arrive through onPhotoClick,
 * which keeps selectedPhotosList in step, and a selected/total count appears on the move button.
 * The button moves each selected image and, after the last one, calls back the hosting activity.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.PhotosAdapter;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.PhotosListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.DateUtility;
import com.dalnenia.notepad.ZCommon.utility.FilesSortByDateComparator;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagesFragment extends Fragment implements PhotosListener {
    PhotosAdapter photosAdapter;
    @BindView(R.id.move_to_private_images_tv)
    TextView moveToPrivateImagesTV;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.photos_gv)
    GridView photosGV;
    /**
     * The adapter holds this same instance, and it changes only on the UI thread in onPostExecute.
     */
    public List<FilesModel> photosList = new ArrayList<>();
    /**
     * Holds the same model objects as photosList; on deselect, entries are matched by path.
     */
    public List<FilesModel> selectedPhotosList = new ArrayList<>();
    /**
     * Filled by getPhotos on the background thread and copied into photosList on the UI thread.
     */
    List<FilesModel> loadedPhotosList = new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel the load.
     */
    PhotosAsyncTask photosAsyncTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_images, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must run before photosSetup, whose adapter and progress bar use the bound views.
        ButterKnife.bind(this, rootView);
        photosSetup();

        return rootView;
    }

    private void photosSetup() {
        photosAdapter();
        photosAsyncTask = new PhotosAsyncTask();
        photosAsyncTask.execute();
    }

    /**
     * A load still running when the view goes is dropped; the next view starts a new one.
     */
    @Override
    public void onDestroyView() {
        photosAsyncTask.cancel(false);
        super.onDestroyView();
    }

    private void photosAdapter() {
        photosAdapter = new PhotosAdapter(getActivity(), photosList, this);
        photosGV.setAdapter(photosAdapter);
        photosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoClick(FilesModel filesModel, int pos) {
        // When the model reports not selected, the first entry with the same path (compared
        // case-insensitively) is removed. Otherwise the model is appended, with no check for an
        // entry already present.
        if (!filesModel.isSelected()) {
            for (int i = 0; i < selectedPhotosList.size(); i++) {
                if (filesModel.getPath().equalsIgnoreCase(selectedPhotosList.get(i).getPath())) {
                    selectedPhotosList.remove(i);
                    break;
                }
            }
        } else {
            selectedPhotosList.add(filesModel);
        }

        setSelectedImagesSize();
    }

    private void setSelectedImagesSize() {
        // For example, with 3 of 40 images selected, this shows the move_to_private_images text
        // followed by two spaces and (3/40).
        moveToPrivateImagesTV.setText(getString(R.string.move_to_private_images) + "  (" + selectedPhotosList.size() + "/" + photosList.size() + ")");
    }

    @OnClick(R.id.move_to_private_images_tv)
    void moveToPrivateImages() {

        // Runs on the UI thread, doing one database insert and delete per selected image. With
        // nothing selected the loop does not run and the activity is not called.
        for (int i = 0; i < selectedPhotosList.size(); i++) {
            moveToPrivateImages(selectedPhotosList.get(i));

            // The callback fires once, after the last image. The cast throws ClassCastException if
            // the activity does not implement ImagesFragmentListener.
            if (i == selectedPhotosList.size() - 1) {
                ((ImagesFragmentListener) getActivity()).callBackFragment(Constants.SYSTEM_IMAGES);
            }
        }
    }

    /**
     * The model goes to SQLiteHelper.insertImages before the file is deleted from storage.
     */
    private void moveToPrivateImages(FilesModel filesModel) {
        SQLiteHelper db = new SQLiteHelper(getActivity());
        db.insertImages(filesModel);

        File file = new File(filesModel.getPath());
        file.delete();

        // check file available or not using following block

        if (file.exists()) {

            // try to delete file

            try {

                // Second try on the canonical path, reached only when the plain delete left the
                // file.
                file.getCanonicalFile().delete();

            } catch (IOException e) {

                e.printStackTrace();

            }

            // check file is deleted or not again using following code

            if (file.exists()) {

                // Context.deleteFile takes only the name and acts on the app's private files
                // directory, not on the storage path.
                getActivity().deleteFile(file.getName());

            }

        }
    }

    // get All Photos, into loadedPhotosList
    public void getPhotos() {
        // The list is replaced rather than cleared on each run.
        loadedPhotosList = new ArrayList<>();

        String[] projection = new String[]{"*"};

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // managedQuery hands the cursor to the activity to manage, and it is not closed here. Rows
        // with a DATA value of 0 are excluded, and no sort order is requested; sorting happens
        // later in onPostExecute.
        Cursor cursor = getActivity().managedQuery(images, projection, // Which columns to return
                MediaStore.Images.Media.DATA + " != 0", null,       // Which rows to return
                null); // order

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                    // The date comes from the file's lastModified, not from a MediaStore column,
                    // through a text round trip that drops the milliseconds.
                    String photoDateStr = DateUtility.getDateStrFromMiliseconds(new File(imagePath).lastModified(), "dd-MM-yyyy HH:mm:ss");
                    long photoDateMilSeconds = DateUtility.getDateMiliseconds(photoDateStr, "dd-MM-yyyy HH:mm:ss");
                    String photoDate = "" + photoDateMilSeconds;

                    // Rows whose file is gone from disk are skipped, even though their date was
                    // already computed.
                    if (new File(imagePath).exists()) {
                        FilesModel filesModel = new FilesModel();
                        filesModel.setTitle(displayName);
                        filesModel.setPath(imagePath);
                        filesModel.setSize(size);
                        filesModel.setDate(photoDate);
                        // The MIME type is guessed from the display name and may be null for names
                        // URLConnection does not recognise.
                        filesModel.setMimeType(URLConnection.guessContentTypeFromName(displayName));
                        loadedPhotosList.add(filesModel);
                    }

                }
                while (cursor.moveToNext());
            }
        }
    }

    private void showToastMessage(String title) {
        Toast toast = Toast.makeText(getActivity(), title, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        toast.show();
    }

    public interface ImagesFragmentListener {
        void callBackFragment(int tab);
    }

    private class PhotosAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The progress bar is shown before the background query starts and hidden again in
            // onPostExecute.
            progressbar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getPhotos();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Clearing and then calling addAll keeps the list instance the adapter holds.
            photosList.clear();
            photosList.addAll(loadedPhotosList);
            // Refreshes the counter with the new total; selectedPhotosList is kept as it is.
            setSelectedImagesSize();
            progressbar.setVisibility(View.GONE);
            Collections.sort(photosList, new FilesSortByDateComparator());
            photosAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {

            super.onCancelled();
        }
    }
}
