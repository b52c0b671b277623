package app.core;

/** The lite parser base: each parse makes a new message from the input, then checks it. */
public abstract class InstanceMessageParser {

    public abstract Object newInstance(CodedInput input, ExtensionRegistry registry) throws ParseFailure;

    /** Parses one message and refuses it when required fields are missing. */
    public Object parse(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        Object message = newInstance(input, registry);
        // Results that are not a ParsedMessage are returned without the check.
        if (message instanceof ParsedMessage && !((ParsedMessage) message).isInitialized()) {
            throw new ParseFailure("Message missing required fields.");
        }
        return message;
    }
}
