/*
 * Holds two nodes and a consumer in final fields, exactly as passed in.
 */
package app.core;

import java.util.function.Consumer;

public final class HandlerPair {
   public final Node3 first;
   public final Node3 second;
   public final Consumer handler;

   public HandlerPair(Node3 first, Node3 second, Consumer handler) {
      this.first = first;
      this.second = second;
      this.handler = handler;
   }
}
