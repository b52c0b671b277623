package app.core;

public class RuleKind {

    public static class CompatibilityRule {
    }

    public static class ConditionalKeepRule {
    }

    public static class IsLibraryMethod {
    }

    public static class KeepRule {
    }

    public static class KeepRulePrecondition {
    }

    public static class OverridingMethod {
    }

    public static class ReachableFromLiveType {
    }

    public static class ReferencedFrom {
    }
}
