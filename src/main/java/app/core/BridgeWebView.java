package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view whose title and message keys name config entries handed to its JS bridge.
 */
public abstract class BridgeWebView extends WebView {
    /**
     * Both arguments go straight to WebView; the view adds no state of its own.
     */
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract String getBindTitleKey();

    public abstract String getBindMsgKey();
}
