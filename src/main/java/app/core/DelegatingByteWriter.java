package app.core;

public class DelegatingByteWriter {
    public final java.io.ByteArrayOutputStream delegate;

    public DelegatingByteWriter(java.io.ByteArrayOutputStream delegate) {
        this.delegate = delegate;
    }
}
