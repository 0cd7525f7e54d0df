/*
 * Shows photos, with each row loading one picture from its path into two image views and letting
 * the user toggle its selection. The selection flag lives in FilesModel, so a recycled row
 * restores it as alpha 0.2 when selected and 1 when not. On a tap the adapter flips that flag,
 * copies the Bitmap that Glide put into bitmapIV onto the model, and passes the model and position
 * to PhotosListener.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.PhotosListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.List;

public class PhotosAdapter extends BaseAdapter {

    Context context;
    List<FilesModel> photosList;
    PhotosListener photosListener;


    public PhotosAdapter(Context context, List<FilesModel> photosList, PhotosListener photosListener) {
        this.context = context;
        this.photosList = photosList;
        this.photosListener = photosListener;
    }

    @Override
    public int getCount() {
        return photosList.size();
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

        final MyViewHolder myViewHolder;

        if (view == null) {

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.photos_item_row, viewGroup, false);

            myViewHolder = new MyViewHolder(view);
            view.setTag(myViewHolder);

        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        final FilesModel filesModel = photosList.get(position);

        // bitmapIV is the view whose drawable is read for the Bitmap on tap. With caching off on
        // disk and in memory, each bind decodes the file again.
        Glide.with(context).load(filesModel.getPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(myViewHolder.bitmapIV);

        // The same file is loaded a second time into galleryIV, which is the view that is dimmed
        // when selected and that takes taps.
        Glide.with(context).load(filesModel.getPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(myViewHolder.galleryIV);

        // Alpha is reapplied on every bind because a recycled row may still carry the dimmed state
        // of its earlier photo.
        if (filesModel.isSelected()) {
            myViewHolder.galleryIV.setAlpha(0.2f);
        } else {
            myViewHolder.galleryIV.setAlpha(1f);
        }

        myViewHolder.galleryIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap before Glide has shown the photo in bitmapIV is ignored, since there is no
                // bitmap to take yet.
                if (!(myViewHolder.bitmapIV.getDrawable() instanceof GlideBitmapDrawable)) {
                    return;
                }

                // The view and the model are changed together, so the row reflects the new flag at
                // once without a rebind.
                if (filesModel.isSelected()) {
                    myViewHolder.galleryIV.setAlpha(1f);
                    filesModel.setSelected(false);
                } else {
                    myViewHolder.galleryIV.setAlpha(0.2f);
                    filesModel.setSelected(true);
                }

                // The bitmap is stored on the model even when the photo is being deselected. The
                // listener then receives the flag, the bitmap and the position together.
                Bitmap imageBitmap = ((GlideBitmapDrawable) myViewHolder.bitmapIV.getDrawable().getCurrent()).getBitmap();
                filesModel.setImageBitmap(imageBitmap);

                photosListener.onPhotoClick(filesModel, position);

            }
        });

        return view;
    }


    public class MyViewHolder {

        @BindView(R.id.gallery_iv)
        ImageView galleryIV;
        @BindView(R.id.bitmap_iv)
        ImageView bitmapIV;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
