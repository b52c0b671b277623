package app.core;

import java.io.IOException;
import java.util.Currency;

/** Reads and writes a Currency as its ISO 4217 code. */
public class CurrencyTypeAdapter extends TypeAdapter<Currency> {
    @Override
    public Currency read(ReadBuffer in) throws IOException {
        return Currency.getInstance(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Currency value) throws IOException {
        out.value(value.getCurrencyCode());
    }
}
