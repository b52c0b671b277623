package app.core;

/** Builds a DataMessage: the data type and at most one body, soft (2) or card (3). */
public final class DataMessageBuilder {
    public final BuilderParent parent;
    public int dataType_;
    public Object databody_;
    public int databodyCase_;

    public DataMessageBuilder(BuilderParent parent) {
        this.parent = parent;
    }

    /**
     * marker is ignored. This acts the same as the one-argument constructor.
     */
    public DataMessageBuilder(BuilderParent parent, Object marker) {
        this(parent);
    }

    public DataMessageBuilder mergeFrom(DataMessage other) {
        // Merging the default instance changes nothing. It is recognised by identity.
        if (other == DataMessage.getDefaultInstance()) {
            return this;
        }
        // A type of 0 in other leaves this builder's type as it is.
        if (other.dataType_ != 0) {
            dataType_ = other.dataType_;
        }
        // The other message's body replaces this one's, whichever case each holds.
        switch (other.databodyCase_) {
            case 2:
                databody_ = other.getSoft();
                databodyCase_ = 2;
                break;
            case 3:
                databody_ = other.getCard();
                databodyCase_ = 3;
                break;
            default:
                // When other has no body, this builder keeps its own body and case.
                break;
        }
        return this;
    }

    /** Reads fields until the end of the input or tag 0; unknown fields are skipped. */
    public DataMessageBuilder mergeFrom(ByteArrayReader input, ExtensionRegistry2 registry) {
        while (true) {
            // A tag is the field number << 3 | wire type. 8 is field 1 as a varint; 18 and 26 are
            // fields 2 and 3, length-delimited.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    dataType_ = input.readEnum();
                    break;
                case 18:
                    // A later body field replaces an earlier one, so the last body in the input
                    // wins.
                    databody_ = MapMessage.PARSER.parse(input.readBytes(), registry);
                    databodyCase_ = 2;
                    break;
                case 26:
                    databody_ = BasicDataMessage.PARSER.parse(input.readBytes(), registry);
                    databodyCase_ = 3;
                    break;
                default:
                    // false from skipField ends the read, just as tag 0 does.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Copies the fields without checking required ones. build does that check.
     */
    public DataMessage buildPartial() {
        DataMessage result = new DataMessage();
        result.dataType_ = dataType_;
        result.databodyCase_ = databodyCase_;
        result.databody_ = databody_;
        return result;
    }

    public DataMessage build() {
        DataMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields");
        }
        return result;
    }
}
