package app.core;

/** The class-id message; MessageParser10 reads it through a fresh builder. */
public class ClassId2 {
    public static OptionsBuilder newBuilder() {
        // Each call gives a fresh builder; none is shared between reads.
        return new OptionsBuilder();
    }
}
