package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.function.Consumer;

/**
 * One consumer class for several call sites; kind picks what accept does with the target.
 */
public final class FutureStopper implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public FutureStopper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each kind reads a different argument: kind 5 uses the accepted value, and kind 9 uses
        // the target as well.
        switch (kind) {
            case 5:
                // The retries are used up: the scheduled request stops.
                ((ScheduledFuture<?>) value).cancel(false);
                break;
            case 9:
                ((FlagSwitch) target).setText((String) value);
                break;
            default:
                // An unknown kind throws instead of being ignored.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
