package app.core;

/** The class's proto message; its builder (MessageBuilder3) makes the MessageValue. */
public class ClassProto {
    public static MessageBuilder3 newBuilder() {
        // Makes a new builder on each call.
        return new MessageBuilder3();
    }
}
