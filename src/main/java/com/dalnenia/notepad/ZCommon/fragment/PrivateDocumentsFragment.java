/*
 * Shows the documents stored in the app's database as a list, lets the user tick some, and copies
 * the ticked ones to a public folder on external storage. onCreateView binds the views, attaches
 * the adapter to filesList and starts PrivateDocumentsAsyncTask. The task's doInBackground calls
 * getFiles to read the rows into loadedFilesList. Its onPostExecute then copies them into
 * filesList, sorts them by name and refreshes both the list and the count label. onFileClick keeps
 * selectedDocumentsList in step with each click, and tapping the label writes each ticked document
 * out, deletes its row and then calls back the host activity.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.content.Intent;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.PrivateDocumentsAdapter;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.PrivateDocumentsListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.FilesSortByNameComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host activity must implement PrivateDocumentsFragmentListener, because moveToSystemDocuments
 * casts getActivity() to it and would throw a ClassCastException otherwise.
 */
public class PrivateDocumentsFragment extends Fragment implements PrivateDocumentsListener {

    @BindView(R.id.private_files_lv)
    ListView privateFilesLV;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.move_to_system_documents_tv)
    TextView moveToSystemDocumentsTV;

    PrivateDocumentsAdapter privateDocumentsAdapter;

    /**
     * The list the adapter shows. onPostExecute refills this same object instead of replacing it,
     * so the adapter built in filesAdapter keeps working on the current rows.
     */
    List<FilesModel> filesList = new ArrayList<FilesModel>();

    /**
     * Documents the user has ticked, in click order. It feeds both the count in the label and what
     * moveToSystemDocuments copies out.
     */
    public List<FilesModel> selectedDocumentsList = new ArrayList<FilesModel>();

    /**
     * Filled by getFiles on the background thread and copied into filesList on the UI thread.
     */
    List<FilesModel> loadedFilesList = new ArrayList<FilesModel>();

    /**
     * Kept so that onDestroyView can cancel the load started by filesSetup.
     */
    PrivateDocumentsAsyncTask mTask;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_documents, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Binding has to come before filesSetup, because the adapter and the task's onPreExecute
        // both use the bound views.
        ButterKnife.bind(this, view);

        filesSetup();

        return view;
    }


    private void filesSetup() {
        // The adapter is attached before the load starts, so the list stays empty until
        // onPostExecute fills filesList.
        filesAdapter();

        mTask = new PrivateDocumentsAsyncTask();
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


    @Override
    public void onFileClick(FilesModel filesModel) {
        // isSelected is read as the model's current state. If it is unselected, the first entry
        // whose path matches ignoring case is removed; if it is selected, the model is appended,
        // with no check for an entry already on that path.
        if (!filesModel.isSelected()) {
            for (int i = 0; i < selectedDocumentsList.size(); i++) {
                if (filesModel.getPath().equalsIgnoreCase(selectedDocumentsList.get(i).getPath())) {
                    selectedDocumentsList.remove(i);
                    break;
                }
            }
        } else {
            selectedDocumentsList.add(filesModel);
        }
        setSelectedDocumentsSize();
    }


    private void setSelectedDocumentsSize() {
        // Example: with 2 documents ticked out of 5 loaded, the label reads the
        // move_to_system_documents text, then two spaces, then (2/5).
        moveToSystemDocumentsTV.setText(getString(R.string.move_to_system_documents) + "  (" + selectedDocumentsList.size() + "/" + filesList.size() + ")");
    }


    @OnClick(R.id.move_to_system_documents_tv)
    void moveToSystemDocuments() {
        // With an empty selection the loop body never runs, so nothing is written and the activity
        // is not called back. Otherwise callBackFragment fires once, right after the last item,
        // whether or not each write succeeded.
        for (int i = 0; i < selectedDocumentsList.size(); i++) {
            moveToSystemFiles(selectedDocumentsList.get(i));
            if (i == selectedDocumentsList.size() - 1) {
                ((PrivateDocumentsFragmentListener) getActivity()).callBackFragment(Constants.PRIVATE_DOCUMENTS);
            }
        }
    }


    private void moveToSystemFiles(FilesModel filesModel) {
        // The target folder is <app name>/Documents under the external storage root. mkdirs also
        // creates any missing parent folders, and its result is not checked.
        String folderName = getString(R.string.app_name) + "/Documents";
        File systemPath = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!systemPath.exists()) {
            systemPath.mkdirs();
        }
        // The document's title is the file name, so two documents with the same title land on the
        // same path and the later one replaces the earlier.
        File systemFile = new File(systemPath, filesModel.getTitle());

        if (systemFile.exists()) {
            systemFile.delete();
        }

        // try-with-resources closes the stream on both paths. On any exception the stack trace is
        // printed and the method returns, so the database row is kept.
        try (FileOutputStream outputStream = new FileOutputStream(systemFile)) {
            outputStream.write(filesModel.getDocumentBytes());
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The broadcast and the database delete run only when the write above succeeded.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(systemFile)));

        // A new helper is made for each moved file. Once its row is deleted, the document no
        // longer comes back from getDocuments on the next load.
        SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        sqLiteHelper.deleteDocuments(filesModel);
    }


    private void filesAdapter() {
        // The adapter gets filesList and this fragment as its PrivateDocumentsListener.
        privateDocumentsAdapter = new PrivateDocumentsAdapter(getActivity(), filesList, this);
        privateFilesLV.setAdapter(privateDocumentsAdapter);
        privateDocumentsAdapter.notifyDataSetChanged();
    }


    private class PrivateDocumentsAsyncTask extends AsyncTask<Void, Void, Void> {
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

            // Runs on the UI thread after getFiles has loaded the documents, so the total in the
            // label is the loaded count.
            filesList.clear();
            filesList.addAll(loadedFilesList);
            setSelectedDocumentsSize();

            progressbar.setVisibility(View.GONE);
            // Sorting after the label is set only reorders the rows; the total in the label stays
            // the same.
            Collections.sort(filesList, new FilesSortByNameComparator());
            privateDocumentsAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Runs off the UI thread, so getFiles only stores its result and touches no views.
            getFiles();

            return null;
        }
    }


    /**
     * Fills loadedFilesList, not the list the adapter shows. It runs on the background thread from
     * doInBackground.
     */
    public void getFiles() {
        // A fresh SQLiteHelper is made for each load. The list it returns replaces loadedFilesList
        // rather than being merged into it.
        SQLiteHelper sqLiteHelper = new SQLiteHelper(getActivity());
        loadedFilesList = sqLiteHelper.getDocuments();
    }


    private void showToastMessage(String message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }


    /**
     * tab receives Constants.PRIVATE_DOCUMENTS when this fragment calls back.
     */
    public interface PrivateDocumentsFragmentListener {
        public void callBackFragment(int tab);
    }


}
