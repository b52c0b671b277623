/*
 * Single shared marker whose equality is identity with INSTANCE and whose hash is the identity
 * hash, so the two agree.
 */
package app.core;

public final class NullSentinel extends ValueMarker {
   public static final NullSentinel INSTANCE = new NullSentinel();

   @Override
   public final boolean equals(Object other) {
      return other == INSTANCE;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }

   @Override
   public final ValueMarker self() {
      return this;
   }
}
