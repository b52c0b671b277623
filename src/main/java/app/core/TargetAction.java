/*
 * Defers one call on an ActionTarget: kind 0 adds value as a Definition; any other kind adds it as
 * a Binding.
 */
package app.core;

public final class TargetAction {
  public final int kind;

  public final Object value;

  public TargetAction(Object value, int i) {
    super();
    this.kind = i;
    this.value = value;
  }

  public final void run(ActionTarget target) {
    int i = this.kind;
    if (i != 0) {
      target.addBinding((Binding) this.value);
    } else {
      target.addDefinition((Definition) this.value);
    }
  }
}
