package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SerializedMessageBuilder extends ExtendableBuilder {
    /**
     * Fields in declaration order: 1 typeIndex, 2 sourceIndex, 4 parameters, 8 mainType,
     * 0x10 methodIndex, 0x20 secondaryType, 0x40 accessFlags, 0x80 annotations, 0x100 packedValues.
     * For the three lists the bit means the builder owns a mutable copy.
     */
    public int presenceBits;
    /**
     * This is the value buildPartial writes when no merge has set one; bit 1 stays clear until
     * then.
     */
    public int typeIndex = 6;
    public int sourceIndex;
    public List parameters = Collections.emptyList();
    public TypeMessage mainType = TypeMessage.getDefaultInstance();
    public int methodIndex;
    public TypeMessage secondaryType = TypeMessage.getDefaultInstance();
    public int accessFlags;
    public List annotations = Collections.emptyList();
    public List packedValues = Collections.emptyList();

    public SerializedMessageBuilder() {
    }

    /**
     * Scalars set in message overwrite ours, lists are appended, and nested type messages are
     * merged; the default instance changes nothing.
     */
    public final SerializedMessageBuilder mergeFrom(SerializedMessage message) {
        // Compared by identity, so only the shared default instance is skipped; an equal but
        // separate empty message still goes through the checks below.
        if (message == SerializedMessage.getDefaultInstance()) {
            return this;
        }
        if (message.hasTypeIndex()) {
            this.typeIndex = message.getTypeIndex();
            this.presenceBits |= 1;
        }
        if (message.hasSourceIndex()) {
            this.sourceIndex = message.getSourceIndex();
            this.presenceBits |= 2;
        }
        // Lists have no presence check: an empty list in message leaves ours as it is.
        this.parameters = appendList(this.parameters, SerializedMessage.getParameters(message), 4);
        if (message.hasMainType()) {
            // Merged before bit 8 is set, so mergeType sees whether a type was set before this
            // message.
            this.mainType = mergeType(this.mainType, message.getMainType(), 8);
            this.presenceBits |= 8;
        }
        if (message.hasMethodIndex()) {
            this.methodIndex = message.getMethodIndex();
            this.presenceBits |= 0x10;
        }
        if (message.hasSecondaryType()) {
            this.secondaryType = mergeType(this.secondaryType, message.getSecondaryType(), 0x20);
            this.presenceBits |= 0x20;
        }
        if (message.hasAccessFlags()) {
            this.accessFlags = message.getAccessFlags();
            this.presenceBits |= 0x40;
        }
        this.annotations = appendList(this.annotations, SerializedMessage.getAnnotations(message), 0x80);
        this.packedValues = appendList(this.packedValues, SerializedMessage.getPackedValues(message), 0x100);
        this.mergeExtensionFields(message);
        // Unknown fields are appended after ours, not replaced.
        this.unknownFields = this.unknownFields.concat(SerializedMessage.getUnknownFields(message));
        return this;
    }

    // Adopts the other list while ours is empty (clearing the ownership bit), else copies ours
    // once and appends.
    private List appendList(List current, List other, int bit) {
        if (other.isEmpty()) {
            return current;
        }
        // Takes the other message's list without copying it; the cleared bit makes the next append
        // copy it instead of changing that message's list.
        if (current.isEmpty()) {
            this.presenceBits &= ~bit;
            return other;
        }
        // Copies once; while the bit stays set, later appends reuse the same copy.
        if ((this.presenceBits & bit) != bit) {
            current = new ArrayList(current);
            this.presenceBits |= bit;
        }
        current.addAll(other);
        return current;
    }

    // A set, non-default type is merged field by field; otherwise the new one replaces it.
    private TypeMessage mergeType(TypeMessage current, TypeMessage other, int bit) {
        // A current type that was never set, or is the default, is simply replaced and no builder
        // is made.
        if ((this.presenceBits & bit) == bit && current != TypeMessage.getDefaultInstance()) {
            return new TypeMessageBuilder().mergeFrom(current).mergeFrom(other).buildPartial();
        }
        return other;
    }

    @Override
    public final SerializedMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
        // A message cut short by a parse error is still merged before the error goes on.
        SerializedMessage parsed = null;
        try {
            parsed = (SerializedMessage) ((MessageSchema2) SerializedMessage.PARSER).parse(input, registry);
        } catch (ParseException2 e) {
            // The partial message also goes into the thrown error, and the finally block merges it
            // before the error leaves.
            parsed = (SerializedMessage) e.getUnfinishedMessage();
            throw new InvalidMessageException(e).setUnfinishedMessage(parsed);
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final SerializedMessageBuilder mergeFromMessage(AbstractMessage2 message) {
        return mergeFrom((SerializedMessage) message);
    }

    @Override
    public final SerializedMessage defaultInstance() {
        return SerializedMessage.getDefaultInstance();
    }

    @Override
    public final SerializedMessage build() {
        SerializedMessage result = this.buildPartial();
        // buildPartial never checks required fields; only build rejects an uninitialized message.
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    /** Copies every value into a new message; the presence bits record only which were set. */
    public final SerializedMessage buildPartial() {
        SerializedMessage result = new SerializedMessage(this, 0);
        int from = this.presenceBits;
        // Message bits leave out the list fields, so builder bits 1, 2, 8, 0x10, 0x20 and 0x40
        // become 1, 2, 4, 8, 16 and 32. Builder bits 0x19 (typeIndex, mainType, methodIndex) give
        // 1 | 4 | 8 = 13.
        int bits = 0;
        if ((from & 1) == 1) {
            bits |= 1;
        }
        SerializedMessage.setTypeIndex(result, this.typeIndex);
        if ((from & 2) == 2) {
            bits |= 2;
        }
        SerializedMessage.setSourceIndex(result, this.sourceIndex);
        // Freezing a list clears its ownership bit, so a later change copies it first.
        if ((from & 4) == 4) {
            this.parameters = Collections.unmodifiableList(this.parameters);
            this.presenceBits &= ~4;
        }
        SerializedMessage.setParameters(result, this.parameters);
        if ((from & 8) == 8) {
            bits |= 4;
        }
        SerializedMessage.setMainType(result, this.mainType);
        if ((from & 0x10) == 0x10) {
            bits |= 8;
        }
        SerializedMessage.setMethodIndex(result, this.methodIndex);
        if ((from & 0x20) == 0x20) {
            bits |= 16;
        }
        SerializedMessage.setSecondaryType(result, this.secondaryType);
        if ((from & 0x40) == 0x40) {
            bits |= 32;
        }
        SerializedMessage.setAccessFlags(result, this.accessFlags);
        if ((from & 0x80) == 0x80) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.presenceBits &= ~0x80;
        }
        SerializedMessage.setAnnotations(result, this.annotations);
        if ((from & 0x100) == 0x100) {
            this.packedValues = Collections.unmodifiableList(this.packedValues);
            this.presenceBits &= ~0x100;
        }
        SerializedMessage.setPackedValues(result, this.packedValues);
        SerializedMessage.setPresenceBits(result, bits);
        return result;
    }
}
