package app.core;

/**
 * Base of the message builders. A builder nested in another tells its parent when it changes
 * after it was built, so that the parent builds again.
 */
public abstract class AbstractBuilder<M, B> {
    public BuilderParent builderParent;
    /**
     * Set by onBuilt when there is a parent. The next change then marks the parent dirty once and
     * clears it.
     */
    public boolean isClean;
    // Fields read or merged that this builder's message doesn't know, kept to be written back.
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public AbstractBuilder(BuilderParent builderParent) {
        this.builderParent = builderParent;
    }

    private ParentListener asParent;

    /** This builder as the parent of its nested builders: a change of theirs is a change of this one. */
    public ParentListener getParentForChildren() {
        // Created once and then reused, so every nested builder reports to the same listener.
        if (asParent == null) {
            asParent = this::onChanged;
        }
        return asParent;
    }

    /**
     * Without a parent this builder never becomes clean, so onChanged never notifies anyone.
     */
    public void onBuilt() {
        if (builderParent != null) {
            isClean = true;
        }
    }

    // Whether every required field of the message being built is set.
    public abstract boolean isInitialized();

    public final void onChanged() {
        // Only the first change after a build notifies the parent, because later changes find
        // isClean false.
        if (isClean && builderParent != null) {
            builderParent.markDirty();
            isClean = false;
        }
    }

    public static UninitializedMessageException newUninitializedMessageException(Object message) {
        return AbstractProtoBuilder.newUninitializedMessageException(message);
    }

    /**
     * Merges another message into this builder. Builders merge a message of their own type
     * themselves and come here only for another type, which cannot be merged.
     */
    public Object mergeFrom(Message other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** A lite message of another type cannot be merged either. */
    public Object mergeFrom(MessageLite other) {
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    /** A message of another type cannot be merged either. */
    public Object mergeFrom(MessageType other) {
        throw new IllegalArgumentException("mergeFrom(MessageType) can only merge messages of the same type.");
    }

    public void mergeUnknownFields(EmptyUnknownFields fields) {
        unknownFields = unknownFields.concat(fields);
        // Counts as a change, so a parent that built this builder builds again.
        onChanged();
    }

    // Keeps a varint (an enum number not known here) as an unknown field with the given number.
    public void mergeUnknownVarintField(int number, int value) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The tag is the field number shifted left by 3, with wire type 0 (varint) in the low
        // bits. Field 5 gives tag 40.
        writeVarint(out, (long) number << 3);
        // The int is widened with its sign, so a negative value takes ten bytes.
        writeVarint(out, value);
        mergeUnknownFields(new EmptyUnknownFields(out.toByteArray()));
    }

    /**
     * Reads a field this builder doesn't know: a varint is kept among the unknown fields, others
     * are skipped. False at an end-group tag, which ends the message.
     */
    public boolean parseUnknownField(CodedInput input, Object registry, int tag) throws java.io.IOException {
        // The wire type is the low 3 bits of the tag, and 0 means a varint. Any other type goes to
        // skipField.
        if ((tag & 7) == 0) {
            long value = input.readRawVarint64();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            writeVarint(out, tag);
            writeVarint(out, value);
            mergeUnknownFields(new EmptyUnknownFields(out.toByteArray()));
            return true;
        }
        return input.skipField(tag);
    }

    private static void writeVarint(java.io.ByteArrayOutputStream out, long value) {
        // Writes seven bits per byte, lowest group first, with the high bit set on every byte but
        // the last. For example, 300 gives 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            // The unsigned shift lets a negative value end after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
        out.write((int) value);
    }
}
