package app.core;

import java.util.function.Consumer;

/**
 * A Consumer that picks its body by kind: 9 sets a flag switch's checked state, 10 loads a url into
 * a web view, 22 adds to a unique queue, 24 appends to a list builder.
 */
public final class DispatchConsumer5 implements Consumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each case casts target and value to the types its kind needs, so a mismatch throws
        // ClassCastException here. An unlisted kind throws rather than ignoring the value.
        switch (this.kind) {
            case 9:
                ((FlagSwitch) this.target).setChecked((Boolean) value);
                return;
            case 10:
                ((ConfigurableWebView) this.target).loadUrl((String) value);
                return;
            case 22:
                ((UniqueQueue) this.target).add(value);
                return;
            case 24:
                ((ByteArrayBuilder) this.target).append(value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
