package app.core;

public interface RefFactory {
    /**
     * Each call supplies a TypeRef; implementations decide whether it is fresh or shared.
     */
    TypeRef get();
}
