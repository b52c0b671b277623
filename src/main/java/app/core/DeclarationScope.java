package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder of two untyped slots, {@link #primary} and {@link #secondary}, whose contents
 * depend on {@link #kind}. Callers cast the slots to the form used by that kind.
 */
public class DeclarationScope {
  public final int kind;
  public Object primary;
  public Object secondary;

  public DeclarationScope(final int kind) {
    this.kind = kind;
    // Kind 3 leaves both slots null for the caller to set; only kind 3 gets a custom toString.
    switch (kind) {
      case 2:
        primary = new AtomicReference<>();
        secondary = new ScopeState<>();
        break;
      case 3:
        break;
      case 4:
        primary = new ArrayList<>();
        secondary = new StringBuilder();
        ((List) primary).add(secondary);
        break;
      default:
        primary = new HashMap<>();
        secondary = new HashMap<>();
        break;
    }
  }

  /**
   * Returns the secondary map when {@code open} is set, the primary map otherwise.
   */
  public Map getMap(boolean open) {
    // Valid only for default kinds, where both slots hold maps; other kinds throw
    // ClassCastException.
    return open ? (Map) secondary : (Map) primary;
  }

  /**
   * Scope that records declared names; {@code arena} names the kind of declaration in
   * error messages.
   */
  public DeclarationScope(final String arena) {
    this.kind = 0;
    primary = arena;
    secondary = new HashSet<>();
  }

  /**
   * Registers {@code decl} in this scope. Throws if the same name has already been declared here.
   */
  public void declare(final String decl) {
    // HashSet.add returns false on a duplicate, so a second declaration of a name throws, e.g.
    // "variable 'x' already declared".
    if (!((HashSet) secondary).add(decl)) {
      throw new IllegalArgumentException((String) primary + " '" + decl + "' already declared");
    }
  }

  /**
   * Advances {@link #secondary} to the last sibling in the current sibling chain.
   */
  public void advanceToLastSibling() {
    // A null current node is left null; otherwise the chain is followed until there is no next
    // sibling.
    if (((ScopeNode) secondary) != null) {
      while (((ScopeNode) secondary).getNextSibling() != null) {
        secondary = (((ScopeNode) secondary).getNextSibling());
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 3: return "["
              + (((ScopeNode) primary) == null ? "null" : ((ScopeNode) primary).getText()) + ","
              + (((ScopeNode) secondary) == null ? "null" : ((ScopeNode) secondary).getText()) + "]";
      default:
        return super.toString();
    }
  }
}
