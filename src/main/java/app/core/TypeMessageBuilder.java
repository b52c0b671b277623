/*
 * Builds a type message in protocol-buffer style, holding one field per message field plus
 * presenceBits, a mask of explicitly set fields. mergeFrom copies only the fields the source
 * reports as present. It concatenates argument lists, merges nested outer, abbreviated and
 * flexible-bound messages recursively, and appends unknown fields. buildPartial maps the builder's
 * bit layout onto the message's own, one position lower because the argument list has no message
 * bit. It also freezes the argument list, so a later addition copies it first.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeMessageBuilder extends ExtendableBuilder {
    /**
     * Bit 0 means argumentList is a private mutable copy. Bits 1 through 13 mark nullable, arity,
     * outerType, classIndex, typeIndex, outerIndex, nameIndex, varianceIndex, abbreviatedType,
     * aliasIndex, flexibleTypeBound, kindCode and flagMask as set.
     */
    public int presenceBits;
    public List argumentList;
    public boolean nullable;
    public int arity;
    public TypeMessage outerType;
    public int classIndex;
    public int typeIndex;
    public int outerIndex;
    public int nameIndex;
    public int varianceIndex;
    public TypeMessage abbreviatedType;
    public int aliasIndex;
    public TypeMessage flexibleTypeBound;
    public int kindCode;
    public int flagMask;
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public TypeMessageBuilder() {
        // Starts with the empty list and default nested messages, so none of these fields is ever
        // null.
        this.argumentList = Collections.emptyList();
        this.outerType = TypeMessage.getDefaultInstance();
        this.abbreviatedType = TypeMessage.getDefaultInstance();
        this.flexibleTypeBound = TypeMessage.getDefaultInstance();
    }

    public final TypeMessageBuilder mergeFrom(TypeMessage type) {
        // Merging the default instance changes nothing.
        if (type == TypeMessage.getDefaultInstance()) {
            return this;
        }
        if (!TypeMessage.getArgumentList(type).isEmpty()) {
            // A builder with no arguments adopts the source's list directly and clears bit 0 to
            // mark the list as shared.
            if (this.argumentList.isEmpty()) {
                this.argumentList = TypeMessage.getArgumentList(type);
                this.presenceBits &= -2;
            } else {
                // Otherwise the list is copied into an ArrayList once before appending, so a
                // shared or frozen list is never modified.
                if ((this.presenceBits & 1) != 1) {
                    this.argumentList = new ArrayList(this.argumentList);
                    this.presenceBits |= 1;
                }
                this.argumentList.addAll(TypeMessage.getArgumentList(type));
            }
        }
        if (type.hasNullable()) {
            // Goes through setNullable so that bit 1 is set as well.
            this.setNullable(type.getNullable());
        }
        if (type.hasArity()) {
            this.arity = type.getArity();
            this.presenceBits |= 4;
        }
        if (type.hasOuterType()) {
            TypeMessage newOuterType = type.getOuterType();
            // Nested messages are merged field by field only when one was already set and is not
            // the default. Otherwise the incoming message replaces the current one. The merge runs
            // in a fresh builder, so neither input is modified.
            if ((this.presenceBits & 8) == 8 && this.outerType != TypeMessage.getDefaultInstance()) {
                TypeMessage currentOuterType = this.outerType;
                TypeMessageBuilder builder = new TypeMessageBuilder();
                builder.mergeFrom(currentOuterType);
                builder.mergeFrom(newOuterType);
                newOuterType = builder.buildPartial();
            }
            this.outerType = newOuterType;
            this.presenceBits |= 8;
        }
        if (type.hasClassIndex()) {
            this.classIndex = type.getClassIndex();
            this.presenceBits |= 0x10;
        }
        if (type.hasTypeIndex()) {
            this.typeIndex = type.getTypeIndex();
            this.presenceBits |= 0x20;
        }
        if (type.hasOuterIndex()) {
            this.outerIndex = type.getOuterIndex();
            this.presenceBits |= 0x40;
        }
        if (type.hasNameIndex()) {
            this.nameIndex = type.getNameIndex();
            this.presenceBits |= 0x80;
        }
        if (type.hasVarianceIndex()) {
            this.varianceIndex = type.getVarianceIndex();
            this.presenceBits |= 0x100;
        }
        if (type.hasAbbreviatedType()) {
            TypeMessage newAbbreviatedType = type.getAbbreviatedType();
            // This is the same recursive merge as for outerType; 0x200 equals 512.
            if ((this.presenceBits & 0x200) == 512 && this.abbreviatedType != TypeMessage.getDefaultInstance()) {
                TypeMessage currentAbbreviatedType = this.abbreviatedType;
                TypeMessageBuilder builder = new TypeMessageBuilder();
                builder.mergeFrom(currentAbbreviatedType);
                builder.mergeFrom(newAbbreviatedType);
                newAbbreviatedType = builder.buildPartial();
            }
            this.abbreviatedType = newAbbreviatedType;
            this.presenceBits |= 0x200;
        }
        if (type.hasAliasIndex()) {
            this.aliasIndex = type.getAliasIndex();
            this.presenceBits |= 0x400;
        }
        if (type.hasFlexibleTypeBound()) {
            TypeMessage newFlexibleTypeBound = type.getFlexibleTypeBound();
            // This is the same recursive merge again, with 0x800 equal to 2048.
            if ((this.presenceBits & 0x800) == 2048 && this.flexibleTypeBound != TypeMessage.getDefaultInstance()) {
                TypeMessage currentFlexibleTypeBound = this.flexibleTypeBound;
                TypeMessageBuilder builder = new TypeMessageBuilder();
                builder.mergeFrom(currentFlexibleTypeBound);
                builder.mergeFrom(newFlexibleTypeBound);
                newFlexibleTypeBound = builder.buildPartial();
            }
            this.flexibleTypeBound = newFlexibleTypeBound;
            this.presenceBits |= 0x800;
        }
        if (type.hasKindCode()) {
            this.kindCode = type.getKindCode();
            this.presenceBits |= 0x1000;
        }
        if (type.hasFlagMask()) {
            this.flagMask = type.getFlagMask();
            this.presenceBits |= 0x2000;
        }
        // Extensions and unknown fields are merged last. The source's unknown bytes go after the
        // builder's existing ones.
        this.mergeExtensionFields(type);
        this.unknownFields = this.unknownFields.concat(TypeMessage.getUnknownFields(type));
        return this;
    }

    @Override
    public final TypeMessageBuilder mergeFromStream(CodedInput codedInputStream, ExtensionRegistry extensionRegistryLite) throws InvalidMessageException {
        TypeMessage parsedType = null;
        try {
            // The parsed message is merged in the finally block. On a parse error, whatever was
            // read before the failure is still merged before InvalidMessageException propagates
            // with that partial message attached.
            parsedType = (TypeMessage) ((MessageSchema2) TypeMessage.PARSER).parse(codedInputStream, extensionRegistryLite);
        } catch (ParseException2 e) {
            parsedType = (TypeMessage) e.getUnfinishedMessage();
            throw new InvalidMessageException(e).setUnfinishedMessage(parsedType);
        } finally {
            if (parsedType != null) {
                mergeFrom(parsedType);
            }
        }
        return this;
    }

    @Override
    public final Object clone() {
        TypeMessageBuilder newBuilder = new TypeMessageBuilder();
        // Copies by building a partial message and merging it into a fresh builder. buildPartial
        // freezes this builder's list and the copy adopts that same frozen list, so the next
        // addArgument on either builder copies it first.
        newBuilder.mergeFrom(this.buildPartial());
        return newBuilder;
    }

    @Override
    public final TypeMessageBuilder mergeFromMessage(AbstractMessage2 message) {
        return this.mergeFrom((TypeMessage) message);
    }

    @Override
    public final TypeMessage defaultInstance() {
        return TypeMessage.getDefaultInstance();
    }

    public final TypeMessageBuilder setNullable(boolean value) {
        this.presenceBits |= 2;
        this.nullable = value;
        return this;
    }

    public final void addArgument(OptionsBuilder2 builder) {
        // This is copy-on-write: the first addition after sharing or freezing copies the list and
        // sets bit 0.
        if ((this.presenceBits & 1) != 1) {
            this.argumentList = new ArrayList(this.argumentList);
            this.presenceBits |= 1;
        }
        ProtoMessage argument = builder.buildPartial();
        // An argument that is not fully initialized throws before it is added.
        if (!argument.isInitialized()) {
            throw new UninitializedMessageException();
        }
        this.argumentList.add(argument);
    }

    @Override
    public final TypeMessage build() {
        TypeMessage result = this.buildPartial();
        // build adds an initialization check on top of buildPartial, which returns whatever is
        // set.
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final TypeMessage buildPartial() {
        int bits = 0;
        TypeMessage result = new TypeMessage(this, 0);
        int from = this.presenceBits;
        // Wrapping the list as unmodifiable and clearing bit 0 lets the message hold it without a
        // copy, while a later addArgument copies it again.
        if ((from & 1) == 1) {
            this.argumentList = Collections.unmodifiableList(this.argumentList);
            this.presenceBits &= -2;
        }
        TypeMessage.setArgumentList(result, this.argumentList);
        // Each builder bit moves one position lower in the message mask. Builder bit 2 (nullable)
        // becomes 1, and builder 0x2000 (flagMask) becomes 4096.
        if ((from & 2) == 2) {
            bits |= 1;
        }
        // Values are copied whether or not their bit is set. An unset field carries its zero or
        // default value, and only the mask tells the two cases apart.
        TypeMessage.setNullable(result, this.nullable);
        if ((from & 4) == 4) {
            bits |= 2;
        }
        TypeMessage.setArity(result, this.arity);
        if ((from & 8) == 8) {
            bits |= 4;
        }
        TypeMessage.setOuterType(result, this.outerType);
        if ((from & 0x10) == 16) {
            bits |= 8;
        }
        TypeMessage.setClassIndex(result, this.classIndex);
        if ((from & 0x20) == 32) {
            bits |= 16;
        }
        TypeMessage.setTypeIndex(result, this.typeIndex);
        if ((from & 0x40) == 64) {
            bits |= 32;
        }
        TypeMessage.setOuterIndex(result, this.outerIndex);
        if ((from & 0x80) == 128) {
            bits |= 64;
        }
        TypeMessage.setNameIndex(result, this.nameIndex);
        if ((from & 0x100) == 256) {
            bits |= 128;
        }
        TypeMessage.setVarianceIndex(result, this.varianceIndex);
        if ((from & 0x200) == 512) {
            bits |= 256;
        }
        TypeMessage.setAbbreviatedType(result, this.abbreviatedType);
        if ((from & 0x400) == 1024) {
            bits |= 512;
        }
        TypeMessage.setAliasIndex(result, this.aliasIndex);
        if ((from & 0x800) == 2048) {
            bits |= 1024;
        }
        TypeMessage.setFlexibleTypeBound(result, this.flexibleTypeBound);
        if ((from & 0x1000) == 4096) {
            bits |= 2048;
        }
        TypeMessage.setKindCode(result, this.kindCode);
        if ((from & 0x2000) == 8192) {
            bits |= 4096;
        }
        TypeMessage.setFlagMask(result, this.flagMask);
        TypeMessage.setPresenceBits(result, bits);
        return result;
    }
}
