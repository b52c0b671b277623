package app.core;

/**
 * Collects the local AST transforms that a class's annotations declare, reporting bad
 * declarations to the source being compiled.
 */
public class TransformCollector {
    /**
     * The source that declaration errors are reported against.
     */
    public SourceContext source;
    /** The class whose transforms are collected. */
    public Key2 transforms;
}
