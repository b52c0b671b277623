/*
 * Parses full messages from coded input or streams. Each parseFrom overload first parses
 * partially, through parsePartialFrom or an inherited stream overload, and then passes the result
 * to checkMessageInitialized. parsePartialDelimitedFrom returns without that check.
 * parsePartialFrom merges input into a new builder and, if merging fails, attaches the partly
 * built message to the exception it throws. Lite input is refused.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class MessageParser<T> extends ParserBase2 {
    @Override
    public Object parsePartialFrom(CodedInput2 codedInput2, ExtensionRegistry2 extensionRegistry2) {
        try {
            // A new builder is made for each call, so two parses share no state.
            MessageBuilder5 message = MessageFactory.newBuilder();
            try {
                if (false) {
                    throw (ParseException3) null;
                }
                message.mergeFrom(codedInput2, extensionRegistry2);
            } catch (ParseException3 e) {
                // The partial message goes onto the exception, so a caller still gets whatever was
                // read before the failure.
                throw e.setUnfinishedMessage(message.buildPartial());
            } catch (InvalidProtocolException e3) {
                // The protocol error is first converted to the invalid-buffer form and then
                // carries the partial message.
                throw e3.asInvalidProtocolBufferException().setUnfinishedMessage(message.buildPartial());
            } catch (IOException e2) {
                // Any other I/O failure is wrapped in ParseException3, so every failure path
                // carries the partial message.
                throw new ParseException3(e2).setUnfinishedMessage(message.buildPartial());
            }
            return message.buildPartial();
        } catch (Throwable undeclared) {
            // Checked exceptions raised above leave this method unchanged even though none are
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    /** Reads a message from input without checking that its required fields are set. */
    public Object parsePartial(ReadInput input, ExtensionLookup lookup) throws ParseException2 {
        return parse(input, lookup);
    }

    /**
     * Reads a lite message from a lite input. This parser builds full messages only, so it reads
     * none; the parsers of lite messages give their own.
     */
    public Object parse(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        throw new ParseException2("Lite input is read by the parser of a lite message, not by " + getClass().getName());
    }

    @Override
    public Object parseFrom(InputStream inputStream) throws ParseException3 {
        // Uses the shared default extensions because no registry is given.
        Message2 message = (Message2) parsePartialFrom(inputStream, ParserBase2.defaultExtensions);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 codedInput2, ExtensionRegistry2 extensionRegistry2) {
        Message2 message = (Message2) parsePartialFrom(codedInput2, extensionRegistry2);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parseFrom(CodedInput2 codedInput2) {
        Message2 message = (Message2) parsePartialFrom(codedInput2, ParserBase2.defaultExtensions);
        checkMessageInitialized(message);
        return message;
    }

    @Override
    public Object parsePartialDelimitedFrom(InputStream inputStream) {
        // Returns the partial message as read, without the initialization check done by the
        // parseFrom overloads.
        return parsePartialDelimited(inputStream, ParserBase2.defaultExtensions);
    }

    @Override
    public Object parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry2) throws ParseException3 {
        Message2 message = (Message2) parsePartialFrom(inputStream, extensionRegistry2);
        checkMessageInitialized(message);
        return message;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The caller's throw only
        // satisfies the compiler, because this method never returns normally.
        throw (T) thrown;
    }
}
