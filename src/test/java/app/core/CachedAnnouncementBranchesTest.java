package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A cached announcement's other branches: a lifecycle point it waits for, the view over the decor view, a link. */
@RunWith(RobolectricTestRunner.class)
public class CachedAnnouncementBranchesTest {

    /**
     * JSON inside a JSON string inside a Java string, hence the doubled escapes. ClickType 3 with
     * Tag close closes the announcement.
     */
    private static final String CLOSE_LAYOUT = "\\\"announcement_layout\\\": \\\"<AttributedLinearLayout>"
            + "<ClickableView Text='Servers down tonight' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"";

    @After
    public void clearHost() {
        // ContextHolder.instance is shared by every test, so its handlers, listeners and pending
        // tasks are cleared after each one.
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void loaderType0ShowsTheAnnouncementAtTheInterceptedMethod() throws Exception {
        // intercept_method 6 is onRestart: the first start passes, the return to the activity shows it.
        ActivityController<HostExampleTest.HostActivity> host = startHostWith("\\\"loader_type\\\": 0, \\\"intercept_method\\\": 6, \\\"show_type\\\": 1, " + CLOSE_LAYOUT);
        host.pause().stop();
        // Pausing and stopping must not show the announcement.
        assertNull(ShadowDialog.getLatestDialog());
        host.restart();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showType0LaysTheAnnouncementOverTheDecorViewUntilItIsClosed() throws Exception {
        ActivityController<HostExampleTest.HostActivity> host = startHostWith("\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 0, " + CLOSE_LAYOUT);
        ViewGroup decor = (ViewGroup) host.get().getWindow().getDecorView();
        // The overlay is the decor view's last child, on top of the window content.
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        TextView close = (TextView) ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
        assertEquals("Servers down tonight", close.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        close.performClick();
        // -1 means the click removed the overlay from the decor view.
        assertEquals(-1, decor.indexOfChild(overlay));
    }

    @Test
    public void aClickType1ViewOpensTheUrlOfItsTag() throws Exception {
        ActivityController<HostExampleTest.HostActivity> host = startHostWith("\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                + " \\\"<AttributedLinearLayout><ClickableView Text='Read more' Tag='https://example.com/news' ClickType='1'/></AttributedLinearLayout>\\\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup prompt = (ViewGroup) ((ViewGroup) dialog.getWindow().findViewById(android.R.id.content)).getChildAt(0);
        // ClickType 1 starts an ACTION_VIEW intent for the tag's URL; the shadow records it
        // instead of opening it.
        prompt.getChildAt(0).performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/news", opened.getDataString());
    }

    // Caches a SoftInfo config whose announcementInfo has these members, then starts the host activity.
    private static ActivityController<HostExampleTest.HostActivity> startHostWith(String announcementMembers) throws Exception {
        // announcementInfo is itself a JSON string, so its members are escaped once more.
        CachedConfigTest.cache("{\"announcementInfo\": \"{" + announcementMembers + "}\"}");
        return CachedConfigTest.startHost();
    }
}
