package app.core;

/**
 * Narrows both builder methods to return MessageBuilder.
 */
public interface BuildableType extends BuildableMessage, MessageView {
   @Override
   MessageBuilder newBuilderForType();

   @Override
   MessageBuilder toBuilder();
}
