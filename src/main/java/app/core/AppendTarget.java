package app.core;

/** The builder that ListAppender2 adds built items to: the list holder it fills. */
public class AppendTarget {
    /**
     * Public and mutable; null until something sets it.
     */
    public ListHolder holder;
}
