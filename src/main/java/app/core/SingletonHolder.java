/*
 * Holds one SharedState, created when this class is first initialized.
 */
package app.core;

import android.annotation.SuppressLint;

public final class SingletonHolder {
    @SuppressLint(value={"StaticFieldLeak"})
    public static final SharedState INSTANCE;

    static {
        INSTANCE = new SharedState();
    }
}
