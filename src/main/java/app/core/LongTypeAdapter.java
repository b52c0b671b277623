package app.core;

import java.io.IOException;

/** Reads JSON numbers as longs; JSON null is read as null. */
public class LongTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(ReadBuffer in) throws IOException {
        // A peeked token of 9 is read as JSON null; it is consumed so the reader moves past it.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            double value = Double.parseDouble(text);
            if ((long) value != value) throw new NumberFormatException("Expected a long but was " + text);
            return (long) value;
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) out.writeNull();
        else out.writeNumber(value.longValue());
    }
}
