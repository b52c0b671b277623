/*
 * Carries one numbered opcode per instance and uses it to pick a branch in two switches.
 * emitInstructions writes a fixed run of values into an EmitBuffer for opcodes 0 to 16.
 * buildMethodBody assembles a complete Frame of labels, instructions and frame states for small
 * library-backed routines: Optional emptiness tests, whitespace stripping, a range check, a
 * compare-and-set retry, unsigned number conversion and joining an Iterable. Instances hold
 * nothing but the final opcode. acceptVisitor ignores the opcode and passes the visitor to a part
 * of the context object.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A single class covers every variant; the final opcode fixes, at construction, which branch each
 * interface method takes.
 */
public final class OpcodeEmitter implements DescriptorType, BodyBuilder, Visitable {
    /**
     * Each constant differs only in the number it passes to the constructor. Numbers 0 to 16
     * matter to emitInstructions and 18 to 28 to buildMethodBody; the names play no part in either
     * switch.
     */
    public static final OpcodeEmitter PUSH_STRING_BUILDER = new OpcodeEmitter(0);
    public static final OpcodeEmitter PUSH_LOCAL = new OpcodeEmitter(1);
    public static final OpcodeEmitter PUSH_CONSTANT = new OpcodeEmitter(2);
    public static final OpcodeEmitter PUSH_FIELD = new OpcodeEmitter(3);
    public static final OpcodeEmitter PUSH_THIS = new OpcodeEmitter(4);
    public static final OpcodeEmitter STORE_SLOT = new OpcodeEmitter(5);
    public static final OpcodeEmitter LOAD_SLOT = new OpcodeEmitter(6);
    /**
     * CODE_7 onward are named only by number; CODE_13 is also passed as an argument inside the
     * opcode 12 branch of emitInstructions.
     */
    public static final OpcodeEmitter CODE_7 = new OpcodeEmitter(7);
    public static final OpcodeEmitter CODE_8 = new OpcodeEmitter(8);
    public static final OpcodeEmitter CODE_9 = new OpcodeEmitter(9);
    public static final OpcodeEmitter CODE_10 = new OpcodeEmitter(10);
    public static final OpcodeEmitter CODE_11 = new OpcodeEmitter(11);
    public static final OpcodeEmitter CODE_12 = new OpcodeEmitter(12);
    public static final OpcodeEmitter CODE_13 = new OpcodeEmitter(13);
    public static final OpcodeEmitter CODE_14 = new OpcodeEmitter(14);
    public static final OpcodeEmitter CODE_15 = new OpcodeEmitter(15);
    public static final OpcodeEmitter CODE_16 = new OpcodeEmitter(16);
    public static final OpcodeEmitter CODE_17 = new OpcodeEmitter(17);
    public static final OpcodeEmitter CODE_18 = new OpcodeEmitter(18);
    public static final OpcodeEmitter CODE_19 = new OpcodeEmitter(19);
    public static final OpcodeEmitter CODE_20 = new OpcodeEmitter(20);
    public static final OpcodeEmitter CODE_21 = new OpcodeEmitter(21);
    public static final OpcodeEmitter CODE_22 = new OpcodeEmitter(22);
    public static final OpcodeEmitter CODE_23 = new OpcodeEmitter(23);
    public static final OpcodeEmitter CODE_24 = new OpcodeEmitter(24);
    public static final OpcodeEmitter CODE_25 = new OpcodeEmitter(25);
    public static final OpcodeEmitter CODE_26 = new OpcodeEmitter(26);
    public static final OpcodeEmitter CODE_27 = new OpcodeEmitter(27);
    public static final OpcodeEmitter CODE_28 = new OpcodeEmitter(28);
    public static final OpcodeEmitter CODE_29 = new OpcodeEmitter(29);
    // The kinds of encoded item that ItemList and Owner report.
    public static final OpcodeEmitter LIST_TYPE = new OpcodeEmitter(30);
    /**
     * ANNOTATION_SET and LIST_TYPE carry 31 and 30, which have no case in either switch, so both
     * methods take their default branch for them.
     */
    public static final OpcodeEmitter ANNOTATION_SET = new OpcodeEmitter(31);

    /**
     * Selects the branch in emitInstructions and buildMethodBody; being final, it never changes
     * after construction.
     */
    public final int opcode;

    /**
     * Accepts any int without a check; a value with no case of its own lands in the default branch
     * of each switch.
     */
    public OpcodeEmitter(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Writes this opcode's fixed sequence into base. Most branches chain calls on each push's
     * return value, so the calls run in the order written; opcodes 6 and 8 instead hand base to
     * Tail.emit and StartLocalOp.registerDefaults.
     */
    @Override
    public void emitInstructions(EmitBuffer base) {
        // Opcode 13 has no branch here, so it, every value from 17 up and any negative value reach
        // the default branch.
        switch (opcode) {
            // Opcode 0 pushes one Codes value followed by one Phase value.
            case 0 -> {
                int kind = RegisterInstruction.DEFAULT_KIND;
                base.push(Codes.VALUE_B).push(Phase.VALUE_B);
            }
            // Opcode 1 has the same shape as opcode 0, a Codes value then a Phase value, with
            // different constants.
            case 1 -> {
                int kind = Meta.KIND;
                base.push(Codes.VALUE_D).push(Phase.VALUE_C);
            }
            // Opcode 2 mixes kinds: one plain push, then two pushField calls.
            case 2 -> {
                int index = Sorted.INDEX;
                base.push(Codes.VALUE_E)
                    .pushField(FieldExtractor.EXTRACT_25).pushField(OpcodeMapper.VALUE_C);
            }
            // Opcode 3 pushes three plain values in the order Codes, Phase, Slots.
            case 3 -> {
                int height = Heights.HEIGHT;
                base.push(Codes.VALUE_F)
                    .push(Phase.VALUE_D).push(Slots.VALUE_E);
            }
            // Opcode 4 pushes a Codes value then a Phase value, like opcodes 0 and 1.
            case 4 -> {
                int kind = Kinds.KIND;
                base.push(Codes.VALUE_H).push(Phase.VALUE_F);
            }
            // Opcodes 5 and 10 push a Phase value then a Slots value, with no Codes value in
            // front.
            case 5 -> {
                int kind = Stage.KIND;
                base.push(Phase.VALUE_H).push(Slots.VALUE_J);
            }
            // Opcode 6 writes nothing itself; what enters base is up to Tail.emit.
            case 6 -> Tail.emit(base);
            // Opcode 7 pushes a Codes value, then one pushWide and one pushNumber value.
            case 7 -> {
                int index = Order.INDEX;
                base.push(Codes.VALUE_M)
                    .pushWide(WideValues.VALUE_A).pushNumber(OpcodeMapper.VALUE_H);
            }
            // Opcode 8 likewise leaves the content to StartLocalOp.registerDefaults.
            case 8 -> StartLocalOp.registerDefaults(base);
            // Opcode 9 pushes a single index and nothing else.
            case 9 -> {
                int count = OpRef.VALUE_C;
                base.pushIndex(SetCreator.VALUE_H);
            }
            case 10 -> {
                int size = Sizes.SIZE;
                base.push(Phase.VALUE_L).push(Slots.VALUE_M);
            }
            // Opcode 11 pushes two members that share Scope.VALUE_C, Sort.VALUE_I and
            // Option.VALUE_A, then an index, a call and a check. Opcodes 12, 14 and 16 reuse the
            // same scope, sort and option triple for their members.
            case 11 -> {
                Members[] members = Members.VALUE_L;
                base.pushMember(Scope.VALUE_C, Constants.VALUE_P, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, SetCreator.VALUE_N, Sort.VALUE_I, Option.VALUE_A)
                    .pushIndex(OpcodeMapper.VALUE_N).pushCall(Calls.VALUE_I)
                    .pushCheck(ViewPredicate.VALUE_J);
            }
            // Opcode 12 follows the opcode 11 pattern with four members, then adds a final member
            // with a different scope and access whose last argument is the CODE_13 instance rather
            // than a plain constant.
            case 12 -> {
                Quads[] quads = Quads.VALUE_Q;
                base.pushMember(Scope.VALUE_C, Constants.VALUE_Q, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, SetCreator.VALUE_P, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, OpcodeMapper.VALUE_P, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, FieldExtractor.EXTRACT_2, Sort.VALUE_I, Option.VALUE_A)
                    .pushIndex(Operands.VALUE_I).pushCall(CallTargets.VALUE_G)
                    .pushCheck(Checks.VALUE_N)
                    .pushMember(MemberScope.VALUE_V, OpcodeMapper.VALUE_Q, Access2.VALUE_T, CODE_13);
            }
            // Opcode 14 pushes three members only, with no index, call or check after them.
            case 14 -> {
                int index = FieldNode2.VALUE_E;
                base.pushMember(Scope.VALUE_C, SetCreator.VALUE_Q, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, OpcodeMapper.VALUE_R, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, FieldExtractor.EXTRACT_4, Sort.VALUE_I, Option.VALUE_A);
            }
            // Opcode 15 pushes one type, as the default branch does, but with SetCreator.VALUE_S.
            case 15 -> {
                Owner[] owners = Owner.VALUE_D;
                base.pushType(SetCreator.VALUE_S);
            }
            // Opcode 16 starts with an index and a Phase value, pushes three members and ends with
            // pushTarget.
            case 16 -> {
                int index = Idx.VALUE_I;
                base.pushIndex(Constants.VALUE_Y).push(Phase.VALUE_N)
                    .pushMember(Scope.VALUE_C, Names.VALUE_C, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, FieldExtractor.EXTRACT_19, Sort.VALUE_I, Option.VALUE_A)
                    .pushMember(Scope.VALUE_C, Operands.VALUE_V, Sort.VALUE_I, Option.VALUE_A)
                    .pushTarget(Constants.VALUE_Z);
            }
            // Reached by opcode 13, by 17 and above (which includes every opcode buildMethodBody
            // handles) and by negative values; all of them push the single type Constants.VALUE_A.
            default -> {
                Defaults defaults = Defaults.VALUE_B;
                base.pushType(Constants.VALUE_A);
            }
        }
    }

    /**
     * Builds a Frame with a fixed instruction list for opcodes 18 to 28; every other opcode falls
     * to buildIterableLoop. Each call makes fresh Label objects, so no two Frames share labels,
     * and resolves all types, method references and strings through attrs and attrs.pool. The
     * first count given to Frame matches the deepest operand stack the body reaches, and the
     * second matches the local slots it uses, a long taking two.
     */
    @Override
    public Frame buildMethodBody(Attributes2 attrs, AccessCall call) {
        // Bodies with jumps and FrameState3 entries (opcodes 20 to 22, 24 to 26 and the join) use
        // the Frame form ending in Flags.DEFAULT. Straight-line bodies (18, 19, 23, 27, 28) use
        // the shorter form.
        return switch (opcode) {
            // Reads int locals 0 and 1, combines them with TypedInsn(2, NumKind.INT) and returns
            // the int left on the stack; there is no branch, so there are no frame states.
            case 18 -> {
                Label label = new Label();
                Label label1 = new Label();
                yield new Frame(call.accessKind, 2, 2,
                    Instructions.of(label,
                        new LoadConstant(FrameKind.INT, 0),
                        new LoadConstant(FrameKind.INT, 1),
                        new TypedInsn(2, NumKind.INT),
                        new ReturnInsn(FrameKind.INT),
                        label1), Instructions.empty(), Instructions.empty(), Access.DEFAULT);
            }
            // Returns an empty Enumeration. Collections.emptyList() leaves a List that
            // Collections.enumeration(Collection) takes straight off the stack, so the body reads
            // no locals and its local count is 0.
            case 19 -> {
                Label label = new Label();
                yield new Frame(call.accessKind, 1, 0,
                    Instructions.of(label,
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/util/Collections;"), attrs.descriptor(attrs.typeOf("Ljava/util/List;")), (AccessModeHandle) ConstantRef.ref("emptyList", attrs.pool)), false),
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/util/Collections;"), attrs.descriptor(attrs.typeOf("Ljava/util/Enumeration;"), attrs.typeOf("Ljava/util/Collection;")), (AccessModeHandle) ConstantRef.ref("enumeration", attrs.pool)), false),
                        new ReturnInsn(FrameKind.OBJECT)), Instructions.empty(), Instructions.empty(), Access.DEFAULT);
            }
            // Returns 1 when the OptionalLong in local 0 is empty and 0 when it holds a value.
            // isPresent leaves 1 or 0, and Comparison NE jumps to label1 on a nonzero result. A
            // present value therefore lands at label1 and pushes 0, while an absent one pushes 1
            // and jumps over to label2. Both paths meet at label2 with one int on the stack, which
            // is why only that frame state also lists TypeRef.INTEGER.
            case 20 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Object frameTag = FrameState3.VALUE_C;
                int typeTag = TypeArray.VALUE_A;
                yield new Frame(call.accessKind, 1, 1,
                    Instructions.of(label,
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/OptionalLong;"), attrs.descriptor(attrs.booleanType), (AccessModeHandle) ConstantRef.ref("isPresent", attrs.pool)), false),
                        new Comparison(CompareOp.NE, FrameKind.INT, label1),
                        new LongInsn(1L, FrameKind.INT),
                        new LabelInsn(label2),
                        label1, new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/OptionalLong;"))}, 0)),
                        new LongInsn(0L, FrameKind.INT),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/OptionalLong;"))}, 0), new ArrayDeque<>(Arrays.asList(TypeRef.INTEGER))),
                        new ReturnInsn(FrameKind.INT),
                        label3), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // Turns the OptionalInt in local 0 into an IntStream of zero or one element.
            // Comparison EQ jumps to label2 when isPresent yields 0 and returns IntStream.empty().
            // Otherwise local 0 is reloaded and getAsInt feeds IntStream.of(int); for example,
            // OptionalInt.of(7) gives a stream holding 7. As with every interface-owned method in
            // this class, the IntStream calls pass true as the last InvokeInsn argument.
            case 21 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Object frameTag = FrameState3.VALUE_C;
                yield new Frame(call.accessKind, 1, 1,
                    Instructions.of(label,
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/OptionalInt;"), attrs.descriptor(attrs.booleanType), (AccessModeHandle) ConstantRef.ref("isPresent", attrs.pool)), false),
                        new Comparison(CompareOp.EQ, FrameKind.INT, label2),
                        label1,
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/OptionalInt;"), attrs.descriptor(attrs.intType), (AccessModeHandle) ConstantRef.ref("getAsInt", attrs.pool)), false),
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/util/stream/IntStream;"), attrs.descriptor(attrs.typeOf("Ljava/util/stream/IntStream;"), attrs.intType), (AccessModeHandle) ConstantRef.ref("of", attrs.pool)), true),
                        new ReturnInsn(FrameKind.OBJECT),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/OptionalInt;"))}, 0)),
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/util/stream/IntStream;"), attrs.descriptor(attrs.typeOf("Ljava/util/stream/IntStream;")), (AccessModeHandle) ConstantRef.ref("empty", attrs.pool)), true),
                        new ReturnInsn(FrameKind.OBJECT),
                        label3), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // Has the same shape as the OptionalLong branch but works on java.util.Optional,
            // returning 1 when empty and 0 when present; only the owner type of isPresent and of
            // the frame states differs.
            case 22 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Object frameTag = FrameState3.VALUE_C;
                int typeTag = TypeArray.VALUE_A;
                yield new Frame(call.accessKind, 1, 1,
                    Instructions.of(label,
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/Optional;"), attrs.descriptor(attrs.booleanType), (AccessModeHandle) ConstantRef.ref("isPresent", attrs.pool)), false),
                        new Comparison(CompareOp.NE, FrameKind.INT, label1),
                        new LongInsn(1L, FrameKind.INT),
                        new LabelInsn(label2),
                        label1, new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/Optional;"))}, 0)),
                        new LongInsn(0L, FrameKind.INT),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/Optional;"))}, 0), new ArrayDeque<>(Arrays.asList(TypeRef.INTEGER))),
                        new ReturnInsn(FrameKind.INT),
                        label3), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // Parses a slice of a CharSequence as a signed long. Local 0 is the sequence, locals 1
            // and 2 are the subSequence bounds and local 3 is the radix. With "x123y", 1, 4, 10
            // the slice is "123" and the result is 123. Bad digits make Long.parseLong throw
            // NumberFormatException, and bounds outside the sequence make subSequence throw.
            case 23 -> {
                Label label = new Label();
                Label label1 = new Label();
                yield new Frame(call.accessKind, 3, 4,
                    Instructions.of(label, new LoadConstant(FrameKind.OBJECT, 0),
                        new LoadConstant(FrameKind.INT, 1),
                        new LoadConstant(FrameKind.INT, 2),
                        new InvokeInsn(185, attrs.methodRef(attrs.charSequenceType, attrs.descriptor(attrs.charSequenceType, attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("subSequence", attrs.pool)), true),
                        new InvokeInsn(185, attrs.methodRef(attrs.charSequenceType, attrs.descriptor(attrs.stringType), (AccessModeHandle) ConstantRef.ref("toString", attrs.pool)), true),
                        new LoadConstant(FrameKind.INT, 3),
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/lang/Long;"), attrs.descriptor(attrs.longType, attrs.stringType, attrs.intType), (AccessModeHandle) ConstantRef.ref("parseLong", attrs.pool)), false),
                        new ReturnInsn(FrameKind.LONG),
                        label1), Instructions.empty(), Instructions.empty(), Access.DEFAULT);
            }
            // Local 1 is the start index, local 2 the end index and local 3 the current code
            // point. The front loop at label2 reads codePointAt(start) and, while that code point
            // is whitespace, combines start with its Character.charCount and loops. The back loop
            // at label8 reads Character.codePointBefore(string, end) and adjusts end the same way.
            // Each loop stops at a non-whitespace code point or when start meets end; then
            // substring(start, end) is returned.
            case 24 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Label label4 = new Label();
                Label label5 = new Label();
                Label label6 = new Label();
                Label label7 = new Label();
                Label label8 = new Label();
                Label label9 = new Label();
                Label label10 = new Label();
                Label label11 = new Label();
                Label label12 = new Label();
                Label label13 = new Label();
                Label label14 = new Label();
                Label label15 = new Label();
                // For "  ab " the front loop stops at 2 and the back loop at 4, giving "ab". For "
                // " start reaches 3, and the back loop exits at once because end 3 <= start 3, so
                // the result is "". An empty string skips both loops and returns substring(0, 0).
                // A surrogate pair is read as one code point with charCount 2, so it is never
                // split.
                Object frameTag = FrameState3.VALUE_C;
                // The frame states at label2, label8 and label14 list only slots 0 to 2 because
                // those targets can be reached before slot 3 is first written; label6 and label12
                // come after a store to slot 3, so they list it as well.
                int typeTag = TypeArray.VALUE_A;
                // Strips leading and trailing whitespace code points from a String.
                yield new Frame(call.accessKind, 3, 4,
                    Instructions.of(label, new LongInsn(0L, FrameKind.INT),
                        new StoreInsn(FrameKind.INT, 1),
                        label1,
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.stringType, attrs.descriptor(attrs.intType), (AccessModeHandle) ConstantRef.ref("length", attrs.pool)), false),
                        new StoreInsn(FrameKind.INT, 2),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attrs.stringType), TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.INT, 1),
                        new LoadConstant(FrameKind.INT, 2),
                        new Comparison(CompareOp.GE, FrameKind.INT, label8),
                        label3, new LoadConstant(FrameKind.OBJECT, 0),
                        new LoadConstant(FrameKind.INT, 1),
                        new InvokeInsn(182, attrs.methodRef(attrs.stringType, attrs.descriptor(attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("codePointAt", attrs.pool)), false),
                        new StoreInsn(FrameKind.INT, 3),
                        label4, new LoadConstant(FrameKind.INT, 3),
                        new InvokeInsn(184, attrs.methodRef(attrs.characterType, attrs.descriptor(attrs.booleanType, attrs.intType), (AccessModeHandle) ConstantRef.ref("isWhitespace", attrs.pool)), false),
                        new Comparison(CompareOp.NE, FrameKind.INT, label6),
                        label5, new LabelInsn(label8),
                        label6, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2, 3}, new TypeArray[]{TypeArray.of(attrs.stringType), TypeRef.INTEGER, TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.INT, 1),
                        new LoadConstant(FrameKind.INT, 3),
                        new InvokeInsn(184, attrs.methodRef(attrs.characterType, attrs.descriptor(attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("charCount", attrs.pool)), false),
                        new TypedInsn(1, NumKind.INT),
                        new StoreInsn(FrameKind.INT, 1),
                        label7, new LabelInsn(label2),
                        label8, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attrs.stringType), TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.INT, 2), new LoadConstant(FrameKind.INT, 1),
                        new Comparison(CompareOp.LE, FrameKind.INT, label14),
                        label9, new LoadConstant(FrameKind.OBJECT, 0),
                        new LoadConstant(FrameKind.INT, 2),
                        new InvokeInsn(184, attrs.methodRef(attrs.characterType, attrs.descriptor(attrs.intType, attrs.charSequenceType, attrs.intType), (AccessModeHandle) ConstantRef.ref("codePointBefore", attrs.pool)), false),
                        new StoreInsn(FrameKind.INT, 3),
                        label10, new LoadConstant(FrameKind.INT, 3),
                        new InvokeInsn(184, attrs.methodRef(attrs.characterType, attrs.descriptor(attrs.booleanType, attrs.intType), (AccessModeHandle) ConstantRef.ref("isWhitespace", attrs.pool)), false),
                        new Comparison(CompareOp.NE, FrameKind.INT, label12),
                        label11, new LabelInsn(label14),
                        label12, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2, 3}, new TypeArray[]{TypeArray.of(attrs.stringType), TypeRef.INTEGER, TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.INT, 2), new LoadConstant(FrameKind.INT, 3),
                        new InvokeInsn(184, attrs.methodRef(attrs.characterType, attrs.descriptor(attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("charCount", attrs.pool)), false),
                        new TypedInsn(2, NumKind.INT),
                        new StoreInsn(FrameKind.INT, 2),
                        label13, new LabelInsn(label8),
                        label14, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attrs.stringType), TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.OBJECT, 0), new LoadConstant(FrameKind.INT, 1), new LoadConstant(FrameKind.INT, 2),
                        new InvokeInsn(182, attrs.methodRef(attrs.stringType, attrs.descriptor(attrs.stringType, attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("substring", attrs.pool)), false),
                        new ReturnInsn(FrameKind.OBJECT),
                        label15), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // Local 0 is from, local 1 is to and local 2 is length. LT after a single load tests
            // from < 0, and GT after two loads tests from > to; both jump to the throwing path.
            // Only LE on to <= length jumps past it to label2, where from is returned.
            case 25 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Object frameTag = FrameState3.VALUE_C;
                // For (2, 5, 4) the last test fails, so control falls into label1, which builds
                // "Range [2, 5) out of bounds for length 4" in a StringBuilder and passes it to
                // the IndexOutOfBoundsException constructor. (0, 0, 0) passes and returns 0. The
                // two Dup steps keep one copy each of the exception and the builder for their
                // constructors, which brings the stack count to 4.
                int typeTag = TypeArray.VALUE_A;
                // Range check: throws IndexOutOfBoundsException unless 0 <= from <= to <= length, else returns from.
                yield new Frame(call.accessKind, 4, 3,
                    Instructions.of(label,
                        new LoadConstant(FrameKind.INT, 0),
                        new Comparison(CompareOp.LT, FrameKind.INT, label1),
                        new LoadConstant(FrameKind.INT, 0), new LoadConstant(FrameKind.INT, 1),
                        new Comparison(CompareOp.GT, FrameKind.INT, label1),
                        new LoadConstant(FrameKind.INT, 1), new LoadConstant(FrameKind.INT, 2),
                        new Comparison(CompareOp.LE, FrameKind.INT, label2),
                        label1, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeRef.INTEGER, TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new NewInsn(null, attrs.typeOf("Ljava/lang/IndexOutOfBoundsException;")),
                        new SimpleInsn(StackOp.Dup), new NewInsn(null, attrs.builderType), new SimpleInsn(StackOp.Dup),
                        new InvokeInsn(183, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.voidType), (AccessModeHandle) ConstantRef.ref("<init>", attrs.pool)), false),
                        new ConstantLoad((MethodRef2) ConstantRef.ref("Range [", attrs.pool), 1),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.stringType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new LoadConstant(FrameKind.INT, 0),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.intType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new ConstantLoad((MethodRef2) ConstantRef.ref(", ", attrs.pool), 1),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.stringType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new LoadConstant(FrameKind.INT, 1),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.intType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new ConstantLoad((MethodRef2) ConstantRef.ref(") out of bounds for length ", attrs.pool), 1),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.stringType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new LoadConstant(FrameKind.INT, 2),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.intType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                        new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.stringType), (AccessModeHandle) ConstantRef.ref("toString", attrs.pool)), false),
                        new InvokeInsn(183, attrs.methodRef(attrs.typeOf("Ljava/lang/IndexOutOfBoundsException;"), attrs.descriptor(attrs.voidType, attrs.stringType), (AccessModeHandle) ConstantRef.ref("<init>", attrs.pool)), false),
                        new MarkerInsn(),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeRef.INTEGER, TypeRef.INTEGER, TypeRef.INTEGER}, 0)),
                        new LoadConstant(FrameKind.INT, 0),
                        new ReturnInsn(FrameKind.INT),
                        label3), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // A compare-and-set that retries. Local 0 is an AtomicReference, local 1 the expected
            // value and local 2 the new value. A successful compareAndSet returns 1 at once. On
            // failure, get() is compared by reference with local 1; if they are the same object
            // the code jumps back to the first label and tries again, and only a different current
            // value returns 0. The frame state placed right after the first label is there because
            // that label is a backward jump target.
            case 26 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                Label label3 = new Label();
                Label label4 = new Label();
                Object frameTag = FrameState3.VALUE_C;
                yield new Frame(call.accessKind, 3, 3,
                    Instructions.of(label,
                        new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/concurrent/atomic/AtomicReference;")), TypeArray.of(attrs.anyType), TypeArray.of(attrs.anyType)}, 0)),
                        new LoadConstant(FrameKind.OBJECT, 0),
                        new LoadConstant(FrameKind.OBJECT, 1),
                        new LoadConstant(FrameKind.OBJECT, 2),
                        new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/concurrent/atomic/AtomicReference;"), attrs.descriptor(attrs.booleanType, attrs.anyType, attrs.anyType), (AccessModeHandle) ConstantRef.ref("compareAndSet", attrs.pool)), false),
                        new Comparison(CompareOp.EQ, FrameKind.INT, label2),
                        label1, new LongInsn(1L, FrameKind.INT),
                        new ReturnInsn(FrameKind.INT),
                        label2, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attrs.typeOf("Ljava/util/concurrent/atomic/AtomicReference;")), TypeArray.of(attrs.anyType), TypeArray.of(attrs.anyType)}, 0)),
                        new LoadConstant(FrameKind.OBJECT, 0), new InvokeInsn(182, attrs.methodRef(attrs.typeOf("Ljava/util/concurrent/atomic/AtomicReference;"), attrs.descriptor(attrs.anyType), (AccessModeHandle) ConstantRef.ref("get", attrs.pool)), false),
                        new LoadConstant(FrameKind.OBJECT, 1), new Comparison(CompareOp.EQ, FrameKind.OBJECT, label), label3, new LongInsn(0L, FrameKind.INT), new ReturnInsn(FrameKind.INT),
                        label4), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
            }
            // Formats the int in local 0 as unsigned in the radix held in local 1. The int is
            // widened to long and ANDed with 4294967295 so that only the low 32 bits remain; the
            // result is stored in slots 2 and 3 and passed to Long.toString(long, int). For -1 and
            // radix 16 the masked value is 4294967295 and the result is "ffffffff"; for 255 and
            // radix 2 it is "11111111".
            case 27 -> {
                Label label = new Label();
                Label label1 = new Label();
                Label label2 = new Label();
                yield new Frame(call.accessKind, 4, 4,
                    Instructions.of(label, new LoadConstant(FrameKind.INT, 0), new ConvertNumInsn(NumKind.INT, NumKind.LONG),
                        new LongInsn(4294967295L, FrameKind.LONG),
                        new BitInsn(BitOp.And, NumKind.LONG),
                        new StoreInsn(FrameKind.LONG, 2),
                        label1,
                        new LoadConstant(FrameKind.LONG, 2),
                        new LoadConstant(FrameKind.INT, 1),
                        new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/lang/Long;"), attrs.descriptor(attrs.stringType, attrs.longType, attrs.intType), (AccessModeHandle) ConstantRef.ref("toString", attrs.pool)), false),
                        new ReturnInsn(FrameKind.OBJECT),
                        label2), Instructions.empty(), Instructions.empty(), Access.DEFAULT);
            }
            case 28 -> buildUnsignedLongParser(attrs, call);
            // Every opcode outside 18 to 28, including 29 and the item kinds 30 and 31, gets the
            // join body.
            default -> buildIterableLoop(attrs, call);
        };
    }

    // Parses the whole CharSequence in local 0 as an unsigned long in the radix held by local 1.
    private Frame buildUnsignedLongParser(Attributes2 attrs, AccessCall call) {
        // Long.parseUnsignedLong receives the sequence, begin 0, end equal to its length and the
        // radix, so the whole sequence must parse. Local 0 is loaded twice, once as the argument
        // and once for length(). "18446744073709551615" in radix 10 gives the long -1, while a '-'
        // sign, an empty sequence or a larger value throws NumberFormatException.
        Label start = new Label();
        Label end = new Label();
        return new Frame(call.accessKind, 4, 2,
            Instructions.of(start,
                new LoadConstant(FrameKind.OBJECT, 0), new LongInsn(0L, FrameKind.INT),
                new LoadConstant(FrameKind.OBJECT, 0),
                new InvokeInsn(185, attrs.methodRef(attrs.charSequenceType, attrs.descriptor(attrs.intType), (AccessModeHandle) ConstantRef.ref("length", attrs.pool)), true),
                new LoadConstant(FrameKind.INT, 1),
                new InvokeInsn(184, attrs.methodRef(attrs.typeOf("Ljava/lang/Long;"), attrs.descriptor(attrs.longType, attrs.charSequenceType, attrs.intType, attrs.intType, attrs.intType), (AccessModeHandle) ConstantRef.ref("parseUnsignedLong", attrs.pool)), false),
                new ReturnInsn(FrameKind.LONG), end),
                Instructions.empty(), Instructions.empty(), Access.DEFAULT);
    }

    // Joins the CharSequence elements of an Iterable (local 1) with the delimiter in local 0.
    private Frame buildIterableLoop(Attributes2 attrs, AccessCall call) {
        // Local 0 is the delimiter, local 1 the Iterable, local 2 the StringBuilder and local 3
        // the Iterator. Comparison NE on an object jumps to label1 when the delimiter is not null;
        // otherwise the fall-through path builds a NullPointerException carrying "delimiter".
        Label label = new Label();
        Label label1 = new Label();
        Label label2 = new Label();
        Label label3 = new Label();
        Label label4 = new Label();
        Label label5 = new Label();
        Label label6 = new Label();
        Label label7 = new Label();
        Label label8 = new Label();
        Label label9 = new Label();
        // The first element is appended with no delimiter; after that, the loop at label5 appends
        // the delimiter and then the next element, so delimiters appear only between elements.
        // With "," and a, b, c the result is "a,b,c"; a single element gives just that element; an
        // empty Iterable jumps straight to label8 and returns "".
        Object frameTag = FrameState3.VALUE_C;
        // Each element goes through a CharSequence cast, so a non-CharSequence element throws
        // ClassCastException, while a null element passes the cast and StringBuilder.append adds
        // "null". A null Iterable fails at the iterator() call. The frame states at label5 and
        // label8 list all four slots because those targets are reached only after slots 2 and 3
        // are set.
        return new Frame(call.accessKind, 3, 4,
            Instructions.of(label,
                new LoadConstant(FrameKind.OBJECT, 0),
                new Comparison(CompareOp.NE, FrameKind.OBJECT, label1),
                new NewInsn(null, attrs.typeOf("Ljava/lang/NullPointerException;")),
                new SimpleInsn(StackOp.Dup), new ConstantLoad((MethodRef2) ConstantRef.ref("delimiter", attrs.pool), 1),
                new InvokeInsn(183, attrs.methodRef(attrs.typeOf("Ljava/lang/NullPointerException;"), attrs.descriptor(attrs.voidType, attrs.stringType), (AccessModeHandle) ConstantRef.ref("<init>", attrs.pool)), false),
                new MarkerInsn(),
                label1, new FrameState3(new IntArrayConstant(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attrs.charSequenceType), TypeArray.of(attrs.typeOf("Ljava/lang/Iterable;"))}, 0)),
                new NewInsn(null, attrs.builderType), new SimpleInsn(StackOp.Dup),
                new InvokeInsn(183, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.voidType), (AccessModeHandle) ConstantRef.ref("<init>", attrs.pool)), false),
                new StoreInsn(FrameKind.OBJECT, 2),
                label2,
                new LoadConstant(FrameKind.OBJECT, 1),
                new InvokeInsn(185, attrs.methodRef(attrs.typeOf("Ljava/lang/Iterable;"), attrs.descriptor(attrs.typeOf("Ljava/util/Iterator;")), (AccessModeHandle) ConstantRef.ref("iterator", attrs.pool)), true),
                new StoreInsn(FrameKind.OBJECT, 3),
                label3, new LoadConstant(FrameKind.OBJECT, 3),
                new InvokeInsn(185, attrs.methodRef(attrs.typeOf("Ljava/util/Iterator;"), attrs.descriptor(attrs.booleanType), (AccessModeHandle) ConstantRef.ref("hasNext", attrs.pool)), true),
                new Comparison(CompareOp.EQ, FrameKind.INT, label8),
                label4, new LoadConstant(FrameKind.OBJECT, 2), new LoadConstant(FrameKind.OBJECT, 3),
                new InvokeInsn(185, attrs.methodRef(attrs.typeOf("Ljava/util/Iterator;"), attrs.descriptor(attrs.anyType), (AccessModeHandle) ConstantRef.ref("next", attrs.pool)), true),
                new ObjectCast(attrs.charSequenceType, false),
                new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.charSequenceType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                new SimpleInsn(StackOp.Pop),
                label5,
                new FrameState3(new IntArrayConstant(new int[]{0, 1, 2, 3}, new TypeArray[]{TypeArray.of(attrs.charSequenceType), TypeArray.of(attrs.typeOf("Ljava/lang/Iterable;")), TypeArray.of(attrs.builderType), TypeArray.of(attrs.typeOf("Ljava/util/Iterator;"))}, 0)),
                new LoadConstant(FrameKind.OBJECT, 3),
                new InvokeInsn(185, attrs.methodRef(attrs.typeOf("Ljava/util/Iterator;"), attrs.descriptor(attrs.booleanType), (AccessModeHandle) ConstantRef.ref("hasNext", attrs.pool)), true),
                new Comparison(CompareOp.EQ, FrameKind.INT, label8),
                label6, new LoadConstant(FrameKind.OBJECT, 2),
                new LoadConstant(FrameKind.OBJECT, 0),
                new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.charSequenceType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                new SimpleInsn(StackOp.Pop),
                label7,
                new LoadConstant(FrameKind.OBJECT, 2),
                new LoadConstant(FrameKind.OBJECT, 3),
                new InvokeInsn(185, attrs.methodRef(attrs.typeOf("Ljava/util/Iterator;"), attrs.descriptor(attrs.anyType), (AccessModeHandle) ConstantRef.ref("next", attrs.pool)), true),
                new ObjectCast(attrs.charSequenceType, false),
                new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.builderType, attrs.charSequenceType), (AccessModeHandle) ConstantRef.ref("append", attrs.pool)), false),
                new SimpleInsn(StackOp.Pop), new LabelInsn(label5),
                label8, new FrameState3(new IntArrayConstant(new int[]{0, 1, 2, 3}, new TypeArray[]{TypeArray.of(attrs.charSequenceType), TypeArray.of(attrs.typeOf("Ljava/lang/Iterable;")), TypeArray.of(attrs.builderType), TypeArray.of(attrs.typeOf("Ljava/util/Iterator;"))}, 0)),
                new LoadConstant(FrameKind.OBJECT, 2),
                new InvokeInsn(182, attrs.methodRef(attrs.builderType, attrs.descriptor(attrs.stringType), (AccessModeHandle) ConstantRef.ref("toString", attrs.pool)), false),
                new ReturnInsn(FrameKind.OBJECT),
                label9), Instructions.empty(), Instructions.empty(), Access.DEFAULT, Flags.DEFAULT);
    }

    /**
     * The branch depends only on the context and never reads opcode, so every constant behaves the
     * same here.
     */
    public void acceptVisitor(Object context, Visitor visitor) {
        // The cast throws ClassCastException for a context that is not a VisitTarget. A null context
        // makes the method do nothing.
        VisitTarget handler = (VisitTarget) context;
        Quads[] quads = Quads.VALUE_Q;
        if (handler != null) {
            // A target whose isNull() is true is visited through its top. Any other target is
            // visited through its body.
            if (handler.isNull()) {
                // accept is called directly on what visitTop() returns, so a null result would
                // throw NullPointerException.
                handler.visitTop().accept(visitor);
            } else {
                // The same holds for visitBody(): its result receives the visitor directly.
                handler.visitBody().accept(visitor);
            }
        }
    }
}
