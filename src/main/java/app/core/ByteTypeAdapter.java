/*
 * Converts between byte values and a token stream. Reading either consumes a null or reads an int
 * and range-checks it before narrowing. Writing narrows any Number to a byte or writes a null.
 */
package app.core;

import java.io.IOException;

public class ByteTypeAdapter extends ValueAdapter {
    @Override
    public Object read(final ReadBuffer reader) {
        // When peek reports token kind 9, the null is consumed so the reader moves past it, and a
        // null Byte is returned.
        if (reader.peek() == 9) {
            reader.nextNull();
            return (Byte) null;
        } else {
            try {
                final int intValue = reader.nextInt();
                // Accepts -128 through 255, so unsigned byte values fit; the cast wraps 128..255,
                // for example 200 becomes -56.
                if (intValue > 255 || intValue < -128) {
                    throw new ParseFailure(ErrorHelper.withPath(reader, Messages.format("Lossy conversion from ", intValue, " to byte; at path ")));
                } else {
                    return (Byte) (byte) intValue;
                }
            } catch (NumberFormatException e) {
                // A malformed number is rethrown as a ParseFailure.
                throw new ParseFailure(e);
            }
        }
    }

    @Override
    public void write(ValueWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // byteValue keeps only the low eight bits, so 300 is written as 44.
            writer.value(number.byteValue());
        }
    }
}
