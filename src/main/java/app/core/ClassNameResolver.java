package app.core;

/** Gives the binary name to load for a class name as the caller knows it. */
public interface ClassNameResolver {
    /**
     * Binary names use '$' for nested classes, as Class.forName expects.
     */
    String resolve(String className);
}
