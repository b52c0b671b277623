/*
 * A mutable pair of a name and an index; the constructor takes the index first.
 */
package app.core;

public final class IndexedName {
  public String name;
  public int index;

  public IndexedName(int index, String name) {
    this.name = name;
    this.index = index;
  }
}
