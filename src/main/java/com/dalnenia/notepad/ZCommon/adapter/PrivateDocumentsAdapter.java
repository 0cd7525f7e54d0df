/*
 * Lists documents with a plain file icon, a title and a readable size, and lets the user mark any
 * number of them by tapping. It reuses the row layout of the files-and-folders list and keeps one
 * RowHolder per row as the view's tag. The selected flag lives on each FilesModel. Binding shows
 * it as alpha 0.2 on the whole row, and a tap flips it and then reports the model to
 * PrivateDocumentsListener.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.PrivateDocumentsListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.FileSizeFormater;

import java.util.List;

public class PrivateDocumentsAdapter extends BaseAdapter {

    Context context;
    List<FilesModel> filesList;
    PrivateDocumentsListener privateDocumentsListener;


    public PrivateDocumentsAdapter(Context context, List<FilesModel> filesList,
                                   PrivateDocumentsListener privateDocumentsListener) {
        this.context = context;
        this.filesList = filesList;
        this.privateDocumentsListener = privateDocumentsListener;
    }

    @Override
    public int getCount() {
        return filesList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final RowHolder rowHolder;

        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // This is the same layout the files-and-folders list uses, so the holder binds the
            // same four ids.
            view = layoutInflater
                    .inflate(R.layout.my_files_folder_item_row, viewGroup, false);

            rowHolder = new RowHolder(view);
            view.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) view.getTag();
        }

        final FilesModel filesModel = filesList.get(position);

        // Every entry is treated as a file here. There is no folder or thumbnail branch, so the
        // icon is always ic_file.
        rowHolder.fileIV.setImageResource(R.drawable.ic_file);
        rowHolder.fileTitleTV.setText(filesModel.getTitle());
        rowHolder.fileSizeTV.setText(FileSizeFormater.readableFileSize(Long.valueOf(filesModel.getSize())));

        // Alpha is reapplied on every bind because a recycled row may still carry the dimmed state
        // of its earlier item.
        if(filesModel.isSelected()){
            rowHolder.fileLL.setAlpha(0.2f);
        }else{
            rowHolder.fileLL.setAlpha(1f);
        }

        rowHolder.fileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row alpha and the model flag are changed together, so the row matches the
                // flag without a rebind.
                if(filesModel.isSelected()){
                    rowHolder.fileLL.setAlpha(1f);
                    filesModel.setSelected(false);
                }else{
                    rowHolder.fileLL.setAlpha(0.2f);
                    filesModel.setSelected(true);
                }

                // The listener is called after the flag has been updated, so it sees the new
                // selection state.
                privateDocumentsListener.onFileClick(filesModel);

            }
        });

        return view;
    }

    public class RowHolder {

        @BindView(R.id.file_iv)
        ImageView fileIV;
        @BindView(R.id.file_title_tv)
        TextView fileTitleTV;
        @BindView(R.id.file_size_tv)
        TextView fileSizeTV;
        @BindView(R.id.file_ll)
        LinearLayout fileLL;

        public RowHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
