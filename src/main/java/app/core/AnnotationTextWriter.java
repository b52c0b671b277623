/*
 * Renders annotation values as source-like text while passing every visit on to a wrapped visitor.
 * Each visit method casts the shared printer to a TextFormatter, starts a value with startValue,
 * appends text to its builder, stores the builder's text in its lines list, and then forwards the
 * call through super. Arrays and nested annotations write their opening character, then return a
 * new writer bound to a child formatter from addNested, so their elements print into that child.
 */
package app.core;

public final class AnnotationTextWriter extends BaseAnnotationVisitor {
   /**
    * Printer that receives the text; every visit method except visitEnd casts it to TextFormatter,
    * so it must be one.
    */
   public final TextPrinter context;

   @Override
   public final BaseAnnotationVisitor visitArray(String name) {
      TextFormatter nested = (TextFormatter) this.context;
      nested.startValue(name);
      nested.builder.append('{');
      nested.lines.add(nested.builder.toString());
      // The child formatter is made with the closing brace; the returned writer prints the array's
      // elements into it while the delegate's own array visitor still gets each call.
      TextFormatter nestedContext = nested.addNested("}");
      return new AnnotationTextWriter(super.visitArray(name), nestedContext);
   }

   @Override
   public final BaseAnnotationVisitor visitAnnotation(String name, String descriptor) {
      TextFormatter nested = (TextFormatter) this.context;
      nested.startValue(name);
      nested.builder.append('@');
      // The annotation type is printed from its descriptor, between the '@' and the opening
      // parenthesis.
      nested.appendDescriptor(1, descriptor);
      nested.builder.append('(');
      nested.lines.add(nested.builder.toString());
      TextFormatter nestedContext = nested.addNested(")");
      return new AnnotationTextWriter(super.visitAnnotation(name, descriptor), nestedContext);
   }

   @Override
   public final void visitEnd() {
      // Dereferences the printer, so a null context fails here with a NullPointerException before
      // the delegate's visitEnd runs.
      this.context.getClass();
      super.visitEnd();
   }

   @Override
   public final void visit(Object value, String name) {
      TextFormatter nested = (TextFormatter) this.context;
      nested.startValue(name);
      // Scalars print with Java-like casts or suffixes: the Byte 5 becomes (byte)5, the Character
      // 'A' becomes (char)65, 1.5f becomes 1.5F and 7L becomes 7L.
      if (value instanceof String) {
         TextPrinter.appendQuoted(nested.builder, (String)value);
      } else if (value instanceof TypeDescriptor3) {
         // A type value prints as its class name followed by .class.
         nested.builder.append(((TypeDescriptor3)value).getClassName()).append(".class");
      } else if (value instanceof Byte) {
         nested.builder.append("(byte)").append((int)(Byte)value);
      } else if (value instanceof Boolean) {
         nested.builder.append((boolean)(Boolean)value);
      } else if (value instanceof Short) {
         nested.builder.append("(short)").append((int)(Short)value);
      } else if (value instanceof Character) {
         nested.builder.append("(char)").append((int)(Character)value);
      } else if (value instanceof Integer) {
         nested.builder.append((int)value);
      } else if (value instanceof Float) {
         nested.builder.append((float)value).append('F');
      } else if (value instanceof Long) {
         nested.builder.append((long)value).append('L');
      } else if (value instanceof Double) {
         nested.builder.append((double)value).append('D');
      } else if (value.getClass().isArray()) {
         nested.builder.append('{');
         if (value instanceof byte[]) {
            byte[] array = (byte[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append("(byte)").append(array[i1]);
            }
         } else if (value instanceof boolean[]) {
            boolean[] array = (boolean[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append(array[i1]);
            }
         } else if (value instanceof short[]) {
            short[] array = (short[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append("(short)").append(array[i1]);
            }
         } else if (value instanceof char[]) {
            char[] array = (char[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append("(char)").append((int)array[i1]);
            }
         } else if (value instanceof int[]) {
            int[] array = (int[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append(array[i1]);
            }
         } else if (value instanceof long[]) {
            long[] array = (long[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append(array[i1]).append('L');
            }
         } else if (value instanceof float[]) {
            float[] array = (float[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append(array[i1]).append('F');
            }
         } else if (value instanceof double[]) {
            double[] array = (double[])value;

            for (int i1 = 0; i1 < array.length; i1++) {
               nested.appendComma(i1);
               nested.builder.append(array[i1]).append('D');
            }
         }

         nested.builder.append('}');
      }

      // The whole builder text is stored as one line, and only then is the value forwarded to the
      // delegate.
      nested.lines.add(nested.builder.toString());
      super.visit(value, name);
   }

   @Override
   public final void visitEnum(String owner, String type, String member) {
      TextFormatter nested = (TextFormatter) this.context;
      // The owner argument serves as the element name; the type descriptor is printed through
      // appendDescriptor and the member name follows a dot.
      nested.startValue(owner);
      nested.appendDescriptor(1, type);
      nested.builder.append('.').append(member);
      nested.lines.add(nested.builder.toString());
      super.visitEnum(owner, type, member);
   }

   /**
    * Wraps the given delegate, passing 1 to the base visitor, and prints into the given formatter.
    */
   public AnnotationTextWriter(BaseAnnotationVisitor delegate, TextFormatter formatter) {
      super(delegate, 1);
      this.context = formatter;
   }
}
