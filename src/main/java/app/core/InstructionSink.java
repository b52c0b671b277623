package app.core;

/** Receives the debug information that instructions emit. */
public interface InstructionSink {
    void setFile(EncodedPath file);
}
