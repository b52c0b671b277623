/*
 * Creates one VerifyClient when the class loads and exposes it to every caller.
 */
package app.core;

import android.annotation.SuppressLint;

public final class SharedContext {
    @SuppressLint({"StaticFieldLeak"})
    public static final VerifyClient sharedInstance = new VerifyClient();
}
