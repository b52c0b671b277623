/*
 * Tags kinds by runtime class: the five shared constants are instances of different classes, and
 * each predicate is an instanceof test on this. PLAIN, a bare BaseTransition, therefore answers
 * false to all three predicates.
 */
package app.core;

public class BaseTransition {
   public static final BaseTransition PLAIN = new BaseTransition();
   public static final BaseTransition ASCII = new AsciiCategory();
   public static final BaseTransition LEAD_BYTE = new MultiCategory();
   public static final BaseTransition SURROGATE = new PlainTransition();
   public static final BaseTransition MULTI_BYTE = new PlainCategory();

   public boolean isAscii() {
      boolean result;
      if (this instanceof AsciiCategory) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True for PlainTransition instances, which is the class of SURROGATE.
    */
   public boolean isLeadByte() {
      boolean result;
      if (this instanceof PlainTransition) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean isPlain() {
      boolean result;
      if (this instanceof PlainCategory) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
