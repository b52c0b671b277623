package app.core;

/**
 * Narrows both builder methods to return MessageBuilder.
 */
public interface BuildableType extends BuildableMessage, MessageView {
   @Override
   MessageBuilder newBuilderForType();

   @Override
   MessageBuilder toBuilder();

   /** The number of bytes the message takes when written. */
   int getSerializedSize();

   void writeTo(CodedStream output);
}
