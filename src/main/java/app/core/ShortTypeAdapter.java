package app.core;

import java.io.IOException;

public class ShortTypeAdapter extends ValueAdapter {
    @Override
    public Object read(final ReadBuffer reader) {
        // Token kind 9 is read as null, and the null is consumed so the reader moves on.
        if (reader.peek() == 9) {
            reader.nextNull();
            // Returning null leaves the field unset; no default short is made.
            return (Short) null;
        } else {
            try {
                final int intValue = reader.nextInt();
                // Accepts -32768 to 65535 so unsigned short values fit; 40000 is stored as -25536.
                if (intValue > 65535 || intValue < -32768) {
                    // The message carries the rejected value and the reader's current path.
                    throw new ParseFailure(ErrorHelper.withPath(reader, Messages.format("Lossy conversion from ", intValue, " to short; at path ")));
                } else {
                    return (Short) (short) intValue;
                }
            } catch (NumberFormatException e) {
                // A token that nextInt cannot read as an int is wrapped, so callers see one
                // failure type.
                throw new ParseFailure(e);
            }
        }
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        // A value that is not a Number fails this cast; null writes a null value.
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // shortValue narrows, so 40000 is written as -25536, a value read accepts again.
            writer.value(number.shortValue());
        }
    }
}
