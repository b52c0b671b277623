/*
 * Matcher that tests an edge against a group: when inactive it matches nothing, otherwise it runs
 * the extra matchers and then the group's matchers against the edge. Both actions share one
 * BooleanRef, and its final value is the result.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class ContainsMatcher
    extends GroupMatcher {

  public ContainsMatcher(Edge target, List list) {
    super(list, null);
    this.target = target;
  }

  @Override
  public final boolean matchesAny(Edge targetToCheck, GraphModel graphModel) {
    if (!isActive())
      return false;
    BooleanRef match = new BooleanRef(false);
    ElementMatchAction cg = new ElementMatchAction(graphModel, match, targetToCheck, 5);
    GroupMatchAction graphins = new GroupMatchAction(this, graphModel, match, targetToCheck, 3);
    Collection c = this.extraMatchers;
    // extraMatchers may be null, in which case only the group matchers run.
    if (c != null)
      c.forEach(cg);
    this.matchers.forEach(graphins);
    return match.value;
  }

  @Override
  public final boolean matchesNone(Edge targetToCheck, GraphModel graphModel) {
    if (!isActive())
      return true;
    return !matchesAny(targetToCheck, graphModel);
  }

  public final Edge target;
}
