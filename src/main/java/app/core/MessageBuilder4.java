/*
 * A builder for InnerMessage that holds one optional number, with bit 1 of flags marking it
 * present. mergeMessage copies a present number, then extension fields and unknown fields.
 * parsePartialFrom merges whatever the parser produced, including a partial message from a failed
 * parse, before rethrowing. buildPartial and clone both rebuild an InnerMessage from the number
 * and its presence bit, and clone merges it into a new builder.
 */
package app.core;

public final class MessageBuilder4 extends ExtensibleMessage {
   public int flags;
   public int number;

   public final MessageBuilder4 mergeMessage(InnerMessage other) {
      // The default instance carries no fields, so it is returned at once without merging.
      if (other == InnerMessage.defaultInstance()) {
         return this;
      } else {
         if (other.hasNumber()) {
            int otherNumber = other.getNumber();
            this.number = otherNumber;
            this.flags |= 1;
         }

         this.mergeExtensionFields(other);
         this.unknownFields = this.unknownFields.merge(InnerMessage.unknownFieldsOf(other));
         return this;
      }
   }

   public final MessageBuilder4 parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
      InnerMessage unfinished = null;

      InnerMessage parsed;
      try {
         try {
            parsed = (InnerMessage)((MessageParser)InnerMessage.PARSER).parse(input, registry);
         } catch (ParseException2 e) {
            unfinished = (InnerMessage)e.getUnfinished();
            throw e;
         }
      } catch (Throwable e) {
         if (unfinished != null) {
            this.mergeMessage(unfinished);
         }

         throw e;
      }

      this.mergeMessage(parsed);
      return this;
   }

   public final InnerMessage buildPartial() {
      InnerMessage message = new InnerMessage(this, 0);
      int presentFlags;
      if ((this.flags & 1) == 1) {
         presentFlags = 1;
      } else {
         presentFlags = 0;
      }

      InnerMessage.setNumber(message, this.number);
      InnerMessage.setFlags(message, presentFlags);
      if (!message.isInitialized()) {
         throw new UninitializedException();
      } else {
         return message;
      }
   }

   public final Object clone() {
      MessageBuilder4 copy = new MessageBuilder4();
      InnerMessage message = new InnerMessage(this, 0);
      int presentFlags;
      if ((this.flags & 1) == 1) {
         presentFlags = 1;
      } else {
         presentFlags = 0;
      }

      InnerMessage.setNumber(message, this.number);
      InnerMessage.setFlags(message, presentFlags);
      copy.mergeMessage(message);
      return copy;
   }

   public final MessageBuilder4 mergeFrom(MessageLite other) {
      return this.mergeMessage((InnerMessage)other);
   }

   public final MessageLite getDefaultInstance() {
      return InnerMessage.defaultInstance();
   }
}
