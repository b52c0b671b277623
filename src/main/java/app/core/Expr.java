package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * An instruction of the code being analysed. Each kind of instruction overrides the is/as methods
 * that name it: the is methods answer false and the as methods null for every other kind.
 */
public abstract class Expr {
    /** The block this instruction belongs to. */
    public Block block;
    /** The values this instruction reads, in operand order. */
    public final ArrayList inputs = new ArrayList();
    /** The inputs list itself, under the name some readers use. */
    public final ArrayList args = inputs;
    /** The inputs again, as the arguments of a call. */
    public final ArrayList params = inputs;
    /** The value this instruction defines, or null when it defines none. */
    public StepRef output;
    /** The output when that is a register value (a StackValue), as StepRef.define records it; null otherwise. */
    public StackValue result;
    /** The source position the instruction was made at; unknown (Position.a0) until set. */
    public Position position = Position.a0;
    /** The instruction's number in its method, by which registers are allocated; -1 until numbered. */
    public int number = -1;

    /**
     * Reads nothing and defines nothing; output stays null until set directly.
     */
    public Expr() {
    }

    /** An instruction that defines the given value. */
    public Expr(StepRef output) {
        this.output = output;
        if (output != null) {
            // The value learns its defining instruction as soon as the instruction is built. A
            // null output is allowed, and nothing is recorded then.
            output.define(this);
        }
    }

    /** An instruction that defines output from the one value it reads. */
    public Expr(StepRef output, StepRef input) {
        // this(output) runs first, so the output is already defined when the input is added.
        this(output);
        addInput(input);
    }

    /** Appends a value this instruction reads, and records this instruction as its user. */
    public void addInput(StepRef input) {
        // A null input still takes a slot, so later operands keep their positions; only a non-null
        // value gains this instruction as a user.
        inputs.add(input);
        if (input != null) {
            input.users.add(this);
        }
    }

    /** Puts value in place of the in-value at index; the old value loses this user unless it is read elsewhere. */
    public void setOperand(int index, StepRef value) {
        // set returns the value that was at index. An index out of range throws
        // IndexOutOfBoundsException before any user link changes.
        StepRef old = (StepRef) inputs.set(index, value);
        // Old keeps this user while another slot still reads it, so replacing one of two identical
        // operands leaves the link.
        if (old != null && !inputs.contains(old)) {
            old.users.remove(this);
        }
        // A null value empties the slot and gains no user.
        if (value != null) {
            value.users.add(this);
        }
    }

    /** Puts newValue in place of every in-value that is oldValue (R8 replaceValue). */
    public void replaceValue(StepRef oldValue, StepRef newValue) {
        // Slots are compared by identity, not equals. When oldValue is not read, nothing changes.
        for (int i = 0; i < inputs.size(); i++) {
            // setOperand never changes the list's size, so the index walk reaches every slot.
            if (inputs.get(i) == oldValue) {
                setOperand(i, newValue);
            }
        }
    }

    /** Takes the instruction out of its block: it leaves the block's list and stops using its in-values. */
    public void unlink() {
        // block is cleared after leaving it, so a second unlink only releases the inputs again.
        if (block != null) {
            block.instructions.remove(this);
            block = null;
        }
        // The inputs list itself is kept; only the user links go, so the instruction still names
        // what it read.
        releaseInputs();
    }

    /** Stops using its in-values: it leaves their users. */
    public void releaseInputs() {
        for (Object input : inputs) {
            // This test also passes over null slots left by addInput or setOperand.
            if (input instanceof StepRef) {
                ((StepRef) input).users.remove(this);
            }
        }
    }

    /** Whether the instruction only marks debug information and can be passed over by scans. */
    public boolean isIgnorable() {
        return false;
    }

    /** The debug values kept by a kind that does not keep its own; made when first asked for. */
    private java.util.Set<StepRef> debugValues;

    /** The values the instruction keeps alive beyond its operands (debug values); none by default. */
    public java.util.Set<StepRef> extraValues() {
        // The set is made only on first request; its insertion order is kept.
        if (debugValues == null) {
            debugValues = new java.util.LinkedHashSet<>();
        }
        return debugValues;
    }

    /**
     * Hands the debug values this instruction keeps alive over to to, which then keeps them alive
     * in its place; an instruction keeping none moves nothing.
     */
    public void moveDebugValues(Expr to) {
        java.util.Set<StepRef> values = extraValues();
        // Returning here means to is not asked for a set when there is nothing to move.
        if (values.isEmpty()) {
            return;
        }
        // The values are added to the target before they are cleared here, so some instruction
        // always holds them. A second move from the same instruction moves nothing.
        to.extraValues().addAll(values);
        values.clear();
    }

    /** The instruction this one is bound to, for one bound to another block; null for the others. */
    public BlockBoundInstruction origin() {
        return null;
    }

    public StepRef outValue() {
        return output;
    }

    public boolean isAllocation() {
        return false;
    }

    public boolean isCall() {
        return false;
    }

    public boolean isCast() {
        return false;
    }

    public boolean isCopy() {
        return false;
    }

    public boolean isFieldAccess() {
        return false;
    }

    public boolean isFieldRead() {
        return false;
    }

    public boolean isInitialization() {
        return false;
    }

    public boolean isInvoke() {
        return false;
    }

    public boolean isLongConstant() {
        return false;
    }

    public boolean isObservable() {
        return false;
    }

    public boolean hasOutput() {
        return output != null;
    }

    public Position position() {
        return position;
    }

    public Position getPosition() {
        return position;
    }

    public boolean hasFixedType() {
        return false;
    }

    /**
     * The type of the value this instruction defines, as the type analysis computes it: bottom for
     * one that defines no value; an instruction that defines one gives the type of that value.
     */
    public TypeResult evaluateType(ActionContext context) {
        if (output != null) {
            // A kind that defines a value has to override this; the base refuses rather than give
            // bottom for a real value.
            throw new UnsupportedOperationException(getClass().getSimpleName() + " defines a value but gives no type for it");
        }
        return new BottomType();
    }

    // The operations below are given by every concrete kind of instruction; the base has no answer.

    /** The lattice result types come from, for kinds whose result is any type. */
    public static final ResultLattice scope = ResultLattice.INSTANCE;

    /** The instruction's kind, its opcode number. */
    public int kind() {
        // kind() is opcode(), so a kind without an opcode throws here too.
        return opcode();
    }

    /** Whether the instruction only stands in for one not built yet; such a one supports little beyond its kind and type. */
    public boolean isPlaceholder() {
        return false;
    }

    /** Whether other is the same kind of instruction with the same parts, as isSameKind. */
    public boolean sameAs(Expr other) {
        // Same answer as isSameKind, so it throws for a kind that does not give that.
        return isSameKind(other);
    }

    /** Looks a key up in what the instruction refers to; nothing by default. */
    public LookupResult lookup(Context4 context, LookupKey key) {
        return LookupResult.NONE;
    }

    /** The number of register slots the instruction's values take. */
    public int slotCount() {
        // These base versions always throw. A concrete kind must override each one that callers
        // use on it, or the call fails with the kind's name in the message.
        throw unsupported("slotCount");
    }

    /** The constraint the instruction puts on inlining it into the target. */
    public Binding bind(BindTarget target, Constraint constraint) {
        throw unsupported("bind");
    }

    /** The type of the instruction's result. */
    public TypeResult resultType(Context4 context) {
        throw unsupported("resultType");
    }

    /** The type the verifier sees for the value that the access site reads. */
    public AccessKind accessKind(Context4 context, AccessSite site) {
        throw unsupported("accessKind");
    }

    /** How deep the instruction is nested in its block's structure. */
    public int depth() {
        throw unsupported("depth");
    }

    /** Writes the instruction through the emitter into the target. */
    public void emit(Emitter emitter, EmitTarget target) {
        throw unsupported("emit");
    }

    /** Hangs the instruction below the parent. */
    public void attach(ParentNode parent) {
        throw unsupported("attach");
    }

    /** Whether a value meeting the constraint may be assigned the instruction's result. */
    public boolean canAssign(Context4 context, Constraint constraint) {
        throw unsupported("canAssign");
    }

    /** The instruction's opcode number in the IR. */
    public int opcode() {
        throw unsupported("opcode");
    }

    /** Whether other is the same kind of instruction with the same parts, apart from its values and position. */
    public boolean isSameKind(Expr other) {
        throw unsupported("isSameKind");
    }

    /** The highest register number the instruction's in-values may take. */
    public int getSize() {
        throw unsupported("getSize");
    }

    /** The highest register number the instruction's out-value may take. */
    public int maxOutValueRegister() {
        throw unsupported("maxOutValueRegister");
    }

    /** Adds the dex instruction(s) for this instruction to the builder. */
    public void buildDex(DexBuilder builder) {
        throw unsupported("buildDex");
    }

    /** Adds the class-file instruction(s) for this instruction to the builder. */
    public void buildFrame(FrameBuilder builder) {
        throw unsupported("buildFrame");
    }

    /** How far this instruction lets its method be inlined into the method of node. */
    public MatchResult computeMatch(Input input, Node3 node) {
        throw unsupported("computeMatch");
    }

    // The same operations under the names some kinds give them; the first three default to the
    // operations above.

    /** The instruction's opcode, as a type code. */
    public int getTypeCode() {
        // This and the delegates below end up in the base operation, so they throw whatever that
        // operation throws when a kind overrides neither name.
        return opcode();
    }

    /** The highest register number the instruction's out-value may take. */
    public int getLimit() {
        return maxOutValueRegister();
    }

    /** Adds the class-file instruction(s) for this instruction to the builder. */
    public void emitLocalRead(FrameBuilder builder) {
        buildFrame(builder);
    }

    /** Adds the dex instruction(s) for this instruction through the visitor. */
    public void emitLocalWrite(NodeVisitor visitor) {
        throw unsupported("emitLocalWrite");
    }

    /** How far this instruction lets its method be inlined into the method of node, under the given parameters. */
    public MatchResult resolveOf(Params params, Node3 node) {
        throw unsupported("resolveOf");
    }

    /** Inserts the loads and stores that the instruction's values need in class-file form. */
    public void visitVoid(Emitter3 it, Marker marker) {
        throw unsupported("visitVoid");
    }

    /** The instruction's opcode number in the IR. */
    public int getKindCode() {
        return opcode();
    }

    /** The highest register number the instruction's out-value may take. */
    public int getMaxValue() {
        return maxOutValueRegister();
    }

    /** Whether an instruction of this kind may throw at all. */
    public boolean isResolved() {
        // Same answer as isTransparent; a kind that overrides only one of the two lets them
        // differ.
        return isTransparent();
    }

    /** The type of the value this instruction defines. */
    public TypeResult getType(ActionContext context) {
        return evaluateType(context);
    }

    /** Adds the dex instruction(s) for this instruction through the visitor. */
    public void emitInstruction(NodeVisitor visitor) {
        emitLocalWrite(visitor);
    }

    /** Adds the class-file instruction(s) for this instruction to the builder. */
    public void accept(FrameBuilder builder) {
        buildFrame(builder);
    }

    /** Whether the instruction, in the code of root, may have an effect beyond defining its value. */
    public boolean isAccessible(ActionContext context, Binding root) {
        throw unsupported("isAccessible");
    }

    /** Inserts the loads and stores that the instruction's values need in class-file form. */
    public void emitNothing(Bindings bindings, Visitor2 visitor) {
        throw unsupported("emitNothing");
    }

    /** The type the verifier sees for the value this instruction defines, as the visitor tells it. */
    public AccessKind getAccessKind(ActionContext context, AccessVisitor visitor) {
        throw unsupported("getAccessKind");
    }

    /** How far this instruction lets its method be inlined into root, as the evaluator judges. */
    public MatchResult evaluate(Evaluator evaluator, Binding root) {
        throw unsupported("evaluate");
    }

    /** Whether the instruction only reads debug locals, to keep them alive; it then emits no code. */
    public boolean isEmpty() {
        return false;
    }

    /** Hands this instruction to the visitor's method for its kind. */
    public void accept(NodeVisitor visitor) {
        throw unsupported("accept");
    }

    /** Whether executing the instruction in the given context may call a method (a class initializer, say). */
    public boolean matches(Context4 context, Node3 node) {
        return true;
    }

    /** What dead-code removal may do with the instruction, given the code around it. */
    public Outcome evaluate(Context4 context, Operands code) {
        throw unsupported("evaluate");
    }

    /** Inserts the loads of the in-values and the store of the out-value around the instruction, for the class-file form. */
    public void visitInsn(Emitter3 it, Visitor2 helper) {
        throw unsupported("visitInsn");
    }

    /** Whether the type of the value defined is fixed by the instruction alone. */
    public boolean isReference() {
        return false;
    }

    /**
     * Whether the instruction, in the code of node, may have an effect beyond defining its value
     * (throwing included); by default whenever this instance may throw.
     */
    public boolean mayThrowOn(Context4 context, Node3 node, BaseTransition assumption) {
        // The assumption is not used by the default; only overriding kinds read it.
        return mayThrow(context, node);
    }

    /** Whether this instruction instance may throw in the code of node; by default whenever its kind may. */
    public boolean mayThrow(Context4 context, Node3 node) {
        // The context and node are not consulted by default, so every instance of a kind answers
        // alike.
        return isTransparent();
    }

    /** Whether an instruction of this kind may throw at all. */
    public boolean isTransparent() {
        return false;
    }

    /** Whether the instruction throws when the in-value getAliasedValue() gives is null. */
    public boolean introducesAlias() {
        return false;
    }

    /** The in-value that must not be null for the instruction not to throw; null for a kind with none. */
    public StepRef getAliasedValue() {
        return null;
    }

    /** Whether the instruction, in the code of node, surely throws a NullPointerException when value is null. */
    public boolean forwardsValue(Context4 context, Node3 node, StepRef value) {
        return false;
    }

    /** Whether this is an array-length instruction (asReferenceOp() gives it). */
    public boolean isReferenceOp() {
        return false;
    }

    /**
     * Whether other would produce the same code as this once registers are allocated: the same
     * kind with the same parts, both defining a value or neither, and as many in-values. Kinds
     * whose in-values must be the same values check that in their override.
     */
    public boolean isEquivalent(Expr other, MatchContext allocator, ValueMapping options) {
        // The class test runs before isSameKind, so isSameKind only ever sees an argument of its
        // own class, and a subclass never matches its parent.
        if (other == null || other.getClass() != getClass() || !isSameKind(other)) {
            return false;
        }
        // Only whether each defines a value is compared, not the values themselves.
        if ((output == null) != (other.output == null)) {
            return false;
        }
        // Only the count of in-values is compared here: two instructions of the same kind reading
        // (a, b) and (c, d) match.
        return inputs.size() == other.inputs.size();
    }

    /** Whether executing the instruction, in the code of node, surely initializes the class type. */
    public boolean matches(AccessKind type, Node3 node, Context4 context, MatchOptions mode, MatchPolicy assumption) {
        return false;
    }

    /** Lets the visitor see the items the instruction refers to, for the API level of the code; none by default. */
    public void checkEmpty(GuardedVisitor visitor) {
    }

    /** The type the verifier sees for the reference value this instruction defines; kinds that define one give it. */
    public AccessKind accessKind(ActionContext context, Sink helper) {
        throw unsupported("accessKind");
    }

    /** Hands the walker the items the instruction refers to; none by default. */
    public void walk(Walker walker) {
    }

    /** Whether the instruction reads value (so what it does bears on that value). */
    public boolean affectsValue(AppContext app, Node3 method, StackValue value) {
        // True when value sits in any operand slot, at any position.
        return inputs.contains(value);
    }

    /**
     * Whether the instruction, in the code of method, may have an effect beyond defining its
     * value (throwing included); as mayThrowOn with no assumption.
     */
    public boolean hasSideEffects(AppContext app, Node3 method) {
        // A null assumption is passed. Through mayThrowOn, mayThrow and isTransparent, a kind
        // overriding none of them has no side effects.
        return mayThrowOn(app.program.factory, method, null);
    }

    /** The step of the value this instruction defines (its ref; null when it defines none). */
    public TraversalStep getHolder() {
        // A new step is made on every call, and one is made even when output is null.
        return new TraversalStep(output);
    }

    /** The method this call invokes; null for an instruction that is no call. */
    public AccessCall getMethod() {
        Args call = asInvoke();
        // asInvoke is tried before asInvokeMethod, so a kind answering both gives the method from
        // Args.
        if (call != null) {
            return call.method;
        }
        InvokeMethodExpr invoke = asInvokeMethod();
        return invoke != null ? invoke.method : null;
    }

    private UnsupportedOperationException unsupported(String operation) {
        // The simple class name tells which kind lacks the operation.
        return new UnsupportedOperationException(getClass().getSimpleName() + " does not give " + operation);
    }

    /**
     * The lattice element of the value this instruction defines, given those of the values it
     * reads: an instruction that defines a value gives no single constant unless it folds, and one
     * that defines none gives the unreached element.
     */
    public ExprNode evaluate(Operands code, Function values) {
        return output != null ? NonConstantValue.INSTANCE : UnknownValue.instance;
    }

    public boolean hasMutatedVariable() {
        return false;
    }

    /** The value the instruction mutates; none unless hasMutatedVariable() holds. */
    public StackValue getMutatedVariable() {
        return null;
    }

    public boolean consumesArguments() {
        return false;
    }

    public boolean endsBlock() {
        return false;
    }

    /** This instruction as the jump that ends its block; null for one that does not end it. */
    public Expr blockEnd() {
        // Follows endsBlock, so a kind that overrides endsBlock needs no override here.
        return endsBlock() ? this : null;
    }

    /** The method this call invokes, as getMethod() gives it; null for an instruction that is no call. */
    public AccessCall callee() {
        return getMethod();
    }

    /** Whether the instruction reads value. */
    public boolean references(ActionContext context, StepRef value) {
        return inputs.contains(value);
    }

    /** This instruction as an array store (its array is entryRef()); null for the others. */
    public ViewTransitionEdge inner() {
        // Answers exactly as asTransition, so overriding asTransition is enough.
        return asTransition();
    }

    /** This instruction as a class-file-only instruction (ClassFileOnlyItem); null for the others. */
    public Expr asClassFileItem() {
        return null;
    }

    public ActionStep asActionStep() {
        return null;
    }

    /** This instruction as one made from two operands; null for the others. */
    public CompoundExpr asCompound() {
        return null;
    }

    /** The operands of this instruction, in order. */
    public OperandList operandList() {
        return new OperandList(inputs);
    }

    public ArgEscape asArgEscape() {
        return null;
    }

    public Args asArgs() {
        return null;
    }

    public ArrayPutExpr asArrayPut() {
        return null;
    }

    public Assertion asAssertion() {
        return null;
    }

    /** This instruction as the binary operation it is; null for every other instruction. */
    public BinaryOp self() {
        return null;
    }

    public BlockList asBlockList() {
        return null;
    }

    public Handle2 asHandle() {
        return null;
    }

    public BitOrExpression asBitOr() {
        return null;
    }

    public ArithmeticType asCanonical() {
        return null;
    }

    public CastExpr asCast() {
        return null;
    }

    public ConditionalBranch asConditional() {
        return null;
    }

    public CopyInstruction asCopy() {
        return null;
    }

    public ElementSpec asElementSpec() {
        return null;
    }

    public FieldExpr asFieldAccess() {
        return null;
    }

    public FieldInstruction asFieldInstruction() {
        return null;
    }

    public FieldReadExpr asFieldRead() {
        return null;
    }

    public FieldStoreExpr asFieldStore() {
        return null;
    }

    public AccessSite asFieldUse() {
        return null;
    }

    public FieldWrite asFieldWrite() {
        return null;
    }

    public GotoTarget asGoto() {
        return null;
    }

    public IfExpr asIf() {
        return null;
    }

    public Call asIntValue() {
        return null;
    }

    public InvokeMethodExpr asInvokeMethod() {
        return null;
    }

    public InvokeStaticExpr asInvokeStatic() {
        return null;
    }

    /** This instruction as a return; null when it is none. */
    public ReturnInstruction asReturn() {
        return null;
    }

    /** This instruction as a throw; null when it is none. */
    public ThrowInstruction asThrow() {
        return null;
    }

    /** This instruction as a new-instance; null when it is none. */
    public FragmentEdge asFragmentEdge() {
        return null;
    }

    public VirtualNode asVirtualNode() {
        return null;
    }

    public LongConstant asLongConstant() {
        return null;
    }

    /** The constant-number instruction this is, or null. */
    public LongConstant getConstant() {
        return asLongConstant();
    }

    public LongConstant asNumberConst() {
        return asLongConstant();
    }

    public LongConstant toLongConstant() {
        return asLongConstant();
    }

    /** The string-constant instruction this is, or null. */
    public StringValueNode asStringConst() {
        return null;
    }

    /** The new-array instruction this is, or null. */
    public NewArrayExpr getTarget() {
        return asNewArray();
    }

    public PolymorphicInvoke asPolymorphicInvoke() {
        return null;
    }

    public FragmentTransitionEdge asRef() {
        return null;
    }

    public ReferenceNode asReference() {
        return null;
    }

    public ReferenceOp asReferenceOp() {
        return null;
    }

    public RemainderExpression asRemainder() {
        return null;
    }

    public StackSlotNode asStackSlot() {
        return null;
    }

    public StaticGetExpr asStaticGet() {
        return null;
    }

    public SwitchBranch asSwitch() {
        return null;
    }

    public SymbolRef asSymbolRef() {
        return null;
    }

    public ChkLdTailCall asTailCall() {
        return null;
    }

    public ViewTransitionEdge asTransition() {
        return null;
    }

    public BitXorNode asXor() {
        return null;
    }

    public Expr asAccess() {
        return null;
    }

    public Expr asLoad() {
        return null;
    }

    public Expr asStore() {
        return null;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isGroup() {
        return false;
    }

    /** Whether the instruction works on a field (getHandler() gives it). */
    public boolean isHandled() {
        return getHandler() != null;
    }

    /** This instruction as the field instruction it is; null for every other instruction. */
    public Expr getHandler() {
        // Any subclass of InvokeHandlerBase counts, with no as-method involved.
        return this instanceof InvokeHandlerBase ? this : null;
    }

    public boolean isPure() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }

    public Args asInvoke() {
        return null;
    }

    public ItemConstExpr asItemConst() {
        return null;
    }

    public NewArrayExpr asNewArray() {
        return null;
    }

    /** This as an interface call (InterfaceItem), or null for any other kind. */
    public Expr asInterface() {
        return null;
    }

    /** This as a move-exception instruction (TypeItem), or null for any other kind. */
    public Expr asTypeItem() {
        return null;
    }

    /** This as an assumption about a value (AssumeExpr), or null for any other kind. */
    public AssumeExpr asAlias() {
        return null;
    }

    public TypeConstExpr asTypeConst() {
        return null;
    }

    /** The class expression this one stands inside (NestedExpr); null for every other expression. */
    public Expr getEnclosingClass() {
        return null;
    }

    /** The expression giving the type this one carries (TypedExpr); null for every other one. */
    public Expr getOwnerType() {
        return null;
    }

    /** The value this expression stands for: its output. */
    public StepRef toStepRef() {
        return outValue();
    }

    /** The value this expression stands for when another one names it as its owner. */
    public StepRef ownerStepRef() {
        return toStepRef();
    }

    /** This node as a leaf that matches nothing (Nil); null for every other node. */
    public Expr asLeaf() {
        return null;
    }

    /**
     * The opcode in the IR numbering that the block walks dispatch on; -1 for a kind that has none,
     * which the walks pass over.
     */
    public int getOpcode() {
        // Only UnsupportedOperationException becomes -1; any other exception from opcode() still
        // propagates.
        try {
            return opcode();
        } catch (UnsupportedOperationException e) {
            return -1;
        }
    }

    /** This as an invoke-dynamic call (CallSiteExpr), or null for any other kind. */
    public CallSiteExpr asCallSite() {
        return null;
    }

    // The parts the member value pass reads of each instruction kind; null for other kinds.
    public CallSite getCall() {
        return null;
    }

    public TypeRef getTypeRef() {
        return null;
    }

    public FragmentTransitionEdge getTransition() {
        return asRef();
    }

    public RangeRef getRange() {
        return null;
    }

    public IntValue2 getOperand() {
        // The object's own type decides, so any subclass that implements IntValue2 counts.
        return this instanceof IntValue2 ? (IntValue2) this : null;
    }

    public NoOpEdge getEdge() {
        return this instanceof NoOpEdge ? (NoOpEdge) this : null;
    }

    /** Whether the instruction can go without a trace: its value is unused and it is not observed. */
    public boolean isMarked() {
        // An output read by even one instruction makes this false, as does an observable
        // instruction. An instruction with no output that is not observable is always marked.
        return (output == null || output.users.isEmpty()) && !isObservable();
    }

    public boolean hasRef() {
        return output != null;
    }

    public StepRef getRef() {
        return output;
    }

    public boolean isInstanceGet() {
        // A field read counts as an instance read only when isStaticGet is false. A field read
        // that also answers asStaticGet is treated as static.
        return isFieldRead() && !isStaticGet();
    }

    public boolean isStaticGet() {
        // Either a non-null asStaticGet or being an IntValue2 is enough to make this true.
        return asStaticGet() != null || getOperand() != null;
    }
}
