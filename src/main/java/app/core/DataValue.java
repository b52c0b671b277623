package app.core;

/** The bytes value of a data map entry. */
public class DataValue extends CodedInput3 {
    /**
     * This adds nothing to CodedInput3 except a distinct type for map entry values.
     */
    public DataValue(byte[] bytes) {
        super(bytes);
    }
}
