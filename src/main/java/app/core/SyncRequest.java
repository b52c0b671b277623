/*
 * Lite protocol message with five optional submessage fields, numbered 1 to 5: header, payload,
 * trailer, footer and metadata. Any unknown fields are kept as raw bytes. The parsing constructor
 * reads tags until end of input or until an unknown-field copy reports a group end, and it merges
 * a repeated occurrence of a field into the value already read. Serialization writes only the
 * fields whose presence bit is set, in field order, and then the unknown bytes. The static setters
 * let other code fill a message directly, and a shared default instance with default submessages
 * stands for the empty message.
 */
package app.core;

import java.io.IOException;

public final class SyncRequest extends LiteMessage {
   /**
    * Presence bits: 1 is header, 2 payload, 4 trailer, 8 footer and 16 metadata. The has methods,
    * writeTo and getSerializedSize read these bits.
    */
   private int bitField0;
   private HeaderMessage header;
   private SectionMessage payload;
   private SectionMessage trailer;
   private SectionMessage footer;
   private SectionMessage metadata;
   private final ByteSequence unknownFields;
   /**
    * Holds -1 until isInitialized first runs and stores 1.
    */
   private byte memoizedIsInitialized;
   /**
    * Holds -1 until getSerializedSize first computes the size. The static setters do not reset it.
    */
   private int memoizedSerializedSize;
   public static Parser defaultFactory;
   public static final SyncRequest defaultInstance;

   /**
    * Copies only the unknown fields from the builder. The submessage fields are not set here and
    * stay null until something assigns them.
    */
   public SyncRequest(SyncRequestBuilder builder, int unused) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   /**
    * Used for the default instance, which the static initializer then fills through initFields.
    */
   public SyncRequest() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteSequence.EMPTY;
   }

   /**
    * Copies a field this message does not know to the unknown fields. False when the tag ends a
    * group, which ends the message being read.
    */
   private static boolean isBuilderChanged(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
      return BaseMessage.copyUnknownField(input, unknownFields, tag);
   }

   @Override
   public final SyncRequest getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static SyncRequest getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * initFields runs first, so fields that never appear in the input read as default instances.
    * Unknown fields are copied into a byte buffer and stored in the finally block, so they are
    * kept even when parsing fails.
    */
   public SyncRequest(CodedInput codedInputStream, ExtensionRegistry extensionRegistryLite, int unused) throws InvalidMessageException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      boolean done = false;
      ByteOutput unknownFieldsCodedOutputStream = new ByteOutput();
      CodedOutput newCodedOutputStream = CodedOutput.newInstance(unknownFieldsCodedOutputStream, 1);

      try {
         while(!done) {
            int tag = codedInputStream.readTag();
            switch (tag) {
               // Tag 0 means the input has ended.
               case 0:
                  done = true;
                  continue;
               // This branch also receives fields 1 to 5 when they arrive with a wire type other
               // than length-delimited, for example tag 8 for field 1.
               default:
                  if (isBuilderChanged(codedInputStream, newCodedOutputStream, extensionRegistryLite, tag)) {
                     continue;
                  }

                  done = true;
                  continue;
               // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2. In the same
               // way, 18, 26, 34 and 42 are fields 2 to 5.
               case 10:
                  MessageBuilder7 subBuilder = null;
                  // If the field was already read, the new occurrence is merged into the earlier
                  // value instead of replacing it.
                  if ((this.bitField0 & 1) == 1) {
                     subBuilder = this.header.toMessageBuilder();
                  }

                  this.header = (HeaderMessage)MessageSchema2.readMessage(codedInputStream, HeaderMessage.PARSER, extensionRegistryLite);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.header);
                     this.header = subBuilder.buildPartial();
                  }

                  // The presence bit is set only after the submessage was read without error.
                  this.bitField0 |= 1;
                  break;
               case 18:
                  SectionMessageBuilder subBuilder1 = null;
                  if ((this.bitField0 & 2) == 2) {
                     subBuilder1 = this.payload.toMessageBuilder();
                  }

                  this.payload = (SectionMessage)codedInputStream.readMessage(SectionMessage.PARSER, extensionRegistryLite);
                  if (subBuilder1 != null) {
                     subBuilder1.mergeFrom(this.payload);
                     this.payload = subBuilder1.buildPartial();
                  }

                  this.bitField0 |= 2;
                  break;
               case 26:
                  SectionMessageBuilder subBuilder2 = null;
                  if ((this.bitField0 & 4) == 4) {
                     subBuilder2 = this.trailer.toMessageBuilder();
                  }

                  this.trailer = (SectionMessage)codedInputStream.readMessage(SectionMessage.PARSER, extensionRegistryLite);
                  if (subBuilder2 != null) {
                     subBuilder2.mergeFrom(this.trailer);
                     this.trailer = subBuilder2.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               case 34:
                  SectionMessageBuilder subBuilder3 = null;
                  if ((this.bitField0 & 8) == 8) {
                     subBuilder3 = this.footer.toMessageBuilder();
                  }

                  this.footer = (SectionMessage)codedInputStream.readMessage(SectionMessage.PARSER, extensionRegistryLite);
                  if (subBuilder3 != null) {
                     subBuilder3.mergeFrom(this.footer);
                     this.footer = subBuilder3.buildPartial();
                  }

                  this.bitField0 |= 8;
                  break;
               case 42:
                  SectionMessageBuilder subBuilder4 = null;
                  if ((this.bitField0 & 16) == 16) {
                     subBuilder4 = this.metadata.toMessageBuilder();
                  }

                  this.metadata = (SectionMessage)codedInputStream.readMessage(SectionMessage.PARSER, extensionRegistryLite);
                  if (subBuilder4 != null) {
                     subBuilder4.mergeFrom(this.metadata);
                     this.metadata = subBuilder4.buildPartial();
                  }

                  this.bitField0 |= 16;
            }
         }
      } catch (InvalidMessageException e) {
         // A parse error carries this partly read message.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are wrapped as InvalidMessageException in the same way.
         throw (new InvalidMessageException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         try {
            // A flush error is swallowed, and the inner finally still stores the unknown bytes
            // gathered so far.
            newCodedOutputStream.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownFieldsCodedOutputStream.toByteSequence();
         }
      }

   }

   public static SyncRequestBuilder newBuilder() {
      return new SyncRequestBuilder();
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      SyncRequestBuilder builder = newBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final Parser getParserForType() {
      return defaultFactory;
   }

   public static ByteSequence getUnknownFields(SyncRequest message) {
      return message.unknownFields;
   }

   /**
    * These static accessors change fields and presence bits directly and leave
    * memoizedSerializedSize as it is.
    */
   public static void setBitField0(SyncRequest message, int bitField0) {
      message.bitField0 = bitField0;
   }

   public static void setPayload(SyncRequest message, SectionMessage payload) {
      message.payload = payload;
   }

   public static void setHeader(SyncRequest message, HeaderMessage header) {
      message.header = header;
   }

   public static void setTrailer(SyncRequest message, SectionMessage trailer) {
      message.trailer = trailer;
   }

   public static void setFooter(SyncRequest message, SectionMessage footer) {
      message.footer = footer;
   }

   public static void setMetadata(SyncRequest message, SectionMessage metadata) {
      message.metadata = metadata;
   }

   static {
      // The default instance gets default submessages but no presence bits, so its has methods
      // return false and it serializes to zero bytes.
      defaultFactory = new SyncRequestParser();
      defaultInstance = new SyncRequest();
      defaultInstance.initFields();
   }

   /**
    * Sets every submessage to its type's default instance and leaves the presence bits unchanged.
    */
   public final void initFields() {
      this.header = HeaderMessage.getDefaultInstance();
      this.payload = SectionMessage.getDefaultInstance();
      this.trailer = SectionMessage.getDefaultInstance();
      this.footer = SectionMessage.getDefaultInstance();
      this.metadata = SectionMessage.getDefaultInstance();
   }

   @Override
   public final boolean isInitialized() {
      // This class stores only -1 or 1 in the cache, so the check returns true, and from the
      // second call it returns the cached answer.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedStream output) {
      // The result is unused here, but the call fills the size cache before any field is written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeMessage(1, this.header);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(2, this.payload);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeMessage(3, this.trailer);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeMessage(4, this.footer);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeMessage(5, this.metadata);
      }

      // Unknown fields are written back after the known ones, so bytes this message did not
      // understand survive a parse and rewrite.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      // For example, with only the header set and 3 unknown bytes, the size is
      // computeMessageSize(1, header) plus 3. That value is cached and returned unchanged on later
      // calls.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size += CodedOutput.computeMessageSize(1, this.header);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, this.payload);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeMessageSize(3, this.trailer);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeMessageSize(4, this.footer);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutput.computeMessageSize(5, this.metadata);
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Each has method tests its presence bit, while the matching getter returns the stored value
    * even when the bit is clear.
    */
   public final boolean hasMetadata() {
      return (this.bitField0 & 16) == 16;
   }

   public final SectionMessage getMetadata() {
      return this.metadata;
   }

   public final boolean hasHeader() {
      return (this.bitField0 & 1) == 1;
   }

   public final HeaderMessage getHeader() {
      return this.header;
   }

   public final boolean hasTrailer() {
      return (this.bitField0 & 4) == 4;
   }

   public final SectionMessage getTrailer() {
      return this.trailer;
   }

   public final boolean hasFooter() {
      return (this.bitField0 & 8) == 8;
   }

   public final SectionMessage getFooter() {
      return this.footer;
   }

   public final boolean hasPayload() {
      return (this.bitField0 & 2) == 2;
   }

   public final SectionMessage getPayload() {
      return this.payload;
   }
}
