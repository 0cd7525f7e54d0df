/*
 * Lets Picasso load thumbnails for URIs with the video scheme by having Android build a small
 * thumbnail from the file path.
 */
package com.dalnenia.notepad.ZCommon.utility;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

public class VideoRequestHandler extends RequestHandler {
    public String SCHEME_VIDEO = "video";
    //used to handle video thumbnail

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri.getScheme();
        return (SCHEME_VIDEO.equals(scheme));
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // MINI_KIND asks for the small thumbnail; the URI path must be a local file path.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(request.uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        // The result is marked as loaded from disk because the frame comes from a local file.
        return new Result(bitmap, Picasso.LoadedFrom.DISK);
    }
}
