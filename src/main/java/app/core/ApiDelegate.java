/*
 * Base visitor that forwards each visit call to an optional next delegate and returns null or does
 * nothing when there is none. The constructor admits only a fixed set of API levels, and
 * visitTypeAnnotation refuses levels below 327680.
 */
package app.core;

public abstract class ApiDelegate {
   public final int apiLevel;
   public ApiDelegate delegate;

   public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
      ApiDelegate next = this.delegate;
      return next != null ? next.visitAnnotation(descriptor, visible) : null;
   }

   public void visitAttribute(AttributeNode attribute) {
      ApiDelegate next = this.delegate;
      if (next != null) {
         next.visitAttribute(attribute);
      }

   }

   public void visitEnd() {
      ApiDelegate next = this.delegate;
      if (next != null) {
         next.visitEnd();
      }

   }

   public AnnotationVisitor visitTypeAnnotation(int typeRef, ByteSlice typePath, String descriptor, boolean visible) {
      // 327680 is the level the message ties to ASM5; an accepted lower level such as 262144
      // always throws here, even when a delegate exists.
      if (this.apiLevel < 327680) {
         throw new UnsupportedOperationException("This feature requires ASM5");
      } else {
         ApiDelegate next = this.delegate;
         return next != null ? next.visitTypeAnnotation(typeRef, typePath, descriptor, visible) : null;
      }
   }

   public ApiDelegate(int apiLevel, ApiDelegate delegate) {
      // Any level outside the seven listed values is rejected; for example 100 gives "Unsupported
      // api 100".
      if (apiLevel != 589824 && apiLevel != 524288 && apiLevel != 458752 && apiLevel != 393216 && apiLevel != 327680 && apiLevel != 262144 && apiLevel != android.R.anim.fade_in) {
         throw new IllegalArgumentException(StringUtil.concat("Unsupported api ", apiLevel));
      } else {
         // Only the android.R.anim.fade_in level also runs AppUtils.checkClassVersion on this
         // instance, before the fields are assigned.
         if (apiLevel == android.R.anim.fade_in) {
            AppUtils.checkClassVersion(this);
         }

         this.apiLevel = apiLevel;
         this.delegate = delegate;
      }
   }
}
