package app.core;

public enum ConditionType {
    /**
     * The only value for which ConditionNode.holds answers true.
     */
    ALWAYS_TRUE
}
