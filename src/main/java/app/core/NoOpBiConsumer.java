package app.core;

import java.util.function.BiConsumer;

/** Takes two values and does nothing with them. */
public final class NoOpBiConsumer implements BiConsumer<Object, Object> {
    /**
     * It keeps no state, so one shared instance serves every caller.
     */
    public static final NoOpBiConsumer INSTANCE = new NoOpBiConsumer();

    @Override
    public void accept(Object first, Object second) {
    }
}
