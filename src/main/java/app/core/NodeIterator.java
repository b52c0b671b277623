/*
 * Lazy block iterator: the block given to the constructor is returned first, and each call to next
 * looks up the following block only then.
 */
package app.core;

import java.util.Iterator;

/**
 * Walks blocks along their nextIndex chain inside the dominator table's nodes.
 */
public final class NodeIterator implements Iterator<Block> {

  public Block next;
  public final Wrapper5 nodes;

  public NodeIterator(Wrapper5 nodes, Block next) {
    this.nodes = nodes;
    this.next = next;
  }

  @Override
  public final boolean hasNext() {
    return next != null;
  }

  @Override
  public final Block next() {
    // Once the chain is exhausted this returns null.
    if (!hasNext()) return null;
    Block ret = next;
    // A nextIndex of 0 ends the chain, so the block at nodes[0] is never reached through a link.
    next = (next.nextIndex == 0) ? null : nodes.nodes[next.nextIndex];
    return ret;
  }
}
