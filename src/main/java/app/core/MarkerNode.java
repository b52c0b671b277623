/*
 * A markup element of kind "marker" holding an optional weight, a flag and four side anchors.
 */
package app.core;

public class MarkerNode extends MarkupElement implements AnchoredElement {
   public Float weight;
   public boolean flagged;
   public Anchor rightAnchor;
   public Anchor topAnchor;
   public Anchor leftAnchor;
   public Anchor bottomAnchor;

   @Override
   public String getKind() {
      return "marker";
   }
}
