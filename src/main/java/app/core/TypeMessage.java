package app.core;

import java.util.Collections;
import java.util.List;

/**
 * A type of Kotlin metadata as a message: its arguments, nullability, the indexes that name it and
 * the nested types it refers to. presenceBits records which fields were set, in field order from
 * nullable (1) to flagMask (0x1000).
 */
public final class TypeMessage extends Message {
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
        this.unknownFields = builder.unknownFields;
    }

    public static TypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public TypeMessageBuilder toBuilder() {
        return new TypeMessageBuilder().mergeFrom(this);
    }

    /** Initialized when every argument and every nested type that is set is initialized. */
    public boolean isInitialized() {
        for (Object argument : argumentList) {
            if (!((ArgumentMessage) argument).isInitialized()) {
                return false;
            }
        }
        return (!hasOuterType() || outerType.isInitialized())
                && (!hasAbbreviatedType() || abbreviatedType.isInitialized())
                && (!hasFlexibleTypeBound() || flexibleTypeBound.isInitialized());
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
}
