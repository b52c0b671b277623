/*
 * Per-node state: keeps the context and maps the node's items through a ContextMapper into
 * subscription. byName and byId start empty and keep insertion order; children and parent start
 * null.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;

public final class NodeGraph {

   public final Attributes2 context;
   public final ItemList subscription;
   public List children;
   public LinkedHashMap byName;
   public AccessCall parent;
   public LinkedHashMap byId;

   public NodeGraph(Attributes2 context, Node3 node) {
      this.byName = new LinkedHashMap();
      this.byId = new LinkedHashMap();
      this.context = context;
      this.subscription = node.items().mapItems(new ContextMapper(context, 1));
   }
}
