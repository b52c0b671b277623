package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/** An AtomicInteger as its current value, a JSON number. */
public class AtomicIntegerTypeAdapter extends TypeAdapter<AtomicInteger> {
    @Override
    public AtomicInteger read(ReadBuffer in) throws IOException {
        try {
            return new AtomicInteger(in.nextInt());
        } catch (NumberFormatException e) {
            // Rethrown as a DecodeException, as the array adapter does.
            throw new DecodeException(e);
        }
    }

    @Override
    public void write(JsonWriter out, AtomicInteger value) throws IOException {
        // Writes the value as it is at this moment.
        out.writeNumber(value.get());
    }
}
