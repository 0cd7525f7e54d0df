/*
 * Shows files and folders in a list, one FilesModel per row, with an icon that depends on what the
 * entry is. Each getView reuses or inflates a row, cancels any pending thumbnail load on its image
 * view, then picks the icon. Folders get a fixed folder icon. Files are matched by MIME type
 * (video, audio, image) or by an .apk ending, with a plain file icon as the fallback. Video
 * thumbnails go through a Picasso instance that has a VideoRequestHandler added, and images go
 * through Glide. A tap on the row reaches FilesFolderListener as a file click, or as a folder
 * click with the position.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.FilesFolderListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;
import com.dalnenia.notepad.ZCommon.utility.FileSizeFormater;
import com.dalnenia.notepad.ZCommon.utility.VideoRequestHandler;

import java.util.List;

public class MyFilesFolderAdapter extends BaseAdapter {

    Context context;
    List<FilesModel> filesAndFolderList;
    FilesFolderListener filesFolderListener;
    VideoRequestHandler videoRequestHandler;
    Picasso picassoInstance;

    public MyFilesFolderAdapter(Context context, List<FilesModel> filesAndFolderList,
                                FilesFolderListener filesFolderListener) {
        this.context = context;
        this.filesAndFolderList = filesAndFolderList;
        this.filesFolderListener = filesFolderListener;
        videoRequestHandler = new VideoRequestHandler();
        // One Picasso is built per adapter, with the video handler added, so that the
        // video-prefixed requests made in getView go through that handler.
        picassoInstance = new Picasso
                .Builder(context
                        .getApplicationContext())
                .addRequestHandler(videoRequestHandler)
                .build();
    }

    @Override
    public int getCount() {
        return filesAndFolderList.size();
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
            view = layoutInflater
                    .inflate(R.layout.my_files_folder_item_row, viewGroup, false);

            rowHolder = new RowHolder(view);
            view.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) view.getTag();
        }

        final FilesModel filesModel = filesAndFolderList.get(position);
        // A recycled row drops the thumbnail load it started for its earlier item.
        picassoInstance.cancelRequest(rowHolder.fileIV);
        // Glide tracks its own request per view, so that request is cleared here too. Otherwise a
        // late image from the row's earlier item could land on top of the icon chosen below.
        Glide.clear(rowHolder.fileIV);

        // Title and size are set only inside the two branches below, so each branch must set both.
        // Otherwise a recycled row would keep the text of its earlier item.
        if (filesModel.isFile()) {

            rowHolder.fileIV.setImageResource(R.drawable.ic_file);
            rowHolder.fileTitleTV.setText(filesModel.getTitle());
            rowHolder.fileSizeTV.setText(FileSizeFormater.readableFileSize(Long.valueOf(filesModel.getSize())));

            // The MIME checks use contains and run in order. For example, video/mp4 matches here,
            // while image/png falls through the video and audio tests to the image branch.
            if (filesModel.getMimeType().contains("video")) {

                // The path is given the video: prefix and loaded through picassoInstance, which
                // has VideoRequestHandler added. If the load fails, onError puts the ic_music
                // drawable in the view.
                picassoInstance.load("video:" + filesModel.getPath())
                        .into(rowHolder.fileIV, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                rowHolder.fileIV.setImageResource(R.drawable.ic_music);
                            }
                        });

            } else if (filesModel.getMimeType().contains("audio")) {

                rowHolder.fileIV.setImageResource(R.drawable.ic_music);

            } else if (filesModel.getMimeType().contains("image")) {

                // Caching is off on disk and in memory, so every bind decodes the file again.
                // centerCrop scales the picture to fill the view and crops whatever overflows.
                Glide.with(context).load(filesModel.getPath())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(rowHolder.fileIV);

            } else if (filesModel.getPath().endsWith(".apk")) {
                // Get the package info
                PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filesModel.getPath(), PackageManager.GET_ACTIVITIES);
                // getPackageArchiveInfo returns null when the file cannot be parsed as a package.
                // In that case this branch sets no icon.
                if (packageInfo != null) {
                    final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // An ApplicationInfo read from an archive has no source paths until they are
                    // set. loadIcon needs those paths to read the icon out of the file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                        applicationInfo.sourceDir = filesModel.getPath();
                        applicationInfo.publicSourceDir = filesModel.getPath();
                    }
                    final Drawable icon = applicationInfo.loadIcon(context.getPackageManager());
                    // Set icon image...
                    rowHolder.fileIV.setImageDrawable(icon);
                }
            } else {
                rowHolder.fileIV.setImageResource(R.drawable.ic_file);
            }

        } else {

            rowHolder.fileIV.setImageResource(R.drawable.ic_folder);
            rowHolder.fileTitleTV.setText(filesModel.getTitle());
            // Folders show the word Folder in place of a size.
            rowHolder.fileSizeTV.setText("Folder");

        }

        rowHolder.fileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // filesModel and position are captured at bind time, so the click always matches
                // the item the row shows now.
                if (filesModel.isFile()) {
                    filesFolderListener.onFileClick(filesModel);
                } else {
                    filesFolderListener.onFolderClick(position, filesModel);
                }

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
