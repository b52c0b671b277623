/*
 * Holds one nested message either as a built value, as a builder, or both, and converts between
 * the two lazily. When a builder exists, any change clears the cached message, and the next read
 * rebuilds it. A parent listener is told of the first change after each clean point; build()
 * restores the clean state.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Objects;

public class FieldBuilder2<MType extends MessageBase, BType extends BuilderBase, IType extends MessageAccessor> implements ParentListener {
   public BType builder;
   public MType message;
   public ParentListener parent;
   public boolean isClean;
   public FieldBuilder2(final MType message, final ParentListener parent, final boolean isClean) {
	  Charset charset = TextEncoding.CHARSET;
      Objects.requireNonNull(message);
      this.message = message;
      this.parent = parent;
      this.isClean = isClean;
   }

   public MType getMessage() {
	   // The cached message is null only after a change made while a builder existed, so the
	   // builder is then the source of truth.
	   if (this.message == null) {
            this.message = (MType) this.builder.buildMessage();
         }
      return this.message;
   }

   public FieldBuilder2<MType, BType, IType> setMessage(MType message) {
	   Charset charset = TextEncoding.CHARSET;
      Objects.requireNonNull(message);
      this.message = message;
      if (this.builder != null) {
         // The old builder is detached and dropped, so the new message becomes the only stored
         // value.
         this.builder.parent = null;
         this.builder = null;
      }

      this.onChanged();
      return this;
   }

   public BType getBuilder() {
      if (this.builder == null) {
         // The new builder gets this field as its parent and starts from the current message's
         // contents.
         this.builder = (BType) this.message.newBuilderForType(this);
         this.builder.mergeFrom(this.message);
         this.builder.isClean = true;
      }
      
      return this.builder;
   }

   public FieldBuilder2<MType, BType, IType> mergeFrom(MType other) {
      // While no builder exists and the value is still the default instance, the other message is
      // taken as is and no builder is created.
      if (this.builder == null && this.message == this.message.getDefaultInstanceForType()) {
         this.message = other;
      } else {
         this.getBuilder().mergeFrom(other);
      }

      this.onChanged();
      return this;
   }

   public final void onChanged() {
      if (this.builder != null) {
         this.message = null;
      }

      // The parent is notified at most once until build() sets isClean back to true.
      if (this.isClean && this.parent != null) {
         this.parent.markDirty();
         this.isClean = false;
      }

   }

   @Override
   public void markDirty() {
      this.onChanged();
   }

   public MType build() {
      this.isClean = true;
      return this.getMessage();
   }
}
