package app.core;

import java.util.function.BiFunction;

/**
 * What a frame pop hands on, given the frame after the pop and the popped value; REPLACE answers
 * that frame, so the popped value is only checked and then dropped.
 */
public final class ValueCombiner implements BiFunction<Object, Object, Object> {
    /**
     * Stateless, so one shared instance serves every pop.
     */
    public static final ValueCombiner REPLACE = new ValueCombiner();

    @Override
    public Object apply(Object frame, Object popped) {
        return frame;
    }
}
