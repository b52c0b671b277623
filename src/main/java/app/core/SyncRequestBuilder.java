package app.core;

/**
 * The builder of SyncRequest: the five sub-messages with their presence bits (1, 2, 4, 8, 16 for
 * fields 1 to 5). A field that is set in both is merged, as a repeated field of the wire is.
 */
public class SyncRequestBuilder extends MessageBuilderBase {
    public int bitField0;
    public HeaderMessage header = HeaderMessage.getDefaultInstance();
    public SectionMessage payload = SectionMessage.getDefaultInstance();
    public SectionMessage trailer = SectionMessage.getDefaultInstance();
    public SectionMessage footer = SectionMessage.getDefaultInstance();
    public SectionMessage metadata = SectionMessage.getDefaultInstance();
    /** The raw bytes of the fields no one here knows, kept to be written out again. */
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public SyncRequestBuilder() {
    }

    public SyncRequestBuilder mergeFrom(SyncRequest other) {
        // Identity check: the shared default has nothing to merge, so the call returns without
        // even calling onChanged.
        if (other == SyncRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            // Merge only into a header that is set and not the default; otherwise take other's
            // header object itself.
            if ((bitField0 & 1) == 1 && header != HeaderMessage.getDefaultInstance()) {
                MessageBuilder7 builder = header.toMessageBuilder();
                builder.mergeFrom(other.getHeader());
                header = builder.buildPartial();
            } else {
                header = other.getHeader();
            }
            // Set after the merge so the test above sees whether the field was present before this
            // call.
            bitField0 |= 1;
        }
        if (other.hasPayload()) {
            payload = mergeSection((bitField0 & 2) == 2, payload, other.getPayload());
            bitField0 |= 2;
        }
        if (other.hasTrailer()) {
            trailer = mergeSection((bitField0 & 4) == 4, trailer, other.getTrailer());
            bitField0 |= 4;
        }
        if (other.hasFooter()) {
            footer = mergeSection((bitField0 & 8) == 8, footer, other.getFooter());
            bitField0 |= 8;
        }
        if (other.hasMetadata()) {
            metadata = mergeSection((bitField0 & 16) == 16, metadata, other.getMetadata());
            bitField0 |= 16;
        }
        // Unknown bytes are appended, never replaced, so merging the same message twice keeps both
        // copies.
        unknownFields = unknownFields.concat(SyncRequest.getUnknownFields(other));
        // Runs even when other set none of the five fields, since the unknown bytes may have
        // grown.
        onChanged();
        return this;
    }

    /**
     * Same rule as the header: merge only when present and not the default, else use other's
     * value.
     */
    private static SectionMessage mergeSection(boolean present, SectionMessage current, SectionMessage other) {
        if (!present || current == SectionMessage.getDefaultInstance()) {
            return other;
        }
        SectionMessageBuilder builder = current.toMessageBuilder();
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    /** The message as it stands, set or not. */
    public SyncRequest buildPartial() {
        SyncRequest message = new SyncRequest(this, 0);
        SyncRequest.setHeader(message, header);
        SyncRequest.setPayload(message, payload);
        SyncRequest.setTrailer(message, trailer);
        SyncRequest.setFooter(message, footer);
        SyncRequest.setMetadata(message, metadata);
        // Copied as is, so the built message reports as present exactly the fields this builder
        // has set.
        SyncRequest.setBitField0(message, bitField0);
        onBuilt();
        return message;
    }

    @Override
    public SyncRequest build() {
        SyncRequest message = buildPartial();
        // buildPartial has already called onBuilt, so it has run even when this throws.
        if (!message.isInitialized()) {
            throw newUninitialized(message);
        }
        return message;
    }

    /** Reads a whole SyncRequest from the input and merges it in. */
    @Override
    public SyncRequestBuilder mergeFromStream(CodedInput input, ExtensionLookup registry) {
        // The message is parsed in full before merging, so a parse failure leaves this builder
        // unchanged.
        return mergeFrom(new SyncRequest(input, null, 0));
    }
}
