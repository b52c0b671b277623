/*
 * Gathers the outlines of text glyphs into one Path and moves a horizontal cursor on as each
 * string is added; textPath elements are refused.
 */
package app.core;

import android.graphics.Path;

public class TextPathBuilder extends BaseTextBuilder {
   public final TextContext context;
   public float currentX;
   public float currentY;
   public Path path;

   @Override
   public boolean shouldProcess(SvgObject node) {
      if (node instanceof TextPathElement) {
         String.format("Using <textPath> elements in a clip path is not supported.");
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void appendText(String text) {
      // Hidden text adds no outline but still moves the cursor below, so the text after it keeps
      // its place.
      if (this.context.isVisible()) {
         Path textPath = new Path();
         this.context.style.paint.getTextPath(text, 0, text.length(), this.currentX, this.currentY, textPath);
         this.path.addPath(textPath);
      }

      float x = this.currentX;
      // Example: starting at x 10 with a measured width of 25, the next text starts at 35.
      this.currentX = this.context.style.paint.measureText(text) + x;
   }

   public TextPathBuilder(TextContext context, float currentX, float currentY, Path path) {
      super(context, null);
      this.context = context;
      this.currentX = currentX;
      this.currentY = currentY;
      this.path = path;
   }
}
