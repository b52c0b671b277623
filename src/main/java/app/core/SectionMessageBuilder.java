package app.core;

import java.io.ByteArrayOutputStream;

/** Builds a {@link SectionMessage} by merging sections into it in order. */
public class SectionMessageBuilder {
    public final ByteArrayOutputStream encoded = new ByteArrayOutputStream();

    public SectionMessageBuilder mergeFrom(SectionMessage other) {
        // Appends the other section's bytes, as the wire format merges two messages by
        // concatenation.
        encoded.write(other.encoded, 0, other.encoded.length);
        return this;
    }

    public SectionMessage buildPartial() {
        // Copies the bytes so far, so the builder can keep merging after this.
        return new SectionMessage(encoded.toByteArray());
    }
}
