package app.core;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base for messages that carry a modifiable set of extensions.
 */
public abstract class ExtensibleMessage extends BuilderBase {
    /** Whether {@link #extensions} has already been copied for modification. */
    public boolean extensionsShared;
    public ExtensionSet extensions = ExtensionSet.EMPTY;

    /** The default instance of the message this builder builds; extensions must be declared for it. */
    public abstract Object getDefaultInstance();
    
    public final void mergeExtensionFields(final ExtensionHolder other) {
        // The set is cloned once before the first write, so an instance starting on the shared
        // EMPTY set never mutates it.
        if (!extensionsShared) {
            extensions = extensions.clone();
            extensionsShared = true;
        }
        final ExtensionSet target = this.extensions;
        final ExtensionSet source = ExtensionHolder.extensionsOf(other);
        Objects.requireNonNull(target);
        // Indexed entries are merged first and remaining entries after, so every source field
        // reaches the target.
        for (int i = 0; i < source.fields.entryCount(); i++) {
            target.mergeFromEntry(source.fields.entryAt(i));
        }
        for (final Map.Entry entry : (Iterable<Map.Entry>) source.fields.remainingEntries()) {
            target.mergeFromEntry(entry);
        }
    }
    
    /** The same merge from a built extendable message, which keeps its extensions in an ExtensionFieldSet. */
    public final void mergeExtensionFields(final ExtensibleMessage2 other) {
        if (!extensionsShared) {
            extensions = extensions.clone();
            extensionsShared = true;
        }
        final ExtensionFieldSet source = ExtensibleMessage2.getExtensionSet(other);
        for (int i = 0; i < source.fields.entryCount(); i++) {
            extensions.mergeFromEntry(source.fields.entryAt(i));
        }
        for (final Map.Entry entry : (Iterable<Map.Entry>) source.fields.remainingEntries()) {
            extensions.mergeFromEntry(entry);
        }
    }

    /**
     * Reads fields to the end of the input. This base declares none, so each one is kept in
     * unknownFields as read; builders of messages with fields read them through their parser.
     */
    public BuilderBase mergeFrom(ReadInput input, ExtensionLookup extensionLookup) throws ParseException2 {
        UnknownFieldSetBuilder kept = new UnknownFieldSetBuilder();
        CodedStream keptOutput = CodedStream.newInstance(kept, 1);
        try {
            int tag;
            while ((tag = input.readTag()) != 0 && BaseMessage.copyUnknownField(input, keptOutput, tag)) {
            }
            keptOutput.flush();
        } catch (ParseException2 e) {
            throw e;
        } catch (IOException e) {
            throw new ParseException2(e);
        }
        unknownFields = unknownFields.concat(kept.toBytes());
        return this;
    }

    /** Merges a message of this builder's type through the concrete builder's mergeFrom for its class. */
    public BuilderBase mergeFrom(AbstractMessage2 other) {
        AbstractMessage.invokeMethod(AbstractMessage.findMethod(getClass(), "mergeFrom", other.getClass()), this, other);
        return this;
    }

    public final void addExtension(final ExtensionDef extension, final ExtensionValue value) {
        // Identity comparison: the extension must belong to exactly this message's default
        // instance.
        if (extension.containingType != getDefaultInstance()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Cloned before adding so the repeated value never lands in a set this message does not
        // own.
        if (!extensionsShared) {
            extensions = extensions.clone();
            extensionsShared = true;
        }
        extensions.addRepeatedField(extension.descriptor, extension.toStoredValue(value));
    }
    
    public final void setExtension(final ExtensionDef extension, final Serializable value) {
        Object stored = value;
        if (extension.containingType != getDefaultInstance()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!extensionsShared) {
            extensions = extensions.clone();
            extensionsShared = true;
        }
        final ExtensionSet target = this.extensions;
        final FieldDesc descriptor = extension.descriptor;
        // For repeated fields only enum lists are converted element by element; other lists are
        // stored as passed.
        if (descriptor.repeated) {
            // Enum elements of repeated extensions are converted one by one.
            if (descriptor.type.getJavaType() == JavaType.ENUM) {
                final ArrayList list = new ArrayList<>();
                // A repeated enum value must be a List, otherwise this cast throws
                // ClassCastException.
                for (final Object element : (List) value) {
                    list.add(extension.toStoredValue(element));
                }
                stored = list;
            }
        } else {
            stored = extension.toStoredValue(value);
        }
        target.setField(descriptor, stored);
    }
}
