/*
 * Holder of public mutable fields with no behavior. Any reading or writing of its arrays, counters
 * and slots is done by the code that uses it.
 */
package app.core;

public final class ScannerState {
   public int[] indexes;
   public String label;
   public char[] chars;
   public Object second;
   public int flags;
   public int position;
   public int depth;
   public Object fourth;
   public int line;
   public Object[] slots;
   public int capacity;
   public int length;
   public int count;
   public int size;
   public Object first;
   public Object third;
   public Object fifth;
   public String text;
   public Object[] items;
}
