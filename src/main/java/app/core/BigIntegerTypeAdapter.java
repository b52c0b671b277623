package app.core;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter
{
    @Override
    public Object read(ReadBuffer reader)
    {
         // A token of 9 is consumed with nextNull and read as null.
         if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }

        // Read as a string, so numbers beyond the range of long keep every digit.
        final String value = reader.nextString();

        try
        {
             // Checked before construction; the BigInteger constructor also throws
             // NumberFormatException on malformed text.
             Sets.checkNumber((String)value);
            final BigInteger bigInteger = new BigInteger((String)value);
            return bigInteger;
        }
        catch (NumberFormatException e)
        {
            // A NumberFormatException becomes a DecodeException that names the text and the
            // reader's path and keeps the original cause.
            throw new DecodeException(ErrorMessages.withPath((ReadBuffer)reader,
                            Strings.concat("Failed parsing '", (String)value, "' as BigInteger; at path ")),
            (Throwable)e);
        }
    }

    @Override
    public void write(final JsonWriter inclusiveContext,
                      final Object input) throws IOException {
         // Input must be a BigInteger; any other type fails the cast.
         inclusiveContext.value((BigInteger)input);
    }
}
