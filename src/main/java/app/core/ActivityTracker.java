package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * The bootstrap that the host application calls once, from its onCreate, with {@link #start}. It
 * keeps the activity that was last created or resumed, and forwards each activity lifecycle step
 * to the host's lifecycle handlers; the host's listeners see each resumed activity, and tasks
 * queued for the host run on the next one. It also sets the verify client going, which fetches
 * the app's config from the verify server, and puts the pass screen (a card-key field) over each
 * resumed activity until the server accepts a card key.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();

    public static WeakReference<Activity> current = new WeakReference<>(null);

    public final HostContext host = ContextHolder.instance;

    /** Activities that stopped: their next start is a restart, which the handlers see first. */
    public final Set<Activity> stopped = Collections.newSetFromMap(new WeakHashMap<>());

    public static void start(Application application) {
        HostContext host = instance.host;
        host.app = application;
        host.context = application;
        application.registerActivityLifecycleCallbacks(instance);
        // Until a card key is verified, the pass screen covers each resumed activity.
        PassController gate = new PassController();
        gate.state = SharedContext.sharedInstance.state.verified::get;
        gate.overlay = (OverlayView) new InputScreen(application).ui;
        host.lifecycleHandlers.add(new ActivityLifecycleDispatcher(gate, 2, 0));
        // The host calls this from its own onCreate: the application-create step.
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callApplicationOnCreate(application);
        }
        SharedContext.sharedInstance.start(application);
    }

    public static Activity currentActivity() {
        return current.get();
    }

    public Activity current() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnCreate(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (stopped.remove(activity)) {
            for (Object handler : host.lifecycleHandlers) {
                ((LifecycleInstrumentation) handler).callActivityOnRestart(activity);
            }
        }
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnStart(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        for (Object handler : host.lifecycleHandlers) {
            ((LifecycleInstrumentation) handler).callActivityOnResume(activity);
        }
        for (Object listener : host.listeners) {
            ((Consumer) listener).accept(activity);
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
        stopped.add(activity);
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
        if (current.get() == activity) {
            current.clear();
        }
    }
}
