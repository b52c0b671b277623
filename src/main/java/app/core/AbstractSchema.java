package app.core;

import java.util.Map;

/** Reads, writes and merges the extension fields of a message holder. */
public abstract class AbstractSchema<T> {
    /**
     * The unknown fields come back as UB; callers keep the returned value rather than count on
     * unknownFields being changed in place.
     */
    public abstract <UT, UB> UB mergeFrom(Object holder, Writer input, Object value, ExtensionRegistry2 extensionRegistry, ExtensionSet extensions, UB unknownFields, UnknownHandler<UT, UB> unknownFieldSchema);

    public abstract ExtensionSet fieldsOf(Object holder);

    /**
     * Use this form to change a holder's extensions; fieldsOf is for reading them.
     */
    public abstract ExtensionSet mutableFieldsOf(Object holder);

    public abstract Object lookup(ExtensionRegistry2 registry, Object target, int id);

    public abstract boolean isHolder(Object target);

    public abstract int entryWeight(Map.Entry<?, ?> entry);

    public abstract void clear(Object holder);

    public abstract void readField(CodedInput3 input, Object t, ExtensionRegistry2 extensions, ExtensionSet fields);

    public abstract void writeEntry(ValueSink printer, Map.Entry<?, ?> entry);

    public abstract void writeField(Writer target, Object t, ExtensionRegistry2 extensions, ExtensionSet fields);
}
