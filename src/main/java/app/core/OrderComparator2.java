/*
 * Comparator whose kind picks one of five orderings, with payload supplying the object that
 * ordering needs. Kinds 0 and 1 compare FieldMatch items as FieldNode2, through the payload or
 * through the field itself; kind 2 sorts SizedEntry values by weight, kind 3 orders Integers
 * around a limit, and any other kind orders ClassGroups by their resolved representative name.
 * Payload and kind must agree, since each case casts both without checking.
 */
package app.core;

import java.util.Comparator;
import java.util.Objects;

public final class OrderComparator2 implements Comparator {
   public final int kind;
   public final Object payload;

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Operand2 ordering = (Operand2)this.payload;
         Match left = (FieldMatch)first;
         Match right = (FieldMatch)second;
         FieldNode2 leftField = (FieldNode2)left.item;
         FieldNode2 rightField = (FieldNode2)right.item;
         Objects.requireNonNull(leftField);
         return ordering.compareFieldIds(leftField, rightField);
      }
      case 1: {
         CollectionUtils context = (CollectionUtils)this.payload;
         Match left = (FieldMatch)first;
         Match right = (FieldMatch)second;
         Exprs[] all = Exprs.ALL;
         return ((FieldNode2)left.item).compareWith((FieldNode2)right.item, context);
      }
      case 2: {
         OutputFormat format = (OutputFormat)this.payload;
         SizedEntry left = (SizedEntry)first;
         // Descending order by weight.
         return Long.compare(((SizedEntry)second).weightFor(format), left.weightFor(format));
      }
      case 3: {
         Matcher3 matcher = (Matcher3)this.payload;
         Integer left = (Integer)first;
         Integer right = (Integer)second;
         Objects.requireNonNull(matcher);
         // With limit 10, comparing 12 to 3 returns -1 so 12 comes first, while 4 and 7, both
         // below, compare by plain subtraction as -3.
         boolean leftBelow = left < matcher.limit;
         boolean rightBelow = right < matcher.limit;

         // Values below the limit sort after those at or above it.
         if (!leftBelow || rightBelow) {
            if (leftBelow || !rightBelow) {
               return left - right;
            }

            return -1;
         }

         return 1;
      }
      default: {
         GroupSorter sorter = (GroupSorter)this.payload;
         ClassGroup left = (ClassGroup)first;
         ClassGroup right = (ClassGroup)second;
         Objects.requireNonNull(sorter);
         // String.compareTo orders names lexicographically by UTF-16 code unit; the sorter payload
         // is only null-checked.
         return left.representative.resolve().name.compareTo(right.representative.resolve().name);
      }
      }
   }

   public OrderComparator2(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }
}
