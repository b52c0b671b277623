/*
 * Parses MethodDescriptorMessage messages from coded input or input streams. parsePartialFrom
 * builds through a MethodDescriptorBuilder and, on a parse failure, hands the partly built message
 * to the thrown exception. The parseFrom variants parse and then pass the message to
 * checkInitialized before returning it. Calls made without a registry use
 * ParserBase.EMPTY_REGISTRY.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ProtoParser extends ParserBase {
   @Override
   public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
      try {
         MethodDescriptorBuilder builder = MethodDescriptorMessage.newBuilder();

         // Each failure kind becomes an InvalidMessageException given buildPartial() through
         // setUnfinishedMessage. A missing-fields failure is converted first, and a plain
         // IOException is wrapped.
         try {
            builder.mergeFrom(input, registry);
         } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (MissingFieldsException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidMessageException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public Object parseFrom(InputStream stream) throws InvalidMessageException {
      MessageBase message = parseUnchecked(stream, ParserBase.EMPTY_REGISTRY);
      checkInitialized(message);
      return message;
   }

   @Override
   public Object parseFrom(CodedInput input, ExtensionLookup registry) {
      MessageBase message = (MessageBase) parsePartialFrom(input, registry);
      checkInitialized(message);
      return message;
   }

   @Override
   public Object parseFrom(CodedInput input) {
      MessageBase message = (MessageBase) parsePartialFrom(input, ParserBase.EMPTY_REGISTRY);
      checkInitialized(message);
      return message;
   }

   @Override
   public Object parsePartialFrom(InputStream stream) {
      return parsePartialFrom(stream, ParserBase.EMPTY_REGISTRY);
   }

   @Override
   public Object parseFrom(InputStream stream, ExtensionLookup registry) throws InvalidMessageException {
      MessageBase message = parseUnchecked(stream, registry);
      checkInitialized(message);
      return message;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so nothing is
      // checked at run time. The RuntimeException return type lets callers write throw
      // sneakyThrow(e), so the compiler sees the path end.
      throw (T) thrown;
   }
}
