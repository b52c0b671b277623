package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * Shows the announcement at the one activity lifecycle method that the intercept_method code
 * names (see LifecycleMethod: 0 onCreate to 6 onRestart).
 */
public class InterceptMethodHandler extends LifecycleInstrumentation {
    public final AnnouncementManager manager;
    /**
     * Fixed at construction, so a handler watches one lifecycle point for its whole lifetime.
     */
    public final LifecycleMethod method;

    public InterceptMethodHandler(AnnouncementManager manager, int methodType) {
        this.manager = manager;
        // An unknown code throws here, before the handler is registered.
        this.method = LifecycleMethod.getInterceptMethod(methodType);
    }

    /**
     * Every overridden callback reports its point here; all points but the configured one are
     * ignored.
     */
    public void on(LifecycleMethod point, Activity activity) {
        if (point == method) {
            AnnouncementManager.showIfAllowed(manager, activity);
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        on(LifecycleMethod.onCreate, activity);
    }

    /**
     * Both onCreate overloads report onCreate, so either create path can show the announcement.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        on(LifecycleMethod.onCreate, activity);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        on(LifecycleMethod.onStart, activity);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        // Runs on every resume; whether to show again is left to showIfAllowed.
        on(LifecycleMethod.onResume, activity);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        on(LifecycleMethod.onPause, activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        on(LifecycleMethod.onStop, activity);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        on(LifecycleMethod.onDestroy, activity);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        on(LifecycleMethod.onRestart, activity);
    }
}
