/*
 * A lattice value whose meet with any input returns itself; INSTANCE is the shared instance.
 */
package app.core;

public final class TopValue extends LatticeValue {
  public static final TopValue INSTANCE = new TopValue();

  @Override
  public final LatticeValue meet(LatticeInput other) {
    return this;
  }
}
