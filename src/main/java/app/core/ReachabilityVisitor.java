/*
 * Recursive graph walk that may queue each edge onto pending, then follows the edge's owner and,
 * until finished is set, each interface the edge lists. Edges already in visited are skipped, and
 * so are excluded edges once finished is set. The ordinal of depth decides which edges are queued
 * and which are followed; an ordinal outside 0 to 3 throws UnsupportedException.
 */
package app.core;

public final class ReachabilityVisitor extends GraphVisitor {
   public ReachabilityVisitor(Context4 context, int mode) {
      super(context, mode);
   }

   @Override
   public final void visit(Edge edge) {
      if (this.finished && edge.isExcluded()) {
         return;
      }

      if (this.visited.contains(edge)) {
         return;
      }

      boolean include;
      decided: {
         matched: {
            // Queued edges by mode: 0 takes every edge, 1 only DirectEdge, 2 DirectEdge or
            // VirtualEdge, and 3 only Exprs.
            switch(ArrayIterators.ordinalOf(this.depth)) {
            case 0:
               break matched;
            case 1:
               if (edge instanceof DirectEdge) {
                  break matched;
               }
               break;
            case 2:
               if (edge instanceof DirectEdge || edge instanceof VirtualEdge) {
                  break matched;
               }
               break;
            case 3:
               if (edge instanceof Exprs) {
                  break matched;
               }
               break;
            default:
               throw new UnsupportedException();
            }

            include = false;
            break decided;
         }

         include = true;
      }

      if (include) {
         // addFirst puts each newly queued edge at the front, so an owner visited after its edge
         // ends up ahead of it.
         this.pending.addFirst(edge);
      }

      AccessKind owner;
      // An owner key with no graph entry is skipped rather than treated as an error.
      if ((owner = edge.owner) != null) {
         Edge ownerEdge = this.graph.find(owner);
         if (ownerEdge != null) {
            boolean follow;
            decided: {
               matched: {
                  // Modes 0 to 2 follow any owner; mode 3 follows it only when it is an Exprs.
                  switch(ArrayIterators.ordinalOf(this.depth)) {
                  case 0:
                     break matched;
                  case 1:
                     break matched;
                  case 2:
                     break matched;
                  case 3:
                     if (ownerEdge instanceof Exprs) {
                        break matched;
                     }
                     break;
                  default:
                     throw new UnsupportedException();
                  }

                  follow = false;
                  break decided;
               }

               follow = true;
            }

            if (follow) {
               // Each followed edge adds a stack frame, so a long owner or interface chain deepens
               // the recursion.
               this.visit(ownerEdge);
            }
         }
      }

      if (!this.finished) {
         // Interfaces use the same follow rule as owners.
         AccessKind[] keys = edge.interfaces.items;
         int length = keys.length;

         for(int index = 0; index < length; ++index) {
            AccessKind key = keys[index];
            Edge target = this.graph.find(key);
            if (target != null) {
               boolean follow;
               decided: {
                  matched: {
                     switch(ArrayIterators.ordinalOf(this.depth)) {
                     case 0:
                        break matched;
                     case 1:
                        break matched;
                     case 2:
                        break matched;
                     case 3:
                        if (target instanceof Exprs) {
                           break matched;
                        }
                        break;
                     default:
                        throw new UnsupportedException();
                     }

                     follow = false;
                     break decided;
                  }

                  follow = true;
               }

               if (follow) {
                  this.visit(target);
               }
            }
         }
      }

   }
}
