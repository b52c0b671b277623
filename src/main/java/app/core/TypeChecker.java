/*
 * Walks an expression tree as a visitor. Operand types are resolved through the TypeChooser
 * relative to the method being analysed, and the types and call targets it finds are stored in
 * each node's TypeCheckMeta annotation. Composite nodes push a frame on the OptimizeStack; their
 * children then set canOptimize or shouldOptimize and mark the types involved. A composite node is
 * recorded only when its frame ends with shouldOptimize set, and pop is told whether that
 * happened. Nodes that already carry a TypeCheckMeta attribute are skipped, so repeating the walk
 * does not redo calls, casts or binaries.
 */
package app.core;

import java.util.Iterator;
import java.util.Optional;

public class TypeChecker extends BaseAnalyzer {
    /**
     * Placeholder owner used while analysis runs, until visitStart or visitStartAlt installs the
     * start element's own owner.
     */
    public static final OwnerKey DEFAULT = new OwnerKey();
    /**
     * recordTypeRef reads staticOnly from this owner, so it has to be non-null whenever calls are
     * visited.
     */
    public OwnerKey currentOwner;
    public ExprType currentMethod;
    /**
     * Stack of optimisation flags and involved-slot arrays, one frame per composite node being
     * visited.
     */
    public final OptimizeStack frame = new OptimizeStack(null);
    /**
     * Set again for each method in beginAnalysis; when it is false, recordTypeRef records nothing.
     */
    public boolean enabled = true;
    public final TypeChooser ownerFactory;

    public TypeChecker(TypeChooser ownerFactory) {
        this.ownerFactory = ownerFactory;
    }

    public static boolean isValidType(ExprType type) {
        // Reference types pass, and so does any type whose modifiers have bit 16 set.
        // recordTypeRef drops the whole call when any argument fails this test.
        return TypeConstants.isRef(type) || (type.getModifiers() & 16) > 0;
    }

    @Override
    public Interpreter createInterpreter() {
        return null;
    }

    @Override
    public void beginAnalysis(ExprType method) {
        // A method flagged NO_OPTIMIZE turns off call recording for its whole analysis.
        this.enabled = !method.hasFlag(TypeConstants.NO_OPTIMIZE);
        this.currentMethod = method;
        // The method and DEFAULT owner are set before the inherited walk starts and cleared after
        // it ends, so they are non-null only during analysis.
        this.currentOwner = DEFAULT;
        super.beginAnalysis(method);
        this.currentOwner = null;
        this.currentMethod = null;
    }

    @Override
    public void visitStart(Element start) {
        // Takes the owner from the start element and analyses its body in the non-alternate mode.
        // After that it clears both flags on the current frame and gives it a fresh involved
        // array, one entry per optimisation slot.
        this.currentOwner = start.getOwner();
        analyzeBody(start, false);
        this.frame.current.canOptimize = false;
        this.frame.current.shouldOptimize = false;
        this.frame.current.involved = new boolean[OptimizeTables.slots.length];
    }

    @Override
    public void visitStartAlt(Element method) {
        this.currentOwner = method.getOwner();
        // The same as visitStart, except the body is analysed with the alternate flag set to true.
        analyzeBody(method, true);
        this.frame.current.canOptimize = false;
        this.frame.current.shouldOptimize = false;
        this.frame.current.involved = new boolean[OptimizeTables.slots.length];
    }

    @Override
    public void visitEnd(Terminal end) {
        // The operand is visited first so its own annotations exist; the end node itself is then
        // typed TOP.
        end.operand.accept(this);
        Annotations.of(end).type = TypeConstants.TOP;
    }

    @Override
    public void visitBlock(BlockNode block) {
        // The outer frame belongs to the block and each child gets its own inner frame. analyze
        // stays true only while every child has set canOptimize or shouldOptimize. For example, if
        // the second of three children sets neither flag, the block is not recorded and is popped
        // with false.
        this.frame.push();
        boolean analyze = true;
        Iterator<ChildNode> iterator = block.children.iterator();
        while (iterator.hasNext()) {
            ChildNode o = iterator.next();
            this.frame.push();
            o.accept(this);
            analyze = analyze && (this.frame.current.canOptimize || this.frame.current.shouldOptimize);
            this.frame.pop(true);
        }
        // An empty block runs the loop zero times and is treated as optimisable without being
        // recorded.
        if (block.isEmpty()) {
            this.frame.setCanOptimize(true);
            this.frame.pop(true);
            return;
        }
        this.frame.setShouldOptimize(analyze);
        if (analyze) {
            Annotations.record(block, this.frame);
        }
        this.frame.pop(analyze);
    }

    @Override
    public void visitLabel(LabelNode label) {
        // The label's contents are visited inside their own frame, and the label is recorded only
        // when something inside set shouldOptimize.
        this.frame.push();
        super.visitLabel(label);
        if (this.frame.current.shouldOptimize) {
            Annotations.record(label, this.frame);
        }
        this.frame.pop(this.frame.current.shouldOptimize);
    }

    @Override
    public void visitStore(UnaryPrefixNode patternVar) {
        // The operand is visited before its type is copied onto the store node, and that copy
        // happens only for reference types.
        patternVar.operand.accept(this);
        recordRef(patternVar.operand, patternVar);
    }

    @Override
    public void visitRefNode(TypedCallNode call) {
        // Children are visited through the inherited walk. The call is recorded as a method lookup
        // only when its operand is a self-reference.
        if (call.getAttribute(TypeCheckMeta.class) != null) {
            return;
        }
        super.visitRefNode(call);
        if (NodeChecks.isSelfReference(call.operand)) {
            recordTypeRef(call, call.getName(), call.arguments, true);
        }
    }

    @Override
    public void visitCall(CallNode2 call) {
        if (call.getAttribute(TypeCheckMeta.class) != null) {
            return;
        }
        // Arguments are visited first so that nested calls are annotated before this call's
        // argument types are resolved.
        call.arguments.accept(this);
        recordTypeRef(call, call.name, call.arguments, true);
    }

    @Override
    public void visitCallNode(CallNode call) {
        // The value is visited before its type is resolved. resolveRef may narrow a wide binary
        // value to the target's type, and the plain resolved type is used only when it gives null.
        ChildNode value = call.value;
        value.accept(this);
        ExprType targetType = this.ownerFactory.resolve(call.target, this.currentMethod);
        ExprType valueType = resolveRef(value, targetType);
        if (valueType == null) {
            valueType = this.ownerFactory.resolve(value, this.currentMethod);
        }
        // Only reference-to-reference assignments count. A literal value marks the frame
        // canOptimize and any other value marks it shouldOptimize. The node's type is its own
        // resolved type, or the target type when that is null.
        if (TypeConstants.isRef(targetType) && TypeConstants.isRef(valueType)) {
            if (value instanceof ValueLiteral) {
                this.frame.setCanOptimize(true);
            } else {
                this.frame.setShouldOptimize(true);
            }
            Annotations.of(call).type = Optional.ofNullable(this.ownerFactory.resolve(call, this.currentMethod)).orElse(targetType);
            this.frame.markInvolved(targetType);
            this.frame.markInvolved(valueType);
        }
    }

    @Override
    public void visitTerminal(TerminalNode terminal) {
        // The body is visited inside its own frame, and the terminal is recorded only when the
        // body set shouldOptimize.
        this.frame.push();
        terminal.body.accept(this);
        if (this.frame.current.shouldOptimize) {
            Annotations.record(terminal, this.frame);
        }
        this.frame.pop(this.frame.current.shouldOptimize);
    }

    @Override
    public void visitOptionalTerminal(GuardedNode terminal) {
        // Works like visitTerminal, but does nothing for a node that has already been annotated.
        if (terminal.getAttribute(TypeCheckMeta.class) != null) {
            return;
        }
        this.frame.push();
        terminal.body.accept(this);
        if (this.frame.current.shouldOptimize) {
            Annotations.record(terminal, this.frame);
        }
        this.frame.pop(this.frame.current.shouldOptimize);
    }

    @Override
    public void visitTop(UnaryTopNode toStringCall) {
        // The operand is visited first, then the node is typed TOP whatever the operand's type is.
        toStringCall.operand.accept(this);
        Annotations.of(toStringCall).type = TypeConstants.TOP;
    }

    @Override
    public void visitNodeTop(TopNode typeDesc) {
        typeDesc.operand.accept(this);
        Annotations.of(typeDesc).type = TypeConstants.TOP;
    }

    @Override
    public void visitValue(UnaryPostfixNode tmpVar) {
        // Like visitStore: the postfix node takes its operand's type only when that type is a
        // reference.
        tmpVar.operand.accept(this);
        recordRef(tmpVar.operand, tmpVar);
    }

    @Override
    public void visitMerge(MergeNode e) {
        // All three parts are visited in order within a single frame, so any part that sets
        // shouldOptimize is enough to get the merge recorded.
        this.frame.push();
        e.first.accept(this);
        e.second.accept(this);
        e.third.accept(this);
        if (this.frame.current.shouldOptimize) {
            Annotations.record(e, this.frame);
        }
        this.frame.pop(this.frame.current.shouldOptimize);
    }

    @Override
    public void visitSkip(SkipNode ignored) {
    }

    @Override
    public void visitCastNode(CastNode methodCall) {
        if (methodCall.getAttribute(TypeCheckMeta.class) != null) {
            return;
        }
        // Only the operand is walked; the cast node itself gets no annotation.
        methodCall.operand.accept(this);
    }

    @Override
    public void visitBinaryAlt(BinaryNode2 arr) {
        if (arr.getAttribute(TypeCheckMeta.class) != null) {
            return;
        }
        // Operands are visited through the inherited walk before their types are resolved.
        // Operator code 30 with a long left operand takes the left operand's value type and marks
        // the frame shouldOptimize; every other code goes through the switch.
        super.visitBinaryAlt(arr);
        ExprType first2 = this.ownerFactory.resolve(arr.left, this.currentMethod);
        ExprType second = this.ownerFactory.resolve(arr.right, this.currentMethod);
        ExprType type = null;
        int code = arr.operator.code;
        if (code == 30 && first2.isLongType()) {
            this.frame.setShouldOptimize(true);
            type = first2.getValueType();
        } else {
            switch (code) {
                case 100:
                    // The right operand is narrowed against the left operand's type through
                    // resolveRef, and this case always marks the frame canOptimize only.
                    type = resolveRef(arr.right, first2);
                    this.frame.setCanOptimize(true);
                    break;
                case 120:
                case 123:
                case 124:
                case 125:
                case 126:
                case 127:
                    // These codes always give BOOLEAN. The frame is marked shouldOptimize when
                    // both operands are int, both wide or both numeric, and canOptimize otherwise.
                    if ((TypeTests.isInt(first2) && TypeTests.isInt(second)) || (TypeTests.isWide(first2) && TypeTests.isWide(second)) || (TypeTests.isNumeric(first2) && TypeTests.isNumeric(second))) {
                        this.frame.setShouldOptimize(true);
                    } else {
                        this.frame.setCanOptimize(true);
                    }
                    type = TypeConstants.BOOLEAN;
                    break;
                case 162:
                case 164:
                case 166:
                case 168:
                    type = TypeConstants.BOOLEAN;
                    // shouldOptimize needs both operands to equal BOOLEAN, and the result is also
                    // stored on the node itself.
                    if (type.equals(first2) && type.equals(second)) {
                        this.frame.setShouldOptimize(true);
                    } else {
                        this.frame.setCanOptimize(true);
                    }
                    arr.setResult(type);
                    break;
                case 203:
                case 213:
                    // When both operands are wide the result is WIDE_RESULT. When both are numeric
                    // but not both float it is NUMERIC. Otherwise type stays null and nothing is
                    // recorded.
                    if (TypeTests.isWide(first2) && TypeTests.isWide(second)) {
                        type = TypeConstants.WIDE_RESULT;
                        this.frame.setShouldOptimize(true);
                    } else if (!(TypeTests.isFloat(first2) && TypeTests.isFloat(second)) && TypeTests.isNumeric(first2) && TypeTests.isNumeric(second)) {
                        type = TypeConstants.NUMERIC;
                        this.frame.setShouldOptimize(true);
                    }
                    break;
                case 206:
                case 216:
                    break;
                default:
                    // The same ladder used for arithmetic: INT, then WIDE, then NUMERIC. When none
                    // matches, for example when both operands are float, type stays null.
                    if (TypeTests.isInt(first2) && TypeTests.isInt(second)) {
                        type = TypeConstants.INT;
                        this.frame.setShouldOptimize(true);
                    } else if (TypeTests.isWide(first2) && TypeTests.isWide(second)) {
                        type = TypeConstants.WIDE;
                        this.frame.setShouldOptimize(true);
                    } else if (!(TypeTests.isFloat(first2) && TypeTests.isFloat(second)) && TypeTests.isNumeric(first2) && TypeTests.isNumeric(second)) {
                        type = TypeConstants.NUMERIC;
                        this.frame.setShouldOptimize(true);
                    }
                    break;
            }
        }
        // Annotation and involved-slot marking happen only when a result type was chosen.
        if (type != null) {
            Annotations.of(arr).type = type;
            this.frame.markInvolved(type);
            this.frame.markInvolved(second);
            this.frame.markInvolved(first2);
        }
    }

    public final void recordRef(ChildNode node, ChildNode call) {
        // Only a reference type is recorded. Any other type leaves the node and the frame
        // unchanged.
        ExprType type = this.ownerFactory.resolve(node, this.currentMethod);
        if (TypeConstants.isRef(type)) {
            Annotations.of(call).type = type;
            this.frame.setShouldOptimize(true);
            this.frame.markInvolved(type);
        }
    }

    public final ExprType resolveRef(ChildNode owner, ExprType method) {
        // Gives a type only for a binary with code 203 or 213 that resolves to WIDE_RESULT, where
        // the expected type is wide or null. In every other case it returns null and has no side
        // effects.
        if (!(owner instanceof BinaryNode2)) {
            return null;
        }
        BinaryNode2 method2 = (BinaryNode2) owner;
        int code = method2.operator.code;
        if (code == 203 || code == 213) {
            if (this.ownerFactory.resolve(method2, this.currentMethod).equals(TypeConstants.WIDE_RESULT) && (TypeTests.isWide(method) || TypeTests.isNull(method))) {
                ExprType first2 = this.ownerFactory.resolve(method2.left, this.currentMethod);
                if (!TypeTests.isWide(first2)) {
                    return null;
                }
                ExprType second = this.ownerFactory.resolve(method2.right, this.currentMethod);
                if (!TypeTests.isWide(second)) {
                    return null;
                }
                ExprType result;
                // Both operands are already known to be wide here. The result is INT when both are
                // also int, and WIDE otherwise.
                if (TypeTests.isInt(first2) && TypeTests.isInt(second)) {
                    result = TypeConstants.INT;
                } else if (TypeTests.isWide(first2) && TypeTests.isWide(second)) {
                    result = TypeConstants.WIDE;
                } else if (TypeTests.isNumeric(first2) && TypeTests.isNumeric(second)) {
                    result = TypeConstants.NUMERIC;
                } else {
                    return null;
                }
                // Besides returning the narrowed type, it writes that type into the binary's
                // annotation and marks it involved.
                Annotations.of(owner).type = result;
                this.frame.markInvolved(result);
                return result;
            }
            return null;
        }
        return null;
    }

    public final void recordTypeRef(ChildNode typeRef, String name, ChildNode start, boolean expectDescriptor) {
        ExprType type;
        Element method;
        // Nothing is recorded without a name, with recording disabled, or when the arguments are
        // flagged as ignored.
        if (name == null || !this.enabled || TypeCheckArgs.isIgnored(start)) {
            return;
        }
        ParamSpec[] elements;
        int i = 0;
        // A TypeCheckArgs list gives one parameter spec per item and an empty list gives a
        // zero-length array. Any other node is treated as a single argument. One invalid argument
        // type abandons the whole lookup.
        if (start instanceof TypeCheckArgs) {
            TypeCheckArgs list = (TypeCheckArgs) start;
            elements = new ParamSpec[list.items.size()];
            for (ChildNode item : list.items) {
                ExprType resolve = this.ownerFactory.resolve(item, this.currentMethod);
                if (!isValidType(resolve)) {
                    return;
                }
                elements[i] = new ParamSpec(resolve, "");
                i++;
            }
        } else {
            ExprType resolve2 = this.ownerFactory.resolve(start, this.currentMethod);
            if (!isValidType(resolve2)) {
                return;
            }
            elements = new ParamSpec[]{new ParamSpec(resolve2, "")};
        }
        // visitRefNode and visitCall both pass true, so the lookup is made by name on the current
        // method's type. The match must be declared on that exact type, and it must be static when
        // the owner is staticOnly; its return type becomes the recorded type.
        if (expectDescriptor) {
            Element found = this.currentMethod.findMethod(name, elements);
            if (found != null && found.getDeclaringType().equals(this.currentMethod) && (!this.currentOwner.staticOnly || found.isStatic())) {
                method = found;
                type = found.getReturnType().toTypeInfo();
            } else {
                return;
            }
        } else {
            ExprType type2 = typeRef.getType();
            Element element;
            // Constructor mode takes the first constructor of the node's type whose parameters
            // match, in iteration order. That constructor must be accessible, and the recorded
            // type is the constructed type itself.
            Iterator<Element> iterator = type2.getConstructors().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Element o = iterator.next();
                    if (ParameterMatcher.matches(o.getParameters(), elements)) {
                        element = o;
                        break;
                    }
                } else {
                    element = null;
                    break;
                }
            }
            if (element != null && element.isAccessible()) {
                method = element;
                type = type2;
            } else {
                return;
            }
        }
        // The target and type go into the node's annotation, and the frame is marked
        // shouldOptimize so that enclosing composite nodes are recorded.
        TypeCheckMeta annotations = Annotations.of(typeRef);
        annotations.target = method;
        annotations.type = type;
        this.frame.setShouldOptimize(true);
    }
}
