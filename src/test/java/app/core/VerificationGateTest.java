package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pass screen: while verification is incomplete, the chosen lifecycle step puts it over the activity. */
@RunWith(RobolectricTestRunner.class)
public class VerificationGateTest {

    @After
    public void clearHandlers() {
        ContextHolder.instance.lifecycleHandlers.clear();
    }

    @Test
    public void overlayCoversEachResumedActivityOnceUntilVerified() {
        PassController gate = new PassController();
        gate.state = () -> false;
        ContextHolder.instance.lifecycleHandlers.add(new ActivityLifecycleDispatcher(gate, 2, 0));

        ActivityController<HostExampleTest.HostActivity> controller =
                Robolectric.buildActivity(HostExampleTest.HostActivity.class).create();
        Activity activity = controller.get();
        gate.overlay = new OverlayView(activity);
        controller.start().resume();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, gate.overlay.getParent());
        int children = decor.getChildCount();
        assertSame(gate.overlay, decor.getChildAt(children - 1));

        // Resuming again leaves the overlay where it is rather than adding it twice.
        controller.pause().resume();
        assertEquals(children, decor.getChildCount());
        assertSame(decor, gate.overlay.getParent());
    }
}
