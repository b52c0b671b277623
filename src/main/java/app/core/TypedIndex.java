package app.core;

/** Pairs a type with an index. */
public class TypedIndex {
  /**
   * A mutable pair; both fields may be reassigned after construction.
   */
  public GraphNode type;
  public int index;

  public TypedIndex(final GraphNode type, final int index) {
    this.type = type;
    this.index = index;
  }
}
