package app.core;

/** Reads field values that are not messages or groups, by the field's kind. */
public class Readers {
    /** Strings would be checked as the level says; the kinds read here have no text. */
    public static Object readField(CodedInput2 input, FieldKind kind, CheckLevel level) throws java.io.IOException {
        // Only INT32 and ENUM are read here; every other kind throws IllegalArgumentException.
        switch (kind) {
            case INT32:
                return input.readInt32();
            case ENUM:
                return input.readEnum();
            case MESSAGE:
            case GROUP:
                throw new IllegalArgumentException("readField cannot read embedded messages or groups");
            default:
                throw new IllegalArgumentException("No field value of kind " + kind);
        }
    }
}
