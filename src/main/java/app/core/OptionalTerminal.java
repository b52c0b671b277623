/*
 * Marks subclasses as optional terminals: isOptionalTerminal gives true and asOptionalTerminal
 * returns this, and each subclass supplies visit.
 */
package app.core;

public abstract class OptionalTerminal extends OptionalTerminalBase {

  @Override
  public final boolean isOptionalTerminal() {
    return true;
  }

  public abstract boolean visit(Exprs node);

  @Override
  public final OptionalTerminal asOptionalTerminal() {
    return this;
  }
}
