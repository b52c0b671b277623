/*
 * A map typed over Node3 whose backing map comes from a supplier (hash, identity or ordered).
 * copyFiltered builds a new map on the same supplier and lets a FilterCopier walk every entry.
 * What lands in the copy is therefore decided by the copier with the given rewriter and env.
 */
package app.core;

import java.util.AbstractMap;
import java.util.function.Supplier;

public class FilterableMap extends BaseMap<Node3> {
   public static final FilterableMap DEFAULT = new FilterableMap(MapSuppliers.HASH);

   public FilterableMap(Supplier supplier) {
      super(supplier);
   }

   public FilterableMap(Supplier supplier, AbstractMap map) {
      super(supplier, map);
   }

   /** An empty map over a hash map. */
   public static FilterableMap create() {
      return new FilterableMap(MapSuppliers.HASH);
   }

   public static FilterableMap createIdentity() {
      return new FilterableMap(IdentitySuppliers.IDENTITY);
   }

   public static FilterableMap createOrdered() {
      return new FilterableMap(OrderedSuppliers.ORDERED);
   }

   public FilterableMap copyFiltered(Env env, Rewriter rewriter) {
      FilterableMap copy = new FilterableMap(this.supplier);
      this.forEach(new FilterCopier(rewriter, env, copy, 4));
      return copy;
   }
}
