/*
 * Reads and writes a Character as a string of exactly one character. A null token reads as null,
 * and writing a null Character emits a null value.
 */
package app.core;

import java.io.IOException;

public class CharacterTypeAdapter extends ValueAdapter {
    @Override
    public Object read(ReadBuffer readBuffer) {
        // 9 is the reader's token code for a null value
        if (readBuffer.peek() == 9) {
            readBuffer.nextNull();
            return null;
        }
        String value = readBuffer.nextString();
        // For example, "a" yields 'a', while "" or "ab" falls through to the InvalidJsonException,
        // whose message carries the string and the reader's path.
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        throw new InvalidJsonException(ErrorMessages.withPath(readBuffer, TextUtil.concat("Expecting character, got: ", value, "; at ")));
    }

    @Override
    public void write(ValueWriter jsonWriter, Object ch) throws IOException {
        Character character = (Character) ch;
        jsonWriter.value(character == null ? null : String.valueOf(character));
    }
}
