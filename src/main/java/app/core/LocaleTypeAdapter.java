package app.core;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

/** Reads and writes locales as language_country_variant text. */
public class LocaleTypeAdapter extends TypeAdapter<Locale> {
    @Override
    public Locale read(ReadBuffer in) throws IOException {
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        StringTokenizer parts = new StringTokenizer(in.nextString(), "_");
        // Empty text yields no token, so the language becomes empty.
        String language = parts.hasMoreElements() ? parts.nextToken() : "";
        String country = parts.hasMoreElements() ? parts.nextToken() : null;
        String variant = parts.hasMoreElements() ? parts.nextToken() : null;
        // One part gives a language-only locale, and two add the country: "en_US" gives language
        // en, country US.
        if (country == null && variant == null) return new Locale(language);
        if (variant == null) return new Locale(language, country);
        return new Locale(language, country, variant);
    }

    @Override
    public void write(JsonWriter out, Locale value) throws IOException {
        // Writes the same underscore form that read parses; a null locale writes null.
        out.writeString(value == null ? null : value.toString());
    }
}
