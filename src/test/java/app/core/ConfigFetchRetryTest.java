package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import verifyserver.VerifyServerStandIn;

/** The "SoftInfo" config fetch that the start schedules, against the refusing verify server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchRetryTest {

    @After
    public void clearHost() {
        // The start adds lifecycle handlers to the shared host, so they are cleared after the
        // test.
        ContextHolder.instance.lifecycleHandlers.clear();
    }

    @Test
    public void eachRefusedFetchCountsARetryAndTheFifthStopsTheScheduledFetch() throws Exception {
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        System.setProperty("verify.server", server.url());
        try {
            ActivityTracker.start(RuntimeEnvironment.getApplication());
            // The fetch runs off the test thread; waiting up to 10 s for the first retry log shows
            // the scheduled fetch has run and failed.
            long deadline = System.currentTimeMillis() + 10_000;
            while (!logged("应用配置 >> 重试次数：1") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertTrue(logged("应用配置 >> 重试次数：1"));

            VerifyClient client = SharedContext.sharedInstance;
            ScheduledFuture<?> scheduled = client.scheduledTasks.get("SoftInfo");
            // A fresh counter, so this loop counts from 1 whatever count the scheduled fetch has.
            AtomicInteger retries = new AtomicInteger();
            for (int i = 1; i <= 5; i++) {
                // The scheduled fetch is still live before each run, so only the fifth refusal
                // cancels it.
                assertFalse(scheduled.isCancelled());
                new ConfigUpdateTask(client, new DataMessage(), null, retries).run();
                assertEquals(i, retries.get());
                assertFalse(client.state.requestSucceeded.get());
            }
            assertTrue(scheduled.isCancelled());
        } finally {
            server.stop();
        }
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("VerifyClient").stream().anyMatch(item -> item.msg.equals(message));
    }
}
