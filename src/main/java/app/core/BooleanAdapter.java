/*
 * Reads and writes Boolean values for a JSON reader and writer, taking a null token, a string
 * token or a boolean token on input.
 */
package app.core;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter {
    @Override
    public Object read(ReadBuffer jsonReader) {
        int y = jsonReader.peekToken();
        Boolean o = null;
        // Token 9 is consumed with nextNull and yields null; token 6 is read as text and parsed,
        // so "TRUE" gives true and "yes" gives false; any other token goes to nextBoolean.
        if (y == 9) {
            jsonReader.nextNull();
        } else {
            o = y == 6 ? Boolean.parseBoolean(jsonReader.readString()) : jsonReader.nextBoolean();
        }
        return o;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((Boolean) obj);
    }
}
