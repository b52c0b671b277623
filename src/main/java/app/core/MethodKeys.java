package app.core;

import java.util.function.Function;

/** Maps a method to its name-and-parameters key. */
public final class MethodKeys implements Function<MethodNode, MethodKey> {
    /**
     * Shared instance; it keeps no state, so one serves every caller.
     */
    public static final MethodKeys OF_METHOD = new MethodKeys();

    @Override
    public MethodKey apply(MethodNode m) {
        return new MethodKey(m.getName(), m.getParameters());
    }
}
