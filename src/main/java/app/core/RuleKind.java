package app.core;

/** Why one node of the keep graph leads to another. */
public enum RuleKind {
    /**
     * Each constant's ordinal follows declaration order, so inserting one shifts the ordinals of
     * those after it.
     */
    KeepRule,
    KeepRulePrecondition,
    ConditionalKeepRule,
    CompatibilityRule,
    ReferencedFrom,
    ReferencedInAnnotation,
    ReachableFromLiveType,
    IsLibraryMethod,
    OverridingMethod,
    DEFAULT
}
