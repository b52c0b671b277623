/*
 * Converts a byte array into an InputStream that reads straight from that array, and reports
 * InputStream as the type it produces.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteStreamAdapter implements ByteConverter<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public ByteStreamAdapter(ByteArrayLoaderFactory factory) {
    }

    @Override
    public InputStream convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }
}
