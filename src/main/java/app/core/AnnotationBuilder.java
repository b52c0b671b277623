package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of an annotation (a SubMessage): its class index and arguments, with the bits of those
 * that are set. The argument list is shared until the first write copies it (bit 2).
 */
public class AnnotationBuilder extends ParseInput {
    public int bitField;
    public int classId;
    public List arguments = Collections.emptyList();

    /** A set class index replaces this builder's; arguments are appended. */
    public AnnotationBuilder mergeFrom(SubMessage other) {
        // Merging the default instance changes nothing.
        if (other == SubMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            // Bit 1 marks the class index as set and is the only bit a built message keeps.
            bitField |= 1;
            classId = other.getId();
        }
        if (!other.arguments.isEmpty()) {
            // An empty list takes over other's list without copying, so bit 2 is cleared to mark
            // the list as shared.
            if (arguments.isEmpty()) {
                arguments = other.arguments;
                bitField &= ~2;
            } else {
                // Copied before the append, so a list shared with another message is never
                // changed.
                if ((bitField & 2) == 0) {
                    arguments = new ArrayList(arguments);
                    bitField |= 2;
                }
                arguments.addAll(other.arguments);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    public SubMessage buildPartial() {
        SubMessage result = new SubMessage();
        // Bit 2 only tracks the builder's own copy and is not passed to the message.
        result.bitField = bitField & 1;
        result.id = classId;
        // The built message shares the list, so the next change here copies it first.
        if ((bitField & 2) != 0) {
            arguments = Collections.unmodifiableList(arguments);
            bitField &= ~2;
        }
        result.arguments = arguments;
        result.unknownFields = unknownFields;
        return result;
    }

    public SubMessage build() {
        SubMessage result = buildPartial();
        // Unlike buildPartial, build will not return a message that is not initialized.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }
}
