/*
 * Wraps an encoded annotation as an encoded value of kind ANNOTATION, forwarding equality,
 * hashing, comparison, index collection, visiting and writing to that annotation. Boxed and ASM
 * forms are not supported and throw.
 */
package app.core;

public final class AnnotationValue extends EncodedValue {
   public final EncodedAnnotation annotation;

   public AnnotationValue(EncodedAnnotation annotation) {
      this.annotation = annotation;
   }

   @Override
   public final ValueItem asEncoded() {
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Two values are equal when their wrapped annotations are equal, and the hash multiplies
         // the annotation's hash by 7, which keeps the two consistent.
         return other instanceof AnnotationValue ? ((AnnotationValue)other).annotation.equals(this.annotation) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.annotation.hashCode() * 7;
   }

   @Override
   public final void visitAll(Context4 context, Frames visitor) {
      this.annotation.visitAll(context, visitor);
   }

   @Override
   public final Object boxedValue() {
      throw new UnsupportedException("No boxed value for DexValueAnnotation");
   }

   @Override
   public final ValueKind kind() {
      return ValueKind.ANNOTATION;
   }

   @Override
   public final AbstractValue abstractValue(ValueFactory wanted) {
      // No abstract value is derived from an annotation; UNKNOWN is returned whatever factory is
      // asked for.
      return AbstractValue.UNKNOWN;
   }

   @Override
   public final void writeTo(OutputBuffer out, OffsetMapping hint) {
      // Writes the ANNOTATION value header with 0 as its argument, then the annotation body.
      EncodedValue.writeHeader(ValueKind.ANNOTATION, 0, out);
      AnnotationEncoder.encode(this.annotation, out, hint);
   }

   @Override
   public final int compareContent(EncodedValue value, CompareSpec trimSize) {
      // The other value must also be an annotation value, since asAnnotation is called on it; the
      // wrapped annotations then decide the order.
      return this.annotation.compareWith(value.asAnnotation().annotation, trimSize);
   }

   @Override
   public final void collectIndexedItems(IndexCollector index) {
      this.annotation.collectIndexed(index);
   }

   @Override
   public final String toString() {
      return "Annotation " + this.annotation;
   }

   /** Readies the annotation for comparison in its group: its elements are sorted and hashed. */
   public final void prepare() {
      this.sortContents();
   }

   @Override
   public final void sortContents() {
      this.annotation.computeHash();
   }

   @Override
   public final Object asmValue() {
      throw new UnsupportedException("No ASM conversion for DexValueAnnotation");
   }

   @Override
   public final AnnotationValue asAnnotation() {
      return this;
   }
}
