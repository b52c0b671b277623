package app.core;

import java.io.IOException;

/** Reads and writes JSON numbers as doubles; JSON null is null. */
public class DoubleTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(ReadBuffer in) throws IOException {
        // Token 9 is null.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        // The token is read as text and parsed; text that is not a number throws
        // NumberFormatException.
        return Double.valueOf(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        double d = value.doubleValue();
        // NaN and the infinities have no JSON number form, so they are refused rather than
        // written.
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException(d + " is not a valid double value as per JSON specification.");
        }
        // Written as number text, as Double.toString gives it.
        out.value(new LazyNumber(Double.toString(d)));
    }
}
