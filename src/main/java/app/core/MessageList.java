/*
 * A lite protocol-buffer-style message whose one known field, number 1, is a repeated list of
 * MessageItem messages; any other field is kept as unknown bytes. The parsing constructor reads
 * tags until parsing stops. It then makes the list unmodifiable and captures the unknown fields,
 * and it does the same cleanup before rethrowing a failure. Initialization and serialized size are
 * each computed once and memoized.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageList extends LiteMessage {
   public static Parser PARSER = new MessageListParser();
   public static final MessageList DEFAULT_INSTANCE = new MessageList();
   /**
    * -1 means not yet computed. 0 and 1 cache false and true from isInitialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first runs; after that it holds the cached byte count.
    */
   private int memoizedSerializedSize = -1;
   private final EmptyUnknownFields unknownFields;
   /**
    * Starts as the shared empty list and is replaced by a mutable ArrayList only when the first
    * item arrives.
    */
   private List items;

   static {
      // The no-argument constructor leaves items unset, so the default instance gets the empty
      // list here.
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public MessageList(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
      this.items = Collections.emptyList();
      UnknownFieldsOutput unknownFieldsOutput = new UnknownFieldsOutput();
      // Unrecognized fields are written into this in-memory output and become unknownFields once
      // parsing ends.
      CodedStream unknownFieldsStream = CodedStream.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bit 1 marks that items became a private ArrayList, which must be wrapped as unmodifiable
      // when parsing stops.
      int mutableBits = 0;

      while (!done) {
         try {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // field 1, length-delimited: one list item
                  if (tag == 10) {
                     if ((mutableBits & 1) != 1) {
                        this.items = new ArrayList();
                        mutableBits |= 1;
                     }

                     // Each item is read as a nested message with the same extension registry.
                     this.items.add(input.readMessage(MessageItem.PARSER, registry));
                     continue;
                  }

                  // Other tags are copied into the unknown-field stream. A false result stops
                  // parsing, as does tag 0.
                  if (parseUnknownField(input, unknownFieldsStream, registry, tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (ParseException2 e) {
               // Attaches the partly built message to the exception so that what was read before
               // the error can be recovered.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
            }
         } catch (Throwable e) {
            // The cleanup on failure matches normal completion, so the unfinished message attached
            // above has a frozen list and its unknown fields.
            if ((mutableBits & 1) == 1) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               if (false) {
                  throw (IOException) null;
               }
               unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
               // Runs whether or not the flush throws, so unknown fields are captured on every
               // path.
               this.unknownFields = unknownFieldsOutput.toUnknownFields();
            }

            // The original error is rethrown after cleanup.
            throw e;
         }
      }

      if ((mutableBits & 1) == 1) {
         this.items = Collections.unmodifiableList(this.items);
      }

      try {
         if (false) {
            throw (IOException) null;
         }
         unknownFieldsStream.flush();
      } catch (IOException ignored) {
      } finally {
         this.unknownFields = unknownFieldsOutput.toUnknownFields();
      }
   }

   public static MessageListBuilder newBuilder(MessageList prototype) {
      MessageListBuilder builder = new MessageListBuilder();
      // Returns a new builder with the prototype's contents merged in.
      builder.mergeFrom(prototype);
      return builder;
   }

   @Override
   public final BuilderBase newBuilderForType() {
      return new MessageListBuilder();
   }

   @Override
   public final BuilderBase toBuilder() {
      return newBuilder(this);
   }

   public final MessageListBuilder toMessageBuilder() {
      return newBuilder(this);
   }

   public MessageList(GeneratedBuilder builder, int unused) {
      super(0);
      // Only the unknown fields are taken from the builder; this constructor does not assign
      // items.
      this.unknownFields = builder.unknownFields;
   }

   public MessageList() {
      this.unknownFields = EmptyUnknownFields.EMPTY;
   }

   /**
    * These static accessors let other classes read and replace items directly.
    */
   public static List accessItems(MessageList message) {
      return message.items;
   }

   public static void setItems(MessageList message, List items) {
      message.items = items;
   }

   public static EmptyUnknownFields accessUnknownFields(MessageList message) {
      return message.unknownFields;
   }

   public static MessageList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final MessageItem getItem(int index) {
      return (MessageItem)this.items.get(index);
   }

   @Override
   public final void writeTo(CodedStream output) {
      // Called only to fill memoizedSerializedSize; the returned value is not used.
      this.getSerializedSize();

      for(int i = 0; i < this.items.size(); ++i) {
         // Items are written in list order as field 1, followed by the raw unknown-field bytes.
         output.writeMessage(1, (LiteMessage)this.items.get(i));
      }

      output.writeRaw(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // Checks items in order; the first uninitialized item caches false.
         for(int i = 0; i < this.items.size(); ++i) {
            if (!this.getItem(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final MessageList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int itemsSize = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            itemsSize += CodedStream.computeMessageSize(1, (LiteMessage)this.items.get(i));
         }

         // Adds the unknown-field size to each item's size as field 1. With no unknown fields and
         // two items, the total is the sum of the two computeMessageSize results.
         size = this.unknownFields.size() + itemsSize;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public Parser getParserForType() {
      return PARSER;
   }
}
