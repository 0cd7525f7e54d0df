/*
 * Shows a browsable list of folders and of .pdf, .docx, .xlsx, .txt and .doc files, and moves a
 * tapped file into the app's database before deleting it from storage. onCreateView binds the
 * views, lists rootDir through getFiles into filesAndFolderList, which the adapter shares, and
 * starts a background scan that counts matching documents under external storage and toasts the
 * count. Folder taps and the path bar change rootDir and relist it, with /storage/emulated shown
 * as a single entry titled 0. A file tap reads the file's bytes on a background thread, then
 * moveToPrivateFiles inserts the model, deletes the file and relists the folder on the UI thread.
 */
package com.dalnenia.notepad.ZCommon.fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.adapter.MyFilesFolderAdapter;
import com.dalnenia.notepad.ZCommon.db.SQLiteHelper;
import com.dalnenia.notepad.ZCommon.listener.FilesFolderListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.DateUtility;
import com.dalnenia.notepad.ZCommon.utility.FilesSortByNameComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentsFragment extends Fragment implements FilesFolderListener {
    MyFilesFolderAdapter myFilesFolderAdapter;
    @BindView(R.id.files_path_tv)
    TextView filesPathTV;
    @BindView(R.id.folder_lv)
    ListView folderLV;
    /**
     * The adapter is given this same list instance, so each change here is followed by
     * notifyDataSetChanged for the list view to redraw.
     */
    List<FilesModel> filesAndFolderList = new ArrayList<>();
    /**
     * Directory currently listed; it starts at the ANDROID_STORAGE environment value and changes
     * on folder taps and on going up.
     */
    String rootDir = System.getenv("ANDROID_STORAGE");
    /**
     * Fixed floor for getParentDir, which stops going up once rootDir is no longer longer than
     * this string.
     */
    String startRootDir = System.getenv("ANDROID_STORAGE");
    /**
     * Incremented by the background scan and read in its onPostExecute. Each scan starts it at 0.
     */
    int size = 0;
    /**
     * Kept so onDestroyView can cancel the running count scan.
     */
    GetDocumentsAsyncTask getDocumentsAsyncTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_documents, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before filesSetup, which uses folderLV and filesPathTV.
        ButterKnife.bind(this, rootView);
        filesSetup();

        // A fresh task for each view, since an AsyncTask instance can be executed only once.
        getDocumentsAsyncTask = new GetDocumentsAsyncTask();
        getDocumentsAsyncTask.execute();

        return rootView;
    }

    /**
     * A scan still running when the view goes shows no toast; the next view starts a new one.
     */
    @Override
    public void onDestroyView() {
        getDocumentsAsyncTask.cancel(false);
        super.onDestroyView();
    }

    /**
     * Walks parentDir depth-first through every subdirectory and adds one to size for each file
     * whose absolute path ends with one of the five suffixes. The match is case-sensitive, so
     * report.PDF is not counted. This runs on the scan's background thread.
     */
    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
        File[] files = parentDir.listFiles();
        // unreadable directories return null
        if (files == null) {
            return inFiles;
        }

        for (File file : files) {

            if (file.isDirectory()) {
                inFiles.addAll(getListFiles(file));
            } else {
                if (file.getAbsolutePath().endsWith(".pdf")
                        || file.getAbsolutePath().endsWith(".docx")
                        || file.getAbsolutePath().endsWith(".xlsx")
                        || file.getAbsolutePath().endsWith(".txt")
                        || file.getAbsolutePath().endsWith(".doc")
                        ) {
                    size++;
                }
            }
        }
        return inFiles;
    }

    private void filesSetup() {
        // The adapter is created first so that getFiles has myFilesFolderAdapter to notify.
        filesAdapter();
        getFiles(rootDir);
    }

    private void filesAdapter() {
        myFilesFolderAdapter = new MyFilesFolderAdapter(getActivity(), filesAndFolderList, this);
        folderLV.setAdapter(myFilesFolderAdapter);
        myFilesFolderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFileClick(FilesModel filesModel) {

        // Each tap starts its own task, which keeps the file read off the UI thread.
        SaveFileAsyncTask saveFileAsyncTask = new SaveFileAsyncTask(filesModel);
        saveFileAsyncTask.execute();
    }

    /**
     * Runs on the UI thread only after a complete read. The model, carrying its bytes, goes to
     * SQLiteHelper.insertDocuments before any deletion is tried.
     */
    private void moveToPrivateFiles(FilesModel filesModel) {
        SQLiteHelper db = new SQLiteHelper(getActivity());
        db.insertDocuments(filesModel);

        File file = new File(filesModel.getPath());
        file.delete();

        // check file available or not using following block

        if (file.exists()) {

            // try to delete file

            try {

                // Second try on the canonical path, reached only when the plain delete left the
                // file in place.
                file.getCanonicalFile().delete();

            } catch (IOException e) {

                e.printStackTrace();

            }

            // check file is deleted or not again using following code

            if (file.exists()) {

                // Last try: Context.deleteFile takes only the name, so it removes a file of that
                // name from the app's private files directory, not the file at the storage path.
                getActivity().deleteFile(file.getName());

            }

        }

        // Relists the current folder so that the moved file drops out of the list.
        getFiles(rootDir);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, so a 3000-byte file takes reads of
     * 1024, 1024 and 952 bytes. A file that cannot be opened or read to its end gives null.
     */
    private byte[] getBytesFromFile(FilesModel filesModel) {
        File file = new File(filesModel.getPath());
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] buf = new byte[1024];

        try {

            // read returns -1 only at end of stream, and each pass copies just the readNum bytes
            // filled, so a short last chunk adds no stale bytes from buf.
            for (int readNum; (readNum = fis.read(buf)) != -1; ) {

                bos.write(buf, 0, readNum);

                /*Writes len bytes from the specified byte array starting at offset off to this byte array output stream.*/

                System.out.println("read " + readNum + " bytes,");

            }
            fis.close();

        } catch (IOException e) {

            e.printStackTrace();
            return null;

        }

        byte[] bytes = bos.toByteArray();

        return bytes;
    }

    @Override
    public void onFolderClick(int position, FilesModel filesModel) {

        // For this path, compared case-insensitively, the folder is not read from disk. The list
        // becomes one entry titled 0 that points at /storage/emulated/0, and rootDir is set so
        // that going up starts from /storage/emulated.
        if (filesModel.getPath().equalsIgnoreCase("/storage/emulated")) {
            filesAndFolderList.clear();
            filesPathTV.setText("/storage/emulated/");
            rootDir = "/storage/emulated";
            FilesModel filesModel1 = new FilesModel();
            filesModel1.setTitle("0");
            filesModel1.setPath("/storage/emulated/0");
            Collections.sort(filesAndFolderList, new FilesSortByNameComparator());
            filesAndFolderList.add(filesModel1);
            myFilesFolderAdapter.notifyDataSetChanged();

            return;
        }

        // Any other folder becomes the current directory and is listed from disk.
        rootDir = filesModel.getPath();

        getFiles(rootDir);

    }

    /**
     * Bound to the path bar: moves rootDir up one level and relists it.
     */
    @OnClick(R.id.files_path_ll)
    protected void getParentDir() {
        // This is a length test, not a prefix test. If startRootDir were /storage (8 characters),
        // rootDir /storage/emulated (17) could go up, but /storage itself could not.
        if (rootDir.length() > startRootDir.length()) {
            // Leaving /storage/emulated/0 shows the same single-entry view of /storage/emulated
            // that onFolderClick builds, rather than listing that folder.
            if (rootDir.equalsIgnoreCase("/storage/emulated/0")) {
                filesAndFolderList.clear();
                filesPathTV.setText("/storage/emulated/");
                rootDir = "/storage/emulated";
                FilesModel filesModel1 = new FilesModel();
                filesModel1.setTitle("0");
                filesModel1.setPath("/storage/emulated/0");
                Collections.sort(filesAndFolderList, new FilesSortByNameComparator());
                filesAndFolderList.add(filesModel1);
                myFilesFolderAdapter.notifyDataSetChanged();

            } else {
                File file = new File(rootDir);
                File newDir = new File(file.getAbsolutePath());
                // getParent works on the path text, so /storage/emulated/0/Download becomes
                // /storage/emulated/0.
                rootDir = newDir.getParent();
                getFiles(rootDir);
            }

        }
    }

    /**
     * The parameter hides the field of the same name, and callers pass the field. The list is
     * rebuilt from scratch on each call from whatever listFiles returns.
     */
    private void getFiles(String rootDir) {

        try {
            filesPathTV.setText(rootDir + "/");
            filesAndFolderList.clear();
            File dir = new File(rootDir);
            File[] files = dir.listFiles();
            // unreadable directories return null
            if (files == null) {
                files = new File[0];
            }
            for (File file : files) {

                if (file.isDirectory()) {
                    // Hidden folders, and any folder named self in any letter case, are left out.
                    // Folders keep their canonical path and are inserted at the front of the list.
                    if (!file.getName().startsWith(".") && !file.getName().equalsIgnoreCase("self")) {
                        FilesModel filesModel = new FilesModel();
                        filesModel.setTitle(file.getName());
                        // getCanonicalPath can throw IOException, which ends the loop and leaves
                        // the entries added so far.
                        filesModel.setPath(file.getCanonicalPath());
                        Collections.sort(filesAndFolderList, new FilesSortByNameComparator());
                        filesAndFolderList.add(0, filesModel);
                        myFilesFolderAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!file.getName().startsWith(".")) {
                        // A file is kept only if URLConnection guesses a non-empty MIME type from
                        // its name and its path ends with one of the five suffixes. Both tests use
                        // the name text, not the file content.
                        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mimeType != null && mimeType.length() > 0) {
                            if (file.getAbsolutePath().endsWith(".pdf")
                                    || file.getAbsolutePath().endsWith(".docx")
                                    || file.getAbsolutePath().endsWith(".xlsx")
                                    || file.getAbsolutePath().endsWith(".txt")
                                    || file.getAbsolutePath().endsWith(".doc")
                                    ) {
                                // The modification time is stored as a decimal string of
                                // milliseconds after a round trip through this 24-hour text
                                // pattern, which drops the milliseconds.
                                String docDateStr = DateUtility.getDateStrFromMiliseconds(file.lastModified(), "dd-MM-yyyy HH:mm:ss");
                                long docDateMilSeconds = DateUtility.getDateMiliseconds(docDateStr, "dd-MM-yyyy HH:mm:ss");
                                String docDate = "" + docDateMilSeconds;

                                FilesModel filesModel = new FilesModel();
                                filesModel.setTitle(file.getName());
                                filesModel.setPath(file.getAbsolutePath());
                                // Size and date are stored as decimal strings; for example, a
                                // 2048-byte file gets the size 2048.
                                filesModel.setSize("" + file.length());
                                filesModel.setDate(docDate);
                                filesModel.setMimeType(mimeType);
                                filesModel.setFile(true);

                                Collections.sort(filesAndFolderList, new FilesSortByNameComparator());
                                filesAndFolderList.add(filesModel);
                                myFilesFolderAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This final notify also covers an empty or unreadable folder, where the loop adds
        // nothing.
        myFilesFolderAdapter.notifyDataSetChanged();
    }

    private void showToastMessage(String title) {
        Toast toast = Toast.makeText(getActivity(), title, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * Reads the file on a background thread; the database insert and deletion run afterwards on
     * the UI thread in onPostExecute, only when the whole file was read and the screen is still
     * showing.
     */
    private class SaveFileAsyncTask extends AsyncTask<Void, Void, Void> {
        FilesModel filesModel = null;

        public SaveFileAsyncTask(FilesModel filesModel) {
            this.filesModel = filesModel;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // getBytesFromFile returns null on failure, and onPostExecute tests for that null.
            filesModel.setDocumentBytes(getBytesFromFile(filesModel));
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // isAdded guards the getActivity calls in moveToPrivateFiles, which return null once
            // the fragment is detached.
            if (filesModel.getDocumentBytes() != null && isAdded()) {
                moveToPrivateFiles(filesModel);
            }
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

    public interface DocumentsFragmentListener {
        void logout();
    }

    private class GetDocumentsAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            size = 0;
            // Scans the whole external storage directory, not rootDir, so the count does not
            // depend on the folder on screen.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            getListFiles(externalStorageDirectory);

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // The count is shown as the bare number, so a scan finding 12 matching files toasts
            // 12. This runs only if the task was not cancelled.
            showToastMessage("" + size);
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
