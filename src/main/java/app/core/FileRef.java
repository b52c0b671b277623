package app.core;

/** The source file name a debug event sets, as its encoded bytes. */
public class FileRef extends EncodedPath {
    public FileRef(byte[] bytes) {
        // The bytes are passed on as they are; nothing is decoded here.
        super(bytes);
    }
}
