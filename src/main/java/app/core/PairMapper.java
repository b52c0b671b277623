package app.core;

import java.util.function.BiFunction;

public final class PairMapper implements BiFunction {
   public final int kind;
   public final SourceContext source;

   public PairMapper(SourceContext source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(Object collector, Object pair) {
      // Kind 0 maps the pair through a pair function; every other kind appends the same pair
      // twice.
      switch(this.kind) {
         case 0:
            return ((PairAccumulator)collector).mapWith(new PairFunction(this.source, (ValuePair)pair, 2));
         default:
            return ((PairAccumulator)collector).append(this.source, (ValuePair)pair).append(this.source, (ValuePair)pair);
      }
   }
}
