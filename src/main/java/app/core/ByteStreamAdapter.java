package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteStreamAdapter implements ValueConverter {
    @Override
    public Class<InputStream> getValueType() {
        return InputStream.class;
    }

    public ByteStreamAdapter(ConverterOptions options) {
    }

    @Override
    public Object wrap(byte[] bytes) {
        // Each call wraps the given array in a new stream without copying it.
        return new ByteArrayInputStream(bytes);
    }
}
