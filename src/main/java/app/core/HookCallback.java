package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * One consumer class for several call sites; kind picks what accept does with its two targets.
 */
public final class HookCallback implements Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * accept handles only kind 13 and kind 29. A wrong kind is not caught here; it fails when
     * accept runs.
     */
    public HookCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                // first is the downstream action, second the mapper applied before it.
                ((Consumer) first).accept(((Function) second).apply(value));
                break;
            case 29: {
                // first is the escape analysis, second the consumer of the types a bootstrap
                // argument names. A handle to a member of a class the analysis follows lets that
                // class escape; any other handle hands on its method's or field's types, and a
                // method type hands on its own.
                EscapeAnalyzer analyzer = (EscapeAnalyzer) first;
                Consumer types = (Consumer) second;
                // A value that is neither a handle nor a method type is ignored.
                if (value instanceof MethodHandleRef) {
                    // A handle to a member that is neither a method nor a field passes nothing on.
                    Object member = ((MethodHandleRef) value).member;
                    if (member instanceof AccessCall) {
                        AccessCall method = (AccessCall) member;
                        // When the holder resolves, the holder is marked as escaping and none of
                        // the member's types are passed on.
                        if (analyzer.resolveTarget(method.holder) != null) {
                            analyzer.markEscaped(method.holder);
                        } else {
                            types.accept(method.proto.returnType);
                            for (AccessKind parameter : method.proto.parameters.values) {
                                types.accept(parameter);
                            }
                        }
                    } else if (member instanceof FieldNode2) {
                        FieldNode2 field = (FieldNode2) member;
                        if (analyzer.resolveTarget(field.holder) != null) {
                            analyzer.markEscaped(field.holder);
                        } else {
                            types.accept(field.type);
                        }
                    }
                } else if (value instanceof AccessProto) {
                    AccessProto proto = (AccessProto) value;
                    // The return type goes first, then the parameters in their declared order.
                    types.accept(proto.returnType);
                    for (AccessKind parameter : proto.parameters.values) {
                        types.accept(parameter);
                    }
                }
                break;
            }
            default:
                // The message names the kind, so it shows which unknown value reached accept.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
