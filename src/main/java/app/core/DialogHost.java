package app.core;

import android.content.Context;

/** Shows a titled message dialog in the given context. */
public interface DialogHost {
    void showDialog(Context context, String title, String message, boolean cancelable);
}
