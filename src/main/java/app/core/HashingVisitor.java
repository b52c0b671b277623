/*
 * Computes a hash of a value by letting a HashSpec drive this visitor. Each hash method reads one
 * part of value through its getter and folds that part's hash into the running total with mixHash.
 * visit hashes a nested item with its own fresh visitor and folds in the result as one part, and
 * hashOf runs a spec on a new visitor and returns the total. The order in which the spec calls the
 * methods changes the result.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public class HashingVisitor<T> extends StructureVisitor {
   public final Object value;
   public int hash;

   public HashingVisitor(Object value) {
      super(27, null);
      this.value = value;
      this.hash = 0;
   }

   public final HashingVisitor mixHash(int part) {
      // Polynomial mixing: hash becomes hash * 31 + part. Starting from 0, the parts 1 then 2 give
      // 31 * 1 + 2 = 33, while 2 then 1 give 62 + 1 = 63.
      this.hash = this.hash * 31 + part;
      return this;
   }

   @Override
   public final StructureVisitor hashObject(Function getter) {
      this.mixHash(((Item)getter.apply(this.value)).hashCode());
      return this;
   }

   @Override
   public final StructureVisitor hashInts(Function getter) {
      this.mixHash(Arrays.hashCode((int[])getter.apply(this.value)));
      return this;
   }

   @Override
   public final StructureVisitor hashShorts(Function getter) {
      this.mixHash(Arrays.hashCode((short[])((ShortArrayGetter)getter).apply(this.value)));
      return this;
   }

   @Override
   public final StructureVisitor hashIterable(Function getter, ElementHasher hasher, Callback2 callback) {
      Iterator iterator = (Iterator)getter.apply(this.value);

      while(iterator.hasNext()) {
         Object element = iterator.next();
         this.mixHash(element.hashCode());
      }

      return this;
   }

   @Override
   public final StructureVisitor hashBoolean(Predicate getter) {
      this.mixHash(Boolean.hashCode(getter.test(this.value)));
      return this;
   }

   @Override
   public final StructureVisitor hashInt(ToIntFunction getter) {
      this.mixHash(Integer.hashCode(getter.applyAsInt(this.value)));
      return this;
   }

   @Override
   public final StructureVisitor hashLong(ToLongFunction getter) {
      this.mixHash(Long.hashCode(getter.applyAsLong(this.value)));
      return this;
   }

   @Override
   public final StructureVisitor hashConditional(Predicate present, Function getter, ElementHasher hasher, Callback2 callback) {
      int part;
      if (present.test(this.value)) {
         Object field = getter.apply(this.value);
         part = field.hashCode();
      } else {
         // An absent field still contributes 1, so a missing field and a field never visited give
         // different hashes.
         part = 1;
      }

      this.mixHash(part);
      return this;
   }

   @Override
   public final StructureVisitor skipIf(Predicate predicate) {
      // Nothing is skipped while hashing, whatever the predicate says.
      return this;
   }

   @Override
   public final StructureVisitor asSelf() {
      return this;
   }

   /** Mixes in the hash of the parts of item that the spec names. */
   public final HashingVisitor visit(Object item, HashSpec spec) {
      // The nested visitor starts at 0, so item is hashed on its own and then mixed in as a single
      // part.
      HashingVisitor nested = new HashingVisitor<>(item);
      spec.apply(nested);
      return this.mixHash(nested.hash);
   }

   /**
    * A spec that visits nothing leaves the hash at its starting value, 0.
    */
   public static <T> int hashOf(T value, HashSpec<T> visitable) {
      HashingVisitor visitor = new HashingVisitor<>(value);
      visitable.apply(visitor);
      return visitor.hash;
   }
}
