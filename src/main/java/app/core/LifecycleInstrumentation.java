package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * An instrumentation whose activity callbacks the host forwards to; subclasses act on the
 * lifecycle points they choose and leave the real calls to the host, so each callback here does
 * nothing.
 */
public class LifecycleInstrumentation extends Instrumentation {
    /**
     * None of these calls super, so Instrumentation's default dispatch to the activity never runs
     * through this object. A subclass that needs it must call super itself.
     */
    @Override
    public void callApplicationOnCreate(Application application) {
    }

    /**
     * Both onCreate overloads are overridden, so neither one falls through to the default.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
    }

    @Override
    public void callActivityOnStart(Activity activity) {
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
    }

    @Override
    public void callActivityOnResume(Activity activity) {
    }

    @Override
    public void callActivityOnPause(Activity activity) {
    }

    @Override
    public void callActivityOnStop(Activity activity) {
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
    }
}
