package app.core;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the announcement at the first activity that resumes; once it has been shown, later
 * resumes are skipped.
 */
public class ReplaceOnceHandler extends LifecycleInstrumentation {
    public final AnnouncementManager manager;
    public final AtomicBoolean skipOnce;

    public ReplaceOnceHandler(AnnouncementManager manager, AtomicBoolean skipOnce) {
        this.manager = manager;
        this.skipOnce = skipOnce;
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        // compareAndSet lets exactly one resume through, even when resumes race. The flag comes
        // from outside, so another holder can set it first.
        if (this.skipOnce.compareAndSet(false, true)) {
            AnnouncementManager.showIfAllowed(this.manager, activity);
        }
    }
}
