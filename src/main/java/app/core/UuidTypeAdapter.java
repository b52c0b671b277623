/*
 * Converts UUIDs to and from strings. On read, a null token gives null and any other token is read
 * as a string and parsed. On write, the adapter emits null or the UUID's canonical text.
 */
package app.core;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
   public Object read(ReadBuffer reader) {
      Object uuid;
      // token kind 9 is a null value
      if (reader.peekType() == 9) {
         reader.nextNull();
         uuid = null;
      } else {
         String text = reader.nextString();

         // A malformed string becomes a ReadException whose message quotes the text and the
         // reader's path, with the parse error kept as its cause.
         try {
            uuid = UUID.fromString(text);
         } catch (IllegalArgumentException e) {
            throw new ReadException(ErrorMessages.withPath(reader, Texts.concat("Failed parsing '", text, "' as UUID; at path ")), e);
         }
      }

      return uuid;
   }

   public void write(JsonWriter writer, Object value) throws IOException {
      UUID uuid = (UUID)value;
      String text;
      if (uuid == null) {
         text = null;
      } else {
         text = uuid.toString();
      }

      writer.writeString(text);
   }
}
