package app.core;

/** Something with a place in the input it came from. */
public interface Located {
    /**
     * Where this sits in its input; the origin and message go with it.
     */
    Position getPosition();

    TypeDesc getOrigin();

    String getDiagnosticMessage();
}
