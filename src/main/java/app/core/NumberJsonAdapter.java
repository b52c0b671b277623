package app.core;

import java.io.IOException;

/** Reads JSON numbers as numbers parsed when first used, and writes any number; JSON null is null. */
public class NumberJsonAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(ReadBuffer in) throws IOException {
        // Token 9 is null.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        // Read as a string, so every digit is kept and no precision is lost to a fixed type.
        return new LazyNumber(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String text = value.toString();
        // JSON has no literal for these values, so they are refused rather than written as bare
        // words.
        if (text.equals("NaN") || text.equals("Infinity") || text.equals("-Infinity")) {
            throw new IllegalArgumentException(text + " is not a valid number value as per JSON specification.");
        }
        // Written from the text, so the number appears exactly as toString gives it.
        out.value(new LazyNumber(text));
    }
}
