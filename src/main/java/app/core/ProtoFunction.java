/*
 * Implements Function through a single apply that switches on the id given at construction, so
 * each instance acts as one small lambda. The cases read a field or getter, wrap the argument in a
 * new object, or build a fresh empty container. Cases 31 and 32 return consumers that capture the
 * argument and act on an Env later, when they are called.
 */
package app.core;

import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A set of small functions selected by id; the shared instances below cover the ids in use.
 */
public final class ProtoFunction implements Function {
    /**
     * Each shared instance fixes one id. None exists for ids 23 and 28, which apply still handles
     * for instances built directly.
     */
    public static final ProtoFunction FN_0 = new ProtoFunction(0);
    public static final ProtoFunction FN_1 = new ProtoFunction(1);
    public static final ProtoFunction FN_2 = new ProtoFunction(2);
    public static final ProtoFunction FN_3 = new ProtoFunction(3);
    public static final ProtoFunction FN_4 = new ProtoFunction(4);
    public static final ProtoFunction FN_5 = new ProtoFunction(5);
    public static final ProtoFunction FN_6 = new ProtoFunction(6);
    public static final ProtoFunction FN_7 = new ProtoFunction(7);
    public static final ProtoFunction FN_8 = new ProtoFunction(8);
    public static final ProtoFunction FN_9 = new ProtoFunction(9);
    public static final ProtoFunction FN_10 = new ProtoFunction(10);
    public static final ProtoFunction FN_11 = new ProtoFunction(11);
    public static final ProtoFunction FN_12 = new ProtoFunction(12);
    public static final ProtoFunction FN_13 = new ProtoFunction(13);
    public static final ProtoFunction FN_14 = new ProtoFunction(14);
    public static final ProtoFunction FN_15 = new ProtoFunction(15);
    public static final ProtoFunction FN_16 = new ProtoFunction(16);
    public static final ProtoFunction FN_17 = new ProtoFunction(17);
    public static final ProtoFunction FN_18 = new ProtoFunction(18);
    public static final ProtoFunction FN_19 = new ProtoFunction(19);
    public static final ProtoFunction FN_20 = new ProtoFunction(20);
    public static final ProtoFunction FN_21 = new ProtoFunction(21);
    public static final ProtoFunction FN_22 = new ProtoFunction(22);
    public static final ProtoFunction FN_24 = new ProtoFunction(24);
    public static final ProtoFunction FN_25 = new ProtoFunction(25);
    public static final ProtoFunction FN_26 = new ProtoFunction(26);
    public static final ProtoFunction FN_27 = new ProtoFunction(27);
    public static final ProtoFunction FN_29 = new ProtoFunction(29);
    /** Map.Entry::getKey. */
    public static final ProtoFunction ENTRY_KEY = FN_7;
    /** A new empty group of nodes for each key, as computeIfAbsent asks. */
    public static final ProtoFunction NEW_COLLECTION = new ProtoFunction(30);
    /** Turns a compiled style into the action that applies it to a given environment. */
    public static final ProtoFunction INSTANCE = new ProtoFunction(31);
    /** Turns a visitable into the action that lets a given environment visit it. */
    public static final ProtoFunction VISIT_ENTRY = new ProtoFunction(32);
    /** A new, empty member slot for each key. */
    public static final Empty2 NEW_SLOT = Empty2.NEW_SLOT;
    /**
     * Fixed at construction; it picks the branch that apply runs on every call.
     */
    public final int id;

    public ProtoFunction(int fn) {
        this.id = fn;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts the argument to the type it expects, so any other type raises
        // ClassCastException.
        switch (this.id) {
            case 0:
                try {
                    // A UTF decoding failure surfaces as the unchecked UnsupportedException,
                    // without the original exception attached.
                    return ((EncodedName) obj).readUtf();
                } catch (UTFDataFormatException unused) {
                    throw new UnsupportedException();
                }
            case 1:
                return ((AccessKind) obj).getName();
            case 2:
                return SetOps.fromSet((Set) obj);
            case 3:
                // Wraps the node with mode 0.
                return new PlainNodeEntry((Node) obj, 0);
            case 4:
                return new CompiledWrapper((CompiledUnit) obj, 0);
            case 5:
                return ((Labeled) obj).toString();
            case 6:
                return new EmptyRecord();
            case 7:
                return ((Map.Entry) obj).getKey();
            case 8:
                return ((AccessKind) obj).getTypeName();
            case 9:
                // The entry's key must be a Keyed, and its code field is returned.
                return ((Keyed) ((Map.Entry) obj).getKey()).code;
            case 10: {
                String value = (String) obj;
                return new EmptyRecord();
            }
            case 11:
                return new RangeWrapper((RangeSource) obj, 0);
            case 12:
                return ((InvokeInsn) obj).target;
            case 13:
                return ((Flag) obj).state;
            case 14: {
                Pair3 pair = (Pair3) obj;
                int mode = Settings.mode;
                // A true Boolean second gives the display form of first; otherwise the result is
                // "maybe(" + first + ")", e.g. maybe(X) for a first that prints as X.
                return ((Boolean) pair.second).booleanValue() ? ((AccessKind) pair.first).display() : "maybe(" + pair.first + ")";
            }
            case 15: {
                AccessKind kind = (AccessKind) obj;
                int mode = Settings.mode;
                Limit none = Limit.NONE;
                // Both limits are Limit.NONE, whatever the argument.
                return new LimitPair(none, none);
            }
            case 16:
                // Wraps the continuation in a consumer with selector 19.
                return new DispatchConsumer7((Cont) obj, 19);
            case 17: {
                Context context = (Context) obj;
                return new Scope();
            }
            case 18:
                return ((Lookup) obj).names();
            case 19:
                return ((Prototype) obj).parameterTypes;
            case 20: {
                Context context = (Context) obj;
                Defaults defaults = Defaults.INSTANCE;
                // Wraps the context in a consumer with selector 25.
                return new DispatchConsumer7(context, 25);
            }
            case 21:
                return new Wrapper((Wrapped) obj);
            case 22:
                return new LongValue((Long) obj);
            case 23:
                // Returns a snapshot from the handler of the Holder stored in the node's value.
                return ((Holder) ((Node3) obj).value).handler.snapshot();
            case 24: {
                Source source = (Source) obj;
                // Each call returns a new empty list, so no two results share storage.
                return new ArrayList<>();
            }
            case 25:
                return new ConfigWrapper((Config) obj);
            case 26: {
                ListSource source = (ListSource) obj;
                return new ArrayList<>();
            }
            case 27: {
                Integer key = (Integer) obj;
                // A new LinkedHashSet for each call, which keeps elements in insertion order.
                return new LinkedHashSet<>();
            }
            case 28:
                return ((AccessCall) obj).callee;
            // The key is not used; each call starts a new empty group.
            case 30:
                return new NodeCollection();
            case 31: {
                CompiledStyle style = (CompiledStyle) obj;
                // The style is captured now and applied only when the returned consumer runs with
                // an Env.
                return (Consumer) env -> style.applyTo((Env) env);
            }
            case 32: {
                EnvVisitable visitable = (EnvVisitable) obj;
                // The visitable is captured, and accept runs each time the consumer is called.
                return (Consumer) env -> visitable.accept((Env) env);
            }
            default: {
                Request request = (Request) obj;
                // Any id without its own case lands here, such as 29; the cast still runs first,
                // so the argument must be a Request even though the result is always a new Boxed
                // holding false.
                return new Boxed<>(false);
            }
        }
    }
}
