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
    public final void addToFrame(ValueStack stack, Local local, Resolver7 config) {
        // The index is popped before the array reference.
        IntConst index = local.pop();
        IntConst arrayref = local.pop();
        FrameKind root = FrameKind.of(type);
        AccessKind accessType = arrayref.kind;
        // If the array reference has an access kind, the result is pushed with the resolved type; otherwise
        // it is pushed with the frame kind of the element type.
        IntConst operand =  accessType != null ? local.pushResolved(accessType.resolve(stack.context.classes.types)) : local.push(root);

        stack.arrayLoad(
            type,
            operand.register,
            arrayref.register,
            index.register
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
    public final AbstractFrame transform(AbstractFrame frame, Context4 context, FrameConfig environment) {
        Attributes2 constants = context.classes.types;

        // Pops the int index first, then the array, whose check pushes the element loaded.
        return  frame.combineWith(
            context,
            constants.intType,
            environment,
            OperationTable.IDENTITY
        ).combineWith(
            context,
            this.elementClass(constants),
            environment,
            new ArrayLoadCheck(this, environment, context, constants, 1)
        );
    }

    /** The array type the load expects: Object[] for references, else the primitive array. */
    public final AccessKind elementClass(Attributes2 constants) {
        return constants.createType("[" + elementDescriptor());
    }

    /** The type of the value loaded from an array of unknown type: Object, or the primitive. */
    public final AccessKind loadedType(Attributes2 constants) {
        return constants.createType(type.ordinal() == 0 ? "Ljava/lang/Object;" : elementDescriptor());
    }

    private String elementDescriptor() {
        // In arrayOpcode()'s order: object, byte (or boolean), char, short, int, float, long, double.
        switch (type.ordinal()) {
            case 0: return "Ljava/lang/Object;";
            case 1: return "B";
            case 2: return "C";
            case 3: return "S";
            case 4: return "I";
            case 5: return "F";
            case 6: return "J";
            case 7: return "D";
            default:
                throw new UnsupportedException("Unexpected type " + type);
        }
    }

    public LoadInsn(Env env) {
        this(env, MemberType.DEFAULT);
    }

    public LoadInsn(Env env, MemberType type) {
        super(env);
        this.type = type;
    }

    @Override
    public final MatchResult evaluate(Input state, Frame heap, Binding options) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final void write(Context4 context, Binding expr, Attributes2 constants, MappingLens waitsFor, InitClassFields settings, NamingLens bindings, Environment localScope, Emitter processor) {
        processor.emit(this.arrayOpcode());
    }

    @Override
    public final int opcode() {
        return this.arrayOpcode();
    }
}
