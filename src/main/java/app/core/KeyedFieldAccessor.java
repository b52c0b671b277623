package app.core;

/**
 * The accessor of a map field: a repeated field of key/value entry messages, which the message
 * class keeps as a map rather than through generated list getters.
 */
public class KeyedFieldAccessor extends FieldAccessor {
    public final FieldDescriptor field;
    public final Class messageClass;

    /**
     * Only stores the field and the message class; nothing is looked up when it is built.
     */
    public KeyedFieldAccessor(FieldDescriptor field, Class messageClass) {
        this.field = field;
        this.messageClass = messageClass;
    }
}
