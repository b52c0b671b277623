/*
 * Runs one of several deferred actions chosen by kind, treating first and second as that action's
 * two operands and casting them to the types the chosen case expects. A kind paired with operands
 * of the wrong types fails with a ClassCastException when run executes, not at construction. Kinds
 * 0 to 6 each have their own case, and every other kind falls through to piping one process's
 * output into another.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.ImageView;

import groovy.lang.GroovyRuntimeException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import org.codehaus.groovy.runtime.ProcessGroovyMethods;

public final class DeferredTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LoadingController) this.first).loadingView.setLoadingText((String) this.second);
                return;
            case 1:
                CallbackDispatcher.dispatch((CallbackDispatcher) this.first, (Object[]) this.second);
                return;
            case 2:
                // Kind 2 routes a pending request by its wrapper's subtype, passing the string
                // operand with the request's host, source, extra and callback; the two dispatchers
                // take host and source in opposite order, and a wrapper of neither subtype makes
                // the task do nothing.
                PendingRequest request = (PendingRequest) this.first;
                String str = (String) this.second;
                Wrapper6 wrapper = request.wrapper;
                if (wrapper instanceof PrimaryWrapper) {
                    WrapperDispatcher.dispatchPrimary(request.host, request.source, wrapper, str, request.extra, request.callback);
                    return;
                } else if (wrapper instanceof SecondaryWrapper) {
                    WrapperDispatcher.dispatchSecondary(request.source, wrapper, request.host, str, request.extra, request.callback);
                    return;
                } else {
                    return;
                }
            case 3:
                ImageView imageView = (ImageView) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                SplashState splashState = SplashActivity.state;
                imageView.setImageBitmap(bitmap);
                return;
            case 4:
                AnnouncementManager manager = (AnnouncementManager) this.first;
                Activity activity = (Activity) this.second;
                Objects.requireNonNull(manager);
                ActivityTracker tracker = AppState.activityTracker;
                // Prefers the activity the tracker reports as current at run time, falling back to
                // the activity captured when the task was built.
                manager.markRead(tracker.currentActivity() != null ? tracker.currentActivity() : activity);
                return;
            case 5:
                AnnouncementManager controller = (AnnouncementManager) this.first;
                AnnouncementData data = (AnnouncementData) this.second;
                // Kind 5 shows nothing itself; it only appends a new delayed task, built with kind
                // 0, to the host's pending list.
                controller.host.pendingTasks.add(new DelayedAnnouncementTask(controller, data, 0));
                return;
            case 6:
                NinePatchLoader.accessSetDefaultBackground((NinePatchLoader) this.first, (NinePatchDrawable) this.second);
                return;
            default:
                // Any kind other than 0 to 6 lands here, so an unexpected kind with non-Process
                // operands fails with a ClassCastException.
                Process process = (Process) this.first;
                Process process2 = (Process) this.second;
                pipeOutput(process, process2);
                return;
        }
    }

    /** Copies the first process's output into the second's input, then closes that input. */
    private static void pipeOutput(Process left, Process right) {
        try {
            InputStream in = new BufferedInputStream(left.getInputStream());
            OutputStream out = new BufferedOutputStream(right.getOutputStream());
            // Copies in 8192-byte chunks and writes only the count each read returned, so a short
            // final read is not padded.
            byte[] buf = new byte[8192];
            int next;
            while ((next = in.read(buf)) != -1) {
                out.write(buf, 0, next);
            }
            out.flush();
            // Closing the second process's input signals end of input to it; without this, that
            // process could keep waiting for more data.
            out.close();
        } catch (IOException e) {
            // The IOException is rethrown unchecked so it can leave run, whose Runnable signature
            // allows no checked exceptions.
            throw new GroovyRuntimeException("exception while reading process stream", e);
        }
    }
}
