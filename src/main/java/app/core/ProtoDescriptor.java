/*
 * Holds a field set and three entry arrays, replacing any null argument with a shared empty value,
 * so none of the four fields is null.
 */
package app.core;

public final class ProtoDescriptor {
    public static final MessageEntry[] EMPTY_A = new MessageEntry[0];
    public static final MessageEntry[] EMPTY_B = new MessageEntry[0];
    public static final OptionEntry[] EMPTY_C = new OptionEntry[0];
    /**
     * EMPTY_A and EMPTY_B are declared above, so they are already set when this line runs; the
     * fresh options array is not null and is kept in place of EMPTY_C.
     */
    public static final ProtoDescriptor EMPTY = new ProtoDescriptor(FieldSet.EMPTY, ProtoDescriptor.EMPTY_B, new OptionEntry[0],
            ProtoDescriptor.EMPTY_A);
    public final FieldSet fieldSet;
    public final MessageEntry[] messageSet;
    public final OptionEntry[] options;
    public final MessageEntry[] extraMessages;

    public ProtoDescriptor(FieldSet fieldSet, MessageEntry[] messageSet, OptionEntry[] options, MessageEntry[] extraMessages) {
        this.fieldSet = fieldSet == null ? FieldSet.EMPTY : fieldSet;
        this.messageSet = messageSet == null ? EMPTY_B : messageSet;
        this.options = options == null ? EMPTY_C : options;
        this.extraMessages = extraMessages == null ? EMPTY_A : extraMessages;
    }
}
