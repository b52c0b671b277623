/*
 * Parses and builds JVM type and method descriptors. Each instance is a sort code plus a slice of
 * a string buffer. The nine primitives share one static buffer. Arrays, object types, method types
 * and internal names point into the string they were parsed from, so no substring is made until
 * getClassName or getDescriptor asks for one. Static helpers walk method descriptors to split out
 * argument types, find the return type or count stack slots, and they build descriptors from
 * reflected classes and methods. Equality and hashing treat an internal name and an object
 * descriptor for the same class as the same type.
 */
package app.core;

import java.lang.reflect.Method;

public final class TypeDescriptor3 {
   public static final TypeDescriptor3 VOID_TYPE;
   public static final TypeDescriptor3 BOOLEAN_TYPE;
   public static final TypeDescriptor3 CHAR_TYPE;
   public static final TypeDescriptor3 BYTE_TYPE;
   public static final TypeDescriptor3 SHORT_TYPE;
   public static final TypeDescriptor3 INT_TYPE;
   public static final TypeDescriptor3 FLOAT_TYPE;
   public static final TypeDescriptor3 LONG_TYPE;
   public static final TypeDescriptor3 DOUBLE_TYPE;
   // 0-8 primitives, 9 array, 10 object descriptor, 11 method, 12 internal name
   public final int sort;
   /**
    * The string this type is sliced from; parsed types share the descriptor they came from.
    */
   public final String buffer;
   /**
    * Start index in buffer; for object types it sits just past the leading L.
    */
   public final int offset;
   /**
    * Exclusive end index in buffer, not a count; for object types it stops before the trailing
    * semicolon.
    */
   public final int length;

   /**
    * Makes two passes between the parentheses: the first only counts arguments so the array can be
    * sized, and the second slices each one out. For "(I[Ljava/lang/String;)V" the count is 2, and
    * the result is INT_TYPE and an array type over "[Ljava/lang/String;". The descriptor must
    * begin with '(' and contain ')', or charAt runs past the end.
    */
   public static TypeDescriptor3[] getArgumentTypes(String methodDescriptor) {
      int index = 0;
      int count = 0;
      int offset = 1;

      while(methodDescriptor.charAt(offset) != ')') {
         // Array brackets are skipped so that an array argument counts once and ends where its
         // element type ends.
         while(methodDescriptor.charAt(offset) == '[') {
            ++offset;
         }

         int next = offset + 1;
         if (methodDescriptor.charAt(offset) == 'L') {
            // 59 is ';', so an object type runs through its semicolon; if none is found indexOf
            // gives -1 and max falls back to a one-character step.
            offset = Math.max(next, methodDescriptor.indexOf(59, next) + 1);
         } else {
            offset = next;
         }

         ++count;
      }

      TypeDescriptor3[] argumentTypes = new TypeDescriptor3[count];
      int end;

      // start stays before any '[', so each sliced type keeps its array brackets.
      for(int start = 1; methodDescriptor.charAt(start) != ')'; start = end) {
         int elementOffset = start;

         while(methodDescriptor.charAt(elementOffset) == '[') {
            ++elementOffset;
         }

         end = elementOffset + 1;
         if (methodDescriptor.charAt(elementOffset) == 'L') {
            end = Math.max(end, methodDescriptor.indexOf(59, end) + 1);
         }

         argumentTypes[index++] = getTypeAt(methodDescriptor, start, end);
      }

      return argumentTypes;
   }

   /**
    * Appends one '[' per array dimension, then either a primitive letter or L, the binary name
    * with dots turned to slashes, and ';'. For String[][] this gives "[[Ljava/lang/String;".
    */
   public static void appendDescriptor(Class<?> clazz, StringBuilder builder) {
      Class<?> current;
      for(current = clazz; current.isArray(); current = current.getComponentType()) {
         builder.append('[');
      }

      char descriptor;
      resolved: {
         if (current.isPrimitive()) {
            if (current == int.class) {
               descriptor = 'I';
               break resolved;
            }

            if (current == void.class) {
               descriptor = 'V';
               break resolved;
            }

            if (current == boolean.class) {
               descriptor = 'Z';
               break resolved;
            }

            if (current == byte.class) {
               descriptor = 'B';
               break resolved;
            }

            if (current == char.class) {
               descriptor = 'C';
            } else if (current == short.class) {
               descriptor = 'S';
            } else if (current == double.class) {
               descriptor = 'D';
            } else if (current == float.class) {
               descriptor = 'F';
            } else {
               // By this point long is the only primitive left, so any other class here throws.
               if (current != long.class) {
                  throw new AssertionError();
               }

               descriptor = 'J';
            }
         } else {
            builder.append('L');
            String name = current.getName();
            int nameLength = name.length();
            char[] chars = new char[nameLength];
            name.getChars(0, nameLength, chars, 0);

            for(int index = 0; index < nameLength; ++index) {
               if (chars[index] == '.') {
                  chars[index] = '/';
               }
            }

            builder.append(chars, 0, nameLength);
            // The semicolon that closes the class name goes out through the shared append below.
            descriptor = ';';
         }
      }

      builder.append(descriptor);
   }

   /**
    * Builds '(' plus each parameter descriptor, ')' and the return descriptor; a method int
    * m(String) gives "(Ljava/lang/String;)I".
    */
   public static String getMethodDescriptor(Method method) {
      StringBuilder builder = TextBuilders.newBuilderWithChar('(');
      Class<?>[] parameterTypes = method.getParameterTypes();

      for(Class<?> parameterType : parameterTypes) {
         appendDescriptor(parameterType, builder);
      }

      builder.append(')');
      appendDescriptor(method.getReturnType(), builder);
      return builder.toString();
   }

   // Packs the argument slot count (including the receiver) above two bits holding the return slot count.
   public static int getArgumentsAndReturnSizes(String methodDescriptor) {
      int offset = 1;
      char current = methodDescriptor.charAt(offset);
      int argumentsSize = 1;

      while(current != ')') {
         // Only a bare J or D takes two slots; an array of long begins with '[' and takes one
         // slot, like every reference.
         if (current != 'J' && current != 'D') {
            while(methodDescriptor.charAt(offset) == '[') {
               ++offset;
            }

            int next = offset + 1;
            if (methodDescriptor.charAt(offset) == 'L') {
               next = Math.max(next, methodDescriptor.indexOf(59, next) + 1);
            }

            ++argumentsSize;
            offset = next;
         } else {
            ++offset;
            argumentsSize += 2;
         }

         current = methodDescriptor.charAt(offset);
      }

      // The character after ')' is the return type; void leaves the low bits 0, long or double
      // sets 2, and any other type sets 1.
      char returnChar = methodDescriptor.charAt(offset + 1);
      if (returnChar == 'V') {
         return argumentsSize << 2;
      } else {
         return returnChar != 'J' && returnChar != 'D' ? argumentsSize << 2 | 1 : argumentsSize << 2 | 2;
      }
   }

   public static TypeDescriptor3 getObjectType(String internalName) {
      char first = internalName.charAt(0);
      // An internal name starting with '[' is an array descriptor (sort 9); otherwise it is a
      // class name without L or semicolon (sort 12).
      return new TypeDescriptor3(first == '[' ? 9 : 12, internalName, 0, internalName.length());
   }

   public static TypeDescriptor3 getReturnType(String methodDescriptor) {
      return getTypeAt(methodDescriptor, getReturnTypeOffset(methodDescriptor), methodDescriptor.length());
   }

   /**
    * Returns the index just past ')'; for "(IJ)V" the scan stops on ')' at index 3, so this
    * returns 4.
    */
   public static int getReturnTypeOffset(String methodDescriptor) {
      int offset = 1;

      while(methodDescriptor.charAt(offset) != ')') {
         while(methodDescriptor.charAt(offset) == '[') {
            ++offset;
         }

         int next = offset + 1;
         if (methodDescriptor.charAt(offset) == 'L') {
            offset = Math.max(next, methodDescriptor.indexOf(59, next) + 1);
         } else {
            offset = next;
         }
      }

      return offset + 1;
   }

   public static TypeDescriptor3 getType(String descriptor) {
      return getTypeAt(descriptor, 0, descriptor.length());
   }

   /** The type of a field or value descriptor, as getType gives it. */
   public static TypeDescriptor3 of(String descriptor) {
      return getType(descriptor);
   }

   /**
    * Picks the type by the first character at start. Primitives come back as the shared constants,
    * while method, array and object types wrap the given range, and object types narrow it by one
    * at each end to drop the L and ';'. Any other first character throws IllegalArgumentException.
    */
   public static TypeDescriptor3 getTypeAt(String descriptor, int start, int end) {
      int first = descriptor.charAt(start);
      if (first != '(') {
         if (first != 'F') {
            if (first != 'L') {
               if (first != 'S') {
                  if (first != 'V') {
                     if (first != 'I') {
                        if (first != 'J') {
                           if (first != 'Z') {
                              if (first != '[') {
                                 switch(first) {
                                    case 'B':
                                       return BYTE_TYPE;
                                    case 'C':
                                       return CHAR_TYPE;
                                    case 'D':
                                       return DOUBLE_TYPE;
                                    default:
                                       throw new IllegalArgumentException();
                                 }
                              } else {
                                 return new TypeDescriptor3(9, descriptor, start, end);
                              }
                           } else {
                              return BOOLEAN_TYPE;
                           }
                        } else {
                           return LONG_TYPE;
                        }
                     } else {
                        return INT_TYPE;
                     }
                  } else {
                     return VOID_TYPE;
                  }
               } else {
                  return SHORT_TYPE;
               }
            } else {
               return new TypeDescriptor3(10, descriptor, start + 1, end - 1);
            }
         } else {
            return FLOAT_TYPE;
         }
      } else {
         return new TypeDescriptor3(11, descriptor, start, end);
      }
   }

   public String getClassName() {
      switch(this.sort) {
         case 0:
            return "void";
         case 1:
            return "boolean";
         case 2:
            return "char";
         case 3:
            return "byte";
         case 4:
            return "short";
         case 5:
            return "int";
         case 6:
            return "float";
         case 7:
            return "long";
         case 8:
            return "double";
         case 9: {
            // The element type is sliced past the brackets, and its name gets one "[]" per
            // dimension, so "[[I" gives "int[][]".
            int dimensions = this.getDimensions();
            String elementName = getTypeAt(this.buffer, this.offset + dimensions, this.length).getClassName();
            StringBuilder builder = new StringBuilder(elementName);

            for(dimensions = this.getDimensions(); dimensions > 0; --dimensions) {
               builder.append("[]");
            }

            return builder.toString();
         }
         case 10:
         case 12:
            // Object types and internal names hold the same slice shape, so both give the dotted
            // class name.
            return this.buffer.substring(this.offset, this.length).replace('/', '.');
         // Method types have no class name and end up here.
         default:
            throw new AssertionError();
      }
   }

   public String getDescriptor() {
      switch(this.sort) {
         case 10:
            // Widens the slice by one on each side to bring back the L and ';' that getTypeAt
            // trimmed.
            return this.buffer.substring(this.offset - 1, this.length + 1);
         case 11:
         default:
            return this.buffer.substring(this.offset, this.length);
         case 12:
            // Internal names hold neither, so both are added: "java/lang/String" gives
            // "Ljava/lang/String;".
            StringBuilder builder = TextBuilders.newBuilderWithChar('L');
            builder.append(this.buffer, this.offset, this.length).append(';');
            return builder.toString();
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof TypeDescriptor3)) {
         return false;
      } else {
         TypeDescriptor3 other = (TypeDescriptor3)object;
         int sort = this.sort;
         // Sort 12 compares as 10, so getObjectType("java/lang/String") equals
         // getType("Ljava/lang/String;"), since both slices hold the same characters.
         if (sort == 12) {
            sort = 10;
         }

         int otherSort = other.sort;
         if (otherSort == 12) {
            otherSort = 10;
         }

         if (sort != otherSort) {
            return false;
         } else {
            int index = this.offset;
            int size = this.length - index;
            int otherIndex = other.offset;
            int otherSize = other.length - otherIndex;
            if (size != otherSize) {
               return false;
            } else {
               // Compares the two slices in place, character by character, without making
               // substrings.
               while(index < this.length) {
                  if (this.buffer.charAt(index) != other.buffer.charAt(otherIndex)) {
                     return false;
                  }

                  ++index;
                  ++otherIndex;
               }

               return true;
            }
         }
      }
   }

   public int getDimensions() {
      int dimensions;
      // Counts the leading '[' of the slice; the count begins at 1 because an array has at least
      // one, so "[[I" gives 2. Only arrays may call this.
      for(dimensions = 1; this.buffer.charAt(this.offset + dimensions) == '['; ++dimensions) {
      }

      return dimensions;
   }

   public int getNormalizedSort() {
      return this.sort == 12 ? 10 : this.sort;
   }

   @Override
   public int hashCode() {
      int sort = this.sort;
      if (sort == 12) {
         sort = 10;
      }

      // Folding sort 12 into 10 keeps the hash consistent with equals. Primitives hash by sort
      // alone, and each primitive has its own sort.
      int hash = 13 * sort;
      if (sort >= 9) {
         for(int index = this.offset, end = this.length; index < end; ++index) {
            char current = this.buffer.charAt(index);
            hash = 17 * (hash + current);
         }
      }

      return hash;
   }

   @Override
   public String toString() {
      return this.getDescriptor();
   }

   public TypeDescriptor3(int sort, String buffer, int offset, int length) {
      this.sort = sort;
      this.buffer = buffer;
      this.offset = offset;
      this.length = length;
   }

   static {
      // Each primitive is a one-character slice of this shared string at the index equal to its
      // sort, so its descriptor is that single letter.
      VOID_TYPE = new TypeDescriptor3(0, "VZCBSIFJD", 0, 1);
      BOOLEAN_TYPE = new TypeDescriptor3(1, "VZCBSIFJD", 1, 2);
      CHAR_TYPE = new TypeDescriptor3(2, "VZCBSIFJD", 2, 3);
      BYTE_TYPE = new TypeDescriptor3(3, "VZCBSIFJD", 3, 4);
      SHORT_TYPE = new TypeDescriptor3(4, "VZCBSIFJD", 4, 5);
      INT_TYPE = new TypeDescriptor3(5, "VZCBSIFJD", 5, 6);
      FLOAT_TYPE = new TypeDescriptor3(6, "VZCBSIFJD", 6, 7);
      LONG_TYPE = new TypeDescriptor3(7, "VZCBSIFJD", 7, 8);
      DOUBLE_TYPE = new TypeDescriptor3(8, "VZCBSIFJD", 8, 9);
   }
}
