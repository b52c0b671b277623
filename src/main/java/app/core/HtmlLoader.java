package app.core;

import java.util.function.Consumer;

/**
 * A Consumer that picks its body by kind; kind 8 loads base64-encoded html into a web view.
 */
public final class HtmlLoader implements Consumer {
    /**
     * Must be a ConfigurableWebView for kind 8, or the cast in accept throws.
     */
    public final Object target;
    public final int kind;

    public HtmlLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 8:
                // value must be a String, or the cast throws ClassCastException.
                ConfigurableWebView.loadEncodedHtml((ConfigurableWebView) this.target, (String) value);
                return;
            default:
                // Every other kind fails on every accept.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
