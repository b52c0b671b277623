/*
 * Request tracker that ignores tracked requests and never reports an active value; EMPTY is a
 * shared instance.
 */
package app.core;

public final class NoOpInsn extends RequestTracker {
   public NoOpInsn() {
      super(null, false);
   }

   @Override
   public final void track(Edge request, AccessKind method) {
   }

   @Override
   public final boolean hasActiveValue(Edge request) {
      return false;
   }

   public static final NoOpInsn EMPTY = new NoOpInsn();
}
