package app.core;

/**
 * Key element that describes itself with the help of a KeyContext. As lexer input it is also a
 * stream of code points with a position that can be marked and restored.
 */
public interface DescribableKey extends KeyElement {
   String describe(KeyContext context);

   /** The position of the next code point. */
   int index();

   /** Moves past the current code point. */
   void advance();

   /** The code point i places ahead (1 is the current one), or -1 past the end. */
   int lookAhead(int i);

   /** Same as lookAhead, for callers that read characters. */
   int peekChar(int i);

   /** Pins the buffer so seek can return here; pass the result to release. */
   int mark();

   void release(int marker);

   void seek(int index);
}
