package app.core;

/**
 * Array element load instruction; the specific opcode depends on the element type.
 */
public class LoadInsn extends InsnBase {
    /** The array's element type; it picks the opcode. */
    public final MemberType type;

    @Override
    public final void print(InsnPrinter printer) {
        printer.beginLine();

        printer.out.append(typePrefix()).append("aload");
    }

    /** The opcode letter of the element type, as in iaload or aaload. */
    public final String typePrefix() {
        switch (type.ordinal()) {
            case 0: return "a";
            case 1: return "b";
            case 2: return "c";
            case 3: return "s";
            case 4: return "i";
            case 5: return "f";
            case 6: return "l";
            case 7: return "d";
            default:
                throw new UnsupportedException("Unexpected type " + type);
        }
    }

    @Override
    public final void execute(ValueStack stack, Local local, Config config) {
        // The array reference is popped before the index.
        IntConst arrayref = local.pop();
        IntConst index = local.pop();
        FrameKind root = FrameKind.of(type);
        AccessKind accessType = index.kind;
        // If the index has an access kind, the result is pushed with the resolved type; otherwise
        // it is pushed with the frame kind of the element type.
        IntConst operand =  accessType != null ? local.pushResolved(accessType.resolve(stack.context.runtime.constants)) : local.push(root);

        stack.arrayLoad(
            type,
            operand.register,
            index.register,
            arrayref.register
        );
    }

    // JVM array load opcode for the element type
    public final int arrayOpcode() {
        // Ordinals 0-7 map onto the JVM xaload opcodes; any other type is rejected.
        switch (type.ordinal()) {
            case 0: return 50;
            case 1: return 51;
            case 2: return 52;
            case 3: return 53;
            case 4: return 46;
            case 5: return 48;
            case 6: return 47;
            case 7: return 49;
            default:
                throw new UnsupportedException("Unexpected type " + type);
        }
    }

    @Override
    public final Frame verify(Frame frame, Context4 context, Environment environment) {
        Attributes2 constants = context.runtime.constants;

        // Checks for the array operand first, then for the element operand with the array-load
        // check.
        return  frame.require(
            context,
            constants.arrayType,
            environment,
            FrameHooks.NONE
        ).require(
            context,
            this.elementClass(constants),
            environment,
            new ArrayLoadCheck(this, environment, context, constants, 1)
        );
    }

    public LoadInsn(Env env) {
        this(env, MemberType.DEFAULT);
    }

    public LoadInsn(Env env, MemberType type) {
        super(env);
        this.type = type;
    }

    @Override
    public final Value2 evaluate(Environment2 state, Heap heap, Expr2 options) {
        return Value2.NONE;
    }

    @Override
    public final void generate(Context4 context, Expr2 expr, Attributes2 constants, ResultVisitor6 waitsFor, Settings settings, Environment3 bindings, LocalScope localScope, Emitter3 processor) {
        processor.writeOpcode(this.arrayOpcode());
    }

    @Override
    public final int getOpcode() {
        return this.arrayOpcode();
    }
}
