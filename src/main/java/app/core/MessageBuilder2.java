package app.core;

/**
 * Builder contract for Message2 objects: parse from bytes, merge, and create instances.
 */
public interface MessageBuilder2 extends Walkable, Cloneable {
     MessageBuilder2 parseFrom(byte[] data);

     MessageBuilder2 mergeFrom(Message2 message);

     MessageBuilder2 mergeFromRegistry(CodedInput2 input, ExtensionRegistry2 registry);

     Message2 getDefaultInstance();

     Message2 newMessage();

     /** The message built from the fields set so far, without the required-field check. */
     Message2 buildPartial();

     /** The message built from the fields set so far; it throws when a required field is missing. */
     default Message2 build() {
          Message2 result = buildPartial();
          if (!result.isInitialized()) {
               throw AbstractBuilder.newUninitializedMessageException(result);
          }
          return result;
     }
}
