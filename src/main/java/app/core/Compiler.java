package app.core;

public final class Compiler {
    /**
     * Names the same CompileKeys constant as CompileFlags does.
     */
    public static final CompileKeys STATIC_COMPILE_NODE = CompileKeys.STATIC_COMPILE_NODE;
}
