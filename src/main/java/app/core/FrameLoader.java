/*
 * Plays an animated image frame by frame. start takes the decoder's next delay, advances it and
 * loads that frame into a DelayTarget that holds the main-looper handler. onFrameReady swaps the
 * frame in, notifies callbacks and calls start again, so the two form a loop. The running,
 * loading, cleared and queuedFrame fields gate that loop. A replaced frame, or any frame that
 * arrives after clearing, is sent to the handler as message 2.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FrameLoader {
   public final BitmapPool bitmapPool;
   public final List<FrameCallback> callbacks;
   public Bitmap currentBitmap;
   public DelayTarget currentFrame;
   public boolean cleared;
   public DelayTarget pendingFrame;
   public final Handler handler;
   public int bitmapSize;
   public int height;
   public int width;
   public boolean loading;
   public DelayTarget queuedFrame;
   public final RequestManager requestManager;
   public RequestBuilder<Bitmap> requestBuilder;
   public boolean running;
   public ContextTransform<Bitmap> transformation;
   public final FrameDecoder frameSequence;

   public FrameLoader(ImageLoader imageLoader, FrameDecoder decoder, int width, int height, ContextTransform<Bitmap> transformation, Bitmap firstFrame) {
      BitmapPool pool = imageLoader.bitmapPool;
      RequestManager manager = ImageLoader.getRequestManager(imageLoader.context.getBaseContext());
      RequestManager builderManager = ImageLoader.getRequestManager(imageLoader.context.getBaseContext());
      Objects.requireNonNull(builderManager);
      // Bitmap requests use cache strategy NONE, the animation pool, a skipped memory cache and a
      // forced size of width by height.
      RequestBuilder builder = builderManager.as(Bitmap.class).apply(RequestManager.BITMAP_OPTIONS).apply(((RequestOptions)RequestOptions.withCacheStrategy(CacheStrategy2.NONE).useAnimationPool(true).skipMemoryCache(true)).override(width, height));
      this.callbacks = new ArrayList();
      this.requestManager = manager;
      this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this));
      this.bitmapPool = pool;
      this.requestBuilder = builder;
      this.frameSequence = decoder;
      // Sets the first bitmap and adds the transform to the builder before any frame is loaded.
      this.setFrameTransformation(transformation, firstFrame);
   }

   public final void start() {
      // Acts only while running with no load in flight. loading is set before a request and
      // cleared in onFrameReady, so start keeps one request outstanding at a time.
      if (this.running && !this.loading) {
         DelayTarget queued = this.queuedFrame;
         // A frame that finished while playback was stopped is delivered first, in place of a new
         // load.
         if (queued != null) {
            this.queuedFrame = null;
            this.onFrameReady(queued);
         } else {
            this.loading = true;
            int delay = this.frameSequence.getNextDelay();
            // The target time is uptime plus the delay, so a 100 ms delay at uptime 5000 gives
            // 5100.
            long targetTime = (long)delay + SystemClock.uptimeMillis();
            this.frameSequence.advance();
            this.pendingFrame = new DelayTarget(this.handler, this.frameSequence.getCurrentFrameIndex(), targetTime);
            RequestBuilder builder = this.requestBuilder;
            // A random signature makes each request's key distinct, so a frame is not served from
            // an earlier request's result.
            FrameSignature signature = new FrameSignature(Math.random());
            RequestOptions options = (RequestOptions)(new RequestOptions()).signature(signature);
            builder.apply(options).load(this.frameSequence).into(this.pendingFrame);
         }
      }

   }

   public void onFrameReady(DelayTarget frame) {
      // Cleared first so the start call at the end can issue the next request.
      this.loading = false;
      if (this.cleared) {
         this.handler.obtainMessage(2, frame).sendToTarget();
      } else if (!this.running) {
         // While stopped, the frame is held and handed over by the next start.
         this.queuedFrame = frame;
      } else {
         // A frame with no resource is not shown, yet start still runs, so playback moves on.
         if (frame.resource != null) {
            Bitmap firstFrame = this.currentBitmap;
            if (firstFrame != null) {
               // The first-frame bitmap goes back to the pool once a loaded frame replaces it.
               this.bitmapPool.put(firstFrame);
               this.currentBitmap = null;
            }

            DelayTarget previous = this.currentFrame;
            this.currentFrame = frame;
            int index = this.callbacks.size();

            // Walking down from the end means a callback that removes itself during onFrameReady
            // does not make the loop skip another.
            while (--index >= 0) {
               this.callbacks.get(index).onFrameReady();
            }

            // The previous frame is sent off only after the callbacks have been told about the new
            // one.
            if (previous != null) {
               this.handler.obtainMessage(2, previous).sendToTarget();
            }
         }

         this.start();
      }
   }

   public void setFrameTransformation(ContextTransform<Bitmap> transformation, Bitmap firstFrame) {
      Objects.requireNonNull(transformation, "Argument must not be null");
      this.transformation = transformation;
      Objects.requireNonNull(firstFrame, "Argument must not be null");
      this.currentBitmap = firstFrame;
      // Frames requested after this call get the transform; bitmapSize, width and height all come
      // from the first frame.
      this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
      this.bitmapSize = BitmapUtils.getByteSize(firstFrame);
      this.width = firstFrame.getWidth();
      this.height = firstFrame.getHeight();
   }
}
