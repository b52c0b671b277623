/*
 * Field identified by a numeric index in addition to the value and type kept by FieldBase.
 */
package app.core;

import java.util.Objects;

public final class IndexedField extends FieldBase {
  public final int index;

  public IndexedField(StackValue owningClass, int id, FieldType parent, Annotations annotations) {
    super(owningClass, parent, null);
    this.index = id;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal fields hash equally.
    return Objects.hash(new Object[]{this.value, Integer.valueOf(this.index), this.type});
  }

  @Override
  public final boolean matchesIndex(int otherIndex) {
    return this.index == otherIndex;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      IndexedField other = (IndexedField) obj;
      // value and type are compared by reference, not with equals().
      if (this.index != other.index || this.value != other.value || this.type != other.type) {
        return false;
      }
    }
    return true;
  }
}
