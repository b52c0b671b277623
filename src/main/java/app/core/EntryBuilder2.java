/*
 * Builds EnumValueProto messages with three optional fields: name, number and options. bitField
 * records which fields are set. The options value sits either in the plain options field or, once
 * ensureOptionsBuilder has run, in a nested FieldBuilder2 that then holds it. mergeFrom and
 * mergeFromStream fill the fields and set their bits. buildPartial copies only the set fields and
 * their bits into the result, and buildChecked also rejects an uninitialized result.
 */
package app.core;

import java.util.Objects;

public final class EntryBuilder2 extends AbstractBuilder implements OptionsHolder {
    /**
     * Bit 1 marks name, bit 2 marks number and bit 4 marks options.
     */
    public int bitField;
    public FieldBuilder2<MessageFactory, MessageBuilder5, OptionsBuilder> optionsBuilder;
    public int number;
    public MessageFactory options = null;
    /**
     * Typed as Object because it takes either a String read from the stream or the source
     * message's name_ as it stands.
     */
    public Object name = "";

    public final FieldBuilder2<MessageFactory, MessageBuilder5, OptionsBuilder> ensureOptionsBuilder() {
        if (this.optionsBuilder == null) {
            this.optionsBuilder = new FieldBuilder2<>(getOptionsMessage(), getParentForChildren(), isClean);
            // Once the nested builder exists, the plain field is cleared; getOptionsMessage and
            // buildPartial consult the builder first.
            this.options = null;
        }
        return this.optionsBuilder;
    }

    public EntryBuilder2 mergeFrom(EnumValueProto field) {
        // Merging the default instance changes nothing and skips onChanged.
        if (field == EnumValueProto.getDefaultInstance()) {
            return this;
        }
        if (field.hasName()) {
            this.name = field.name_;
            this.bitField |= 1;
            onChanged();
        }
        if (field.hasNumber()) {
            this.number = field.getNumber();
            this.bitField |= 2;
            onChanged();
        }
        if (field.hasOptions()) {
            MessageFactory value = field.getOptions();
            if (this.optionsBuilder == null) {
                // When non-default options are already set, the incoming options are merged into
                // them through a nested builder; otherwise the incoming value replaces them.
                if ((this.bitField & 4) != 0 && this.options != null && this.options != MessageFactory.getDefaultInstance()) {
                    this.bitField |= 4;
                    onChanged();
                    ((MessageBuilder5) ensureOptionsBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.options = value;
                }
            } else {
                this.optionsBuilder.mergeFrom(value);
            }
            if (this.options != null) {
                this.bitField |= 4;
                onChanged();
            }
        }
        // Unknown fields of the source are carried over as well.
        mergeUnknownFields(field.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public EnumValueProto buildPartial() {
        int to_bitField;
        EnumValueProto result = new EnumValueProto(this, null);
        int from_bitField = this.bitField;
        // With no bits set, the result keeps its defaults and no bit field is written. For
        // example, bitField 5 copies name and options, and to_bitField becomes 5.
        if (from_bitField != 0) {
            if ((from_bitField & 1) != 0) {
                result.name_ = this.name;
                to_bitField = 0 | 1;
            } else {
                to_bitField = 0;
            }
            if ((from_bitField & 2) != 0) {
                result.number_ = this.number;
                to_bitField |= 2;
            }
            if ((from_bitField & 4) != 0) {
                // A nested builder, when present, supplies the options by building them.
                result.options_ = this.optionsBuilder == null ? this.options : this.optionsBuilder.build();
                to_bitField |= 4;
            }
            EnumValueProto.setBitField(result, to_bitField);
        }
        onBuilt();
        return result;
    }

    @Override
    public final boolean isInitialized() {
        // Only the options field can make the builder uninitialized; unset options count as
        // initialized.
        return !((this.bitField & 4) != 0) || getOptionsMessage().isInitialized();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return EnumValueProto.getDefaultInstance();
    }

    @Override
    public AccessorTable internalGetFieldAccessorTable() {
        AccessorTable accessorTable = ProtoDescriptors.fieldProtoAccessorTable;
        // The shared accessor table is bound to the message and builder classes before it is
        // returned.
        accessorTable.ensureInitialized(EnumValueProto.class, EntryBuilder2.class);
        return accessorTable;
    }

    public EntryBuilder2(BuilderParent parent, BuilderContext builderContext) {
        super(parent);
        // When this flag is set, the nested options builder is created eagerly.
        if (GeneratedConfig.alwaysUseFieldBuilders) {
            ensureOptionsBuilder();
        }
    }

    @Override
    public EntryBuilder2 mergeFromStream(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        try {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // In the protobuf wire format a tag is the field number shifted left by 3,
                    // ORed with the wire type. So 10 is field 1 length-delimited (name), 16 is
                    // field 2 varint (number), 26 is field 3 length-delimited (options), and 0
                    // marks the end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.name = input.readString();
                        this.bitField |= 1;
                    } else if (tag != 16) {
                        if (tag != 26) {
                            // A false return from parseUnknownField stops reading.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Options are read straight into the nested builder and merged with
                            // whatever it already holds.
                            input.readMessage(ensureOptionsBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 4;
                        }
                    } else {
                        this.number = input.readInt32();
                        this.bitField |= 2;
                    }
                }
            } catch (ParseException3 e2) {
                // A ParseException3 is rethrown as the IOException it unwraps to.
                throw e2.unwrapIOException();
            } finally {
                // Runs even when reading fails, so fields read before the error are still reported
                // as changed.
                onChanged();
            }
            return this;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged and undeclared.
            throw sneakyThrow(t);
        }
    }

    public EntryBuilder2(BuilderContext builderContext) {
        super(null);
        if (GeneratedConfig.alwaysUseFieldBuilders) {
            ensureOptionsBuilder();
        }
    }

    /**
     * Prefers the nested builder's message, then the plain options value, then the default
     * instance when neither is set.
     */
    public MessageFactory getOptionsMessage() {
        if (this.optionsBuilder == null) {
            if (this.options == null) {
                return MessageFactory.getDefaultInstance();
            }
            return this.options;
        }
        return this.optionsBuilder.getMessage();
    }

    @Override
    public EnumValueProto buildChecked() {
        EnumValueProto result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // An uninitialized result is never returned; newUninitialized builds the exception thrown
        // instead.
        throw MessageBuilderBase.newUninitialized(result);
    }

    @Override
    public EntryBuilder2 mergeFromRegistry(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public EntryBuilder2 mergeFromInput(CodedInput2 input, ExtensionRegistry2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public EntryBuilder2() {
        super(null);
        if (GeneratedConfig.alwaysUseFieldBuilders) {
            ensureOptionsBuilder();
        }
    }

    @Override
    public EntryBuilder2 mergeFrom(MessageLite other) {
        // An EnumValueProto goes to the typed field-by-field merge; any other message goes to the
        // superclass merge.
        if (other instanceof EnumValueProto) {
            return mergeFrom((EnumValueProto) other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public MessageLite getDefaultInstanceForTypeBase() {
        return EnumValueProto.getDefaultInstance();
    }

    @Override
    public EntryBuilder2 mergeFromGeneric(MessageLite input) {
        if (input instanceof EnumValueProto) {
            return mergeFrom((EnumValueProto) input);
        }
        super.mergeFrom(input);
        return this;
    }

    @Override
    public MessageDescriptor getDescriptorForType() {
        return ProtoDescriptors.fieldProtoDescriptor;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
