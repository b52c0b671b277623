/*
 * Reflective view of a message: its descriptor, set fields, per-field lookups and unknown fields;
 * the inherited default-instance accessor delegates to getDefaultInstance.
 */
package app.core;

import java.util.Map;

public interface MessageView extends Message2 {
    MessageDescriptor getDescriptorForType();

    BuildableType getDefaultInstance();

    Map<FieldInfo, Object> getAllFields();

    boolean hasField(FieldDescriptor field);

    Object getField(FieldDescriptor field);

    UnknownFields getUnknownFields();

    @Override
    default Message2 getDefaultInstanceForType() {
        return getDefaultInstance();
    }
}
