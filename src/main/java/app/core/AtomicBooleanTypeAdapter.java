package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/** An AtomicBoolean as its current value, a JSON boolean. */
public class AtomicBooleanTypeAdapter extends TypeAdapter<AtomicBoolean> {
    @Override
    public AtomicBoolean read(ReadBuffer in) throws IOException {
        // The value is read into a new instance; later changes to that instance do not reach the
        // JSON.
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public void write(JsonWriter out, AtomicBoolean value) throws IOException {
        // Writes the value as it is at this moment.
        out.value(value.get());
    }
}
