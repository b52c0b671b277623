/*
 * Builds a MapMessage with two fields: a nested basic message (field 1) and a map from String to
 * DataValue (field 2), read either from merges or from the wire. bitField_ bit 0x1 records that
 * basic was set and 0x2 that the map was touched. The basic value lives in basic_ until
 * getBasicFieldBuilder creates basicBuilder_, after which the builder alone holds it. The map is
 * copied on write: buildPartial hands data_ to the result and freezes it, and the next mutation
 * through internalGetMutableData copies it first, so built messages never see later edits.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class MapMessageBuilder extends BaseMessageBuilder implements MapMessageOrBuilder, LiteBuilder {
    public int bitField_;

    public BasicMessage basic_;
    public NestedFieldBuilder < BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder > basicBuilder_;

    public LazyMap < String, DataValue > data_;

    public MapMessageBuilder() {
        super(null);
        // When MapMessage.access$2600() returns true, the nested builder is created at
        // construction rather than on first use.
        if (MapMessage.access$2600()) {
            getBasicFieldBuilder();
        }
    }

    public MapMessageBuilder(BuilderParent builderParent, ConstructorMarker marker) {
        super(builderParent);
        if (MapMessage.access$2600()) {
            getBasicFieldBuilder();
        }
    }

    public MapMessageBuilder(ConstructorMarker marker) {
        super(null);
        if (MapMessage.access$2600()) {
            getBasicFieldBuilder();
        }
    }

    @Override
    public ReflectionMapField internalGetMutableMapField(int number) {
        // Field 2 is the only map field; any other number throws.
        switch (number) {
            case 2:
                return internalGetMutableData();
            default:
                throw new RuntimeException(
                        SyntheticUtils.concat("Invalid map field number: ", number));
        }
    }

    @Override
    public ReflectionMapField internalGetMapField(int number) {
        switch (number) {
            case 2:
                // Reads never create the map; a null data_ yields a new empty map that is not
                // stored.
                return data_ == null ? LazyMap.newEmpty(DataDefaults.DEFAULT_ENTRY) : data_;
            default:
                throw new RuntimeException(
                        SyntheticUtils.concat("Invalid map field number: ", number));
        }
    }

    @Override
    public MessageDescriptor getDescriptorForType() {
        return MapMessageProto.descriptor;
    }

    @Override
    public AccessorTable getFieldAccessorTable() {
        AccessorTable table = MapMessageProto.accessorTable;
        table.ensureFieldAccessorsInitialized(MapMessage.class, MapMessageBuilder.class);
        return table;
    }

    public final NestedFieldBuilder <
            BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder >
            getBasicFieldBuilder() {
        // Created at most once, seeded from basic_ or, when that is null, from the default
        // instance.
        NestedFieldBuilder < BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder > builder = basicBuilder_;
        if (builder == null) {
            BasicMessage basic;
            if (builder == null) {
                basic = basic_;
                if (basic == null) {
                    basic = BasicMessage.getDefaultInstance();
                }
            } else {
                basic = builder.getMessage();
            }
            basicBuilder_ = new NestedFieldBuilder <
                    BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder > (
                    basic,
                    getParentForChildren(),
                    clean);
            // Clearing basic_ leaves basicBuilder_ as the single holder of the value, which is why
            // buildPartial checks basicBuilder_ first.
            basic_ = null;
        }
        return basicBuilder_;
    }

    public final LazyMap < String, DataValue >
    internalGetMutableData() {
        if (data_ == null) {
            data_ = LazyMap.newLinked(
                    DataDefaults.DEFAULT_ENTRY);
        }
        // A map frozen by buildPartial is shared with a built message, so it is copied before any
        // change.
        if (!data_.mutable) {
            data_ = data_.copy();
        }
        // The map bit is set on every call, even if the caller then changes nothing.
        bitField_ |= 0x00000002;
        onChanged();
        return data_;
    }

    public MapMessageBuilder putData(
            String key,
            DataValue value) {
        // Null values are rejected here; the key gets no check in this method.
        Objects.requireNonNull(value, "map value");
        internalGetMutableData().getMutableMap().put(key, value);
        bitField_ |= 0x00000002;
        return this;
    }

    @Override
    public AbstractMessage getDefaultMessageForType() {
        return MapMessage.getDefaultInstance();
    }

    @Override
    public MapMessage getDefaultInstanceForType() {
        return MapMessage.getDefaultInstance();
    }

    @Override
    public MapMessage build() {
        MapMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw LiteBuilderBase.uninitializedError(result);
        }
        return result;
    }

    @Override
    public MapMessage buildPartial() {
        MapMessage result = new MapMessage(this, null);
        // Only fields whose bits are set are copied. For example, with bitField_ 0x3, basic is
        // copied and the map is shared and frozen, but to_bitField_ ends as 0x1 because only the
        // basic bit is passed to the result.
        int from_bitField_ = bitField_;
        if (from_bitField_ != 0) {
            int to_bitField_ = 0;
            if (((from_bitField_ & 0x00000001) != 0)) {
                result.basic_ = basicBuilder_ == null ?
                        basic_ : basicBuilder_.build();
                to_bitField_ |= 0x00000001;
            }
            if (((from_bitField_ & 0x00000002) != 0)) {
                result.data_ = data_ == null ? LazyMap.newEmpty(DataDefaults.DEFAULT_ENTRY) : data_;
                // The result shares data_ with this builder, so the map is frozen here and the
                // builder's next write goes to a copy.
                result.data_.mutable = false;
            }
            MapMessage.access$3076(result, to_bitField_);
        }
        onBuilt();
        return result;
    }

    @Override
    public MapMessageBuilder mergeFrom(AbstractMessage other) {
        if (other instanceof MapMessage) {
            mergeFrom((MapMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public MapMessageBuilder mergeMessage(AbstractMessage other) {
        if (other instanceof MapMessage) {
            mergeFrom((MapMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public MapMessageBuilder mergeFrom(MapMessage other) {
        // Identity check: merging the default instance changes nothing, not even the bits.
        if (other == MapMessage.getDefaultInstance()) return this;
        if (other.hasBasic()) {
            BasicMessage value = other.getBasic();
            if (basicBuilder_ == null) {
                // When a non-default basic is already set, the incoming value is merged field by
                // field through the nested builder; otherwise it simply replaces basic_.
                if (((bitField_ & 0x00000001) != 0) &&
                        basic_ != null &&
                        basic_ != BasicMessage.getDefaultInstance()) {
                    bitField_ |= 0x00000001;
                    onChanged();
                    getBasicFieldBuilder().getBuilder().mergeFrom(value);
                } else {
                    basic_ = value;
                }
            } else {
                basicBuilder_.mergeFrom(value);
            }
            // The presence bit is set here only when basic_ holds the value.
            if (basic_ != null) {
                bitField_ |= 0x00000001;
                onChanged();
            }
        }
        // The map is always made mutable and marked, even when other has no entries.
        internalGetMutableData().putAllFrom(
                other.internalGetData());
        bitField_ |= 0x00000002;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public MapMessageBuilder mergeFrom(
            CodedInput input,
            ExtensionLookup extensionRegistry) throws IOException {
        try {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3, or'd with the wire type: 10 is
                    // field 1 and 18 is field 2, both length-delimited, and 0 means the input has
                    // ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            input.readMessage(
                                    getBasicFieldBuilder().getBuilder(), extensionRegistry);
                            bitField_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            ParsedMapEntry
                                    data
                                    = input.readMapEntry(
                                    DataDefaults.DEFAULT_ENTRY.metadata.parser,
                                    extensionRegistry);
                            internalGetMutableData().getMutableMap().put(
                                    (String) data.key, (DataValue) data.value);
                            bitField_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unrecognised fields are kept as unknown fields; a false return ends
                            // the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (ParseException3 e) {
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, since fields read before the failure stay merged
                // into this builder.
                onChanged();
            }
            return this;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchecked; IOException is declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MapMessageBuilder mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        // The three input entry points all delegate to the same parsing loop.
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public MapMessageBuilder mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public LiteBuilder mergeFromCoded(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
