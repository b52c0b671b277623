/*
 * Stateless singleton combiner: copy and combine both return this same instance and ignore the
 * supplied function.
 */
package app.core;

import java.util.function.BiFunction;

public final class IdentityCombiner extends CombinerBase {

  public static final IdentityCombiner INSTANCE = new IdentityCombiner();

  @Override
  public final CombinerBase copy() {
    return this;
  }

  @Override
  public final CombinerBase combine(BiFunction function) {
    return this;
  }
}
