/*
 * Message base class holding extensions, starting from the shared EMPTY set and cloned on demand
 * before mutation.
 */
package app.core;

import java.util.Objects;

public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType>
    extends ExtendableMessageBase<MessageType, BuilderType>
    implements Walkable {
    public ExtensionSet<Extension> extensions = ExtensionSet.EMPTY;

    // Copies the extension set before handing it out if it is immutable
    public ExtensionSet<Extension> mutableExtensions() {
        // A set flagged immutable is cloned and the clone stored, so the field no longer shares
        // it.
        if (this.extensions.immutable) {
            this.extensions = this.extensions.clone();
        }

        return this.extensions;
    }

    @Override
    public MessageBuilder toBuilder() {
        Objects.requireNonNull((FieldValue) getField(5));
        throw null;
    }
}
