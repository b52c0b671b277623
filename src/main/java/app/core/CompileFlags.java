package app.core;

public final class CompileFlags {
    /**
     * The same constant as CompileKeys.STATIC_COMPILE_NODE, exposed under this class's name.
     */
    public static final CompileKeys STATIC_COMPILE_NODE = CompileKeys.STATIC_COMPILE_NODE;
}
