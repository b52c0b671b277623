package app.core;

import java.util.function.BiConsumer;

/** A BiConsumer whose behaviour is chosen by kind. Kind 0 puts each pair into an edge index. */
public class DispatchConsumer4 implements BiConsumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        // Any kind but 0 throws, so a kind without a case fails on the first pair instead of
        // dropping it.
        switch (kind) {
            case 0:
                ((EdgeIndex) target).put(key, value);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
