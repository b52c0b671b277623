package app.core;

/** The default comparator of message fields. */
public class DefaultFieldComparator {
    public static final DefaultFieldComparator INSTANCE = new DefaultFieldComparator();
}
