/*
 * Encodes annotation constants into builder messages, replacing every string and class name with
 * an index from the StringTable. buildAnnotation stores the annotation's class index, then adds
 * one argument per map entry holding the name index and a value from buildAnnotationValue.
 * buildAnnotationValue tags the builder with a FieldType2 kind and writes the payload into one
 * slot: integral and boolean values through setTimestamp, while floats, doubles, strings, classes,
 * enums, nested annotations and arrays use their own fields. Nested annotations and array elements
 * recurse through the same two methods, and every nested message must pass isInitialized or
 * IncompleteMessageException is thrown.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AnnotationCodecKt {
   public static final MessageBuilder buildAnnotationValue(ConstantValue value, StringTable strings) {
      AbstractFlow.checkParameterNotNull(value, "<this>");
      AbstractFlow.checkParameterNotNull(strings, "strings");
      MessageBuilder builder = ProtoMessage2.newBuilder();
      // Holds the signed integral payload for the shared setTimestamp at the end; every
      // non-integral branch returns early and never reaches it.
      long rawValue;
      if(value instanceof ByteValue) {
         builder.setKind(FieldType2.BYTE);
         // Widening a byte to long sign-extends, so a byte of -1 is stored as -1, unlike the
         // unsigned branch below.
         rawValue = ((ByteValue)value).value;
      } else if(value instanceof CharValue2) {
         builder.setKind(FieldType2.CHAR);
         // A char widens with zero extension, so it is always stored as a value from 0 to 65535.
         rawValue = ((CharValue2)value).value;
      } else if(value instanceof ShortValue) {
         builder.setKind(FieldType2.SHORT);
         rawValue = ((ShortValue)value).value;
      } else if(value instanceof IntConstantValue) {
         builder.setKind(FieldType2.INT);
         rawValue = ((IntConstantValue)value).value;
      } else if(value instanceof LongConstantValue) {
         builder.setKind(FieldType2.LONG);
         rawValue = ((LongConstantValue)value).value;
      } else {
         if(value instanceof FloatValue2) {
            builder.setKind(FieldType2.FLOAT);
            float floatValue = ((FloatValue2)value).value;
            // Fields are written directly, so each presence bit is set by hand: 4 marks weight
            // here, 8 marks ratio, 0x10 number, 0x40 index, 0x80 nested and 0x200 limit.
            builder.bitField |= 4;
            builder.weight = floatValue;
            return builder;
         }

         if(value instanceof DoubleConstantValue) {
            builder.setKind(FieldType2.DOUBLE);
            double doubleValue = ((DoubleConstantValue)value).value;
            builder.bitField |= 8;
            builder.ratio = doubleValue;
            return builder;
         }

         if(value instanceof BooleanConstantValue) {
            builder.setKind(FieldType2.BOOLEAN);
            boolean flag = ((BooleanConstantValue)value).value;
            int bit;
            if(flag) {
               // Booleans share the integral slot as 1 for true and 0 for false.
               bit = 1;
            } else {
               bit = 0;
            }

            rawValue = (long)bit;
         } else {
            // Unsigned values keep their bit pattern and are marked with the unsigned flag.
            long unsignedValue;
            if(value instanceof UnsignedByteValue) {
               builder.setKind(FieldType2.BYTE);
               unsignedValue = ((UnsignedByteValue)value).value;
               // Masking keeps only the low 8 bits, so a stored byte of -1 widens to -1 and
               // becomes 255.
               unsignedValue &= 255L;
            } else if(value instanceof UnsignedShortValue) {
               builder.setKind(FieldType2.SHORT);
               unsignedValue = ((UnsignedShortValue)value).value;
               unsignedValue &= 65535L;
            } else if(value instanceof UIntValue) {
               builder.setKind(FieldType2.INT);
               unsignedValue = ((UIntValue)value).value;
               // Keeps the low 32 bits: an int of -1 becomes 4294967295 rather than -1.
               unsignedValue &= 4294967295L;
            } else if(value instanceof UnsignedLong) {
               builder.setKind(FieldType2.LONG);
               // A long already fills all 64 bits, so no mask is applied; the unsigned flag alone
               // tells it apart from a signed LONG.
               unsignedValue = ((UnsignedLong)value).value;
            } else if(value instanceof StringConstantValue) {
               builder.setKind(FieldType2.STRING);
               // Only the string's index in the table is stored, never the text itself.
               int stringId = strings.getStringIndex(((StringConstantValue)value).value);
               builder.bitField |= 0x10;
               builder.number = stringId;
               return builder;
            } else if(value instanceof KClassValue) {
               builder.setKind(FieldType2.CLASS);
               KClassValue classValue = (KClassValue)value;
               // The class name goes through parseRelativeName so a leading dot becomes the local
               // flag; arrayDimensionCount is stored in limit under bit 0x200.
               builder.setCount(parseRelativeName(strings, classValue.className));
               int dimensions = classValue.arrayDimensionCount;
               builder.bitField |= 0x200;
               builder.limit = dimensions;
               return builder;
            } else if(value instanceof EnumValue2) {
               builder.setKind(FieldType2.ENUM);
               EnumValue2 enumValue = (EnumValue2)value;
               builder.setCount(parseRelativeName(strings, enumValue.enumClassName));
               int entryId = strings.getStringIndex(enumValue.enumEntryName);
               builder.bitField |= 0x40;
               builder.index = entryId;
               return builder;
            } else if(value instanceof AnnotationConstant) {
               builder.setKind(FieldType2.ANNOTATION);
               // The nested annotation is encoded recursively and built partially, and the
               // initialization check makes an incomplete nested message fail here instead of
               // being embedded.
               SubMessage annotation = buildAnnotation(((AnnotationConstant)value).annotation, strings).buildPartial();
               if(!annotation.isInitialized()) {
                  throw new IncompleteMessageException();
               }

               builder.nested = annotation;
               builder.bitField |= 0x80;
               return builder;
            } else {
               // A value of none of the handled types skips this block and the builder is returned
               // with no kind or payload set.
               if(value instanceof ArrayValue) {
                  builder.setKind(FieldType2.ARRAY);
                  // An empty array yields an ARRAY kind with no items and bit 0x100 left clear.
                  for(ConstantValue element : (List<ConstantValue>)((ArrayValue)value).elements) {
                     MessageBuilder elementBuilder = buildAnnotationValue(element, strings);
                     // Copy on first write: the first element replaces items with a fresh
                     // ArrayList and sets 0x100, so later elements go to that copy rather than to
                     // the list the builder started with.
                     if((builder.bitField & 0x100) != 256) {
                        builder.items = new ArrayList<>(builder.items);
                        builder.bitField |= 0x100;
                     }

                     List elements = builder.items;
                     ProtoMessage2 elementMessage = elementBuilder.buildPartial();
                     if(!elementMessage.isInitialized()) {
                        throw new IncompleteMessageException();
                     }

                     elements.add(elementMessage);
                  }
               }

               return builder;
            }

            // Only unsigned values arrive here; setOffset records IS_UNSIGNED so a reader can tell
            // 255 from a signed byte payload.
            builder.setTimestamp(unsignedValue);
            builder.setOffset(FlagFields.IS_UNSIGNED.toBit(Boolean.TRUE));
            return builder;
         }
      }

      // Reached by signed byte, char, short, int, long and boolean values.
      builder.setTimestamp(rawValue);
      return builder;
   }

   public static final int parseRelativeName(StringTable strings, String name) {
      AbstractFlow.checkParameterNotNull(strings, "<this>");
      AbstractFlow.checkParameterNotNull(name, "name");
      boolean local = false;
      AbstractFlow.checkParameterNotNull(name, "<this>");
      // A leading dot marks a local class name.
      if(name.startsWith(".")) {
         local = true;
         name = name.substring(1);
         AbstractFlow.checkNotNullNamed(name, "this as java.lang.String).substring(startIndex)");
      }

      return strings.getQualifiedClassNameIndex(name, local);
   }

   public static final AnnotationBuilder buildAnnotation(AnnotationDescriptor annotation, StringTable strings) {
      AbstractFlow.checkParameterNotNull(annotation, "<this>");
      AbstractFlow.checkParameterNotNull(strings, "strings");
      AnnotationBuilder builder = SubMessage.newBuilder();
      int classId = parseRelativeName(strings, annotation.className);
      // Bit 1 marks classId as present.
      builder.bitField |= 1;
      builder.classId = classId;

      // Arguments are added in the map's iteration order.
      for(Map.Entry entry : (Set<Map.Entry>)annotation.arguments.entrySet()) {
         String key = (String)entry.getKey();
         ConstantValue argumentValue = (ConstantValue)entry.getValue();
         ArgumentBuilder argument = ProtoMessage3.newBuilder();
         int nameId = strings.getStringIndex(key);
         argument.bitField |= 1;
         argument.nameId = nameId;
         ProtoMessage2 message = buildAnnotationValue(argumentValue, strings).buildPartial();
         if(!message.isInitialized()) {
            throw new IncompleteMessageException();
         }

         argument.value = message;
         argument.bitField |= 2;
         // Same copy on first write as the array items, with bit 2 recording that arguments is
         // already the builder's own list.
         if((builder.bitField & 2) != 2) {
            builder.arguments = new ArrayList<>(builder.arguments);
            builder.bitField |= 2;
         }

         List arguments = builder.arguments;
         int bits = 0;
         // The argument message is assembled by hand; its presence bits are copied from the
         // argument builder, and since bits 1 and 2 are both set above, bits always ends as 3.
         ProtoMessage3 built = new ProtoMessage3(argument, 0);
         int argumentBits = argument.bitField;
         if((argumentBits & 1) == 1) {
            bits = 1;
         }

         ProtoMessage3.setCount(built, argument.nameId);
         if((argumentBits & 2) == 2) {
            bits |= 2;
         }

         ProtoMessage3.setNested(built, argument.value);
         ProtoMessage3.setBitField0(built, bits);
         if(!built.isInitialized()) {
            throw new IncompleteMessageException();
         }

         arguments.add(built);
      }

      return builder;
   }
}
