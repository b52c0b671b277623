/*
 * Reads a string, turning a null token into null and a boolean token into its text, and writes
 * strings unchanged.
 */
package app.core;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {

  @Override
  public String read(ReadBuffer reader) {
    // token 9 is a null value, token 8 a boolean
    int token = reader.peek();
    if (token == 9) {
      reader.nextNull();
      return null;
    } else if (token == 8) {
      // A boolean token becomes the text "true" or "false".
      return Boolean.toString(reader.nextBoolean());
    } else {
      return reader.nextString();
    }
  }

  @Override
  public void write(JsonWriter writer, String value) throws IOException {
    writer.value(value);
  }
}
