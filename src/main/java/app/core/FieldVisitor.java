/*
 * Acts on each consumed value according to the constructor that built it. Mode 0 treats the value
 * as a Scope and applies the config to it with a ScopeCallback. Mode 1 treats it as a ChainedStage
 * and chains a ScopeStep, then a mode-0 FieldVisitor, onto it.
 */
package app.core;

import java.util.function.Consumer;

public final class FieldVisitor implements Consumer {
  public final int mode;
  public final ScopedConfig config;
  public final ValueSource left;
  public final ValueSource right;
  public final Iterable items;

  /**
   * Argument order alone picks the mode: items second gives mode 1, items last gives mode 0.
   */
  public FieldVisitor(ScopedConfig config, Iterable items, ValueSource left,
      ValueSource right) {
    this.mode = 1;
    this.config = config;
    this.items = items;
    this.left = left;
    this.right = right;
  }

  public FieldVisitor(ScopedConfig config, ValueSource left, ValueSource right,
      Iterable items) {
    this.mode = 0;
    this.config = config;
    this.left = left;
    this.right = right;
    this.items = items;
  }

  @Override
  public final void accept(Object value) {
    switch (mode) {
      case 0: {
        Scope field = (Scope) value;
        config.apply(field, left, right, new ScopeCallback(config, items, left, right));
        return;
      }
      default: {
        // The follow-up visitor uses the mode-0 constructor with right passed as left and left
        // passed as right, so the two sources are swapped for the chained step.
        ChainedStage block = (ChainedStage) value;
        ((ChainedStage) block.then(new ScopeStep(config, left, right, items, 2)))
            .then(new FieldVisitor(config, right, left, items));
        return;
      }
    }
  }
}
