/*
 * Scope whose name is '$', then the owner's name, then "main", so an owner named Foo gives
 * $Foomain.
 */
package app.core;

public final class MainScope extends Scope
{


  public MainScope(ScopeOwner p,
                   Thread f,
                   ScopeOptions ots)
  {
    super(p, null);
  }

  @Override
  public final StringBuilder appendName(StringBuilder b0) {
    b0.append('$').append(owner.name).append("main");
    return b0;
  }
}
