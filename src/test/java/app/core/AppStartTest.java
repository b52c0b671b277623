package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host example: an application starts the program and its activities drive the handlers. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostStartForwardsLifecycleToHandlersAndTasks() {
        Application application = RuntimeEnvironment.getApplication();
        AppStart.start(application);
        HostContext host = ContextHolder.instance;
        assertSame(application, AppContext.get());

        List<Context> launchedOnCreate = new ArrayList<>();
        List<Context> launchedOnPause = new ArrayList<>();
        host.lifecycleHandlers.add(new ActivityLifecycleHandler((context, extras, fromApplication) -> launchedOnCreate.add(context), 2, new HashMap()));
        host.lifecycleHandlers.add(new ActivityLifecycleHandler((context, extras, fromApplication) -> launchedOnPause.add(context), 5, new HashMap()));
        List<Object> ranOn = new ArrayList<>();
        host.pendingTasks.add((java.util.function.Consumer) ranOn::add);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertEquals(List.of(activity), launchedOnCreate);
        assertTrue(launchedOnPause.isEmpty());
        assertSame(activity, ActivityTracker.currentActivity());
        // A pending task runs once, on the first resumed activity.
        assertEquals(List.of(activity), ranOn);
        assertTrue(host.pendingTasks.isEmpty());

        controller.pause();
        assertEquals(List.of(activity), launchedOnPause);
        host.lifecycleHandlers.clear();
    }
}
