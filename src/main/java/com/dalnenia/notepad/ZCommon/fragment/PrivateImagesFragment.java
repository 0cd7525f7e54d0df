/*
 * Shows the images stored in the app's database as a grid, lets the user tick some, and saves the
 * ticked ones as JPEG files in a public folder on external storage. onCreateView binds the views,
 * attaches the adapter to photosList and starts PhotosAsyncTask. The task's doInBackground calls
 * getPhotos to read the rows into loadedPhotosList. Its onPostExecute then copies them into
 * photosList, sorts them by date and refreshes both the grid and the count label. onPhotoClick
 * keeps selectedPhotosList in step with each click, and tapping the label saves each ticked image,
 * deletes its row and then calls back the host activity.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import com.dalnenia.notepad.ZCommon.adapter.PrivatePhotosAdapter;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.PhotosListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.FilesSortByDateComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host activity must implement PrivateImagesFragmentListener, because moveToSystemImages casts
 * getActivity() to it and would throw a ClassCastException otherwise.
 */
public class PrivateImagesFragment extends Fragment implements PhotosListener {

    @BindView(R.id.photos_gv)
    GridView photosGV;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.move_to_system_images_tv)
    TextView moveToSystemImagesTV;

    PrivatePhotosAdapter privatePhotosAdapter;

    /**
     * The list the adapter shows. onPostExecute refills this same object instead of replacing it,
     * so the adapter built in photosAdapter keeps working on the current rows.
     */
    public List<FilesModel> photosList = new ArrayList<FilesModel>();

    /**
     * Images the user has ticked, in click order. It feeds both the count in the label and what
     * moveToSystemImages saves.
     */
    public List<FilesModel> selectedPhotosList = new ArrayList<FilesModel>();

    /**
     * Filled by getPhotos on the background thread and copied into photosList on the UI thread.
     */
    List<FilesModel> loadedPhotosList = new ArrayList<FilesModel>();

    /**
     * Kept so that onDestroyView can cancel the load started by photosSetup.
     */
    PhotosAsyncTask mTask;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_images, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Binding has to come before photosSetup, because the adapter and the task's onPreExecute
        // both use the bound views.
        ButterKnife.bind(this, view);

        photosSetup();

        return view;
    }


    private void photosSetup() {
        // The adapter is attached before the load starts, so the grid stays empty until
        // onPostExecute fills photosList.
        photosAdapter();

        mTask = new PhotosAsyncTask();
        mTask.execute();
    }

    /**
     * A load still running when the view goes is dropped; the next view starts a new one.
     */
    @Override
    public void onDestroyView() {
        mTask.cancel(false);
        super.onDestroyView();
    }


    private void photosAdapter() {
        privatePhotosAdapter = new PrivatePhotosAdapter(getActivity(), photosList, this);
        photosGV.setAdapter(privatePhotosAdapter);
        privatePhotosAdapter.notifyDataSetChanged();
    }


    private class PhotosAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before doInBackground starts; onPostExecute hides it again.
            progressbar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            // Runs on the UI thread after getPhotos has loaded the images, so the total in the
            // label is the loaded count.
            photosList.clear();
            photosList.addAll(loadedPhotosList);
            setSelectedImagesSize();

            progressbar.setVisibility(View.GONE);
            // Sorting after the label is set only reorders the tiles; the total in the label stays
            // the same.
            Collections.sort(photosList, new FilesSortByDateComparator());
            privatePhotosAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Runs off the UI thread, so getPhotos only stores its result and touches no views.
            getPhotos();

            return null;
        }
    }


    @Override
    public void onPhotoClick(FilesModel filesModel, int position) {

        // isSelected is read as the model's current state. If it is unselected, the first entry
        // whose path matches ignoring case is removed; if it is selected, the model is appended,
        // with no check for an entry already on that path.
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
        // Example: with 3 images ticked out of 8 loaded, the label reads the move_to_system_images
        // text, then two spaces, then (3/8).
        moveToSystemImagesTV.setText(getString(R.string.move_to_system_images) + "  (" + selectedPhotosList.size() + "/" + photosList.size() + ")");
    }


    @OnClick(R.id.move_to_system_images_tv)
    void moveToSystemImages() {
        // With an empty selection the loop body never runs, so nothing is saved and the activity
        // is not called back. Otherwise callBackFragment fires once, right after the last item,
        // whether or not each save succeeded.
        for (int i = 0; i < selectedPhotosList.size(); i++) {
            moveToSystemImages(selectedPhotosList.get(i));
            if (i == selectedPhotosList.size() - 1) {
                ((PrivateImagesFragmentListener) getActivity()).callBackFragment(Constants.PRIVATE_IMAGES);
            }
        }
    }


    private void moveToSystemImages(FilesModel filesModel) {
        // The target folder is <app name>/Images under the external storage root. mkdirs also
        // creates any missing parent folders, and its result is not checked.
        String folderName = getString(R.string.app_name) + "/Images";
        File systemPath = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!systemPath.exists()) {
            systemPath.mkdirs();
        }
        // The image's title is the file name, so two images with the same title land on the same
        // path and the later one replaces the earlier.
        File systemFile = new File(systemPath, filesModel.getTitle());
        if (systemFile.exists()) {
            systemFile.delete();
        }

        try (FileOutputStream outputStream = new FileOutputStream(systemFile)) {
            // The bitmap is re-encoded as JPEG at quality 100 rather than copied byte for byte. On
            // any exception the stack trace is printed and the method returns, so the database row
            // is kept.
            filesModel.getImageBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The broadcast and the database delete run only when the write above succeeded.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(systemFile)));

        // A new helper is made for each saved image. Once its row is deleted, the image no longer
        // comes back from getImages on the next load.
        SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        sqLiteHelper.deleteImages(filesModel);
    }


    /**
     * Fills loadedPhotosList, not the list the adapter shows. It runs on the background thread from
     * doInBackground.
     */
    public void getPhotos() {
        SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        // A fresh SQLiteHelper is made for each load. The list it returns replaces
        // loadedPhotosList rather than being merged into it.
        loadedPhotosList = sqLiteHelper.getImages();
    }


    private void showToastMessage(String message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * tab receives Constants.PRIVATE_IMAGES when this fragment calls back.
     */
    public interface PrivateImagesFragmentListener {
        public void callBackFragment(int tab);
    }


}
