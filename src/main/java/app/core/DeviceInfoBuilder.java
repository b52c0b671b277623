/*
 * Builds BasicMessage values from five fields, filled either by merging another message or by
 * reading protobuf wire data. Each field has a bit in bitField that is set whenever the field is
 * written. buildPartial copies only fields whose bit is set, so unset fields keep the message's
 * own defaults. Every merge path ends in onChanged, and build adds an initialization check on top
 * of buildPartial.
 */
package app.core;

import java.util.Objects;

public final class DeviceInfoBuilder extends AbstractBuilder implements BuilderApi, CodedMergeable {
    /**
     * Presence bits: 1 locale, 2 androidId, 4 version, 8 statusMachine, 16 time.
     */
    public int bitField;
    /**
     * Typed as Object so it can hold either the empty-string default or whatever readBytes
     * returns.
     */
    public Object locale = "";
    public Object androidId = "";
    public int version;
    public Object statusMachine = "";
    public long time;

    public DeviceInfoBuilder() {
        super(null);
    }

    @Override
    public BasicMessage buildPartial() {
        BasicMessage result = new BasicMessage(this, null);
        int from_bitField = this.bitField;
        if (from_bitField != 0) {
            if ((from_bitField & 1) != 0) {
                result.locale_ = this.locale;
            }
            if ((from_bitField & 2) != 0) {
                result.androidId_ = this.androidId;
            }
            if ((from_bitField & 4) != 0) {
                result.version_ = this.version;
            }
            if ((from_bitField & 8) != 0) {
                result.statusMachine_ = this.statusMachine;
            }
            if ((from_bitField & 16) != 0) {
                result.time_ = this.time;
            }
        }
        onBuilt();
        return result;
    }

    public DeviceInfoBuilder mergeFrom(BasicMessage other) {
        // Merging the shared default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == BasicMessage.getDefaultInstance()) {
            return this;
        }
        // Only non-default values overwrite: empty strings and zero numbers in other leave this
        // builder's fields and bits untouched, so other with version 0 keeps an earlier version 7.
        if (!other.getLocale().isEmpty()) {
            // Copies the stored locale_ object rather than getLocale(), keeping whatever
            // representation other holds.
            this.locale = other.locale_;
            this.bitField |= 1;
            onChanged();
        }
        if (!other.getAndroidId().isEmpty()) {
            this.androidId = other.androidId_;
            this.bitField |= 2;
            onChanged();
        }
        if (other.getVersion() != 0) {
            this.version = other.getVersion();
            this.bitField |= 4;
            onChanged();
        }
        if (!other.getStatusMachine().isEmpty()) {
            this.statusMachine = other.statusMachine_;
            this.bitField |= 8;
            onChanged();
        }
        if (other.getTime() != 0L) {
            this.time = other.getTime();
            this.bitField |= 16;
            onChanged();
        }
        // Unknown fields from other are merged even when no known field changed.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public BasicMessage getDefaultInstanceForType() {
        return BasicMessage.getDefaultInstance();
    }

    @Override
    public MessageDescriptor getDescriptorForType() {
        return DataMessageProto.DESCRIPTOR;
    }

    @Override
    public DeviceInfoBuilder mergeFrom(Message other) {
        // Typed messages take the field-by-field merge above; any other Message goes to the
        // generic merge in the superclass.
        if (other instanceof BasicMessage) {
            mergeFrom((BasicMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public AccessorTable getFieldAccessorTable() {
        AccessorTable table = DataMessageProto.fieldAccessorTable;
        // Prepares the shared table for this message and builder class pair before returning it.
        table.ensureInitialized(BasicMessage.class, DeviceInfoBuilder.class);
        return table;
    }

    @Override
    public DeviceInfoBuilder mergeFromMessage(Message other) {
        if (other instanceof BasicMessage) {
            mergeFrom((BasicMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * The token is ignored; only parent reaches the superclass.
     */
    public DeviceInfoBuilder(BuilderParent parent, BuilderToken token) {
        super(parent);
    }

    public DeviceInfoBuilder(BuilderToken token) {
        super(null);
    }

    @Override
    public BasicMessage build() {
        BasicMessage result = buildPartial();
        // result.isInitialized is the message's own check, separate from this builder's
        // isInitialized, which always returns true.
        if (!result.isInitialized()) {
            throw MessageBuilder.newUninitializedException(result);
        }
        return result;
    }

    public DeviceInfoBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        try {
            Objects.requireNonNull(registry);
            int done = 0;
            // Reads one field per pass; done becomes 1 on tag 0, which marks end of input, or when
            // parseUnknownField returns false.
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (ProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is field number times eight plus wire type: 10, 18 and 34 are
                            // fields 1, 2 and 4 as length-delimited bytes, while 24 and 40 are
                            // fields 3 and 5 as varints.
                            if (tag == 10) {
                                this.locale = input.readBytes();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                this.androidId = input.readBytes();
                                this.bitField |= 2;
                                continue;
                            }
                            if (tag == 24) {
                                this.version = input.readInt32();
                                this.bitField |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                this.statusMachine = input.readBytes();
                                this.bitField |= 8;
                                continue;
                            }
                            if (tag == 40) {
                                this.time = input.readInt64();
                                this.bitField |= 16;
                                continue;
                            }
                            // Other tags go to parseUnknownField, and reading goes on only while
                            // it returns true.
                            if (parseUnknownField(input, registry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (ProtocolBufferException e) {
                        // Parser exceptions leave as their underlying IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable failure) {
                    // Fields read before a failure stay set along with their bits, and onChanged
                    // still fires before the error propagates.
                    onChanged();
                    throw failure;
                }
            }
            onChanged();
            return this;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable unchecked, letting a checked IOException
            // leave a method with no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Reads the fields from input as mergeFrom does; its read errors reach the caller, which attaches the partial message. */
    public DeviceInfoBuilder parseFromStream(CodedInput input, ExtensionRegistry registry) throws java.io.IOException {
        return mergeFrom(input, registry);
    }

    @Override
    public DeviceInfoBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
        // These stream overrides all delegate to mergeFrom and return this.
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public DeviceInfoBuilder mergePartialFrom(CodedInput input, ExtensionRegistry registry) {
        mergeFrom(input, registry);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public DeviceInfoBuilder readFrom(CodedInput input, ExtensionRegistry registry) {
        mergeFrom(input, registry);
        return this;
    }

    /**
     * The cast to T is unchecked after erasure, so the original throwable is rethrown unchanged;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
