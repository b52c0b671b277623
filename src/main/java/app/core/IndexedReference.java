/*
 * A text element that also records a line and a Position column, with name set to the same text.
 * The three-argument constructor throws unless the object is exactly this class, while the
 * four-argument one allows subclasses and ignores flags.
 */
package app.core;

public class IndexedReference extends TextElement {
   public int line;
   public Position column;
   /** The annotation's descriptor: the element's text. */
   public final String name;

   public IndexedReference(int line, Position column, String text) {
      super(text, 0);
      this.line = line;
      this.column = column;
      this.name = text;
      if (this.getClass() != IndexedReference.class) {
         throw new IllegalStateException();
      }
   }

   public IndexedReference(int line, Position column, String text, int flags) {
      super(text, 0);
      this.line = line;
      this.column = column;
      this.name = text;
   }
}
