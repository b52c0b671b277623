package app.core;

/** The parser of DocumentMessage: the message reads itself from the input. */
public class DocumentMessageParser extends MessageSchema2 {
    @Override
    public DocumentMessage createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        // Reading is done by the DocumentMessage constructor; malformed input surfaces from it as
        // ParseException2.
        return new DocumentMessage(input, registry, 0);
    }
}
