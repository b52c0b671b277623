/*
 * Cache of program classes whose entries are Exprs: a collision between two values is resolved by
 * the ClassMerger, each value serves directly as its own Supplier, and toString labels the
 * inherited text with "program classes: ".
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class ProgramClassMap extends LazyClassCache {
   public final ClassMerger merger;

   @Override
   public final Edge mergeValues(Edge existing, Edge incoming) {
      Exprs first = (Exprs)existing;
      Exprs second = (Exprs)incoming;
      return this.merger.merge(first, second);
   }

   @Override
   public final Supplier wrapSupplier(Edge value) {
      Supplier supplier = (Exprs)value;
      return supplier;
   }

   @Override
   public final String toString() {
      return ReportFormat.concatPair("program classes: ", super.toString());
   }

   public ProgramClassMap(ConcurrentHashMap map, ClassMerger merger) {
      super(map, null);
      this.merger = merger;
   }
}
