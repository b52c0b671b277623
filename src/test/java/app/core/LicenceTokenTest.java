package app.core;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence token check refuses tokens that are not signed with its key or not well formed. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTokenTest {

    @Test
    public void aWronglySignedOrMalformedTokenIsRefused() {
        // Refused: a two-part token whose signature was not made with the key, a token with no ':'
        // and a token with three parts.
        assertFalse(JsonUtils.verifyToken("device-1", "cGF5bG9hZA==:c2lnbmF0dXJl", "key"));
        assertFalse(JsonUtils.verifyToken("device-1", "cGF5bG9hZA==", "key"));
        assertFalse(JsonUtils.verifyToken("device-1", "a:b:c", "key"));
    }
}
