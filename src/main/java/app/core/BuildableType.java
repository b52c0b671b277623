package app.core;

/**
 * Narrows both builder methods to return MessageBuilder2.
 */
public interface BuildableType extends BuildableMessage, MessageView {
   @Override
   MessageBuilder2 newBuilderForType();

   @Override
   MessageBuilder2 toBuilder();

   /** The number of bytes the message takes when written. */
   int getSerializedSize();

   void writeTo(CodedStream output);
}
