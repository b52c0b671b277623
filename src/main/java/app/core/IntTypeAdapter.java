package app.core;

import java.io.IOException;

/** Reads and writes int values; a JSON null reads as null. */
public class IntTypeAdapter extends ValueAdapter {
    @Override
    public Object read(final ReadBuffer reader) {
        // Token kind 9 is read as null, and the null is consumed so the reader moves on.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextInt();
        } catch (NumberFormatException e) {
            // A non-integer token is wrapped so callers only see ParseFailure.
            throw new ParseFailure(e);
        }
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        // Casting null succeeds, so null reaches the check; a non-Number throws
        // ClassCastException.
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // intValue narrows any Number, so 3.9 is written as 3.
            writer.value(number.intValue());
        }
    }
}
