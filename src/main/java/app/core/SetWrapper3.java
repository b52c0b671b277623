/*
 * Concrete SetCollectionBase that only passes the given set to its superclass.
 */
package app.core;

import java.util.Set;

public final class SetWrapper3 extends SetCollectionBase {

  public SetWrapper3(Set set) {
    super(set);
  }
}
