package app.core;

import android.content.Context;

import java.util.HashMap;

/** Shows its dialog with the given extras; fromApplication is set when no activity exists yet. */
public interface DialogLauncher {
    /**
     * extras is a raw HashMap, so its keys and values are not typed here.
     */
    void launch(Context context, HashMap extras, boolean fromApplication);
}
