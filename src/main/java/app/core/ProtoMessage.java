/*
 * Protocol buffer message with three optional fields: a Syntax enum, a nested TypeMessage and an
 * int32 flags value. Each field's presence is one bit of bitField0 (1, 2 and 4), and writeTo,
 * getSerializedSize and the has methods all test those bits. The stream constructor does the
 * parsing: it fills the fields and keeps any data it does not recognize as unknown fields.
 * Serialized size and initialization are each computed once and then cached.
 */
package app.core;

import java.io.IOException;

public final class ProtoMessage extends LiteMessage {
   public static Parser PARSER = new ObjectFactory();
   public static final ProtoMessage DEFAULT_INSTANCE;
   private int bitField0;
   private Syntax type;
   private TypeMessage transform;
   private int flags;
   private final EmptyUnknownFields unknownFields;
   /**
    * -1 means not yet checked, 0 means uninitialized and 1 means initialized.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 means the size has not been computed yet.
    */
   private int memoizedSize;

   @Override
   public final void writeTo(CodedStream output) {
      // Computing the size first fills the size caches, including the nested message's, before any
      // bytes are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         // Fields are written in field-number order, and the unknown bytes kept from parsing
         // follow them.
         output.writeEnum(1, this.type.value());
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.transform);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeInt32(3, this.flags);
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (this.hasTransform() && !this.transform.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int total = 0;
         if ((this.bitField0 & 1) == 1) {
            total = 0 + CodedStream.computeEnumSize(1, this.type.value());
         }

         if ((this.bitField0 & 2) == 2) {
            total += CodedStream.computeMessageSize(2, this.transform);
         }

         // Example: with only flags present, total stays 0, so the result is the int32 size for
         // field 3 plus the size of the unknown fields.
         int withFlags = (this.bitField0 & 4) == 4 ? total + CodedStream.computeInt32Size(3, this.flags) : total;
         return this.memoizedSize = this.unknownFields.size() + withFlags;
      }
   }

   public final boolean hasType() {
      return (this.bitField0 & 1) == 1;
   }

   public final boolean hasTransform() {
      return (this.bitField0 & 2) == 2;
   }

   public final boolean hasFlags() {
      return (this.bitField0 & 4) == 4;
   }

   public ProtoMessage(CodedInput input, ExtensionRegistry registry, int index) throws ParseException2 {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // These defaults hold for any field the input lacks, and the presence bits of such fields
      // stay clear.
      this.type = Syntax.INV;
      this.transform = TypeMessage.getDefaultInstance();
      boolean done = false;
      this.flags = 0;
      UnknownFieldSetBuilder unknownBuilder = new UnknownFieldSetBuilder();
      CodedStream unknownOutput = CodedStream.newInstance(unknownBuilder, 1);

      try {
         while(!done) {
            try {
               int tag = input.readTag();
               // A tag of 0 marks the end of input and stops the loop.
               if (tag != 0) {
                  // Tag 8 is field 1 with the varint wire type.
                  if (tag == 8) {
                     int value = input.readInt32();
                     Syntax syntax = Syntax.fromValue(value);
                     // An enum number with no Syntax constant is written to the unknown fields as
                     // its tag and value, so it is kept rather than dropped, and the type bit
                     // stays clear.
                     if (syntax == null) {
                        unknownOutput.writeVarint(tag);
                        unknownOutput.writeVarint(value);
                        continue;
                     }

                     this.bitField0 |= 1;
                     this.type = syntax;
                     continue;
                  }

                  // Tag 18 is field 2, length-delimited.
                  if (tag == 18) {
                     TypeMessageBuilder transformBuilder = null;
                     // When field 2 has already appeared, the new occurrence is merged into the
                     // earlier one instead of replacing it.
                     if ((this.bitField0 & 2) == 2) {
                        transformBuilder = this.transform.toBuilder();
                     }

                     TypeMessage parsed = this.transform = (TypeMessage)MessageSchema2.readMessage(input, TypeMessage.PARSER, registry);
                     if (transformBuilder != null) {
                        transformBuilder.mergeFrom(parsed);
                        this.transform = transformBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     continue;
                  }

                  // Tag 24 is field 3 with the varint wire type.
                  if (tag == 24) {
                     this.bitField0 |= 4;
                     this.flags = input.readInt32();
                     continue;
                  }

                  // Any other tag goes to the unknown fields; a false result ends parsing.
                  if (parseUnknownField(input, unknownOutput, registry, tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (ParseException2 e) {
               // The partly filled message is attached to the error, so the fields read so far
               // stay reachable.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O errors are turned into parse errors with the same partial message
               // attached.
               throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
            }
         }
      } finally {
         try {
            unknownOutput.flush();
         } catch (IOException e) {
            // A failed flush still keeps what was collected.
         } finally {
            // Unknown fields are built even when parsing threw, so the partial message attached to
            // the error has them too.
            this.unknownFields = unknownBuilder.build();
         }
      }
   }

   static {
      // The default instance has every presence bit clear and every field at its default.
      DEFAULT_INSTANCE = new ProtoMessage();
      DEFAULT_INSTANCE.type = Syntax.INV;
      DEFAULT_INSTANCE.transform = TypeMessage.getDefaultInstance();
      DEFAULT_INSTANCE.flags = 0;
   }

   public static OptionsBuilder2 newBuilder() {
      return new OptionsBuilder2();
   }

   @Override
   public final BuilderBase newBuilderForType() {
      return new OptionsBuilder2();
   }

   @Override
   public final BuilderBase toBuilder() {
      OptionsBuilder2 builder = new OptionsBuilder2();
      builder.mergeFrom(this);
      return builder;
   }

   public ProtoMessage(ParseInput builder, int index) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // Only the unknown fields come from the builder here; the other fields keep their Java
      // defaults until they are set.
      this.unknownFields = builder.unknownFields;
   }

   public ProtoMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = EmptyUnknownFields.EMPTY;
   }

   public static EmptyUnknownFields getUnknownFields(ProtoMessage message) {
      return message.unknownFields;
   }

   /**
    * These setters change only the value; presence is kept in bitField0 and is set on its own
    * through setBitField0.
    */
   public static void setFlags(ProtoMessage message, int flags) {
      message.flags = flags;
   }

   public static void setType(ProtoMessage message, Syntax type) {
      message.type = type;
   }

   public static void setTransform(ProtoMessage message, TypeMessage transform) {
      message.transform = transform;
   }

   public static void setBitField0(ProtoMessage message, int bitField0) {
      message.bitField0 = bitField0;
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns Syntax.INV when field 1 was missing from parsed input, and also for the default
    * instance.
    */
   public final Syntax getType() {
      return this.type;
   }

   public final TypeMessage getTransform() {
      return this.transform;
   }

   public final int getFlags() {
      return this.flags;
   }

   @Override
   public Parser getParserForType() {
      return PARSER;
   }
}
