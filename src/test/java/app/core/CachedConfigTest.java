package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import verifyserver.VerifyServerStandIn;

/** A config that an earlier run cached: the start hands it to the announcement and upgrade prompts. */
@RunWith(RobolectricTestRunner.class)
public class CachedConfigTest {

    @After
    public void clearHost() {
        // ContextHolder.instance is shared by every test, so it is cleared after each one.
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void theStartQueuesTheUpgradePromptOfACachedConfigWithANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostContext host = ContextHolder.instance;
        // The start reads the host's app and context, so both are set first.
        host.app = app;
        host.context = app;
        cache("{\"upgradeInfo\": \"{\\\"upgrade_version\\\": 99}\"}");
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        System.setProperty("verify.server", server.url());

        VerifyClient client = new VerifyClient();
        client.start(app);
        // Stopped at once, so the client's work does not outlive the test.
        client.executor.shutdownNow();
        server.stop();

        assertEquals(1, host.listeners.size());
        assertTrue(host.listeners.get(0) instanceof UpgradeListener);
        // The cached upgrade_version 99 must reach the queued listener.
        assertEquals(99, ((UpgradeListener) host.listeners.get(0)).manager.upgradeVersion);
    }

    @Test
    public void theHostActivityShowsTheCachedAnnouncementInADialog() throws Exception {
        cache("{\"announcementInfo\": \"{\\\"loader_type\\\": 1, \\\"replace_type\\\": 0, \\\"show_type\\\": 1, \\\"announcement_layout\\\":"
                + " \\\"<AttributedLinearLayout><ClickableView Text='Servers down tonight' Tag='close' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        Dialog dialog = dialogShownOnTheHostActivity();
        TextView close = (TextView) ((ViewGroup) content(dialog)).getChildAt(0);
        assertEquals("Servers down tonight", close.getText().toString());
        close.performClick();
        // ClickType 3 with Tag close dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theHostActivityShowsTheCachedUpgradePromptInADialog() throws Exception {
        cache("{\"upgradeInfo\": \"{\\\"upgrade_version\\\": 99, \\\"show_type\\\": 1, \\\"upgrade_layout\\\": \\\"<AttributedLinearLayout>"
                + "<ClickableView Text='Version 99 is out' Tag='upgrade' ClickType='4'/><ClickableView Text='Later' Tag='later' ClickType='3'/>"
                + "</AttributedLinearLayout>\\\"}\"}");
        ViewGroup prompt = (ViewGroup) content(dialogShownOnTheHostActivity());
        assertEquals("Version 99 is out", ((TextView) prompt.getChildAt(0)).getText().toString());
        // upgrade_cancel_enable is absent, so the cancel button is hidden.
        assertEquals(View.GONE, prompt.getChildAt(1).getVisibility());
    }

    /** Caches a "SoftInfo" config as an earlier run would have. */
    static void cache(String softInfo) {
        ContentValues row = new ContentValues();
        row.put("key", "SoftInfo");
        row.put("value", softInfo);
        // The row goes into network_cache under the key SoftInfo, the form an earlier run would
        // leave.
        new VerifyClient.CacheHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("network_cache", null, row);
    }

    /** Starts the host activity, its verify server a refusing stand-in, and runs what it posted. */
    static ActivityController<HostExampleTest.HostActivity> startHost() throws Exception {
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        System.setProperty("verify.server", server.url());
        try {
            ActivityController<HostExampleTest.HostActivity> host = Robolectric.buildActivity(HostExampleTest.HostActivity.class).setup();
            // Runs what the activity posted to the main looper, so prompts are already shown when
            // the caller looks.
            shadowOf(Looper.getMainLooper()).idle();
            return host;
        } finally {
            server.stop();
        }
    }

    // Starts the host activity and gives the dialog shown on it.
    private static Dialog dialogShownOnTheHostActivity() throws Exception {
        startHost();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If no dialog was shown, the test fails here.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static View content(Dialog dialog) {
        // The prompt is the first child of the dialog's content frame.
        return ((ViewGroup) dialog.getWindow().findViewById(android.R.id.content)).getChildAt(0);
    }
}
