package app.core;

/**
 * A precedence predicate that holds one priority. It is satisfied when the recognizer's precpred
 * accepts that priority for the given frame. Instances order, compare equal and hash by priority
 * alone.
 */
public class Precedence extends PredicateContext implements Comparable {
   public final int priority;

   @Override
   public int compareTo(Object o) {
      int own = this.priority;
      // The sign of the difference gives the order: priority 3 against 5 yields -2, so 3 sorts
      // first.
      return own - ((Precedence)o).priority;
   }

   public Precedence() {
      this.priority = 0;
   }

   public Precedence(int prec) {
      this.priority = prec;
   }

   @Override
   public <T> boolean matches(Recognizer<T, ?> recognizer, TreeNode2 frame) {
      return recognizer.precpred(frame, this.priority);
   }

   @Override
   public PredicateContext tryMatch(Recognizer<?, ?> recognizer, TreeNode2 frame) {
      PredicateContext result;
      // A match returns the shared SATISFIED context, and a failed match returns null.
      if(recognizer.precpred(frame, this.priority)) {
         result = PredicateContext.SATISFIED;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Anything that is not a Precedence, including null, is unequal.
      boolean isPrecedence = other instanceof Precedence;
      boolean result = false;
      if(!isPrecedence) {
         return result;
      } else if(this == other) {
         return true;
      } else if(this.priority == ((Precedence)other).priority) {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // This uses only priority, matching equals: priority 2 hashes to 33.
      return this.priority + 31;
   }

   @Override
   public String toString() {
      return TextUtil.appendAndBuild(TextUtil.startWith("{"), this.priority, ">=prec}?");
   }
}
