/*
 * Collects a FeatureSet's value, limit and scope and records in the bits mask which of them were
 * set explicitly. mergeFrom copies only the fields that the other set reports as present, and each
 * copy goes through a private setter that marks its bit. buildPartial copies all three fields and
 * the collected mask into a new FeatureSet. build does the same but also rejects a result that is
 * not initialized. Parsing merges whatever was read, even when the parse fails.
 */
package app.core;

import java.util.Objects;

public final class FeatureSetBuilder extends BuilderBase {
    public FeatureSetBuilder() {
    }

    public int value = -1;
    public int limit;
    public FeatureKind scope = FeatureKind.PACKAGE;
    public final FeatureSetBuilder mergeFrom(FeatureSet other) {
        // Merging the default instance returns this at once, leaving the bits and unknown fields
        // as they are.
        if (other == FeatureSet.getDefaultInstance()) return this;
        if (other.hasValue()) {
            setValue(other.value());
        }
        if (other.hasLimit()) {
            setLimit(other.limit());
        }
        if (other.hasScope()) {
            setScope(other.scope());
        }
        unknownFields = unknownFields.concat(FeatureSet.getUnknownFields(other));
        return this;
    }

    @Override
    public final FeatureSet build() {
        FeatureSet result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final FeatureSet buildPartial() {
        FeatureSet result = new FeatureSet(this, 0);
        // Each set bit is carried into the result's mask, but all field values are copied either
        // way, so an unset field keeps its default, for example value -1 with bit 0x1 clear.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        FeatureSet.setValue(result, value);
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        FeatureSet.setLimit(result, limit);
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        FeatureSet.setScope(result, scope);
        FeatureSet.setBits(result, to_bitField0_);
        return result;
    }

    @Override
    public final Object clone() {
        FeatureSetBuilder result = new FeatureSetBuilder();
        result.mergeFrom(buildPartial());
        return result;
    }

    @Override
    public final ParseInput mergeFrom(Message other) {
        return mergeFrom((FeatureSet) other);
    }

    @Override public final BuilderBase mergeFrom(
            CodedInput input,
            ExtensionRegistry extensionRegistry)
            throws ParseException2 {
        FeatureSet parsedMessage = null;
        try {
            parsedMessage = FeatureSet.PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (ParseException2 e) {
            parsedMessage = (FeatureSet) e.getUnfinishedMessage();
            throw e;
        } finally {
            // When the parse throws, the partly read message is still merged here before the
            // exception propagates.
            if (parsedMessage != null) mergeFrom(parsedMessage);
        }
        return this;
    }
    /**
     * Presence mask, written only by the private setters: 0x1 for value, 0x2 for limit, 0x4 for
     * scope.
     */
    public int bits;

    private void setValue(int value) {
        bits |= 0x00000001;
        this.value = value;
    }

    private void setLimit(int value) {
        bits |= 0x00000002;
        limit = value;
    }

    private void setScope(FeatureKind value) {
        // A null scope throws before the bit is set, so the builder is left unchanged.
        Objects.requireNonNull(value);
        bits |= 0x00000004;
        scope = value;
    }
}
