package app.core;

/** Told of an element met in a context; the flag is the caller's. */
public interface ElementHandler {
    /** Handlers that take no elements ignore them. */
    default void handle(Element element, HandlerContext context, Boolean flag) {
    }
}
