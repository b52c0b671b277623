package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog button that copies the given text to the clipboard. */
public class CopyListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String text;

    public CopyListener(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can give null. The click then does nothing.
        if (clipboard != null) {
            // With a null label the clip has no description. The text goes in as plain text and
            // replaces the current primary clip.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
