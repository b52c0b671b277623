/*
 * Tests membership in a fixed set. Kind 0 looks up the key of a KeyedItem; every other kind looks
 * up the argument itself after a cast to SetMember.
 */
package app.core;

import java.util.Set;
import java.util.function.Predicate;

public final class MembershipPredicate implements Predicate {
  public final int kind;
  public final Set members;

  public MembershipPredicate(Set members, int kind) {
    this.kind = kind;
    this.members = members;
  }

  @Override
  public final boolean test(Object arg) {
    switch (kind) {
      case 0:
        return members.contains(((KeyedItem) arg).key);
      default:
        ;
    }
    return members.contains((SetMember) arg);
  }
}
