package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JavascriptInterface;

import java.util.Map;

/**
 * The object that page scripts of an announcement or upgrade web view reach as "Epic": it gives
 * them the bound title and message, opens links and closes the dialog.
 */
public class JsBridge {
    public final Activity activity;
    public final ViewBuilder viewBuilder;
    public final int showType;
    public final AlertDialog dialog;
    public final Map<String, ConfigValue> config;
    public final String title;
    public final String message;
    /** Run after the page closed the dialog; may be null. */
    public final Runnable onClose;

    public JsBridge(Activity activity, ViewBuilder viewBuilder, int showType, AlertDialog dialog,
                    Map<String, ConfigValue> config, String title, String message, Runnable onClose) {
        this.activity = activity;
        this.viewBuilder = viewBuilder;
        this.showType = showType;
        this.dialog = dialog;
        this.config = config;
        this.title = title;
        this.message = message;
        this.onClose = onClose;
    }

    @JavascriptInterface
    public String getTitle() {
        return title;
    }

    @JavascriptInterface
    public String getMessage() {
        return message;
    }

    @JavascriptInterface
    public void openUrl(String url) {
        // Bridge methods are called off the UI thread, so the navigation is posted to the
        // activity's UI thread.
        activity.runOnUiThread(() -> Navigator.open(activity, config, url));
    }

    /** Only a dialog show type has a dialog to close. */
    @JavascriptInterface
    public void close() {
        // Dismisses only a dialog that is showing, then runs onClose even when there is no dialog
        // or it was already gone.
        activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (onClose != null) onClose.run();
        });
    }
}
