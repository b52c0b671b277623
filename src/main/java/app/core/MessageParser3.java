package app.core;

/** Parses messages of type T from coded input. */
public abstract class MessageParser3<T> extends ParserBase2 {
    /**
     * Reads from a byte array reader; parse below reads from coded input.
     */
    public abstract T parseFrom(ByteArrayReader input, ExtensionRegistry2 registry) throws ParseException3;

    public abstract T parse(CodedInput3 bytes, ExtensionRegistry2 registry) throws ParseException3;
}
