/*
 * Mutable builder for a message made of a name, a repeated list of method messages and an optional
 * options message. The list and the options are each held either as a plain value or, once
 * methodBuilder or optionsBuilder has been called, as a nested field builder; the plain field is
 * then set to null. bitField records state: 1 for a set name, 2 for a method list this builder may
 * mutate, 4 for set options. buildPartial copies the fields into a new MethodDescriptorMessage,
 * and build also checks initialization. The mergeFrom overloads fill the builder from another
 * message or from a coded input.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MethodDescriptorBuilder extends MessageBuilderBase implements DescriptorOrBuilder, LiteBuilder {
   /**
    * Bit 1 means name was set, bit 2 means method is a private mutable list, bit 4 means options
    * were set.
    */
   public int bitField;
   /**
    * Held as Object. It starts as the empty string and is replaced by readString's result or by
    * another message's name_.
    */
   public Object name;
   /**
    * Null once methodBuilder exists. Until then the list may be shared with a message, and
    * ensureMutableMethods copies it before any add.
    */
   public List<MethodMessage> method;
   public RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> methodBuilder;
   /**
    * Null once optionsBuilder exists; getOptions then reads through the field builder.
    */
   public MethodOptionsMessage options;
   public OptionsFieldBuilder<MethodOptionsMessage, OptionsBuilder, OptionsOrBuilder> optionsFieldBuilder;

   @Override
   public AccessorTable internalGetFieldAccessTable() {
      AccessorTable table = MethodDescriptorMessage.FIELD_ACCESSOR_TABLE;
      table.ensureFieldAccessorsInitialized(MethodDescriptorMessage.class, MethodDescriptorBuilder.class);
      return table;
   }

   public MethodDescriptorBuilder() {
      super(null);
      this.name = "";
      this.method = Collections.emptyList();
      // When the global alwaysUseFieldBuilders flag is set, both field builders are created at
      // once, which also nulls method and options.
      boolean useFieldBuilders = MessageBase.alwaysUseFieldBuilders;
      if (useFieldBuilders) {
         this.methodBuilder();
         this.optionsBuilder();
      }

   }

   /**
    * Same initial state as the no-argument constructor, with the given parent passed to the base
    * class.
    */
   public MethodDescriptorBuilder(ParentListener parent, BuilderTag tag) {
      super(parent);
      this.name = "";
      this.method = Collections.emptyList();
      boolean useFieldBuilders = MessageBase.alwaysUseFieldBuilders;
      if (useFieldBuilders) {
         this.methodBuilder();
         this.optionsBuilder();
      }

   }

   /**
    * Same initial state as the no-argument constructor, with no parent.
    */
   public MethodDescriptorBuilder(BuilderTag tag) {
      super(null);
      this.name = "";
      this.method = Collections.emptyList();
      boolean useFieldBuilders = MessageBase.alwaysUseFieldBuilders;
      if (useFieldBuilders) {
         this.methodBuilder();
         this.optionsBuilder();
      }

   }

   @Override
   public MessageDescriptor getDescriptorForType() {
      return MethodDescriptorMessage.DESCRIPTOR;
   }

   @Override
   public MethodDescriptorMessage getDefaultInstanceForType() {
      return MethodDescriptorMessage.getDefaultInstance();
   }

   @Override
   public MethodDescriptorMessage getDefaultMessageInstance() {
      return MethodDescriptorMessage.getDefaultInstance();
   }

   @Override
   public MethodDescriptorMessage build() {
      // Builds with buildPartial, then throws the exception from newUninitialized when the result
      // is not initialized. Callers therefore get either a complete message or an exception.
      MethodDescriptorMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw MessageBuilderBase.newUninitialized(result);
      } else {
         return result;
      }
   }

   @Override
   public MethodDescriptorMessage buildPartial() {
      // Message bits are numbered separately: builder bit 1 becomes message bit 1, and builder bit
      // 4 becomes message bit 2. For bitField 5, fromBits ends as 3.
      int fromBits = 0;
      MethodDescriptorMessage result = new MethodDescriptorMessage(this, null);
      if (this.methodBuilder == null) {
         // A list this builder owned is made unmodifiable, and bit 2 is cleared, before the
         // message shares it. A later add then copies the list instead of changing the built
         // message.
         if ((this.bitField & 2) != 0) {
            this.method = Collections.unmodifiableList(this.method);
            this.bitField &= -3;
         }

         result.method_ = this.method;
      } else {
         // With a field builder, the message's list comes from that builder's build.
         result.method_ = this.methodBuilder.build();
      }

      int bits = this.bitField;
      if (bits != 0) {
         if ((bits & 1) != 0) {
            result.name_ = this.name;
            fromBits = 1;
         }

         if ((bits & 4) != 0) {
            fromBits |= 2;
            OptionsFieldBuilder<MethodOptionsMessage, OptionsBuilder, OptionsOrBuilder> builder = this.optionsFieldBuilder;
            // Options come from the field builder when one exists, and from the plain field
            // otherwise.
            result.options_ = builder == null ? this.options : builder.build();
         }

         MethodDescriptorMessage.access$14076(result, fromBits);
      }

      this.onBuilt();
      return result;
   }

   /**
    * On the first call, creates the repeated field builder from the current list, telling it
    * through bit 2 whether that list is privately owned, then drops the plain list. Later calls
    * return the same builder.
    */
   public final RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> methodBuilder() {
      if (this.methodBuilder == null) {
         this.methodBuilder = new RepeatedBuilder<>(this.method, (this.bitField & 2) != 0, this.getParentForChildren(), this.clean);
         this.method = null;
      }

      return this.methodBuilder;
   }

   public final OptionsFieldBuilder<MethodOptionsMessage, OptionsBuilder, OptionsOrBuilder> optionsBuilder() {
      if (this.optionsFieldBuilder == null) {
         // getOptions runs before the field is assigned, so the field builder starts from the
         // plain options or from the default instance when none are held.
         this.optionsFieldBuilder = new OptionsFieldBuilder<>(this.getOptions(), this.getParentForChildren(), this.clean);
         this.options = null;
      }

      return this.optionsFieldBuilder;
   }

   public MethodDescriptorBuilder mergeFrom(MethodDescriptorMessage other) {
      // Merging the default instance changes nothing.
      if (other == MethodDescriptorMessage.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasName()) {
            this.name = other.name_;
            this.bitField |= 1;
            this.onChanged();
         }

         if (this.methodBuilder == null) {
            if (!other.method_.isEmpty()) {
               // With no methods yet, this builder adopts the other list and clears bit 2, so the
               // list is copied before any later add. Otherwise the other's methods are appended
               // to a private copy.
               if (this.method.isEmpty()) {
                  this.method = other.method_;
                  this.bitField &= -3;
               } else {
                  this.ensureMutableMethods();
                  this.method.addAll(other.method_);
               }

               this.onChanged();
            }
         } else if (!other.method_.isEmpty()) {
            // An empty field builder is detached and dropped, and the other message's list is
            // adopted. A new field builder is created from that list only when
            // alwaysUseFieldBuilders is set; otherwise methodBuilder stays null.
            if (this.methodBuilder.isEmpty()) {
               this.methodBuilder.parent = null;
               this.methodBuilder = null;
               this.method = other.method_;
               this.bitField &= -3;
               RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> replacement = null;
               boolean useFieldBuilders = MessageBase.alwaysUseFieldBuilders;
               if (useFieldBuilders) {
                  replacement = this.methodBuilder();
               }

               this.methodBuilder = replacement;
            } else {
               // A non-empty field builder gets the other's methods appended.
               this.methodBuilder.addAll(other.method_);
            }
         }

         if (other.hasOptions()) {
            MethodOptionsMessage incoming = other.getOptions();
            OptionsFieldBuilder<MethodOptionsMessage, OptionsBuilder, OptionsOrBuilder> builder = this.optionsFieldBuilder;
            if (builder == null) {
               // Without a field builder, set options that are not the default are merged through
               // a field builder created here. In every other case the incoming options simply
               // replace the plain field.
               if ((this.bitField & 4) != 0) {
                  MethodOptionsMessage current = this.options;
                  if (current != null && current != MethodOptionsMessage.getDefaultInstance()) {
                     this.bitField |= 4;
                     this.onChanged();
                     ((OptionsBuilder)this.optionsBuilder().getBuilder()).mergeFrom(incoming);
                  } else {
                     this.options = incoming;
                  }
               } else {
                  this.options = incoming;
               }
            } else {
               builder.mergeFrom(incoming);
            }

            // The plain field is null whenever a field builder exists, so this sets bit 4 only on
            // the paths that stored incoming in the plain field.
            if (this.options != null) {
               this.bitField |= 4;
               this.onChanged();
            }
         }

         // Unknown fields of the other message are merged in as well.
         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
         return this;
      }
   }

   @Override
   public MethodDescriptorBuilder mergeFrom(AbstractMessage other) {
      if (other instanceof MethodDescriptorMessage) {
         this.mergeFrom((MethodDescriptorMessage)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public MethodDescriptorBuilder mergeWith(AbstractMessage other) {
      if (other instanceof MethodDescriptorMessage) {
         this.mergeFrom((MethodDescriptorMessage)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final boolean isInitialized() {
      // Every method message must be initialized, read from the field builder's messages when one
      // exists or from the plain list otherwise. Options must also be initialized when bit 4 is
      // set. The name is not checked.
      int index = 0;

      while(true) {
         RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> builder = this.methodBuilder;
         // The size is read each pass from whichever holder is active.
         if (index >= (builder == null ? this.method.size() : builder.size())) {
            break;
         }

         RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> current = this.methodBuilder;
         if (!((MethodMessage)(current == null ? this.method.get(index) : (MessageBase)current.messages.get(index))).isInitialized()) {
            return false;
         }

         index++;
      }

      return (this.bitField & 4) == 0 || this.getOptions().isInitialized();
   }

   public MethodDescriptorBuilder mergeFrom(CodedInput input, ExtensionLookup registry) throws IOException {
      try {
         // A null registry fails before any input is read.
         if (registry == null) {
            throw new NullPointerException();
         }

         boolean done = false;

         while(!done) {
            try {
               try {
                  // Tag 0 ends the loop. Tag 10 reads the name, 18 reads one method message, and
                  // 26 merges into the options.
                  int tag = input.readTag();
                  if (tag != 0) {
                     if (tag == 10) {
                        this.name = input.readString();
                        this.bitField |= 1;
                        continue;
                     }

                     if (tag == 18) {
                        MethodMessage message = (MethodMessage)input.readMessage(MethodMessage.parser(), registry);
                        RepeatedBuilder<MethodMessage, MethodBuilder, MethodOrBuilder> builder = this.methodBuilder;
                        if (builder == null) {
                           // Without a field builder, the message is added to a private copy of
                           // the list.
                           this.ensureMutableMethods();
                           this.method.add(message);
                        } else {
                           builder.addMessage(message);
                        }
                        continue;
                     }

                     if (tag == 26) {
                        // Input options are merged into the current options through the field
                        // builder, which is created here when needed.
                        input.readMessageInto(this.optionsBuilder().getBuilder(), registry);
                        this.bitField |= 4;
                        continue;
                     }

                     // Any other tag goes to parseUnknownField. When that returns false, the loop
                     // ends as if input had ended.
                     if (this.parseUnknownField(input, registry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (ParseException e) {
                  // A ParseException is rethrown as the IOException it unwraps to.
                  throw e.unwrapIOException();
               }
            } catch (Throwable e) {
               // onChanged runs before the exception propagates, because fields read before the
               // failure stay in the builder.
               this.onChanged();
               throw e;
            }
         }

         this.onChanged();
         return this;
      } catch (Throwable thrown) {
         // Checked exceptions are rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public LiteBuilder mergeFromStream(CodedInput input, ExtensionLookup registry) throws IOException {
      this.mergeFrom(input, registry);
      return this;
   }

   @Override
   public MethodDescriptorBuilder mergeFromInput(CodedInput input, ExtensionLookup registry) throws IOException {
      this.mergeFrom(input, registry);
      return this;
   }

   @Override
   public MethodDescriptorBuilder mergeFromCoded(CodedInput input, ExtensionLookup registry) throws IOException {
      this.mergeFrom(input, registry);
      return this;
   }

   /**
    * The first write after sharing copies the list into a new ArrayList and sets bit 2. Later
    * writes reuse that copy until buildPartial or a merge clears the bit again.
    */
   public final void ensureMutableMethods() {
      if ((this.bitField & 2) == 0) {
         this.method = new ArrayList<>(this.method);
         this.bitField |= 2;
      }

   }

   /**
    * Reads through the field builder when one exists. Otherwise it returns the plain options, or
    * the default instance when the field is null.
    */
   public MethodOptionsMessage getOptions() {
      OptionsFieldBuilder<MethodOptionsMessage, OptionsBuilder, OptionsOrBuilder> builder = this.optionsFieldBuilder;
      if (builder == null) {
         MethodOptionsMessage current = this.options;
         return current == null ? MethodOptionsMessage.getDefaultInstance() : current;
      }

      return builder.getMessage();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
