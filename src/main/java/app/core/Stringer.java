package app.core;

/** Renders something as text in a format context. */
public interface Stringer {
    String stringify(FormatContext ctx);
}
