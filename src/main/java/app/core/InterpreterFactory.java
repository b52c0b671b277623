package app.core;

/**
 * The parser of ProtoMessage4: the message reads itself from the input.
 */
public final class InterpreterFactory extends MessageSchema2 {
    @Override
    public final Object createObject(final CodedInput context, final ExtensionRegistry context2) throws ParseException2 {
        return new ProtoMessage4(context, context2, 0);
    }
}
