package app.core;

import java.util.Iterator;

/**
 * A node in the control-flow graph whose edges are stored as int block indices.
 * Edges in {@link #predecessorPhis} and {@link #successorPhis} are printed with a
 * leading {@code '*'}.
 */
public final class BasicBlock {

  /** Header of this block; supplies the index printed by {@link #toString()}. */
  public BlockLabel    header        = new BlockLabel();

  /** Predecessor block indices. */
  public IntList       predecessors;

  /** Successor block indices. */
  public IntList       successors;

  /** Marked predecessor block indices. */
  public IntList       predecessorPhis;

  /** Marked successor block indices. */
  public IntList       successorPhis;

  public BasicBlock() {
    predecessors = new IntList();
    successors = new IntList();
    predecessorPhis = new IntList();
    successorPhis = new IntList();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("block ").append(header.index()).append(" predecessors: ");
    // The separator carries over from plain to marked predecessors, so both print as one
    // comma-separated list, for example "1, 2, *3".
    String separator = "";
    final Iterator predecessor = predecessors.intIterator();
    while (predecessor.hasNext()) {
      final int index = ((IntCursor) predecessor).nextInt();
      sb.append(separator).append(index);
      separator = ", ";
    }
    final Iterator predecessorPhi = predecessorPhis.intIterator();
    while (predecessorPhi.hasNext()) {
      int idx = ((IntCursor) predecessorPhi).nextInt();
      sb.append(separator).append('*').append(idx);
      separator = ", ";
    }
    sb.append(" successors: ");
    separator = "";
    final Iterator successor = successors.intIterator();
    while (successor.hasNext()) {
      // Successors are read through boxed next() instead of nextInt().
      final int index = (Integer) successor.next();
      sb.append(separator).append(index);
      separator = ", ";
    }
    final Iterator successorPhi = successorPhis.intIterator();
    while (successorPhi.hasNext()) {
      int idx = ((IntCursor) successorPhi).nextInt();
      sb.append(separator).append('*').append(idx);
      separator = ", ";
    }
    return sb.toString();
  }
}
