package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.function.Consumer;

/**
 * The start: the host application calls {@link #start} once, from its onCreate. It hands the
 * application to the shared host context, tracks the current activity, and forwards each activity
 * lifecycle step to the host's lifecycle handlers; pending tasks run on the next resumed activity.
 */
public final class AppStart implements Application.ActivityLifecycleCallbacks {
    public final HostContext host;

    public AppStart(HostContext host) {
        this.host = host;
    }

    public static void start(Application application) {
        HostContext host = ContextHolder.instance;
        host.app = application;
        host.context = application;
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance);
        application.registerActivityLifecycleCallbacks(new AppStart(host));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnCreate(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnResume(activity);
        }
        for (Object task : host.pendingTasks) {
            host.pendingTasks.remove(task);
            ((Consumer) task).accept(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnStop(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnDestroy(activity);
        }
    }
}
