/*
 * Builds an immediate-dominator table over a method's blocks with an iterative two-finger
 * algorithm. Blocks are numbered by position in an order taken from operands, with a virtual root
 * whose children are every block ending in a Branch, and idoms maps each index to its immediate
 * dominator, with node 0 as its own. After construction, dominates walks the idom chain and
 * collectDominated scans indices upward to gather the blocks a given block dominates.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class Wrapper5 {
   public final Block virtualRoot = new Block();
   public final Block[] nodes;
   public Block[] idoms;
   public final int nodeCount;
   public boolean dirty = false;

   public Wrapper5(Operands operands, int mode) {
      ActionMerger ordered = operands.orderedBlocks();
      Iterator iterator = ordered.iterator();

      while(iterator.hasNext()) {
         Block block = (Block)iterator.next();
         Terminator terminator = block.getTerminator();
         Objects.requireNonNull(terminator);
         // Each block whose terminator is a Branch becomes a child of the virtual root;
         // requireNonNull throws if a block has no terminator.
         if (terminator instanceof Branch) {
            this.virtualRoot.children.add(block);
         }
      }

      int blockCount = operands.blocks.size();
      // Mode 2 also numbers blocks left out of the ordered sequence; otherwise the ordered blocks
      // fill indices 0 to blockCount - 1 and the virtual root takes blockCount.
      if (mode == 2) {
         this.nodes = new Block[blockCount + 1];
         // A fresh mark tags each block already placed so the second pass finds the rest; it is
         // released once both passes finish.
         int mark = operands.newMark();
         int index = 0;
         Iterator orderedIterator = ordered.iterator();

         while(orderedIterator.hasNext()) {
            Block block = (Block)orderedIterator.next();
            this.nodes[index] = block;
            block.setMark(mark);
            ++index;
         }

         this.nodes[index] = this.virtualRoot;
         ++index;
         // nodeCount ends just after the virtual root. Example: 5 blocks with 3 ordered gives
         // indices 0 to 2, root 3, nodeCount 4, and the two leftovers at 4 and 5, beyond
         // collectDominated's scan.
         this.nodeCount = index;
         Iterator blockIterator = operands.blocks.iterator();

         // blocks missing from the ordered sequence go after the virtual root
         while(blockIterator.hasNext()) {
            Block block = (Block)blockIterator.next();
            if (!block.hasMark(mark)) {
               this.nodes[index] = block;
               ++index;
            }
         }

         operands.releaseMark(mark);
      } else {
         this.nodes = (Block[])ordered.toArray(new Block[blockCount + 1]);
         this.nodes[blockCount] = this.virtualRoot;
         this.nodeCount = blockCount + 1;
      }

      // Indices are stored on the blocks so idoms lookups and the finger walk can compare
      // positions.
      for(int i = 0; i < this.nodes.length; ++i) {
         this.nodes[i].index = i;
      }

      this.idoms = new Block[this.nodes.length];
      // Node 0 is its own dominator; every other entry starts null, meaning not yet processed.
      this.idoms[0] = this.nodes[0];
      boolean changed = true;

      // iterate until no immediate dominator changes any more
      while(changed) {
         changed = false;

         for(int i = 1; i < this.nodes.length; ++i) {
            Block node = this.nodes[i];
            Block newIdom = null;
            int firstProcessed = -1;

            // The first predecessor that already has an idom seeds newIdom; a node with no such
            // predecessor stays null.
            for(int p = 0; newIdom == null && p < node.predecessors().size(); ++p) {
               Block pred = (Block)node.predecessors().get(p);
               if (this.idoms[pred.index] != null) {
                  firstProcessed = p;
                  newIdom = pred;
               }
            }

            // Each other processed predecessor is intersected with newIdom, narrowing it to their
            // nearest common dominator.
            for(int p = 0; p < node.predecessors().size(); ++p) {
               Block pred = (Block)node.predecessors().get(p);
               if (p != firstProcessed && this.idoms[pred.index] != null) {
                  // walk both fingers up the tree until they meet
                  Block finger = pred;
                  while(finger != newIdom) {
                     // The finger with the larger index climbs first. Example: fingers at 5 and 3
                     // with idoms[5] = 2 and idoms[3] = 2: 5 climbs to 2, then 3 climbs to 2, and
                     // they meet at 2.
                     while(finger.index > newIdom.index) {
                        finger = this.idoms[finger.index];
                     }

                     while(newIdom.index > finger.index) {
                        newIdom = this.idoms[newIdom.index];
                     }
                  }

                  newIdom = finger;
               }
            }

            // Any change forces another full pass; the loop ends after a pass that changes
            // nothing.
            if (this.idoms[node.index] != newIdom) {
               this.idoms[node.index] = newIdom;
               changed = true;
            }
         }
      }
   }

   public final Collection collectDominated(Block block, Collection result) {
      // Only indices from block.index up to nodeCount - 1 are scanned; the block itself is
      // included because dominates returns true for equal blocks.
      for(int i = block.index; i < this.nodeCount; ++i) {
         Block candidate = this.nodes[i];
         if (this.dominates(candidate, block)) {
            result.add(candidate);
         }
      }

      return result;
   }

   // returns whether ancestor dominates node
   public final boolean dominates(Block node, Block ancestor) {
      // A block dominates itself; node 0 and the virtual root are dominated only by themselves
      // here.
      if (node == ancestor) {
         return true;
      } else if (node.index == 0) {
         return false;
      } else if (node == this.virtualRoot) {
         return false;
      } else {
         do {
            node = this.idoms[node.index];
            // The walk stops with false as soon as the chain reaches an index below ancestor's.
            if (node.index < ancestor.index) {
               return false;
            }
         } while(node != ancestor);

         return true;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Dominators\n");

      for(Block node : this.nodes) {
         builder.append(node.index);
         builder.append(": ");
         Block idom = this.idoms[node.index];
         // Entries never given an idom print as null.
         builder.append(idom == null ? "null" : String.valueOf(idom.index));
         builder.append("\n");
      }

      return builder.toString();
   }
}
