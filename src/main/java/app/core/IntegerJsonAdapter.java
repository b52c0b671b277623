package app.core;

import java.io.IOException;

/** Reads and writes int values of JSON; a JSON null is a null Integer. */
public class IntegerJsonAdapter extends ValueAdapter {
    @Override
    public Object read(final ReadBuffer reader) {
        if (reader.peek() == 9) {
            // The null token is consumed so the reader moves past it.
            reader.nextNull();
            return (Integer) null;
        }
        try {
            return (Integer) reader.nextInt();
        } catch (NumberFormatException e) {
            // A non-integer token surfaces as ParseFailure, which wraps the NumberFormatException.
            throw new ParseFailure(e);
        }
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.intValue());
        }
    }
}
