/*
 * Reachability reason for a type; createSession looks up that type's class node in the rule graph,
 * and getType reports ReachableFromLiveType.
 */
package app.core;

public final class ReachableFromLiveTypeRule extends ReachabilityReason {
  public final AccessKind type;

  public ReachableFromLiveTypeRule(AccessKind type, AppUtils utils) {
    this.type = type;
  }

  @Override
  public final Item3 createSession(KeepRuleGraph extractor) {
    return extractor.toClassNode(this.type);
  }

  @Override
  public final RuleKind getType() {
    return RuleKind.ReachableFromLiveType;
  }
}
