package app.core;

/** A field of a message type: its full name, number and the type it belongs to or extends. */
public class OperandValue {
    public final String fullName;
    public final int number;
    public final MessageInfo containingType;
    public final boolean extension;
    /** The kind of value the field holds, as its Java type. */
    public ValueKind kind;

    public OperandValue(String fullName, int number, MessageInfo containingType, boolean extension) {
        this.fullName = fullName;
        this.number = number;
        this.containingType = containingType;
        this.extension = extension;
    }

    public int getNumber() {
        return number;
    }

    public ValueKind javaKind() {
        return kind;
    }

    public boolean isExtension() {
        return extension;
    }
}
