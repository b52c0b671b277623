package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the builders of messages that carry extensions: besides its own fields, a builder keeps
 * the extension (base) fields and the base unknown fields it merged in.
 */
public abstract class ExtensibleBuilderBase {
    /** Extension fields merged in from other messages, by extension. */
    public final Map<Object, Object> baseFields = new LinkedHashMap<>();
    /**
     * Starts as the default instance until unknown fields are merged in.
     */
    public UnifiedValue baseUnknownFields = UnifiedValue.getDefaultInstance();

    /** The built message; throws when it is not initialized. */
    public abstract Object build();

    public abstract MessageType getDefaultInstanceForType();

    public abstract ExtensibleBuilderBase mergeFrom(MessageType other);

    public abstract ExtensibleBuilderBase mergeFrom(CodedInput input, ExtensionRegistry extensions) throws ParseException2;

    /** Takes in the extension fields of other; a field set in both gets other's value. */
    public final void mergeBaseFields(MessageType other) {
        // For a key set on both sides, other's value wins and the key keeps its first insertion
        // position. For example, {A: 1} merged with {A: 2, B: 3} gives {A: 2, B: 3}.
        baseFields.putAll(other.baseFields);
    }
}
