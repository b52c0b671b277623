package app.core;

/**
 * Where an option's settings come from (an annotated field or method): its default value, type,
 * text, how its value is read, written and checked, and whether it is enabled.
 */
public interface FieldSource {
    Object getDefaultValue();

    TypeDescriptor getTypeDescriptor();

    String getText();

    ValueReader getReader();

    FieldValueSetter getWriter();

    /**
     * The scope may yield null while the option's owner is not bound.
     */
    FieldScope scope();

    boolean isEnabled();
}
