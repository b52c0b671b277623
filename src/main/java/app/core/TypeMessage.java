package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A type of Kotlin metadata as a message: its arguments, nullability, the indexes that name it and
 * the nested types it refers to. presenceBits records which fields were set, in field order from
 * nullable (1) to flagMask (0x1000).
 */
public final class TypeMessage extends ExtensibleMessage2 {
    private static final TypeMessage DEFAULT_INSTANCE = new TypeMessage();

    private List argumentList = Collections.emptyList();
    private boolean nullable;
    private int arity;
    private TypeMessage outerType;
    private int classIndex;
    private int typeIndex;
    private int outerIndex;
    private int nameIndex;
    private int varianceIndex;
    private TypeMessage abbreviatedType;
    private int aliasIndex;
    private TypeMessage flexibleTypeBound;
    private int kindCode;
    private int flagMask;
    private int presenceBits;
    private ByteSequence unknownFields = ByteSequence.EMPTY;

    private TypeMessage() {
        outerType = this;
        abbreviatedType = this;
        flexibleTypeBound = this;
    }

    public TypeMessage(TypeMessageBuilder builder, int unused) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /** Reads a type from its wire form; each of its arguments is a ProtoMessage. */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new TypeMessage(input, registry, 0);
        }
    };

    private int memoizedSize = -1;

    /**
     * Reads fields until tag 0; a nested type read twice is merged into the first. An extension
     * the registry knows goes into the extensions; other fields are kept as unknown fields.
     */
    public TypeMessage(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
        this();
        outerType = DEFAULT_INSTANCE;
        abbreviatedType = DEFAULT_INSTANCE;
        flexibleTypeBound = DEFAULT_INSTANCE;
        UnknownFieldSetBuilder unknown = new UnknownFieldSetBuilder();
        CodedStream unknownOutput = CodedStream.newInstance(unknown, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        presenceBits |= 0x1000;
                        flagMask = input.readInt32();
                        break;
                    case 18:
                        if (!(argumentList instanceof ArrayList)) {
                            argumentList = new ArrayList();
                        }
                        argumentList.add(MessageSchema2.readMessage(input, ProtoMessage.PARSER, registry));
                        break;
                    case 24:
                        presenceBits |= 0x1;
                        nullable = input.readBool();
                        break;
                    case 32:
                        presenceBits |= 0x2;
                        arity = input.readInt32();
                        break;
                    case 42:
                        outerType = mergeNested((presenceBits & 0x4) != 0, outerType, MessageSchema2.readMessage(input, PARSER, registry));
                        presenceBits |= 0x4;
                        break;
                    case 48:
                        presenceBits |= 0x10;
                        typeIndex = input.readInt32();
                        break;
                    case 56:
                        presenceBits |= 0x20;
                        outerIndex = input.readInt32();
                        break;
                    case 64:
                        presenceBits |= 0x8;
                        classIndex = input.readInt32();
                        break;
                    case 72:
                        presenceBits |= 0x40;
                        nameIndex = input.readInt32();
                        break;
                    case 82:
                        abbreviatedType = mergeNested((presenceBits & 0x100) != 0, abbreviatedType, MessageSchema2.readMessage(input, PARSER, registry));
                        presenceBits |= 0x100;
                        break;
                    case 88:
                        presenceBits |= 0x200;
                        aliasIndex = input.readInt32();
                        break;
                    case 96:
                        presenceBits |= 0x80;
                        varianceIndex = input.readInt32();
                        break;
                    case 106:
                        flexibleTypeBound = mergeNested((presenceBits & 0x400) != 0, flexibleTypeBound, MessageSchema2.readMessage(input, PARSER, registry));
                        presenceBits |= 0x400;
                        break;
                    case 112:
                        presenceBits |= 0x800;
                        kindCode = input.readInt32();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ParseException2 e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if (argumentList instanceof ArrayList) {
                argumentList = Collections.unmodifiableList(argumentList);
            }
            try {
                unknownOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                unknownFields = new ByteSequence(unknown.toByteArray());
                makeExtensionsImmutable();
            }
        }
    }

    private static TypeMessage mergeNested(boolean present, TypeMessage current, Object read) {
        TypeMessage value = (TypeMessage) read;
        if (!present || current == DEFAULT_INSTANCE) {
            return value;
        }
        return current.toBuilder().mergeFrom(value).buildPartial();
    }

    /** Fields in number order: flagMask (1), arguments (2), nullable (3) ... kindCode (14), then unknown fields. */
    public void writeTo(CodedStream output) {
        getSerializedSize();
        if (hasFlagMask()) {
            output.writeInt32(1, flagMask);
        }
        for (Object argument : argumentList) {
            output.writeMessage(2, (ProtoMessage) argument);
        }
        if (hasNullable()) {
            output.writeTag(3, CodedStream.WIRETYPE_VARINT);
            output.writeRawVarint32(nullable ? 1 : 0);
        }
        if (hasArity()) {
            output.writeInt32(4, arity);
        }
        if (hasOuterType()) {
            output.writeMessage(5, outerType);
        }
        if (hasTypeIndex()) {
            output.writeInt32(6, typeIndex);
        }
        if (hasOuterIndex()) {
            output.writeInt32(7, outerIndex);
        }
        if (hasClassIndex()) {
            output.writeInt32(8, classIndex);
        }
        if (hasNameIndex()) {
            output.writeInt32(9, nameIndex);
        }
        if (hasAbbreviatedType()) {
            output.writeMessage(10, abbreviatedType);
        }
        if (hasAliasIndex()) {
            output.writeInt32(11, aliasIndex);
        }
        if (hasVarianceIndex()) {
            output.writeInt32(12, varianceIndex);
        }
        if (hasFlexibleTypeBound()) {
            output.writeMessage(13, flexibleTypeBound);
        }
        if (hasKindCode()) {
            output.writeInt32(14, kindCode);
        }
        // Its extensions are numbered 100 to 199, after every field of its own.
        extensionIterator().writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasFlagMask()) {
            size += CodedStream.computeInt32Size(1, flagMask);
        }
        for (Object argument : argumentList) {
            size += CodedStream.computeMessageSize(2, (ProtoMessage) argument);
        }
        if (hasNullable()) {
            size += CodedStream.computeTagSize(3) + 1;
        }
        if (hasArity()) {
            size += CodedStream.computeInt32Size(4, arity);
        }
        if (hasOuterType()) {
            size += CodedStream.computeMessageSize(5, outerType);
        }
        if (hasTypeIndex()) {
            size += CodedStream.computeInt32Size(6, typeIndex);
        }
        if (hasOuterIndex()) {
            size += CodedStream.computeInt32Size(7, outerIndex);
        }
        if (hasClassIndex()) {
            size += CodedStream.computeInt32Size(8, classIndex);
        }
        if (hasNameIndex()) {
            size += CodedStream.computeInt32Size(9, nameIndex);
        }
        if (hasAbbreviatedType()) {
            size += CodedStream.computeMessageSize(10, abbreviatedType);
        }
        if (hasAliasIndex()) {
            size += CodedStream.computeInt32Size(11, aliasIndex);
        }
        if (hasVarianceIndex()) {
            size += CodedStream.computeInt32Size(12, varianceIndex);
        }
        if (hasFlexibleTypeBound()) {
            size += CodedStream.computeMessageSize(13, flexibleTypeBound);
        }
        if (hasKindCode()) {
            size += CodedStream.computeInt32Size(14, kindCode);
        }
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    public static TypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public TypeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public TypeMessageBuilder newBuilderForType() {
        return new TypeMessageBuilder();
    }

    public TypeMessageBuilder toBuilder() {
        return new TypeMessageBuilder().mergeFrom(this);
    }

    /** Initialized when every argument and every nested type that is set is initialized. */
    public boolean isInitialized() {
        for (Object argument : argumentList) {
            if (!((ProtoMessage) argument).isInitialized()) {
                return false;
            }
        }
        return (!hasOuterType() || outerType.isInitialized())
                && (!hasAbbreviatedType() || abbreviatedType.isInitialized())
                && (!hasFlexibleTypeBound() || flexibleTypeBound.isInitialized())
                && extensionsInitialized();
    }

    public boolean isFullyInitialized() {
        return isInitialized();
    }

    public static List getArgumentList(TypeMessage message) {
        return message.argumentList;
    }

    public static void setArgumentList(TypeMessage message, List arguments) {
        message.argumentList = arguments;
    }

    public static ByteSequence getUnknownFields(TypeMessage message) {
        return message.unknownFields;
    }

    public static void setPresenceBits(TypeMessage message, int bits) {
        message.presenceBits = bits;
    }

    public boolean hasNullable() {
        return (presenceBits & 0x1) != 0;
    }

    public boolean getNullable() {
        return nullable;
    }

    public static void setNullable(TypeMessage message, boolean value) {
        message.nullable = value;
    }

    public boolean hasArity() {
        return (presenceBits & 0x2) != 0;
    }

    public int getArity() {
        return arity;
    }

    public static void setArity(TypeMessage message, int value) {
        message.arity = value;
    }

    public boolean hasOuterType() {
        return (presenceBits & 0x4) != 0;
    }

    public TypeMessage getOuterType() {
        return outerType;
    }

    public static void setOuterType(TypeMessage message, TypeMessage value) {
        message.outerType = value;
    }

    public boolean hasClassIndex() {
        return (presenceBits & 0x8) != 0;
    }

    public int getClassIndex() {
        return classIndex;
    }

    public static void setClassIndex(TypeMessage message, int value) {
        message.classIndex = value;
    }

    public boolean hasTypeIndex() {
        return (presenceBits & 0x10) != 0;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public static void setTypeIndex(TypeMessage message, int value) {
        message.typeIndex = value;
    }

    public boolean hasOuterIndex() {
        return (presenceBits & 0x20) != 0;
    }

    public int getOuterIndex() {
        return outerIndex;
    }

    public static void setOuterIndex(TypeMessage message, int value) {
        message.outerIndex = value;
    }

    public boolean hasNameIndex() {
        return (presenceBits & 0x40) != 0;
    }

    public int getNameIndex() {
        return nameIndex;
    }

    public static void setNameIndex(TypeMessage message, int value) {
        message.nameIndex = value;
    }

    public boolean hasVarianceIndex() {
        return (presenceBits & 0x80) != 0;
    }

    public int getVarianceIndex() {
        return varianceIndex;
    }

    public static void setVarianceIndex(TypeMessage message, int value) {
        message.varianceIndex = value;
    }

    public boolean hasAbbreviatedType() {
        return (presenceBits & 0x100) != 0;
    }

    public TypeMessage getAbbreviatedType() {
        return abbreviatedType;
    }

    public static void setAbbreviatedType(TypeMessage message, TypeMessage value) {
        message.abbreviatedType = value;
    }

    public boolean hasAliasIndex() {
        return (presenceBits & 0x200) != 0;
    }

    public int getAliasIndex() {
        return aliasIndex;
    }

    public static void setAliasIndex(TypeMessage message, int value) {
        message.aliasIndex = value;
    }

    public boolean hasFlexibleTypeBound() {
        return (presenceBits & 0x400) != 0;
    }

    public TypeMessage getFlexibleTypeBound() {
        return flexibleTypeBound;
    }

    public static void setFlexibleTypeBound(TypeMessage message, TypeMessage value) {
        message.flexibleTypeBound = value;
    }

    public boolean hasKindCode() {
        return (presenceBits & 0x800) != 0;
    }

    public int getKindCode() {
        return kindCode;
    }

    public static void setKindCode(TypeMessage message, int value) {
        message.kindCode = value;
    }

    public boolean hasFlagMask() {
        return (presenceBits & 0x1000) != 0;
    }

    public int getFlagMask() {
        return flagMask;
    }

    public static void setFlagMask(TypeMessage message, int value) {
        message.flagMask = value;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
