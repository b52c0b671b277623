package app.core;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * The "soft" body of a DataMessage: an optional basic info message (field 1) and a map of named
 * data values (field 2).
 */
public final class MapMessage extends AbstractMessage implements MapMessageOrBuilder {
    /** Whether builders make their nested field builders at once; only tests turn it on. */
    public static boolean alwaysUseFieldBuilders = false;

    /**
     * Field numbers on the wire; changing either breaks reading of data already written.
     */
    public static final int BASIC_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;

    /**
     * Shared empty message: basic unset and data null.
     */
    public static final MapMessage DEFAULT_INSTANCE = new MapMessage();

    /** Reads a MapMessage through its builder. */
    public static final MessageParser3<MapMessage> PARSER = new MessageParser3<MapMessage>() {
        @Override
        public MapMessage parseFrom(ByteArrayReader input, ExtensionRegistry2 registry) throws ParseException3 {
            return read(input, registry);
        }

        // I/O failures leave as the parse exception, with what was read so far.
        private MapMessage read(CodedInput2 input, ExtensionRegistry2 registry) {
            // A fresh builder per call, so what was read before a failure can be handed back.
            MapMessageBuilder builder = new MapMessageBuilder();
            try {
                return builder.mergeFrom(input, registry).buildPartial();
            } catch (ParseException3 e) {
                // Keeps the same exception, adding the message built from what was read.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new ParseException3(e).setUnfinishedMessage(builder.buildPartial());
            }
        }

        @Override
        public MapMessage parse(CodedInput3 bytes, ExtensionRegistry2 registry) throws ParseException3 {
            // Copies the bytes into an array and parses it from start to end.
            byte[] data = bytes.toByteArray();
            return parseFrom(new ByteArrayReader(data, 0, data.length, false, null), registry);
        }

        @Override
        public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
            // Same path as parseFrom; a parse failure still throws, with the partial message
            // attached.
            return read(input, registry);
        }
    };

    /** Bit 0x1 records that basic was set. */
    public int bitField0_;
    /**
     * Null while unset; getBasic then gives the default instance.
     */
    public BasicMessage basic_;
    /**
     * Null means no entries; internalGetData then gives an empty map.
     */
    public LazyMap<String, DataValue> data_;
    /**
     * Starts as the shared empty set of unknown fields.
     */
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public MapMessage() {
    }

    /**
     * marker only selects this constructor; it is not stored.
     */
    public MapMessage(MapMessageBuilder builder, ConstructorMarker marker) {
        super(builder);
    }

    public static boolean access$2600() {
        return alwaysUseFieldBuilders;
    }

    /** Ors the bits into the message's presence bits, as buildPartial hands them over. */
    public static int access$3076(MapMessage message, int bits) {
        // Bits already set stay set; the new value of bitField0_ is returned.
        return message.bitField0_ |= bits;
    }

    public static MapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapMessageBuilder newBuilder() {
        return new MapMessageBuilder();
    }

    public static MapMessageBuilder newBuilder(MapMessage prototype) {
        // The prototype's set fields are merged into an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    public MapMessageBuilder toBuilder() {
        // The default instance has nothing to copy.
        return this == DEFAULT_INSTANCE ? new MapMessageBuilder() : new MapMessageBuilder().mergeFrom(this);
    }

    @Override
    public MessageDescriptor getDescriptorForType() {
        return MapMessageProto.descriptor;
    }

    public boolean hasBasic() {
        // Presence is read from the bit, not from whether basic_ is null.
        return (bitField0_ & 0x00000001) != 0;
    }

    /** Never null: an unset field reads as the default instance; hasBasic tells them apart. */
    public BasicMessage getBasic() {
        return basic_ == null ? BasicMessage.getDefaultInstance() : basic_;
    }

    public LazyMap<String, DataValue> internalGetData() {
        // The empty map made for an unset field is not stored, so data_ stays null.
        return data_ == null ? LazyMap.newEmpty(DataDefaults.DEFAULT_ENTRY) : data_;
    }

    public int getDataCount() {
        return internalGetData().getMap().size();
    }

    public boolean containsData(String key) {
        // A null key throws NullPointerException rather than answering false.
        Objects.requireNonNull(key, "map key");
        return internalGetData().getMap().containsKey(key);
    }

    public Map<String, DataValue> getDataMap() {
        return internalGetData().getMap();
    }

    public DataValue getDataOrDefault(String key, DataValue defaultValue) {
        Objects.requireNonNull(key, "map key");
        Map<String, DataValue> map = internalGetData().getMap();
        // containsKey first, so a key present with a null value gives null, not the default.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public DataValue getDataOrThrow(String key) {
        Objects.requireNonNull(key, "map key");
        Map<String, DataValue> map = internalGetData().getMap();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required.
        return true;
    }

    /** Field 1 when set, then one entry message per data key under field 2, then the unknown fields. */
    public void writeTo(CodedOutput output) throws IOException {
        // Wire order is basic, data entries, then unknown fields; getSerializedSize must sum the
        // same parts.
        if (hasBasic()) {
            output.writeMessage(BASIC_FIELD_NUMBER, getBasic());
        }
        AbstractMessage.serializeStringMapTo(output, internalGetData(), DataEntry.defaultEntry, DATA_FIELD_NUMBER);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasBasic()) {
            size += CodedOutput.computeMessageSize(BASIC_FIELD_NUMBER, getBasic());
        }
        // Sized as writeTo writes them: each entry a key/value message under field 2.
        for (Map.Entry<String, DataValue> entry : internalGetData().getMap().entrySet()) {
            DataEntryBuilder<String, DataValue> dataEntry = DataEntry.defaultEntry.newBuilderForType();
            dataEntry.setKey(entry.getKey());
            dataEntry.setValue(entry.getValue());
            // Each entry message is built only to be sized, so cost grows with the number of
            // entries.
            size += CodedOutput.computeMessageSize(DATA_FIELD_NUMBER, dataEntry.build());
        }
        size += getUnknownFields().getSerializedSize();
        // Cached, so changes to fields after the first call are not seen here.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapMessage)) {
            // Objects of other types go to the base class comparison.
            return super.equals(obj);
        }
        MapMessage other = (MapMessage) obj;
        // Presence counts: basic set to the default instance differs from basic unset.
        if (hasBasic() != other.hasBasic()) return false;
        if (hasBasic() && !getBasic().equals(other.getBasic())) return false;
        return internalGetData().equals(other.internalGetData())
                && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not computed; a hash that comes out as 0 is recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each set field mixes in its number then its value: from 41, a set basic gives 53 * (37 *
        // 41 + 1) = 80454 plus basic's hash.
        int hash = 41;
        if (hasBasic()) {
            hash = 53 * (37 * hash + BASIC_FIELD_NUMBER) + getBasic().hashCode();
        }
        // An empty map leaves the hash as it is, as equals treats unset and empty alike.
        if (!internalGetData().getMap().isEmpty()) {
            hash = 53 * (37 * hash + DATA_FIELD_NUMBER) + internalGetData().hashCode();
        }
        // Unknown fields always take part, even when empty.
        hash = 29 * hash + getUnknownFields().hashCode();
        // Cached like the size; later field changes are not seen.
        memoizedHashCode = hash;
        return hash;
    }
}
