/*
 * Converts between JSON values and BigDecimal: a null token reads as null, any other token's
 * string text is parsed, and write hands the value to the writer.
 */
package app.core;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
    public BigDecimalTypeAdapter() {
    }

    @Override
    public Object read(ReadBuffer reader) {
        BigDecimal bigDecimal;
        // Token 9 is consumed with nextNull so the reader moves past it before null is returned.
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            bigDecimal = NumberParsing.parseBigDecimal(text);
        } catch (NumberFormatException e) {
            // The syntax error names the unparseable text and the reader's path, and keeps the
            // NumberFormatException as cause.
            throw new JsonSyntaxError(ErrorMessages.withPath(reader,
                    MessageBuilders.concatBuilder("Failed parsing '", text, "' as BigDecimal; at path ").toString()), e);
        }
        return bigDecimal;
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        // An argument that is not a BigDecimal fails here with ClassCastException.
        writer.value((BigDecimal) obj);
    }
}
