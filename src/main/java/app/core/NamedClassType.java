/*
 * Symbol type identified only by a class name, which must not be null; equality and hash code both
 * depend on that name alone.
 */
package app.core;

public final class NamedClassType extends SymbolType {
  public final String name;

  public NamedClassType(final String name) {
    super(0);
    // Rejects a null name at construction, which hashCode relies on because it calls
    // name.hashCode() directly.
    AbstractFlow.checkParameterNotNull(name, "name");
    this.name = name;
  }

  @Override
  public final String toString() {
    return "Class(name=" + this.name + ")";
  }

  @Override
  public final int hashCode() {
    int hash = this.name.hashCode();
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NamedClassType)) {
      return false;
    } else {
      NamedClassType that = (NamedClassType) other;
      if (AbstractFlow.equalsNullSafe(this.name, that.name)) {
        return true;
      }

      return false;
    }
  }
}
