package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Feature support of a proto element: the editions that introduced, deprecated and removed it,
 * and the deprecation warning. bitField0_ marks set fields as in EditionBuilder.
 */
public final class EditionFeatures extends Message {
    public static final EditionFeatures DEFAULT_INSTANCE = new EditionFeatures();

    public int bitField0_;
    public int editionIntroduced_;
    public int editionDeprecated_;
    /** A String, or the raw bytes read from the wire until first read as text. */
    public Object deprecationWarning_ = "";
    public int editionRemoved_;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public EditionFeatures() {
    }

    public EditionFeatures(EditionBuilder builder) {
    }

    public static EditionFeatures getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits: 0x1 introduced, 0x2 deprecated, 0x4 warning, 0x8 removed.
     */
    public boolean hasEditionIntroduced() {
        return (bitField0_ & 0x1) != 0;
    }

    public Edition getEditionIntroduced() {
        // An unset field holds 0, which reads as EDITION_UNKNOWN, and an unknown number does too,
        // so this never returns null.
        return editionOf(editionIntroduced_);
    }

    public boolean hasEditionDeprecated() {
        return (bitField0_ & 0x2) != 0;
    }

    public Edition getEditionDeprecated() {
        return editionOf(editionDeprecated_);
    }

    public boolean hasDeprecationWarning() {
        return (bitField0_ & 0x4) != 0;
    }

    public String getDeprecationWarning() {
        Object warning = deprecationWarning_;
        if (warning instanceof String) {
            return (String) warning;
        }
        // Bytes are decoded as UTF-8 on first read.
        String text = warning instanceof EmptyUnknownFields
                ? ((EmptyUnknownFields) warning).toStringUtf8()
                : new String((byte[]) warning, StandardCharsets.UTF_8);
        // Caching the decoded text means later calls return the String without decoding again.
        deprecationWarning_ = text;
        return text;
    }

    public boolean hasEditionRemoved() {
        return (bitField0_ & 0x8) != 0;
    }

    public Edition getEditionRemoved() {
        return editionOf(editionRemoved_);
    }

    /** Unknown edition numbers read as EDITION_UNKNOWN. */
    public static Edition editionOf(int number) {
        Edition edition = Edition.forNumber(number);
        return edition == null ? Edition.EDITION_UNKNOWN : edition;
    }

    public final boolean isInitialized() {
        // The message has no required fields, so every instance counts as initialized.
        return true;
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }
}
