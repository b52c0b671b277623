package app.core;

/** A built element message: its type, present when bit 8192 of bitField0 is set. */
public class ElementProto extends EntryValue {
    public int bitField0;
    public TypeMessage type;

    public boolean hasType() {
        return (bitField0 & 8192) != 0;
    }

    /** A type marked present must be there and initialized itself. */
    public boolean isInitialized() {
        // A set bit with a null type makes the message invalid; an absent type always passes.
        return !hasType() || type != null && type.isInitialized();
    }

    @Override
    public boolean isValid() {
        // Validity is exactly initialization; nothing else is checked.
        return isInitialized();
    }
}
