/*
 * A background thread that fetches a nine-patch image from url and sets it as the target view's
 * background, falling back to a bundled asset. A 200 response is decoded and must carry a
 * nine-patch chunk. Any other status, and any IOException on the network path, loads the asset
 * instead. Each path builds its drawable on this thread, then posts the background change to the
 * main looper, because Android views must be updated on the main thread.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NinePatchLoader extends Thread {
    public final Context context;
    public final NinePatchTarget view;
    public final String url;

    public NinePatchLoader(NinePatchTarget ninePatchTarget, String str, Context context) {
        this.view = ninePatchTarget;
        this.url = str;
        this.context = context;
    }

    /**
     * Static entry points that forward to the private setters, one per outcome, each taking the
     * loader explicitly.
     */
    public static void accessSetDefaultBackground(NinePatchLoader loader, NinePatchDrawable drawable) {
        loader.setDefaultBackground(drawable);
    }

    public static void accessSetBitmapBackground(NinePatchLoader loader, NinePatchDrawable drawable) {
        loader.setBitmapBackground(drawable);
    }

    public static void accessSetNetworkBackground(NinePatchLoader loader, NinePatchDrawable drawable) {
        loader.setNetworkBackground(drawable);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            // Only the connect step is bounded, at 3000 ms.
            urlConnection.setConnectTimeout(3000);
            if (urlConnection.getResponseCode() == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                Bitmap bitmapFactory = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // A null bitmap or a missing nine-patch chunk is raised as an IOException, so it
                // reaches the same asset fallback as a network failure.
                if (bitmapFactory == null) {
                    throw new IOException("decode Bitmap fail");
                }
                if (bitmapFactory.getNinePatchChunk() == null) {
                    throw new IOException("No Patch Chunk");
                }
                NinePatchDrawable ninePatchDrawable = NinePatchFactory.create9PatchDrawable(context, bitmapFactory, null);
                new Handler(Looper.getMainLooper()).post(new NetworkBackgroundRunnable(this, ninePatchDrawable, 2));
                return;
            }
            // Non-200 path: loads the bundled asset and posts it through the default-background
            // runnable.
            byte[] byteArray;
            try {
                InputStream inputStream;
                AssetManager assetManager = this.context.getAssets();
                inputStream = assetManager.open("bilibili.9.png");
                byteArray = AssetReader.readBytes(inputStream);
            } catch (IOException e2) {
                // An unreadable asset ends the thread with a RuntimeException; there is no further
                // fallback.
                throw new RuntimeException(e2);
            }
            Bitmap bitmapFactory2 = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            NinePatchDrawable patchDrawable = NinePatchFactory.create9PatchDrawable(this.context, bitmapFactory2, null);
            new Handler(Looper.getMainLooper()).post(new DefaultBackgroundRunnable(this, patchDrawable, 6));
        } catch (IOException e) {
            String TAG = this.view.TAG;
            if (e.getMessage() == null) {
                e.toString();
            } else {
                e.getMessage();
            }
            byte[] byteArray;
            try {
                InputStream inputStream;
                AssetManager assetManager = this.context.getAssets();
                inputStream = assetManager.open("bilibili.9.png");
                byteArray = AssetReader.readBytes(inputStream);
            } catch (IOException e2) {
                throw new RuntimeException(e2);
            }
            Bitmap bitmapFactory = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            NinePatchDrawable drawable = NinePatchFactory.create9PatchDrawable(this.context, bitmapFactory, null);
            // The error path posts through the bitmap-background runnable, and each path passes
            // its runnable a different integer.
            new Handler(Looper.getMainLooper()).post(new BitmapBackgroundRunnable(this, drawable, 4));
        }
    }

    private void setBitmapBackground(NinePatchDrawable drawable) {
        view.setBackground(drawable);
    }

    private void setNetworkBackground(NinePatchDrawable drawable) {
        view.setBackground(drawable);
    }

    private void setDefaultBackground(NinePatchDrawable drawable) {
        view.setBackground(drawable);
    }
}
