/*
 * Converts between an AtomicIntegerArray and an array of integers. Reading collects the values
 * into a list and then copies them into a new array, and writing emits each element in index
 * order.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class IntArrayAdapter extends ValueAdapter {
   @Override
   public Object read(ReadBuffer reader) {
      // A list is used because the count is not known until the end of the array is reached. An
      // empty array reads as a zero-length AtomicIntegerArray.
      ArrayList list = new ArrayList();
      reader.beginArray();

      while(reader.hasNext()) {
         try {
            list.add(reader.nextInt());
         } catch (NumberFormatException e) {
            // A value that is not a valid int is reported as a SyntaxException that wraps the
            // NumberFormatException.
            throw new SyntaxException(e);
         }
      }

      reader.endArray();
      int size = list.size();
      AtomicIntegerArray array = new AtomicIntegerArray(size);

      for(int i = 0; i < size; ++i) {
         array.set(i, (Integer)list.get(i));
      }

      return array;
   }

   @Override
   public void write(ValueWriter writer, Object value) throws IOException {
      AtomicIntegerArray array = (AtomicIntegerArray)value;
      writer.beginArray();
      int length = array.length();

      for(int i = 0; i < length; ++i) {
         writer.value(array.get(i));
      }

      writer.endArray();
   }
}
