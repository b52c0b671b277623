package app.core;

/**
 * Base of the generated message builders: the parent told when a nested builder changes, the
 * unknown fields merged in, and the build and merge that every builder has.
 */
public abstract class MessageBuilderBase {
    public final ParentListener parent;
    /** True once built for a parent; the next change then marks the parent dirty once. */
    public boolean clean;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
    private ParentListener asParent;

    public MessageBuilderBase() {
        this(null);
    }

    public MessageBuilderBase(ParentListener parent) {
        this.parent = parent;
    }

    /** The built message; throws when a required field is not set. */
    public abstract Object build();

    /** Reads fields from the input and merges them into this builder. */
    public abstract Object mergeFromStream(CodedInput input, ExtensionLookup registry) throws java.io.IOException;

    /**
     * Merges another message into this builder. Builders merge messages of their own type
     * themselves and come here only for another type, which cannot be merged.
     */
    public Object mergeFromMessage(AbstractMessage2 other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** The same for a message of the full message base. */
    public Object mergeFrom(AbstractMessage other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** The error that build throws for a message whose required fields are not all set. */
    public static UninitializedMessageException newUninitialized(Object message) {
        return new UninitializedMessageException();
    }

    /** The parent that nested builders tell of their changes: a change there is a change here. */
    public ParentListener getParentForChildren() {
        if (asParent == null) {
            // Made once and reused, so that every nested builder reports to the same listener.
            asParent = this::onChanged;
        }
        return asParent;
    }

    /** Called after a build: the parent has seen this state. */
    public void onBuilt() {
        if (parent != null) {
            // Without a parent there is no one to tell, so clean stays false.
            clean = true;
        }
    }

    /** Called on every change: tells the parent once after each build. */
    public void onChanged() {
        // Only the first change after a build reaches the parent; later ones are dropped until the
        // next build sets clean again.
        if (clean && parent != null) {
            parent.markDirty();
            clean = false;
        }
    }

    /** Appends the other unknown fields to this builder's. */
    public MessageBuilderBase mergeUnknownFields(EmptyUnknownFields other) {
        // An empty other changes nothing and does not call onChanged, so the parent is not marked
        // dirty.
        if (other.size() > 0) {
            // This builder's bytes come first and other's follow, so 3 bytes and 2 bytes give 5.
            byte[] joined = new byte[unknownFields.bytes.length + other.bytes.length];
            System.arraycopy(unknownFields.bytes, 0, joined, 0, unknownFields.bytes.length);
            System.arraycopy(other.bytes, 0, joined, unknownFields.bytes.length, other.bytes.length);
            unknownFields = new EmptyUnknownFields(joined);
            onChanged();
        }
        return this;
    }

    /**
     * Steps over a field that this builder does not know; its bytes are not kept. False when the
     * tag ends a group, which ends the message being read.
     */
    public boolean parseUnknownField(CodedInput input, ExtensionLookup registry, int tag) throws java.io.IOException {
        // The end tag of a group gives false, which the caller takes as the end of the message.
        return input.skipField(tag);
    }
}
