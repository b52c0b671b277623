/*
 * Constant stack value that holds a fixed array of list elements and prints them in brackets. It
 * is never wide, ignores setReadOnly and has no typed-value form.
 */
package app.core;

import java.util.List;

public final class ValueList extends StackValue {

  public final ListElement[] elements;
  // The field lists that ValueListBuilder fills: varint, fixed32, fixed64, length-delimited, group.
  public List<Long> longValues;
  public List<Integer> intValues;
  public List<Long> wideValues;
  public List<CodedInput3> inputValues;
  public List nestedValues;

  public ValueList(ListElement... listElementArr) {
    super(-1, ListKind.NONE, null);
    this.elements = listElementArr;
  }

  @Override
  public final String toString() {
    StringBuilder b = TextUtil.startWith('[');
    for (ListElement listElement : this.elements) {
      // A length above 1 means something follows the opening bracket, so a separator goes before
      // every element except the first: two elements print as [a, b].
      if (b.length() > 1) {
        b.append(", ");
      }
      b.append(listElement);
    }
    return b.append(']').toString();
  }

  public final boolean isEmpty() {
    return this.elements.length == 0;
  }

  @Override
  public final boolean isWide() {
    return false;
  }

  @Override
  public final boolean isConstant() {
    return true;
  }

  @Override
  public final void setReadOnly(boolean z) {
  }

  @Override
  public final TypedValue toTypedValue() {
    // Callers must not ask for a typed value; this always throws.
    throw new UnsupportedException();
  }
}
