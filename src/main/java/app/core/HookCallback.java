package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * One consumer class for several call sites; kind picks what accept does with its two targets.
 */
public final class HookCallback implements Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public HookCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                // first is the downstream action, second the mapper applied before it.
                ((Consumer) first).accept(((Function) second).apply(value));
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
