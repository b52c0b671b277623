package app.core;

/** One method of a service description. */
public class MethodMessage extends MessageBase {
    /** Reads a method message; it declares no fields, so every field of the input is skipped. */
    public static final MessageSchema2 PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            MethodMessage message = new MethodMessage();
            try {
                while (true) {
                    int tag = input.readTag();
                    // Tag 0, or a field that can't be skipped, ends the message. Every other field
                    // is read past and dropped.
                    if (tag == 0 || !input.skipField(tag)) {
                        return message;
                    }
                }
            } catch (ParseException2 e) {
                // The partly read message goes with the exception, so the caller can see what was
                // read.
                throw e.setUnfinishedMessage(message);
            } catch (java.io.IOException e) {
                // I/O failures are wrapped, so callers handle one exception type.
                throw new ParseException2(e).setUnfinishedMessage(message);
            }
        }
    };

    public static Parser parser() {
        return PARSER;
    }

    /** The message has no required fields, so it is always complete. */
    public boolean isInitialized() {
        return true;
    }
}
