package app.core;

/** Builds a ProtoMessage3, the annotation argument: name id (bit 1) and value (bit 2). */
public class ProtoMessage3Builder extends ArgumentBuilder {
    /** Takes the fields set in other; a value already here is merged field by field with other's. */
    public ProtoMessage3Builder mergeFrom(ProtoMessage3 other) {
        // Checks identity with the shared default instance, which carries nothing to take.
        if (other == ProtoMessage3.getDefaultInstance()) {
            return this;
        }
        if (other.hasCount()) {
            nameId = other.getCount();
            bitField |= 1;
        }
        if (other.hasNested()) {
            // Merges only when a value is set here and is not the default; otherwise other's value
            // is taken unmerged.
            if ((bitField & 2) == 2 && value != null && value != ProtoMessage2.getDefaultInstance()) {
                MessageBuilder merged = ProtoMessage2.newBuilder();
                merged.mergeFrom(value);
                merged.mergeFrom(other.getNested());
                value = merged.buildPartial();
            } else {
                value = other.getNested();
            }
            bitField |= 2;
        }
        return this;
    }
}
