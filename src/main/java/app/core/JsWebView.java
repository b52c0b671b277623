package app.core;

import android.content.Context;
import android.util.AttributeSet;

/** The bridge web view under its older name. */
public abstract class JsWebView extends BridgeWebView {
    /**
     * Only passes through to BridgeWebView; still abstract, so a subclass must be used.
     */
    public JsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
