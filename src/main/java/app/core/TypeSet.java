/*
 * Abstract TypeSet: subclasses supply a name and collectFrom, isPresent always returns true, and
 * asTypeSet returns the same object.
 */
package app.core;

import java.util.Collection;

public abstract class TypeSet extends OptionalTerminalBase {
  /** The policy's name, as reports show it. */
  public abstract String getName();

  public abstract Collection collectFrom(NodeCollection heap);

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final TypeSet asTypeSet() {
    return this;
  }
}
