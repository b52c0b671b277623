/*
 * Wraps a delegate's adapter. Writes pass straight through. Reads go through the delegate, then
 * any non-null value that is not an instance of type is rejected with an InvalidDataException
 * carrying the reader's path.
 */
package app.core;

import java.io.IOException;

public class TypeCheckingAdapter extends ValueAdapter<Object> {
   public final HierarchyTypeAdapterFactory delegate;
   public final Class type;

   public TypeCheckingAdapter(HierarchyTypeAdapterFactory delegate, Class type) {
      this.delegate = delegate;
      this.type = type;
   }

   @Override
   public Object read(ReadBuffer reader) throws IOException {
      Object value = this.delegate.adapter.read(reader);
      // A null value skips the type check and is returned as it is.
      if (value != null) {
         Class expected = this.type;
         if (!expected.isInstance(value)) {
            throw new InvalidDataException(ErrorMessages.withPath(reader, StringBuilders.start("Expected a ").append(expected.getName()).append(" but was ").append(value.getClass().getName()).append("; at path ").toString()));
         }
      }

      return value;
   }

   @Override
   public void write(ValueWriter writer, Object value) throws IOException {
      this.delegate.adapter.write(writer, value);
   }
}
