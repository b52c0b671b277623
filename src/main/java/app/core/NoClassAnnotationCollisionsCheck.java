/*
 * Check named NoClassAnnotationCollisions, built with value 1, that passes a class item when the
 * item reports no class annotation collisions.
 */
package app.core;

public final class NoClassAnnotationCollisionsCheck extends CheckBase {
   public NoClassAnnotationCollisionsCheck() {
      super(1);
   }

   @Override
   public final boolean test(ClassItem item) {
      return item.hasNoClassAnnotationCollisions();
   }

   @Override
   public final String getName() {
      return "NoClassAnnotationCollisions";
   }
}
