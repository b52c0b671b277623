package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows the announcement when an activity of the configured class type resumes: type 0 is the
 * launcher activity only, any other type is every activity.
 */
public class InterceptActivityHandler extends LifecycleInstrumentation {
    public final AnnouncementManager manager;
    public final int classType;

    public InterceptActivityHandler(AnnouncementManager manager, int classType) {
        this.manager = manager;
        this.classType = classType;
    }

    public boolean matches(Activity activity) {
        // Any nonzero type matches at once, without reading the intent.
        if (classType != 0) return true;
        Intent intent = activity.getIntent();
        // The launcher entry is action MAIN with category LAUNCHER; an activity with a null intent
        // never matches type 0.
        return intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        if (matches(activity)) {
            AnnouncementManager.showIfAllowed(manager, activity);
        }
    }
}
