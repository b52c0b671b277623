package app.core;

import android.content.Context;

/** The dialog launcher under the name some callbacks hold it by. */
public interface ActivityFactory extends DialogLauncher {
    // Where to launch from when no activity is showing: the host's context.
    static Context defaultActivity() {
        return ContextHolder.getContext();
    }
}
