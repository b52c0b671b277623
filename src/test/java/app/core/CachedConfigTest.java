package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import verifyserver.VerifyServerStandIn;

/** A config that an earlier run cached: the start hands it to the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class CachedConfigTest {

    @Test
    public void theStartQueuesTheUpgradePromptOfACachedConfigWithANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostContext host = ContextHolder.instance;
        host.app = app;
        host.context = app;
        ContentValues row = new ContentValues();
        row.put("key", "SoftInfo");
        row.put("value", "{\"upgradeInfo\": \"{\\\"upgrade_version\\\": 99}\"}");
        new VerifyClient.CacheHelper(app).getWritableDatabase().insert("network_cache", null, row);
        VerifyServerStandIn server = new VerifyServerStandIn(0);
        System.setProperty("verify.server", server.url());

        VerifyClient client = new VerifyClient();
        client.start(app);
        client.executor.shutdownNow();
        server.stop();

        assertEquals(1, host.listeners.size());
        assertTrue(host.listeners.get(0) instanceof UpgradeListener);
        assertEquals(99, ((UpgradeListener) host.listeners.get(0)).manager.upgradeVersion);
        host.listeners.clear();
    }
}
