package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request to show an image in an image view. Drawables, bitmaps and encoded bytes are shown at
 * once; a url is downloaded on the loader's threads and shown when it arrives. A failed download
 * leaves the view as it was. The options are kept with the request; their transform is not
 * applied here.
 */
public class ImageRequest {
    public final ImageLoader loader;
    public final Object model;
    public ImageOptions options;

    public ImageRequest(ImageLoader loader, Object model) {
        this.loader = loader;
        this.model = model;
    }

    public ImageRequest apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    /** Keeps the options already applied. */
    public Object applyOptions() {
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof byte[]) {
            byte[] bytes = (byte[]) model;
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else if (model != null) {
            String url = model.toString();
            loader.executor.execute(() -> {
                Bitmap bitmap = download(url);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            });
        }
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
