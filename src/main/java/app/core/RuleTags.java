package app.core;

public enum RuleTags {
    /**
     * The only tag, and it appears at most once in a specification's EnumSet.
     */
    GROUP
}
