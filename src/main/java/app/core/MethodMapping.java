package app.core;

import java.util.function.Function;

/** Maps a method to its parameters. */
public final class MethodMapping implements Function {
    public static final MethodMapping INSTANCE = new MethodMapping();

    @Override
    public Object apply(Object method) {
        // Throws ClassCastException for anything that is not a MethodNode.
        return ((MethodNode) method).getParameters();
    }
}
