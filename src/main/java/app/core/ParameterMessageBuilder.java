package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a ParameterMessage. Set fields of a merged message replace this builder's; its upper bounds
 * and their ids are appended. Bits 0x10 and 0x20 mark the lists this builder owns.
 */
public final class ParameterMessageBuilder extends ExtendableBuilder {
    private int bits;
    private int id;
    private int name;
    private boolean reified;
    /**
     * Starts at 2, so a builder that never merges a variance builds with 2; bit 8 records whether
     * one was set.
     */
    private int variance = 2;
    private List upperBounds = Collections.emptyList();
    private List upperBoundIds = Collections.emptyList();

    public ParameterMessageBuilder mergeFrom(ParameterMessage other) {
        // Merging the shared default instance would change nothing, so it returns before any field
        // or list is touched.
        if (other == ParameterMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            bits |= 1;
            id = other.getId();
        }
        if (other.hasName()) {
            bits |= 2;
            name = other.getName();
        }
        if (other.hasReified()) {
            bits |= 4;
            reified = other.getReified();
        }
        if (other.hasVariance()) {
            bits |= 8;
            variance = other.getVariance();
        }
        // Lists are appended, never replaced. Bits 0x10 and 0x20 record whether the list is this
        // builder's own copy or one it shares.
        upperBounds = append(upperBounds, other.getUpperBounds(), 0x10);
        upperBoundIds = append(upperBoundIds, other.getUpperBoundIds(), 0x20);
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    // An empty list takes the other one as it is; otherwise the elements go onto an owned copy.
    private List append(List current, List more, int bit) {
        if (more.isEmpty()) {
            return current;
        }
        if (current.isEmpty()) {
            // The list now belongs to the other message, so the bit is cleared and the next append
            // copies it first.
            bits &= ~bit;
            return more;
        }
        // A list not owned here is copied before addAll, so another message's list is never
        // changed.
        if ((bits & bit) == 0) {
            current = new ArrayList(current);
            bits |= bit;
        }
        current.addAll(more);
        return current;
    }

    public ParameterMessage buildPartial() {
        ParameterMessage result = new ParameterMessage(this, 0);
        // Only the four field bits go to the message; the list ownership bits stay with the
        // builder.
        result.bits = bits & 0xF;
        result.id = id;
        result.name = name;
        result.reified = reified;
        result.variance = variance;
        // The message shares the lists, so the next change here copies them first.
        if ((bits & 0x10) != 0) {
            // The owned list is wrapped read-only before the message takes it.
            upperBounds = Collections.unmodifiableList(upperBounds);
        }
        if ((bits & 0x20) != 0) {
            upperBoundIds = Collections.unmodifiableList(upperBoundIds);
        }
        bits &= 0xF;
        result.upperBounds = upperBounds;
        result.upperBoundIds = upperBoundIds;
        return result;
    }

    @Override
    public ParameterMessage build() {
        ParameterMessage result = buildPartial();
        // Throws when a required field is unset; buildPartial does not check this.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public ParameterMessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
        // A message cut short by a parse error is still merged before the error goes on.
        ParameterMessage parsed = null;
        try {
            parsed = (ParameterMessage) ((MessageSchema2) ParameterMessage.PARSER).parse(input, registry);
        } catch (ParseException2 e) {
            parsed = (ParameterMessage) e.getUnfinishedMessage();
            throw new InvalidMessageException(e).setUnfinishedMessage(parsed);
        } finally {
            // parsed is null when the parse failed without an unfinished message, and then nothing
            // is merged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public ParameterMessageBuilder mergeFromMessage(AbstractMessage2 message) {
        return mergeFrom((ParameterMessage) message);
    }

    @Override
    public ParameterMessage defaultInstance() {
        return ParameterMessage.getDefaultInstance();
    }
}
