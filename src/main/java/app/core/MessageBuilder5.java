package app.core;

import java.io.IOException;

/**
 * Builds the field options message, MessageFactory. It declares no fields of its own, so reading
 * steps over every field of the input.
 */
public class MessageBuilder5 extends BuilderBase {
    public MessageBuilder5 mergeFrom(MessageFactory other) {
        // Nothing is copied from other, because this message declares no fields.
        return this;
    }

    /** Reads fields until the end of the input, tag 0 or an end-group tag. */
    public MessageBuilder5 mergeFrom(CodedInput2 input, ExtensionRegistry2 registry) throws IOException {
        while (true) {
            int tag = input.readTag();
            // skipField gives false on an end-group tag, and reading stops there.
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    /** Reads the message from its encoded bytes. */
    public MessageBuilder5 mergeFrom(CodedInput3 bytes, ExtensionRegistry2 registry) throws IOException {
        byte[] data = bytes.toByteArray();
        return mergeFrom(new ByteArrayReader(data, 0, data.length, false, null), registry);
    }

    public MessageFactory buildPartial() {
        // Nothing that was read is kept, so every build gives a fresh, empty message.
        return new MessageFactory();
    }

    public MessageFactory build() {
        MessageFactory result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }
}
