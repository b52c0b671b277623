package app.core;

public enum KeepRuleType {
    KEEP,
    KEEP_CLASS_MEMBERS,
    KEEP_CLASSES_WITH_MEMBERS,
    CONDITIONAL;

    public static KeepRuleType[] all() {
        // values() gives a new array on each call, so callers may change it freely.
        return values();
    }
}
