package app.core;

public final class SentinelHandler extends AbstractFlow {
   /**
    * Shared instance; the constructor passes 6 to AbstractFlow.
    */
   public static final SentinelHandler instance = new SentinelHandler();

   public SentinelHandler() {
      super(6);
   }

   /**
    * Always throws a NullPointerException.
    */
   public void handleValue(Node value) {
      throw null;
   }

   /**
    * Same sentinel for an access kind: reaching it is a fault, so it throws as well.
    */
   public void handle(AccessKind kind) {
      throw null;
   }
}
