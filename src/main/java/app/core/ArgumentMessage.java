package app.core;

/** A type argument of a type message; unless it is a star projection its type is set (bit 2). */
public class ArgumentMessage {
    public int bitField;
    public TypeMessage type;

    /** Initialized when the type, if it is set, is initialized. */
    public boolean isInitialized() {
        return (bitField & 2) != 2 || type.isInitialized();
    }
}
