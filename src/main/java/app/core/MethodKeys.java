package app.core;

import java.util.function.Function;

/** Maps a method to its name-and-parameters key. */
public final class MethodKeys implements Function {
    public static final MethodKeys OF_METHOD = new MethodKeys();

    @Override
    public Object apply(Object method) {
        MethodNode m = (MethodNode) method;
        return new MethodKey(m.getName(), m.getParameters());
    }
}
