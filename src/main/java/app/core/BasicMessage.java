package app.core;

import java.util.function.Consumer;

/**
 * The basic device message: locale (field 1), Android id (2), version (3), state machine (4) and
 * time (5). String fields hold either a String or the still-encoded bytes until first read.
 */
public final class BasicMessage extends AbstractMessage implements BasicMessageOrBuilder {
    public static final BasicMessage DEFAULT_INSTANCE = new BasicMessage();
    /**
     * The empty string is the unset value, and an unset string field is never written.
     */
    public Object locale_ = "";
    public Object androidId_ = "";
    public int version_;
    public Object statusMachine_ = "";
    public long time_;
    // Fields read that this message does not know, kept as their raw bytes.
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public BasicMessage() {
    }

    // Built by the builder, which then copies in the fields it has set.
    public BasicMessage(DeviceInfoBuilder builder, Object unused) {
    }

    public static BasicMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return new DeviceInfoBuilder();
    }

    // Decodes bytes to a String once; the String replaces the bytes only when they are valid UTF-8.
    private static String asString(Object value, Consumer<String> cache) {
        if (value instanceof String) {
            return (String) value;
        }
        ByteData bytes = (ByteData) value;
        // Invalid UTF-8 is still decoded for the caller but left as bytes, so each later read
        // decodes it again.
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            cache.accept(s);
        }
        return s;
    }

    @Override
    public String getLocale() {
        return asString(locale_, s -> locale_ = s);
    }

    @Override
    public String getAndroidId() {
        return asString(androidId_, s -> androidId_ = s);
    }

    @Override
    public int getVersion() {
        return version_;
    }

    @Override
    public String getStatusMachine() {
        return asString(statusMachine_, s -> statusMachine_ = s);
    }

    @Override
    public long getTime() {
        return time_;
    }

    // No field is required.
    public boolean isInitialized() {
        return true;
    }

    // Fields holding their default value (empty or zero) are not written.
    public int getSerializedSize() {
        // Cached after the first call, so a field changed afterward does not change the size
        // returned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!getLocale().isEmpty()) {
            size += CodedStream.computeStringSize(1, getLocale());
        }
        if (!getAndroidId().isEmpty()) {
            size += CodedStream.computeStringSize(2, getAndroidId());
        }
        // A negative version is written sign-extended and takes 10 bytes as a varint.
        if (version_ != 0) {
            size += CodedStream.computeInt32Size(3, version_);
        }
        if (!getStatusMachine().isEmpty()) {
            size += CodedStream.computeStringSize(4, getStatusMachine());
        }
        // A time of 0 is the default, so it is never written and reads back as 0.
        if (time_ != 0L) {
            size += CodedStream.computeInt64Size(5, time_);
        }
        // Unknown fields count toward the size because writeTo copies them out too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public void writeTo(CodedStream output) {
        // Same conditions and field order as getSerializedSize, so the bytes written match the
        // size computed.
        if (!getLocale().isEmpty()) {
            output.writeString(1, getLocale());
        }
        if (!getAndroidId().isEmpty()) {
            output.writeString(2, getAndroidId());
        }
        if (version_ != 0) {
            output.writeInt32(3, version_);
        }
        if (!getStatusMachine().isEmpty()) {
            output.writeString(4, getStatusMachine());
        }
        if (time_ != 0L) {
            output.writeInt64(5, time_);
        }
        output.writeRaw(unknownFields);
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }
}
