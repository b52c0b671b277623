package app.core;

public enum RuleModifier {
    /**
     * Marks a part of a structural comparison as the primary or the secondary one.
     */
    PRIMARY,
    SECONDARY
}
