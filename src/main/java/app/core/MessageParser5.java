/*
 * Parses MessageBase values by feeding input into a builder from MessageFactory.newBuilder and
 * returning buildPartial. The parsePartialFrom methods do this work. The full parse methods call
 * them and then run checkInitialized, while the stream forms first read bytes into a
 * ByteArrayReader. When parsing fails, the partly built message is attached to the ParseException3
 * before it is thrown.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser5 extends ParserBase2 {

    @Override
    public Object parseFromStream(InputStream input) throws ParseException3 {
        MessageBase message = parsePartialFromStream(input, EMPTY_REGISTRY);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFromStreamDefault(InputStream input) {
        // Reads one length-prefixed message with no extensions and returns null when the stream is
        // already at its end.
        return parseDelimitedFromStream(input, EMPTY_REGISTRY);
    }

    @Override
    public Object parseFromWithRegistry(ByteInput input, ExtensionRegistry2 extensions) {
        MessageBase message = (MessageBase) parsePartialFrom(input, extensions);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFromStreamWithRegistry(InputStream input, ExtensionRegistry2 extensions) throws ParseException3 {
        MessageBase message = parsePartialFromStream(input, extensions);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parseFromInput(ByteInput input) {
        MessageBase message = (MessageBase) this.parsePartialFrom(input, EMPTY_REGISTRY);
        checkInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialFrom(ByteInput input, ExtensionRegistry2 extensions) {
        // The outer catch passes whatever escapes, checked exceptions included, through
        // sneakyThrow without wrapping it.
        try {
            MessageBuilder5 builder = MessageFactory.newBuilder();

            try {
                // Each failure carries the partial message built so far. An
                // InvalidProtocolException is first converted to its buffer form, and any other
                // IOException is wrapped in ParseException3.
                builder.mergeFrom(input, extensions);
            } catch (ParseException3 e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (InvalidProtocolException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw (new ParseException3(e)).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 extensions) {
        MessageBuilder5 builder = MessageFactory.newBuilder();
        try {
            builder.mergeFrom(input, extensions);
        } catch (ParseException3 e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new ParseException3(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }

    // Rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and the
        // declared RuntimeException return is never reached.
        throw (T) thrown;
    }

    /** Reads one message from the rest of the stream, without checking it. */
    public final MessageBase parsePartialFromStream(InputStream input, ExtensionRegistry2 extensions) throws ParseException3 {
        byte[] bytes;
        try {
            // Reads to the end of the stream, so anything after this message is consumed as well.
            bytes = input.readAllBytes();
        } catch (IOException e) {
            throw new ParseException3(e);
        }
        return (MessageBase) parsePartialFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), extensions);
    }

    /** Reads a varint length and then a message of that many bytes; null at the end of the stream. */
    public final MessageBase parseDelimitedFromStream(InputStream input, ExtensionRegistry2 extensions) {
        try {
            int first = input.read();
            if (first == -1) {
                return null;
            }
            // The length is a base-128 varint with the low seven bits first; for example, the
            // bytes 0x96 0x01 give 0x16 + (1 << 7) = 150.
            int size = first & 0x7F;
            for (int shift = 7; (first & 0x80) != 0; shift += 7) {
                first = input.read();
                // An end of stream before the last length byte throws. Requesting a byte at shift
                // 35 also throws, so a length may span at most five bytes.
                if (first == -1 || shift >= 32) {
                    throw new ParseException3("Truncated message length");
                }
                size |= (first & 0x7F) << shift;
            }
            // readNBytes stops early at the end of the stream, so a short array means the body was
            // cut off.
            byte[] bytes = input.readNBytes(size);
            if (bytes.length < size) {
                throw new ParseException3("Truncated message");
            }
            MessageBase message = (MessageBase) parsePartialFrom(new ByteArrayReader(bytes, 0, bytes.length, false, null), extensions);
            // Unlike parsePartialFromStream, this method checks the message before returning it.
            checkInitialized(message);
            return message;
        } catch (IOException e) {
            throw new ParseException3(e);
        }
    }
}
