/*
 * Builds load data for content URIs whose path segments include "video". buildLoadData returns a
 * video fetcher only when the size is valid and the frame-position option is exactly -1. A null
 * option, any other frame or an invalid size gives null.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

public class VideoThumbnailLoader implements ModelLoader {

    public final Context context;

    public VideoThumbnailLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        if (AppUtils.isValidSize(width, height)) {
            Long frame = options.get(FrameOptionKey.FRAME_POSITION);
            if (frame != null && frame.longValue() == -1L) {
                return new LoadData<>(new UriKey(uri), VideoDataFetcher.create(
                        context, uri, new MediaSource(context.getContentResolver())));
            }
        }

        return null;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return AppUtils.isMediaContentUri(uri) && uri.getPathSegments().contains("video");
    }
}
