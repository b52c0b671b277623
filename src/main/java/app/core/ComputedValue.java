package app.core;

public final class ComputedValue extends BaseValue implements ValueMarker {
   @Override
   public final Edge edge() {
      return this.source.target();
   }

   public ComputedValue(ShadowEdge source, Options options) {
      super(source, options);
   }
}
