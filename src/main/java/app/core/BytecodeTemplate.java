/*
 * Builds synthetic JVM method bodies and picks per-variant slots, with one int index choosing
 * which body or slot is produced. Each shared instance carries a fixed index. buildMethodBody
 * switches on that index to assemble a Frame from three parts: an owner taken from the AccessCall,
 * two counts, and an ordered instruction list whose label objects act as jump targets; it reads
 * types, method references and interned names from the Attributes2 argument. transform maps the
 * same index onto a field of TemplateSlots, and synthesize hands its arguments to
 * Resolutions.resolve. The callbacks accept, visitPair and resolve keep no state. The final index
 * is the only field, so the shared constants can be reused freely across calls.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Implements several callback interfaces at once. Only transform, buildMethodBody and synthesize
 * consult the index; accept, visitPair and resolve behave the same for every instance.
 */
public final class BytecodeTemplate implements Variant, PairVisitor, Transformer4<TemplateSlots, Slot>, ResultProvider, MethodSynthesizer, BodyBuilder {
   /**
    * Shared instances whose number is the index passed to the constructor. Since an instance
    * carries nothing but its index, these constants can be reused wherever that variant is needed
    * instead of constructing new ones.
    */
   public static final BytecodeTemplate VARIANT_0 = new BytecodeTemplate(0);
   public static final BytecodeTemplate VARIANT_1 = new BytecodeTemplate(1);
   public static final BytecodeTemplate VARIANT_2 = new BytecodeTemplate(2);
   public static final BytecodeTemplate VARIANT_3 = new BytecodeTemplate(3);
   public static final BytecodeTemplate VARIANT_4 = new BytecodeTemplate(4);
   public static final BytecodeTemplate VARIANT_5 = new BytecodeTemplate(5);
   public static final BytecodeTemplate VARIANT_6 = new BytecodeTemplate(6);
   public static final BytecodeTemplate VARIANT_7 = new BytecodeTemplate(7);
   public static final BytecodeTemplate VARIANT_8 = new BytecodeTemplate(8);
   public static final BytecodeTemplate VARIANT_9 = new BytecodeTemplate(9);
   public static final BytecodeTemplate VARIANT_10 = new BytecodeTemplate(10);
   public static final BytecodeTemplate VARIANT_11 = new BytecodeTemplate(11);
   public static final BytecodeTemplate VARIANT_12 = new BytecodeTemplate(12);
   public static final BytecodeTemplate VARIANT_13 = new BytecodeTemplate(13);
   public static final BytecodeTemplate VARIANT_14 = new BytecodeTemplate(14);
   public static final BytecodeTemplate VARIANT_15 = new BytecodeTemplate(15);
   public static final BytecodeTemplate VARIANT_16 = new BytecodeTemplate(16);
   public static final BytecodeTemplate VARIANT_17 = new BytecodeTemplate(17);
   public static final BytecodeTemplate VARIANT_18 = new BytecodeTemplate(18);
   public static final BytecodeTemplate VARIANT_20 = new BytecodeTemplate(20);
   public static final BytecodeTemplate VARIANT_21 = new BytecodeTemplate(21);
   public static final BytecodeTemplate VARIANT_22 = new BytecodeTemplate(22);
   public static final BytecodeTemplate VARIANT_23 = new BytecodeTemplate(23);
   public static final BytecodeTemplate VARIANT_24 = new BytecodeTemplate(24);
   public static final BytecodeTemplate VARIANT_27 = new BytecodeTemplate(27);
   public static final BytecodeTemplate VARIANT_28 = new BytecodeTemplate(28);
   public static final BytecodeTemplate VARIANT_29 = new BytecodeTemplate(29);
   /**
    * Selects the branch taken in transform and buildMethodBody. It is final, so an instance's
    * behavior is fixed at construction. Values with no case of their own take the default branch
    * of each switch.
    */
   public final int index;

   /**
    * No range check is made. An index such as 99 is stored as given, and later yields defaultSlot
    * from transform and the set-copy body from buildMethodBody.
    */
   public BytecodeTemplate(int index) {
      this.index = index;
   }

   /**
    * Emits a body over two long parameters, a in slots 0–1 and b in 2–3. It stores r = a TypedInsn
    * 4 b in slot 4, and d = a TypedInsn 2 (b TypedInsn 3 r) in slot 6; if d is zero, r is
    * returned. Otherwise it forms s = 1 Or ((a Xor b) Shr 63) in slot 8. When a and b share a
    * sign, the xor's top bit is clear, so s is 1, the s >= 0 test jumps to l6 and r is returned
    * unchanged. Only a negative s returns r TypedInsn 2 with 1 instead. Both returns meet at l7,
    * whose frame entry declares one value on the stack.
    */
   private final Frame buildLongMixMethod(Attributes2 classFile, AccessCall access) {
      // Fresh label objects are made on every call. Each one is placed once in the list below and
      // the jumps refer to those same objects, so they belong to this Frame alone.
      ClassContext l0 = new ClassContext();
      ClassContext l1 = new ClassContext();
      ClassContext l2 = new ClassContext();
      ClassContext l3 = new ClassContext();
      ClassContext l4 = new ClassContext();
      ClassContext l5 = new ClassContext();
      ClassContext l6 = new ClassContext();
      ClassContext l7 = new ClassContext();
      ClassContext l8 = new ClassContext();
      TypeRef owner = access.owner;
      // The second count, 10, covers local slots 0 through 9 used below, ending with s in slots
      // 8–9.
      return new Frame(
         owner,
         6,
         10,
         Instructions.of(
            l0,
            new LoadConstant(FrameKind.LONG, 0),
            new LoadConstant(FrameKind.LONG, 2),
            new TypedInsn(4, NumKind.LONG),
            new SizedInsn(FrameKind.LONG, 4),
            l1,
            new LoadConstant(FrameKind.LONG, 0),
            new LoadConstant(FrameKind.LONG, 2),
            new LoadConstant(FrameKind.LONG, 4),
            new TypedInsn(3, NumKind.LONG),
            new TypedInsn(2, NumKind.LONG),
            new SizedInsn(FrameKind.LONG, 6),
            new AbstractInsn2[]{
               l2,
               new LoadConstant(FrameKind.LONG, 6),
               new LongInsn(0L, FrameKind.LONG),
               new LocalIncrement(1, NumKind.LONG),
               new Comparison(CompareOp.NE, FrameKind.INT, l4),
               l3,
               new LoadConstant(FrameKind.LONG, 4),
               new ConvertInsn(FrameKind.LONG),
               l4,
               new FrameState3(new IntArrayConstant(new int[]{0, 1, 2, 3, 4, 5, 6, 7}, new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE}, 0)),
               new LongInsn(1L, FrameKind.LONG),
               new LoadConstant(FrameKind.LONG, 0),
               new LoadConstant(FrameKind.LONG, 2),
               new BitInsn(BitOp.Xor, NumKind.LONG),
               new LongInsn(63L, FrameKind.INT),
               new BitInsn(BitOp.Shr, NumKind.LONG),
               new BitInsn(BitOp.Or, NumKind.LONG),
               new SizedInsn(FrameKind.LONG, 8),
               l5,
               new LoadConstant(FrameKind.LONG, 8),
               new LongInsn(0L, FrameKind.LONG),
               new LocalIncrement(1, NumKind.LONG),
               new Comparison(CompareOp.GE, FrameKind.INT, l6),
               new LoadConstant(FrameKind.LONG, 4),
               new LongInsn(1L, FrameKind.LONG),
               new TypedInsn(2, NumKind.LONG),
               new TypeInsn(l7),
               l6,
               new FrameState3(
                  new IntArrayConstant(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE}, 0)
               ),
               new LoadConstant(FrameKind.LONG, 4),
               l7,
               new FrameState3(
                  new IntArrayConstant(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE}, 0),
                  new ArrayDeque<>(Arrays.asList(new ObjectType[]{ObjectType.INSTANCE}))
               ),
               new ConvertInsn(FrameKind.LONG),
               l8
            }
         ),
         Instructions.empty(),
         Instructions.empty(),
         Access.DEFAULT,
         Options.DEFAULT
      );
   }

   /**
    * Emits a body that copies a Collection in slot 0 into a new HashSet sized with the
    * collection's size(). It walks the collection with an Iterator kept in slot 2, passes each
    * element through Objects.requireNonNull before add, and returns Collections.unmodifiableSet
    * over the copy. Duplicates collapse in the set, so [a, a, b] yields a two-element set. An
    * empty collection skips the loop and yields an empty set. A null element makes requireNonNull
    * throw NullPointerException, so nothing is returned. The Pop discards the boolean from add,
    * leaving the stack empty at the back-edge.
    */
   private final Frame buildSetCopyMethod(Attributes2 classFile, AccessCall access) {
      // Labels l2 and l5 bound the loop: l2 heads it and is the back-edge target, and l5 is
      // reached when hasNext returns false, with only the collection and the set still live.
      ClassContext l0 = new ClassContext();
      ClassContext l1 = new ClassContext();
      ClassContext l2 = new ClassContext();
      ClassContext l3 = new ClassContext();
      ClassContext l4 = new ClassContext();
      ClassContext l5 = new ClassContext();
      ClassContext l6 = new ClassContext();
      TypeRef owner = access.owner;
      // The ints 182 to 185 are the JVM invokevirtual, invokespecial, invokestatic and
      // invokeinterface opcodes, and the trailing flag is true only on the interface calls to
      // Collection and Iterator. The second count, 4, matches locals 0–3: the collection, the set,
      // the iterator and the current element.
      return new Frame(
         owner,
         3,
         4,
         Instructions.of(
            l0,
            new Handler3(null, classFile.type("Ljava/util/HashSet;")),
            new SimpleInsn(StackOp.Dup),
            new LoadConstant(FrameKind.OBJECT, 0),
            new InvokeInsn(185, classFile.method(classFile.type("Ljava/util/Collection;"), classFile.proto(classFile.intType), (AccessModeHandle)Names.lookup("size", classFile.strings)), true),
            new InvokeInsn(183, classFile.method(classFile.type("Ljava/util/HashSet;"), classFile.proto(classFile.voidType, classFile.intType), (AccessModeHandle)Names.lookup("<init>", classFile.strings)), false),
            new SizedInsn(FrameKind.OBJECT, 1),
            l1,
            new LoadConstant(FrameKind.OBJECT, 0),
            new InvokeInsn(185, classFile.method(classFile.type("Ljava/util/Collection;"), classFile.proto(classFile.type("Ljava/util/Iterator;")), (AccessModeHandle)Names.lookup("iterator", classFile.strings)), true),
            new SizedInsn(FrameKind.OBJECT, 2),
            l2,
            new AbstractInsn2[]{
               new FrameState3(
                  new IntArrayConstant(
                     new int[]{0, 1, 2},
                     new TypeArray[]{TypeArray.of(classFile.type("Ljava/util/Collection;")), TypeArray.of(classFile.type("Ljava/util/HashSet;")), TypeArray.of(classFile.type("Ljava/util/Iterator;"))},
                     0
                  )
               ),
               new LoadConstant(FrameKind.OBJECT, 2),
               new InvokeInsn(185, classFile.method(classFile.type("Ljava/util/Iterator;"), classFile.proto(classFile.booleanType), (AccessModeHandle)Names.lookup("hasNext", classFile.strings)), true),
               new Comparison(CompareOp.EQ, FrameKind.INT, l5),
               new LoadConstant(FrameKind.OBJECT, 2),
               new InvokeInsn(185, classFile.method(classFile.type("Ljava/util/Iterator;"), classFile.proto(classFile.objectType), (AccessModeHandle)Names.lookup("next", classFile.strings)), true),
               new SizedInsn(FrameKind.OBJECT, 3),
               l3,
               new LoadConstant(FrameKind.OBJECT, 1),
               new LoadConstant(FrameKind.OBJECT, 3),
               new InvokeInsn(
                  184,
                  classFile.method(classFile.type("Ljava/util/Objects;"), classFile.proto(classFile.objectType, classFile.objectType), (AccessModeHandle)Names.lookup("requireNonNull", classFile.strings)),
                  false
               ),
               new InvokeInsn(182, classFile.method(classFile.type("Ljava/util/HashSet;"), classFile.proto(classFile.booleanType, classFile.objectType), (AccessModeHandle)Names.lookup("add", classFile.strings)), false),
               new SimpleInsn(StackOp.Pop),
               l4,
               new TypeInsn(l2),
               l5,
               new FrameState3(
                  new IntArrayConstant(
                     new int[]{0, 1},
                     new TypeArray[]{TypeArray.of(classFile.type("Ljava/util/Collection;")), TypeArray.of(classFile.type("Ljava/util/HashSet;"))},
                     0
                  )
               ),
               new LoadConstant(FrameKind.OBJECT, 1),
               new InvokeInsn(
                  184,
                  classFile.method(
                     classFile.type("Ljava/util/Collections;"),
                     classFile.proto(classFile.type("Ljava/util/Set;"), classFile.type("Ljava/util/Set;")),
                     (AccessModeHandle)Names.lookup("unmodifiableSet", classFile.strings)
                  ),
                  false
               ),
               new ConvertInsn(FrameKind.OBJECT),
               l6
            }
         ),
         Instructions.empty(),
         Instructions.empty(),
         Access.DEFAULT,
         Options.DEFAULT
      );
   }

   /**
    * Maps the index to one field of the target. Indices 17, 18, 19, 23, 24, 26 and 28 each read
    * their own slot; every other index, listed or not, reads defaultSlot. For example, VARIANT_21
    * and VARIANT_5 both return target.defaultSlot.
    */
   @Override
   public Slot transform(TemplateSlots target) {
      switch (this.index) {
         case 17:
            return target.slot17;
         case 18:
            return target.slot18;
         case 19:
            return target.slot19;
         case 20:
         case 21:
         case 22:
         case 25:
         case 27:
         case 29:
         // default shares its body with the listed labels above it, so those labels add no
         // separate behavior. The cases after it are still matched by value, since label order in
         // a switch does not affect which label is chosen.
         default:
            return target.defaultSlot;
         case 23:
            return target.slot23;
         case 24:
            return target.slot24;
         case 26:
            return target.slot26;
         case 28:
            return target.slot28;
      }
   }

   /**
    * Returns a freshly built Frame whose body is chosen by index. Index 7 delegates to
    * Resolved.build and 13 to buildLongMixMethod; 0–6 and 8–14 otherwise build their lists inline,
    * and every other index gets buildSetCopyMethod. Inline bodies either pass Options.DEFAULT or
    * use the shorter constructor form without it, as cases 2 through 6 and 14 do.
    */
   @Override
   public Frame buildMethodBody(Attributes2 classFile, AccessCall access) {
      // Every case returns, so no case falls through into the next.
      switch (this.index) {
         // Bounds check on an int index i in slot 0 and a length n in slot 1. A negative i jumps
         // straight to l1; otherwise i < n jumps to l2 and returns i. Falling through reaches l1,
         // which builds the message with StringBuilder and throws IndexOutOfBoundsException. For i
         // = 5 and n = 3, the second test fails and the message reads "Index 5 out of bounds for
         // length 3". i = -1 throws the same way, and i = 2 with n = 3 returns 2. Both paths into
         // l1 carry the same two int locals, as its frame entry records.
         case 0: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               4,
               2,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new Comparison(CompareOp.LT, FrameKind.INT, l1),
                  new LoadConstant(FrameKind.INT, 0),
                  new LoadConstant(FrameKind.INT, 1),
                  new RefCompare(CompareOp.LT, FrameKind.INT, l2),
                  l1,
                  new FrameState3(
                     new IntArrayConstant(
                        new int[]{0, 1}, new TypeArray[]{ValueType.INSTANCE, ValueType.INSTANCE}, 0
                     )
                  ),
                  new Handler3(null, classFile.type("Ljava/lang/IndexOutOfBoundsException;")),
                  new SimpleInsn(StackOp.Dup),
                  new Handler3(null, classFile.stringBuilderType),
                  new SimpleInsn(StackOp.Dup),
                  new AbstractInsn2[]{
                     new InvokeInsn(
                        183,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.voidType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))
                        ),
                        false
                     ),
                     new LdcString((AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("Index ")), 1),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.stringBuilderType, classFile.stringType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("append"))
                        ),
                        false
                     ),
                     new LoadConstant(FrameKind.INT, 0),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.stringBuilderType, classFile.intType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("append"))
                        ),
                        false
                     ),
                     new LdcString((AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle(" out of bounds for length ")), 1),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.stringBuilderType, classFile.stringType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("append"))
                        ),
                        false
                     ),
                     new LoadConstant(FrameKind.INT, 1),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.stringBuilderType, classFile.intType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("append"))
                        ),
                        false
                     ),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.stringBuilderType,
                           classFile.proto(classFile.stringType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("toString"))
                        ),
                        false
                     ),
                     new InvokeInsn(
                        183,
                        classFile.method(
                           classFile.type("Ljava/lang/IndexOutOfBoundsException;"),
                           classFile.proto(classFile.voidType, classFile.stringType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))
                        ),
                        false
                     ),
                     new ThrowInsn(),
                     l2,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1}, new TypeArray[]{ValueType.INSTANCE, ValueType.INSTANCE}, 0
                        )
                     ),
                     new LoadConstant(FrameKind.INT, 0),
                     new ConvertInsn(FrameKind.INT),
                     l3
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Loop around Unsafe.compareAndSwapObject, with the Unsafe in slot 0, the target object
         // in 1, a long offset in 2–3, the expected value in 4 and the new value in 5. A
         // successful swap returns 1. On failure, getObject rereads the field at that offset and
         // compares it by reference with the expected value: equal restarts at l0, different
         // returns 0. So 0 means some other value was seen in the field. The frame entry at l0 is
         // needed because l0 is a back-edge target.
         case 1: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            ClassContext l4 = new ClassContext();
            TypeRef owner = access.owner;
            // The second count, 6, matches slots 0–5: the Unsafe, the target, two slots for the
            // long offset, the expected value and the new value.
            return new Frame(
               owner,
               6,
               6,
               Instructions.of(
                  l0,
                  new FrameState3(
                     new IntArrayConstant(
                        new int[]{0, 1, 2, 3, 4, 5},
                        new TypeArray[]{
                           TypeArray.of(classFile.type("Lsun/misc/Unsafe;")),
                           TypeArray.of(classFile.objectType),
                           ObjectType.INSTANCE,
                           PrimitiveType.INSTANCE,
                           TypeArray.of(classFile.objectType),
                           TypeArray.of(classFile.objectType)
                        },
                        0
                     )
                  ),
                  new LoadConstant(FrameKind.OBJECT, 0),
                  new LoadConstant(FrameKind.OBJECT, 1),
                  new LoadConstant(FrameKind.LONG, 2),
                  new LoadConstant(FrameKind.OBJECT, 4),
                  new LoadConstant(FrameKind.OBJECT, 5),
                  new InvokeInsn(
                     182,
                     classFile.method(
                        classFile.type("Lsun/misc/Unsafe;"),
                        classFile.proto(
                           classFile.booleanType, classFile.objectType, classFile.longType, classFile.objectType, classFile.objectType
                        ),
                        (AccessModeHandle)Attributes2.intern(
                           classFile.strings, new AccessModeHandle("compareAndSwapObject")
                        )
                     ),
                     false
                  ),
                  new Comparison(CompareOp.EQ, FrameKind.INT, l2),
                  l1,
                  new LongInsn(1L, FrameKind.INT),
                  new ConvertInsn(FrameKind.INT),
                  new AbstractInsn2[]{
                     l2,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{
                              TypeArray.of(classFile.type("Lsun/misc/Unsafe;")),
                              TypeArray.of(classFile.objectType),
                              ObjectType.INSTANCE,
                              PrimitiveType.INSTANCE,
                              TypeArray.of(classFile.objectType),
                              TypeArray.of(classFile.objectType)
                           },
                           0
                        )
                     ),
                     new LoadConstant(FrameKind.OBJECT, 0),
                     new LoadConstant(FrameKind.OBJECT, 1),
                     new LoadConstant(FrameKind.LONG, 2),
                     new InvokeInsn(
                        182,
                        classFile.method(
                           classFile.type("Lsun/misc/Unsafe;"),
                           classFile.proto(classFile.objectType, classFile.objectType, classFile.longType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("getObject"))
                        ),
                        false
                     ),
                     new LoadConstant(FrameKind.OBJECT, 4),
                     // retry the swap while the field still holds the expected value
                     new RefCompare(CompareOp.EQ, FrameKind.OBJECT, l0),
                     l3,
                     new LongInsn(0L, FrameKind.INT),
                     new ConvertInsn(FrameKind.INT),
                     l4
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Returns Integer.toUnsignedString(i, 10) for the int in slot 0, so -1 becomes
         // "4294967295" rather than "-1", while 42 stays "42".
         case 2: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               2,
               1,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new LongInsn(10L, FrameKind.INT),
                  new InvokeInsn(
                     184,
                     classFile.method(
                        classFile.type("Ljava/lang/Integer;"),
                        classFile.proto(classFile.stringType, classFile.intType, classFile.intType),
                        (AccessModeHandle)Attributes2.intern(
                           classFile.strings, new AccessModeHandle("toUnsignedString")
                        )
                     ),
                     false
                  ),
                  new ConvertInsn(FrameKind.OBJECT),
                  l1
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Returns Long.parseUnsignedLong(s, 10) for the String in slot 0. The library throws
         // NumberFormatException for text that is not an unsigned decimal or does not fit in 64
         // bits, and that exception propagates out of the body.
         case 3: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               2,
               1,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.OBJECT, 0),
                  new LongInsn(10L, FrameKind.INT),
                  new InvokeInsn(
                     184,
                     classFile.method(
                        classFile.type("Ljava/lang/Long;"),
                        classFile.proto(classFile.longType, classFile.stringType, classFile.intType),
                        (AccessModeHandle)Attributes2.intern(
                           classFile.strings, new AccessModeHandle("parseUnsignedLong")
                        )
                     ),
                     false
                  ),
                  new ConvertInsn(FrameKind.LONG),
                  l1
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Widens the int in slot 0 to long and keeps only its low eight bits. -1 gives 255, 300
         // gives 44 (300 And 255), and 255 stays 255. The result lies in 0 to 255, because the
         // mask clears every higher bit, including the sign.
         case 4: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               4,
               1,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new LongInsn(255L, FrameKind.LONG),
                  new BitInsn(BitOp.And, NumKind.LONG),
                  new ConvertInsn(FrameKind.LONG),
                  l1
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Treats both ints as unsigned by widening each to long and masking it with 4294967295,
         // which keeps the low 32 bits; the masked values go to slots 2–3 and 4–5. So -1 becomes
         // 4294967295 and 7 stays 7. TypedInsn 5 combines the two masked longs, and the long
         // result is narrowed back to int before returning, dropping its upper 32 bits.
         case 5: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            TypeRef owner = access.owner;
            // The second count, 6, covers the two int parameters in slots 0 and 1 plus the two
            // masked longs in slots 2–5.
            return new Frame(
               owner,
               4,
               6,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new LongInsn(4294967295L, FrameKind.LONG),
                  new BitInsn(BitOp.And, NumKind.LONG),
                  new SizedInsn(FrameKind.LONG, 2),
                  l1,
                  new LoadConstant(FrameKind.INT, 1),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new LongInsn(4294967295L, FrameKind.LONG),
                  new BitInsn(BitOp.And, NumKind.LONG),
                  new SizedInsn(FrameKind.LONG, 4),
                  new AbstractInsn2[]{
                     l2,
                     new LoadConstant(FrameKind.LONG, 2),
                     new LoadConstant(FrameKind.LONG, 4),
                     new TypedInsn(5, NumKind.LONG),
                     new ConvertNumInsn(NumKind.LONG, NumKind.INT),
                     new ConvertInsn(FrameKind.INT),
                     l3
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Returns new String(Character.toChars(cp)) for the code point in slot 0. A value up to
         // 0xFFFF gives a one-char string, and a supplementary code point gives a surrogate pair.
         // An invalid code point makes toChars throw IllegalArgumentException before the String
         // exists. The Dup keeps a reference to the new String after its constructor consumes one
         // copy.
         case 6: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               3,
               1,
               Instructions.of(
                  l0,
                  new Handler3(null, classFile.stringType),
                  new SimpleInsn(StackOp.Dup),
                  new LoadConstant(FrameKind.INT, 0),
                  new InvokeInsn(
                     184,
                     classFile.method(classFile.characterType, classFile.proto(classFile.charArrayType, classFile.intType), (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("toChars"))),
                     false
                  ),
                  new InvokeInsn(
                     183,
                     classFile.method(classFile.stringType, classFile.proto(classFile.voidType, classFile.charArrayType), (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))),
                     false
                  ),
                  new ConvertInsn(FrameKind.OBJECT),
                  l1
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Resolved.build produces this body entirely from the same two arguments, and nothing
         // here adds to it.
         case 7:
            return Resolved.build(classFile, access);
         // Null-defaulting toString. A non-null object in slot 0 jumps to l1 and returns its
         // toString(). Null falls through, loads the String in slot 1 and jumps to l2. Both paths
         // reach l2 with exactly one String on the stack, which its frame entry records so the
         // verifier accepts the merge. For null with "n/a" in slot 1, the result is "n/a".
         case 8: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               1,
               2,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.OBJECT, 0),
                  new Comparison(CompareOp.NE, FrameKind.OBJECT, l1),
                  new LoadConstant(FrameKind.OBJECT, 1),
                  new TypeInsn(l2),
                  l1,
                  new FrameState3(
                     new IntArrayConstant(
                        new int[]{0, 1},
                        new TypeArray[]{TypeArray.of(classFile.objectType), TypeArray.of(classFile.stringType)},
                        0
                     )
                  ),
                  new LoadConstant(FrameKind.OBJECT, 0),
                  new InvokeInsn(
                     182,
                     classFile.method(
                        classFile.objectType,
                        classFile.proto(classFile.stringType),
                        (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("toString"))
                     ),
                     false
                  ),
                  l2,
                  new FrameState3(
                     new IntArrayConstant(
                        new int[]{0, 1},
                        new TypeArray[]{TypeArray.of(classFile.objectType), TypeArray.of(classFile.stringType)},
                        0
                     ),
                     new ArrayDeque<>(Arrays.asList(new TypeArray[]{TypeArray.of(classFile.stringType)}))
                  ),
                  new ConvertInsn(FrameKind.OBJECT),
                  new AbstractInsn2[]{l3}
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Overflow-checked int operation. Both ints are widened and combined by TypedInsn 3 as
         // longs, and the long result is kept in slots 2–3. It is then narrowed to int in slot 4
         // and widened again. If the round trip changes the value, the result did not fit in an
         // int and ArithmeticException is thrown; otherwise the int in slot 4 is returned. A long
         // of 5 survives the round trip and is returned, while 4294967296 narrows to 0, compares
         // unequal and throws.
         case 9: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            ClassContext l4 = new ClassContext();
            ClassContext l5 = new ClassContext();
            TypeRef owner = access.owner;
            // The second count, 5, covers the two int parameters, the long result in slots 2–3 and
            // its narrowed copy in slot 4.
            return new Frame(
               owner,
               4,
               5,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new LoadConstant(FrameKind.INT, 1),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new TypedInsn(3, NumKind.LONG),
                  new SizedInsn(FrameKind.LONG, 2),
                  l1,
                  new LoadConstant(FrameKind.LONG, 2),
                  new ConvertNumInsn(NumKind.LONG, NumKind.INT),
                  new SizedInsn(FrameKind.INT, 4),
                  l2,
                  new AbstractInsn2[]{
                     new LoadConstant(FrameKind.LONG, 2),
                     new LoadConstant(FrameKind.INT, 4),
                     new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                     new LocalIncrement(1, NumKind.LONG),
                     new Comparison(CompareOp.NE, FrameKind.INT, l4),
                     l3,
                     new LoadConstant(FrameKind.INT, 4),
                     new ConvertInsn(FrameKind.INT),
                     l4,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4},
                           new TypeArray[]{ValueType.INSTANCE, ValueType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ValueType.INSTANCE},
                           0
                        )
                     ),
                     new Handler3(null, classFile.type("Ljava/lang/ArithmeticException;")),
                     new SimpleInsn(StackOp.Dup),
                     new InvokeInsn(
                        183,
                        classFile.method(
                           classFile.type("Ljava/lang/ArithmeticException;"),
                           classFile.proto(classFile.voidType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))
                        ),
                        false
                     ),
                     new ThrowInsn(),
                     l5
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Checked long operation on a (slots 0–1) and b (slots 2–3): r = a TypedInsn 2 b goes to
         // slots 4–5. Two flags follow: the first is 1 when a Xor b is non-negative, meaning a and
         // b share a sign; the second is 1 when a Xor r is non-negative, meaning r keeps a's sign.
         // The flags are or-ed. Only when both are 0 (a and b differ in sign and r's sign differs
         // from a's) does control fall to l7 and throw ArithmeticException; otherwise r is
         // returned. With a = 5 and b = -3 the first flag is 0, so a positive r returns and a
         // negative r throws.
         case 10: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            ClassContext l4 = new ClassContext();
            ClassContext l5 = new ClassContext();
            ClassContext l6 = new ClassContext();
            ClassContext l7 = new ClassContext();
            ClassContext l8 = new ClassContext();
            TypeRef owner = access.owner;
            // The second count, 6, covers a, b and r, each taking two slots.
            return new Frame(
               owner,
               5,
               6,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.LONG, 0),
                  new LoadConstant(FrameKind.LONG, 2),
                  new TypedInsn(2, NumKind.LONG),
                  new SizedInsn(FrameKind.LONG, 4),
                  l1,
                  new LoadConstant(FrameKind.LONG, 0),
                  new LoadConstant(FrameKind.LONG, 2),
                  new BitInsn(BitOp.Xor, NumKind.LONG),
                  new LongInsn(0L, FrameKind.LONG),
                  new LocalIncrement(1, NumKind.LONG),
                  new Comparison(CompareOp.LT, FrameKind.INT, l2),
                  new AbstractInsn2[]{
                     new LongInsn(1L, FrameKind.INT),
                     new TypeInsn(l3),
                     l2,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE},
                           0
                        )
                     ),
                     new LongInsn(0L, FrameKind.INT),
                     l3,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE},
                           0
                        ),
                        new ArrayDeque<>(Arrays.asList(new ValueType[]{ValueType.INSTANCE}))
                     ),
                     new LoadConstant(FrameKind.LONG, 0),
                     new LoadConstant(FrameKind.LONG, 4),
                     new BitInsn(BitOp.Xor, NumKind.LONG),
                     new LongInsn(0L, FrameKind.LONG),
                     new LocalIncrement(1, NumKind.LONG),
                     new Comparison(CompareOp.LT, FrameKind.INT, l4),
                     new LongInsn(1L, FrameKind.INT),
                     new TypeInsn(l5),
                     l4,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE},
                           0
                        ),
                        new ArrayDeque<>(Arrays.asList(new ValueType[]{ValueType.INSTANCE}))
                     ),
                     new LongInsn(0L, FrameKind.INT),
                     l5,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE},
                           0
                        ),
                        new ArrayDeque<>(Arrays.asList(new ValueType[]{ValueType.INSTANCE, ValueType.INSTANCE}))
                     ),
                     new BitInsn(BitOp.Or, NumKind.INT),
                     new Comparison(CompareOp.EQ, FrameKind.INT, l7),
                     l6,
                     new LoadConstant(FrameKind.LONG, 4),
                     new ConvertInsn(FrameKind.LONG),
                     l7,
                     new FrameState3(
                        new IntArrayConstant(
                           new int[]{0, 1, 2, 3, 4, 5},
                           new TypeArray[]{ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE, ObjectType.INSTANCE, PrimitiveType.INSTANCE},
                           0
                        )
                     ),
                     new Handler3(null, classFile.type("Ljava/lang/ArithmeticException;")),
                     new SimpleInsn(StackOp.Dup),
                     new InvokeInsn(
                        183,
                        classFile.method(
                           classFile.type("Ljava/lang/ArithmeticException;"),
                           classFile.proto(classFile.voidType),
                           (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))
                        ),
                        false
                     ),
                     new ThrowInsn(),
                     l8
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Guards the int in slot 0 against Integer.MAX_VALUE. A value equal to it falls through
         // and throws ArithmeticException. Any other value jumps to l2, where TypedInsn 1 combines
         // it with the constant 1 and the result is returned. Only 2147483647 takes the throwing
         // path.
         case 11: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               2,
               1,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new LongInsn(2147483647L, FrameKind.INT),
                  new RefCompare(CompareOp.NE, FrameKind.INT, l2),
                  l1,
                  new Handler3(null, classFile.type("Ljava/lang/ArithmeticException;")),
                  new SimpleInsn(StackOp.Dup),
                  new InvokeInsn(
                     183,
                     classFile.method(
                        classFile.type("Ljava/lang/ArithmeticException;"),
                        classFile.proto(classFile.voidType),
                        (AccessModeHandle)Attributes2.intern(classFile.strings, new AccessModeHandle("<init>"))
                     ),
                     false
                  ),
                  new ThrowInsn(),
                  l2,
                  new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{ValueType.INSTANCE}, 0)),
                  new LoadConstant(FrameKind.INT, 0),
                  new AbstractInsn2[]{
                     new LongInsn(1L, FrameKind.INT),
                     new TypedInsn(1, NumKind.INT),
                     new ConvertInsn(FrameKind.INT),
                     l3
                  }
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Returns 1231 for a nonzero int in slot 0 and 1237 for zero, the values Boolean.hashCode
         // uses for true and false. Zero jumps to l1 to push 1237; otherwise 1231 is pushed and a
         // jump to l2 skips that push. The frame entry at l2 records the single int left on the
         // stack by either path.
         case 12: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            ClassContext l2 = new ClassContext();
            ClassContext l3 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               1,
               1,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new Comparison(CompareOp.EQ, FrameKind.INT, l1),
                  new LongInsn(1231L, FrameKind.INT),
                  new TypeInsn(l2),
                  l1,
                  new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{ValueType.INSTANCE}, 0)),
                  new LongInsn(1237L, FrameKind.INT),
                  l2,
                  new FrameState3(
                     new IntArrayConstant(new int[]{0}, new TypeArray[]{ValueType.INSTANCE}, 0),
                     new ArrayDeque<>(Arrays.asList(new ValueType[]{ValueType.INSTANCE}))
                  ),
                  new ConvertInsn(FrameKind.INT),
                  l3,
                  new AbstractInsn2[0]
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT,
               Options.DEFAULT
            );
         }
         // Delegates with the same two arguments; the returned Frame is whatever
         // buildLongMixMethod builds, with its own fresh labels.
         case 13:
            return this.buildLongMixMethod(classFile, access);
         // Widens both ints in slots 0 and 1 to long before TypedInsn 3 combines them, so the
         // result is formed at 64 bits, and that long is returned. There is no range check here,
         // unlike case 9, which begins with the same widening steps.
         case 14: {
            ClassContext l0 = new ClassContext();
            ClassContext l1 = new ClassContext();
            TypeRef owner = access.owner;
            return new Frame(
               owner,
               4,
               2,
               Instructions.of(
                  l0,
                  new LoadConstant(FrameKind.INT, 0),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new LoadConstant(FrameKind.INT, 1),
                  new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                  new TypedInsn(3, NumKind.LONG),
                  new ConvertInsn(FrameKind.LONG),
                  l1
               ),
               Instructions.empty(),
               Instructions.empty(),
               Access.DEFAULT
            );
         }
         // Every index without its own case builds the set-copy body. This covers the constants
         // VARIANT_15 through VARIANT_29 and any value outside 0–14 passed to the constructor.
         default:
            return this.buildSetCopyMethod(classFile, access);
      }
   }

   /**
    * Both branches currently call the same synthesizer.
    */
   @Override
   public MethodSynthesizer.Result synthesize(Context4 context, ProcessingContext resolution) {
      switch (this.index) {
         case 21:
            return Resolutions.resolve(context, resolution);
         default:
            return Resolutions.resolve(context, resolution);
      }
   }

   /**
    * The cast is the only effect. A null value passes, a non-null value that is not a Node throws
    * ClassCastException, and the result is not kept.
    */
   @Override
   public void accept(Object value) {
      Node node = (Node)value;
   }

   /**
    * Ignores both access calls on every instance; there is no state here for it to update.
    */
   @Override
   public void visitPair(AccessCall first, AccessCall second) {
   }

   /**
    * Every access call gets Fallback.NONE, null included, since the argument is not read.
    */
   @Override
   public Fallback resolve(AccessCall access) {
      return Fallback.NONE;
   }
}
