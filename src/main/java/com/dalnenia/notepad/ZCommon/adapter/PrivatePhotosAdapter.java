/*
 * Shows photo thumbnails from a list of FilesModel entries, and each tap toggles a photo's
 * selection. getView reuses rows through a holder kept in the view tag. It draws the bitmap and
 * dims selected photos to 20% opacity. On a tap it flips the model's selected flag, updates the
 * dimming and reports the model and its position to PhotosListener. Selection lives in the
 * FilesModel objects, so it survives row recycling.
 */
package com.dalnenia.notepad.ZCommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.listener.PhotosListener;
import com.dalnenia.notepad.ZCommon.model.FilesModel;

import java.util.List;

public class PrivatePhotosAdapter extends BaseAdapter{
    Context context;
    PhotosListener photosListener;
    List<FilesModel> photosList;

    public PrivatePhotosAdapter(Context context, List<FilesModel> photosList, PhotosListener photosListener) {
        this.context = context;
        this.photosList = photosList;
        this.photosListener = photosListener;
    }

    @Override
    public int getCount() {
        return photosList.size();
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyViewHolder myViewHolder;
        // A null view means no recycled row is available, so a row is inflated and its holder is
        // saved as the tag. Otherwise the saved holder is reused without repeating the view
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.photos_item_row, viewGroup,false);
            myViewHolder = new MyViewHolder(view);
            view.setTag(myViewHolder);
        }else{
            myViewHolder = (MyViewHolder) view.getTag();
        }

        final FilesModel filesModel = photosList.get(position);

        myViewHolder.galleryIV.setImageBitmap(filesModel.getImageBitmap());

        // Alpha is set in both branches because a recycled row may still carry the dimming of the
        // photo it showed before.
        if (filesModel.isSelected()) {
            myViewHolder.galleryIV.setAlpha(0.2f);
        }else{
            myViewHolder.galleryIV.setAlpha(1.0f);
        }

        // A new listener is set on each bind so the tap acts on this position's model and not on
        // the one the recycled row showed earlier.
        myViewHolder.galleryIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filesModel.isSelected()) {
                    myViewHolder.galleryIV.setAlpha(1.0f);
                    filesModel.setSelected(false);
                }else{
                    myViewHolder.galleryIV.setAlpha(0.2f);
                    filesModel.setSelected(true);
                }
                photosListener.onPhotoClick(filesModel,position);
            }
        });

        return view;
    }

    public class MyViewHolder{
        @BindView(R.id.gallery_iv)
        ImageView galleryIV;
        public MyViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
