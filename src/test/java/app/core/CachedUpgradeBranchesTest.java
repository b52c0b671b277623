package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The other branches of a cached upgrade prompt, as the start reaches them. */
@RunWith(RobolectricTestRunner.class)
public class CachedUpgradeBranchesTest {

    /**
     * Starting the host adds lifecycle handlers, listeners and pending tasks to the shared host
     * context, so each test clears them to start from an empty host.
     */
    @After
    public void clearHost() {
        HostContext host = ContextHolder.instance;
        host.lifecycleHandlers.clear();
        host.listeners.clear();
        host.pendingTasks.clear();
    }

    @Test
    public void theActButtonOpensTheLinkItCarries() throws Exception {
        // The layout is a JSON string inside the JSON text, hence the double escaping; version 99
        // is above the installed one, show_type 1 shows a dialog, and ClickType 4 opens the Tag as
        // a link.
        CachedConfigTest.cache("{\"upgradeInfo\": \"{\\\"upgrade_version\\\": 99, \\\"show_type\\\": 1, \\\"upgrade_layout\\\": \\\"<AttributedLinearLayout>"
                + "<ClickableView Text='Get version 99' Tag='https://example.com/app-99.apk' ClickType='4'/></AttributedLinearLayout>\\\"}\"}");
        Activity activity = CachedConfigTest.startHost().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) CachedConfigTest.content(dialog)).getChildAt(0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app-99.apk", opened.getDataString());
        // Only cancel and ignore close the prompt.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withoutAShowTypeThePromptCoversTheDecorViewUntilAnEnabledCancelTakesItOff() throws Exception {
        // Without show_type no dialog appears; ClickType 3 is the cancel, and
        // upgrade_cancel_enable lets it remove the prompt.
        CachedConfigTest.cache("{\"upgradeInfo\": \"{\\\"upgrade_version\\\": 99, \\\"upgrade_cancel_enable\\\": true, \\\"upgrade_layout\\\": \\\"<AttributedLinearLayout>"
                + "<ClickableView Text='Later' Tag='later' ClickType='3'/></AttributedLinearLayout>\\\"}\"}");
        Activity activity = CachedConfigTest.startHost().get();
        assertNull(ShadowDialog.getLatestDialog());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The prompt is the last view put over the decor view, above the pass screen.
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        // The overlay holds the layout, whose first child is the Later view.
        View later = ((ViewGroup) overlay.getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, later.getVisibility());

        later.performClick();
        assertNull(overlay.getParent());
    }

    @Test
    public void theInstalledVersionIsOfferedNoUpgrade() throws Exception {
        // A version equal to the installed one is not newer, so the start adds no listener and
        // shows no dialog.
        long installed = AppVersion.versionCode(RuntimeEnvironment.getApplication());
        CachedConfigTest.cache("{\"upgradeInfo\": \"{\\\"upgrade_version\\\": " + installed + ", \\\"show_type\\\": 1, \\\"upgrade_layout\\\": \\\"<AttributedLinearLayout>"
                + "<ClickableView Text='Get it' Tag='https://example.com/app.apk' ClickType='4'/></AttributedLinearLayout>\\\"}\"}");
        CachedConfigTest.startHost().get();
        assertTrue(ContextHolder.instance.listeners.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
