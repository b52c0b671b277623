package app.core;

/** A node whose real content is built on first use. */
public interface LazyInit {
    void resolve();

    boolean isInitialized();

    void setInitialized(boolean initialized);
}
