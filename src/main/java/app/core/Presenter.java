package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class Presenter {
    // A long press copies the text view's text to the clipboard.
    public static void handleLongClick(Presenter presenter, TextView textView, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; the copy is then skipped without any notice.
        if (clipboard != null) {
            // The clip is given no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.getText()));
        }
    }
}
