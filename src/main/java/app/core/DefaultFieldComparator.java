package app.core;

/** The default comparator of message fields. */
public class DefaultFieldComparator extends FieldComparator {
    public static final DefaultFieldComparator INSTANCE = new DefaultFieldComparator();
}
