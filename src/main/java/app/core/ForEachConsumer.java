package app.core;

import java.util.function.BiConsumer;

/**
 * A BiConsumer whose behaviour is chosen by kind. Kind 13 takes a key and its collection of
 * values and hands each (key, value) pair to the inner consumer; any other kind hands the pair on
 * as it is.
 */
public class ForEachConsumer implements BiConsumer {
    public final BiConsumer inner;
    public final int kind;

    public ForEachConsumer(BiConsumer inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        switch (kind) {
            case 13:
                // Kind 13 needs value to be Iterable; an empty collection passes nothing on, so
                // the inner consumer never sees that key.
                for (Object each : (Iterable) value) {
                    inner.accept(key, each);
                }
                break;
            default:
                inner.accept(key, value);
                break;
        }
    }
}
