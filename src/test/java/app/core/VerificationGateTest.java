package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pass screen: while no card key is verified, the start puts it over each resumed activity. */
@RunWith(RobolectricTestRunner.class)
public class VerificationGateTest {

    /**
     * The start registers lifecycle handlers on the shared ContextHolder. Left in place, they
     * would put the pass screen over activities in later tests.
     */
    @After
    public void clearHandlers() {
        ContextHolder.instance.lifecycleHandlers.clear();
    }

    @Test
    public void passScreenCoversEachResumedActivityOnceUntilVerified() {
        ActivityController<HostExampleTest.HostActivity> controller =
                Robolectric.buildActivity(HostExampleTest.HostActivity.class).setup();
        Activity activity = controller.get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        // The pass screen is added last, so it sits on top of the decor view's other children.
        View overlay = decor.getChildAt(children - 1);
        assertTrue(overlay instanceof OverlayView);

        // Resuming again leaves the pass screen where it is rather than adding it twice.
        controller.pause().resume();
        // Both the same child count and the same last view are needed: resuming keeps the existing
        // overlay rather than replacing it.
        assertEquals(children, decor.getChildCount());
        assertSame(overlay, decor.getChildAt(children - 1));
    }
}
