package app.core;

/** Where configured flags go. */
public class ConfigTarget {
    /**
     * Starts null until assigned.
     */
    public FlagHolder holder;
}
