package app.core;

/**
 * Edge value whose edge is read from the shadow source's target on every call to edge.
 */
public final class ComputedValue extends EdgeValue implements EdgeValueMarker {
   @Override
   public final Edge edge() {
      return this.source.target();
   }

   public ComputedValue(ShadowEdge source, Options options) {
      super(source, options);
   }
}
