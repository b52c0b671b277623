/*
 * Protocol-buffer lite message with two optional fields, an int32 count as field 1 and a nested
 * ProtoMessage2 as field 2, each with a presence bit in bitField0. The streaming constructor reads
 * tags until end of input or an unhandled field, merges a repeated field 2 into the earlier one,
 * and collects unrecognised fields into unknownFields. getSerializedSize and isInitialized cache
 * their answers in memoized fields, and writeTo sizes the message first, then writes the present
 * fields followed by the unknown ones. Static setters let builder code fill fields directly.
 */
package app.core;

import java.io.IOException;

public final class ProtoMessage3 extends LiteMessage {
   /**
    * Shared parser returned by getParserForType; each parse runs the streaming constructor.
    */
   public static Parser parserInstance = new MessageSchema2() {
      @Override
      public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
         return new ProtoMessage3(input, registry, 0);
      }
   };
   private final EmptyUnknownFields unknownFields;
   private int bitField0;
   private int count;
   private ProtoMessage2 nested;
   public static final ProtoMessage3 defaultInstance = new ProtoMessage3();
   /**
    * Cache for isInitialized: -1 not computed, 0 false, 1 true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize stores its result here.
    */
   private int memoizedSize = -1;

   public ProtoMessage3(CodedInput input, ExtensionRegistry registry, int unused) throws ParseException2 {
      this.count = 0;
      this.nested = ProtoMessage2.getDefaultInstance();
      UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
      CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
      boolean done = false;

      // The loop ends only through done, which flushes the unknown-field output and builds
      // unknownFields before returning.
      while(true) {
         if (done) {
            try {
               unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
            }

            return;
         }

         try {
            try {
               int tag = input.readTag();
               // Tags combine field number and wire type as number * 8 + type: 8 is field 1 as a
               // varint, 18 is field 2 length-delimited, and 0 means the input has ended.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0 |= 1;
                  this.count = input.readInt32();
                  continue;
               case 18:
                  ProtoMessage2Builder nestedBuilder = null;
                  // When field 2 has been seen already, the new message is merged into the earlier
                  // one instead of replacing it.
                  if ((this.bitField0 & 2) == 2) {
                     nestedBuilder = this.nested.copyToBuilder();
                  }

                  this.nested = (ProtoMessage2)MessageSchema2.readMessage(input, ProtoMessage2.PARSER, registry);
                  if (nestedBuilder != null) {
                     nestedBuilder.mergeFrom(this.nested);
                     this.nested = nestedBuilder.buildPartial();
                  }

                  this.bitField0 |= 2;
                  continue;
               default:
                  // parseUnknownField copies the field into unknownFieldsOutput; a false return
                  // ends parsing the way tag 0 does.
                  if (!this.parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                     done = true;
                     break;
                  }
               }
            } catch (ParseException2 e) {
               // Attaching the partly filled message lets the caller see what had been read before
               // the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new ParseException2(e.getMessage())).setUnfinishedMessage(this);
            }
         } catch (Throwable e) {
            // Every failure still builds unknownFields, so the final field is assigned before the
            // exception leaves.
            try {
               unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
            }

            throw e;
         }
      }
   }

   public static ProtoMessage3Builder newBuilder() {
      return new ProtoMessage3Builder();
   }

   @Override
   public final ProtoMessage3Builder newBuilderForType() {
      return new ProtoMessage3Builder();
   }

   @Override
   public final ProtoMessage3Builder toBuilder() {
      ProtoMessage3Builder builder = new ProtoMessage3Builder();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Takes only the unknown fields from the input; count, nested and bitField0 keep Java defaults.
    */
   public ProtoMessage3(ParseInput input, int unused) {
      super(0);
      this.unknownFields = input.unknownFields;
   }

   /**
    * Used for defaultInstance; the static block then sets count to 0 and nested to the
    * ProtoMessage2 default.
    */
   public ProtoMessage3() {
      this.unknownFields = EmptyUnknownFields.EMPTY;
   }

   public static EmptyUnknownFields getUnknownFields(ProtoMessage3 message) {
      return message.unknownFields;
   }

   public static void setCount(ProtoMessage3 message, int count) {
      message.count = count;
   }

   public static void setNested(ProtoMessage3 message, ProtoMessage2 nested) {
      message.nested = nested;
   }

   /**
    * Replaces all presence bits at once; for example 3 marks both count and nested as present.
    */
   public static void setBitField0(ProtoMessage3 message, int bitField0) {
      message.bitField0 = bitField0;
   }

   public static ProtoMessage3 getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final ProtoMessage3 getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final void writeTo(CodedStream output) {
      // Computes and caches the size before writing; fields then go out in field-number order,
      // followed by unknown fields.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.count);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.nested);
      }

      output.writeUnknownFields(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      // Both fields must be present and nested itself initialized; for example count set but
      // nested missing stores 0, and later calls return that cached false.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasNested()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.nested.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public SerializableMessage newBuilderType() {
      return null;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            // Example: count present and nested absent gives computeInt32Size(1, count) plus
            // unknownFields.size().
            size = 0 + CodedOutput.computeInt32Size(1, this.count);
         }

         int total = size;
         if ((this.bitField0 & 2) == 2) {
            total = size + CodedOutput.computeMessageSize(2, this.nested);
         }

         size = total + this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   public final int getCount() {
      return this.count;
   }

   public final ProtoMessage2 getNested() {
      return this.nested;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 1) == 1;
   }

   public final boolean hasNested() {
      return (this.bitField0 & 2) == 2;
   }

   static {
      // Runs after defaultInstance is created, giving it count 0 and the ProtoMessage2 default
      // instead of null.
      ProtoMessage3.defaultInstance.count = 0;
      ProtoMessage3.defaultInstance.nested = ProtoMessage2.getDefaultInstance();
   }

   @Override
   public Parser getParserForType() {
      return parserInstance;
   }
}
