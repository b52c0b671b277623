package app.core;

import java.io.ByteArrayOutputStream;

public class DelegatingByteWriter {
    public final ByteArrayOutputStream delegate;

    public DelegatingByteWriter(ByteArrayOutputStream delegate) {
        this.delegate = delegate;
    }
}
