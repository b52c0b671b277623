/*
 * Builds BasicDataMessage values by collecting three fields and recording in bitField which ones
 * were set. Values arrive by merging another message, or by merging from a CodedInput that reads
 * tags until it reaches tag 0. buildPartial copies the flagged fields into a new message, and
 * build adds an initialization check on top of it. The nested basic value lives in basic until
 * getBasicFieldBuilder runs; after that, basicBuilder holds it and basic is cleared. buildPartial
 * hands the data map itself to the message and freezes it, so internalGetMutableData copies it
 * before the builder writes to it again.
 */
package app.core;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import lombok.SneakyThrows;

/**
 * Builder for BasicDataMessage with three fields: a nested basic message, an op value and a
 * string-keyed data map. Bits 1, 2 and 4 of bitField mark basic, op and data as set.
 */
public final class ConfigBuilder3 extends BaseMessageBuilder implements ConfigMessageOrBuilder {
   /**
    * Presence bits are 1 for basic, 2 for op and 4 for data; every merge path sets them and
    * buildPartial reads them.
    */
   public int bitField;
   /**
    * Holds the nested message only until getBasicFieldBuilder creates basicBuilder, which sets
    * this field to null.
    */
   public BasicMessage basic;
   public NestedFieldBuilder<BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder> basicBuilder;
   /**
    * Null until internalGetMutableData first creates it; after buildPartial it is the same map
    * object the built message holds, with mutable set to false.
    */
   public LazyMap<String, DataValue> dataMap;
   /**
    * Raw enum number as read by readEnum or taken from getOpValue; 0 is the default, and mergeFrom
    * never copies a 0 from another message.
    */
   public int op = 0;

   @Override
   public AbstractMessage getDefaultMessageForType() {
      return BasicDataMessage.getDefaultInstance();
   }

   @Override
   public MessageDescriptor getDescriptorForType() {
      return DataMessageProto.configDescriptor;
   }

   @Override
   public AccessorTable getFieldAccessorTable() {
      AccessorTable table = DataMessageProto.configFieldAccessorTable;
      // Accessors are initialized on demand before the table is returned, so callers can use it at
      // once.
      table.ensureFieldAccessorsInitialized(BasicDataMessage.class, ConfigBuilder3.class);
      return table;
   }

   public ConfigBuilder3() {
      super(null);
      // When the message class asks for field builders always, the nested builder is created here
      // rather than on first access; the other constructors do the same.
      if (BasicDataMessage.alwaysUseFieldBuilders()) {
         this.getBasicFieldBuilder();
      }

   }

   public ConfigBuilder3(BuilderParent parent, BuilderAccessTag tag) {
      super(parent);
      if (BasicDataMessage.alwaysUseFieldBuilders()) {
         this.getBasicFieldBuilder();
      }

   }

   public ConfigBuilder3(BuilderAccessTag tag) {
      super(null);
      if (BasicDataMessage.alwaysUseFieldBuilders()) {
         this.getBasicFieldBuilder();
      }

   }

   @Override
   public BasicDataMessage getDefaultInstanceForType() {
      return BasicDataMessage.getDefaultInstance();
   }

   @Override
   public BasicDataMessage build() {
      BasicDataMessage result = this.buildPartial();
      // buildPartial does not check initialization; build does, and throws the error made by
      // newUninitialized.
      if (!result.isInitialized()) {
         throw MessageBuilderBase.newUninitialized(result);
      } else {
         return result;
      }
   }

   @Override
   public BasicDataMessage buildPartial() {
      BasicDataMessage result = new BasicDataMessage(this, null);
      int from_bitField = this.bitField;
      // With no bits set, nothing is copied and the message keeps its defaults.
      if (from_bitField != 0) {
         int to_bitField = 0;
         if ((from_bitField & 1) != 0) {
            // Takes the built value when a field builder exists, otherwise the plain reference.
            result.basic_ = this.basicBuilder == null ? this.basic : this.basicBuilder.build();
            // Only the basic bit goes into to_bitField and on to mergeBitField; op and data are
            // assigned without adding bits.
            to_bitField |= 1;
         }

         if ((from_bitField & 2) != 0) {
            result.op_ = this.op;
         }

         if ((from_bitField & 4) != 0) {
            // With bit 4 set but no map yet, the message gets a new empty map; otherwise it
            // receives this builder's map object itself.
            result.data_ = this.dataMap != null ? this.dataMap : LazyMap.newEmpty(DataDefaultEntryHolder.defaultEntry);
            // Freezing the now shared map makes the next internalGetMutableData call copy it
            // instead of changing the built message.
            result.data_.mutable = false;
         }

         BasicDataMessage.mergeBitField(result, to_bitField);
      }

      this.onBuilt();
      return result;
   }

   @Override
   public ConfigBuilder3 mergeFrom(AbstractMessage other) {
      // A message of this type takes the field-by-field merge; any other type goes to the parent's
      // generic merge.
      if (other instanceof BasicDataMessage) {
         return this.mergeFrom((BasicDataMessage)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   @Override
   public ConfigBuilder3 mergeMessage(AbstractMessage other) {
      if (other instanceof BasicDataMessage) {
         this.mergeFrom((BasicDataMessage)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public ConfigBuilder3 mergeFrom(BasicDataMessage other) {
      // Merging the default instance changes nothing: no bits are set and onChanged is not called.
      if (other == BasicDataMessage.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasBasic()) {
            BasicMessage otherBasic = other.getBasic();
            // Without a field builder, a non-default basic that is already set is merged into
            // through a new field builder; otherwise the incoming value simply replaces it.
            if (this.basicBuilder == null) {
               if ((this.bitField & 1) != 0 && this.basic != null && this.basic != BasicMessage.getDefaultInstance()) {
                  this.bitField |= 1;
                  this.onChanged();
                  ((DeviceInfoBuilder)this.getBasicFieldBuilder().getBuilder()).mergeFrom(otherBasic);
               } else {
                  this.basic = otherBasic;
               }
            } else {
               // An existing field builder merges the incoming value into the value it holds.
               this.basicBuilder.mergeFrom(otherBasic);
            }

            if (this.basic != null) {
               this.bitField |= 1;
               this.onChanged();
            }
         }

         // An op of 0 in other counts as unset and leaves this op alone; for example, other op 5
         // sets op to 5 and sets bit 2.
         if (other.op_ != 0) {
            this.op = other.getOpValue();
            this.bitField |= 2;
            this.onChanged();
         }

         // Adds other's entries to the mutable map; bit 4 is set even when other's map is empty.
         this.internalGetMutableData().putAllFrom(other.internalGetData());
         this.bitField |= 4;
         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
         return this;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   public ConfigBuilder3 mergeFrom(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
      try {
         // A null registry fails at once with NullPointerException, before any input is read.
         Objects.requireNonNull(extensionRegistry);
         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               // Tag 0 ends parsing, 10 reads into the nested basic builder, 16 reads op as an
               // enum number and 26 adds one data entry. Any other tag goes to parseUnknownField,
               // and a false result from it also ends parsing.
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default:
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  case 10:
                     // Reads into the existing nested builder, creating it from basic first if
                     // needed.
                     input.readMessage(this.getBasicFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField |= 1;
                     break;
                  case 16:
                     this.op = input.readEnum();
                     this.bitField |= 2;
                     break;
                  case 26:
                     ParsedMapEntry data__ = input.readMapEntry(DataDefaultEntryHolder.defaultEntry.metadata.parser, extensionRegistry);
                     Map<String, DataValue> map = this.internalGetMutableData().getMutableMap();
                     ((MutableMapView)map).put((String)data__.key, (DataValue)data__.value);
                     this.bitField |= 4;
               }
            }

            return this;
         } catch (ParseException e) {
            // A ParseException leaves as the IOException it wraps; the finally block still calls
            // onChanged, so fields read before the failure stay in this builder.
            throw e.unwrapIOException();
         } finally {
            this.onChanged();
         }
      } catch (Throwable thrown) {
         // Lets the unwrapped IOException escape as it is.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   @SneakyThrows
   public ConfigBuilder3 mergeFromCoded(CodedInput input, ExtensionLookup extensionRegistry) {
      // All three merge entry points delegate here; @SneakyThrows lets the IOException pass out
      // without being declared.
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   @SneakyThrows
   public ConfigBuilder3 mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   @SneakyThrows
   public ConfigBuilder3 mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   public final NestedFieldBuilder<BasicMessage, DeviceInfoBuilder, BasicMessageOrBuilder> getBasicFieldBuilder() {
      if (this.basicBuilder == null) {
         BasicMessage message;
         if (this.basicBuilder == null) {
            // A null basic starts the builder from the default instance.
            message = this.basic == null ? BasicMessage.getDefaultInstance() : this.basic;
         } else {
            message = this.basicBuilder.getMessage();
         }

         this.basicBuilder = new NestedFieldBuilder<>(message, this.parentForChildren(), this.clean);
         // Clearing basic leaves basicBuilder as the only holder of the value.
         this.basic = null;
      }

      return this.basicBuilder;
   }

   public final LazyMap<String, DataValue> internalGetMutableData() {
      if (this.dataMap == null) {
         this.dataMap = LazyMap.newLinked(DataDefaultEntryHolder.defaultEntry);
      }

      // A map frozen by buildPartial is replaced by its copy, so later writes do not reach the
      // built message.
      if (!this.dataMap.mutable) {
         this.dataMap = this.dataMap.copy();
      }

      // Asking for the mutable map marks data present and reports a change, even if nothing is
      // then written.
      this.bitField |= 4;
      this.onChanged();
      return this.dataMap;
   }

   @Override
   public ReflectionMapField internalGetMapField(int number) {
      switch (number) {
         case 3:
            // Read-only access returns an empty map when none exists, without creating one or
            // setting bit 4; any number other than 3 throws.
            return this.dataMap == null ? LazyMap.newEmpty(DataDefaultEntryHolder.defaultEntry) : this.dataMap;
         default:
            throw new RuntimeException(StringHelper.concat("Invalid map field number: ", number));
      }
   }

   @Override
   public ReflectionMapField internalGetMutableMapField(int number) {
      switch (number) {
         case 3:
            // Unlike internalGetMapField, this creates the map when it is missing and sets bit 4.
            return this.internalGetMutableData();
         default:
            throw new RuntimeException(StringHelper.concat("Invalid map field number: ", number));
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // It always throws; the RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
