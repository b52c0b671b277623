package app.core;

/**
 * A section of a sync request whose fields are not read here: it keeps their encoding, so merging
 * two sections concatenates them as the wire format merges messages.
 */
public final class SectionMessage {
    public static final SectionMessage DEFAULT_INSTANCE = new SectionMessage(new byte[0]);

    public final byte[] encoded;

    public SectionMessage(byte[] encoded) {
        this.encoded = encoded;
    }

    public static SectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SectionMessageBuilder toMessageBuilder() {
        return new SectionMessageBuilder().mergeFrom(this);
    }
}
