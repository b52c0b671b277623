/*
 * A pass-through visitor. Each visit method forwards its arguments to the delegate and returns the
 * delegate's result. When there is no delegate, it does nothing and returns null instead.
 * Subclasses can override single methods and still rely on the others to forward or return null.
 */
package app.core;

public class MetadataVisitor {
   public final MetadataVisitor delegate = null;

   public TypeParameterVisitor visitTypeParameter(int id, String name, int flags, ArgumentName variance) {
      // Both arguments are checked before the delegate is read, so the checks run even when there
      // is no delegate.
      NullChecks.checkParameterNotNull(name, "name");
      NullChecks.checkParameterNotNull(variance, "variance");
      // The field is read once into a local, so the null test and the forwarded call see the same
      // value.
      MetadataVisitor target = this.delegate;
      TypeParameterVisitor result;
      if(target != null) {
         result = target.visitTypeParameter(id, name, flags, variance);
      } else {
         result = null;
      }

      return result;
   }

   public Holder2 visitSupertype(int id) {
      MetadataVisitor target = this.delegate;
      Holder2 result;
      if(target != null) {
         result = target.visitSupertype(id);
      } else {
         result = null;
      }

      return result;
   }

   public void visitEnd() {
      MetadataVisitor target = this.delegate;
      if(target != null) {
         target.visitEnd();
      }

   }

   public void visitAnnotation(AnnotationNode annotation) {
      // As in visitTypeParameter, the argument check comes before the delegate test.
      NullChecks.checkParameterNotNull(annotation, "annotation");
      MetadataVisitor target = this.delegate;
      if(target != null) {
         target.visitAnnotation(annotation);
      }

   }

   public Holder2 visitArgument(int id) {
      MetadataVisitor target = this.delegate;
      Holder2 result;
      if(target != null) {
         result = target.visitArgument(id);
      } else {
         result = null;
      }

      return result;
   }

   public ReturnTypeVisitor visitReturnType() {
      MetadataVisitor target = this.delegate;
      ReturnTypeVisitor result;
      if(target != null) {
         result = target.visitReturnType();
      } else {
         result = null;
      }

      return result;
   }

   /**
    * The writer of one version requirement of the alias; null when there is no delegate.
    */
   public EntryWriter visitVersionRequirement() {
      MetadataVisitor target = this.delegate;
      return target != null ? target.visitVersionRequirement() : null;
   }
}
