package app.core;

import java.util.function.Consumer;

/** Hands the error of a failed resolution to the consumer it wraps; kind tells the call sites apart. */
public class ErrorAction implements Consumer {
    public final Consumer target;
    public final int kind;

    public ErrorAction(Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // A null error is passed on as it is.
        target.accept(error);
    }
}
