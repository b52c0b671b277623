/*
 * Character predicate whose test is picked by kind: kind 0 accepts any character that is not
 * whitespace, kind 1 accepts digits, and every other kind accepts what Chars.isSymbolChar accepts
 * plus code points 33 and 42 and '.'.
 */
package app.core;

import java.util.function.IntPredicate;

public final class CharClass implements IntPredicate {
   public static final CharClass WHITESPACE = new CharClass(0);
   public static final CharClass DIGIT = new CharClass(1);
   public static final CharClass SYMBOL = new CharClass(2);
   public final int kind;

   public CharClass(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(int ch) {
      int kind = this.kind;
      boolean result = true;
      switch(kind) {
      case 0:
         return !Character.isWhitespace(ch);
      case 1:
         return Character.isDigit(ch);
      default:
         if (!Chars.isSymbolChar(ch) && ch != 33 && ch != 42 && ch != '.') {
            result = false;
         }

         return result;
      }
   }
}
