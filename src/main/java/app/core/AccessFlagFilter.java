package app.core;

/** Matches a field whose access flags carry the synthetic bit (0x1000), which promotion copies onto the merged field. */
public class AccessFlagFilter implements ObjectPredicate {
    public static final AccessFlagFilter INSTANCE = new AccessFlagFilter();

    @Override
    public boolean apply(Object value) {
        // A value that is not a Binding2 throws ClassCastException.
        return ((Binding2) value).accessFlags.isSet(0x1000);
    }
}
