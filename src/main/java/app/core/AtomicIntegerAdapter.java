/*
 * Converts AtomicInteger values to and from the serialized form: read wraps the int taken from the
 * buffer in a new AtomicInteger, and write emits the current value as a number.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends ValueAdapter {

    @Override
    public Object read(ReadBuffer reader) {
        try {
            return new AtomicInteger(reader.readInt());
        } catch (NumberFormatException e) {
            throw new DecodeException(e);
        }
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        writer.writeNumber(((AtomicInteger) value).get());
    }
}
