package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.concurrent.ScheduledFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import verifyserver.VerifyServerStandIn;

/**
 * The heartbeat behind an accepted card key, which the test starts as an accepted key would: the
 * refusing stand-in fails each beat, and the cached config says what a failure does.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @After
    public void clearHandlers() {
        // The start adds lifecycle handlers to the shared host, so they are cleared after the
        // test.
        ContextHolder.instance.lifecycleHandlers.clear();
    }

    @Test
    public void aRefusedHeartbeatStopsAndShowsTheConfiguredDialogOrToast() throws Exception {
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        System.setProperty("verify.server", server.url());
        try {
            // The host activity is set up first because beat uses SharedContext.sharedInstance and
            // its database.
            Robolectric.buildActivity(HostExampleTest.HostActivity.class).setup();

            // Event type 2 cancels the beat and shows a dialog with the value as its message; type
            // 1 shows the value as a toast.
            ScheduledFuture<?> task = beat("{\"heartbeat_event_type\": 2, \"heartbeat_event_value\": \"卡密已到期\"}");
            assertTrue(task.isCancelled());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("认证失败", shadowOf(dialog).getTitle().toString());
            assertEquals("卡密已到期", shadowOf(dialog).getMessage().toString());

            beat("{\"heartbeat_event_type\": 1, \"heartbeat_event_value\": \"心跳失败\"}");
            assertEquals("心跳失败", ShadowToast.getTextOfLatestToast());

            // A type without a value throws, and the exception passes out of beat.
            IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                    () -> beat("{\"heartbeat_event_type\": 1}"));
            assertEquals("heartbeat_event_value is missing", missing.getMessage());
        } finally {
            server.stop();
        }
    }

    /** Caches the config, starts the heartbeat and runs what it posted until it is cancelled. */
    private static ScheduledFuture<?> beat(String softInfo) throws Exception {
        // REPLACE overwrites the one SoftInfo row, so each beat reads its own config, not the
        // previous one.
        SharedContext.sharedInstance.listener.getWritableDatabase()
                .execSQL("REPLACE INTO network_cache (key, value) VALUES ('SoftInfo', ?)", new Object[] { softInfo });
        SharedContext.sharedInstance.startHeartbeat(ExecutorHolder3.cardRequest("CARD-1"));
        // The task is read after startHeartbeat, so it is the one this beat started.
        ScheduledFuture<?> task = HeartbeatScheduler.task;
        long deadline = System.currentTimeMillis() + 10_000;
        // The beat fails off the test thread and posts to the main looper, so the loop idles the
        // looper until the task is cancelled, for up to 10 s.
        while (!task.isCancelled() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return task;
    }
}
