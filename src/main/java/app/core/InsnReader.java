package app.core;

/** Reads the code units of an instruction stream. */
public interface InsnReader {
    /** The next byte of the stream. */
    int readByte();
}
