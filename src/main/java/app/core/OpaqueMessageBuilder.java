package app.core;

/**
 * Builds an OpaqueMessage. Merging appends the other message's fields: on the wire, a message
 * followed by another reads as the two merged, so appending is the merge.
 */
public class OpaqueMessageBuilder extends ParseInput {
    private final OpaqueMessage prototype;

    public OpaqueMessageBuilder(OpaqueMessage prototype) {
        this.prototype = prototype;
    }

    public OpaqueMessageBuilder mergeFrom(OpaqueMessage other) {
        // Order matters: other's fields come after, so on parse they win for singular fields.
        unknownFields = unknownFields.concat(other.getFields());
        return this;
    }

    public OpaqueMessage buildPartial() {
        // The prototype supplies only the message type; its own fields are not carried over.
        return prototype.withFields(unknownFields);
    }

    /** No field of such a message is required, so this never fails. */
    public OpaqueMessage build() {
        return buildPartial();
    }
}
